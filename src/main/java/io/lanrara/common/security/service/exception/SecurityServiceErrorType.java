/*
 * Error type constants for role and API key handling. Each pairs a type code, a friendly name and
 * a localized description with an HTTP status.
 */
package io.lanrara.common.security.service.exception;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.exception.error.ErrorType;

import org.springframework.http.HttpStatus;

public class SecurityServiceErrorType extends EnumType<SecurityServiceErrorType> implements ErrorType {
    /**
     * A role that already exists maps to HTTP 400.
     */
    public static final SecurityServiceErrorType DUPLICATED_ROLE = new SecurityServiceErrorType("DUPLICATED_ROLE", "Duplicated role", "이미 존재하는 권한입니다.", HttpStatus.BAD_REQUEST);
    /**
     * A missing API key maps to HTTP 401.
     */
    public static final SecurityServiceErrorType REQUIRED_API_KEY = new SecurityServiceErrorType("REQUIRED_API_KEY", "API key is required", "API 키가 필요합니다.", HttpStatus.UNAUTHORIZED);
    /**
     * Maps to HTTP 404. CreateApiRole.validate also raises this constant for a blank role name.
     */
    public static final SecurityServiceErrorType ROLE_NOT_FOUND = new SecurityServiceErrorType("ROLE_NOT_FOUND", "Role not found", "권한 정보가 없습니다.", HttpStatus.NOT_FOUND);

    private final int status;

    public SecurityServiceErrorType(String type, String friendlyType, String description, HttpStatus status) {
        super(type, friendlyType, description);
        // Stores only the numeric status code, for example 404 for NOT_FOUND.
        this.status = status.value();
    }

    public int getStatus() {
        return status;
    }
}
