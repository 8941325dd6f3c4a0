/*
 * Error type constants for authentication failures. Each has a type code, a friendly name, a
 * localized description and an HTTP status.
 */
package io.lanrara.common.security.service.exception;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.exception.error.ErrorType;

import org.springframework.http.HttpStatus;

public class AuthenticationErrorType extends EnumType<AuthenticationErrorType> implements ErrorType {
    /**
     * A missing tenant maps to HTTP 401 Unauthorized.
     */
    public static final AuthenticationErrorType TENANT_NOT_FOUND = new AuthenticationErrorType("TENANT_NOT_FOUND", "Tenant not found", "Tenant 정보가 없습니다.", HttpStatus.UNAUTHORIZED);

    private final int status;

    public AuthenticationErrorType(String type, String friendlyType, String description, HttpStatus status) {
        super(type, friendlyType, description);
        // Only the numeric status is kept, so UNAUTHORIZED is stored as 401.
        this.status = status.value();
    }

    public int getStatus() {
        return status;
    }
}
