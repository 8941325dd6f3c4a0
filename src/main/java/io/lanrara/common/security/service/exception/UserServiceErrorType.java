package io.lanrara.common.security.service.exception;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.exception.error.ErrorType;

import org.springframework.http.HttpStatus;

/**
 * Error type constants for user operations. Each pairs a type code, a friendly name and a
 * localized description with an HTTP status.
 */
public class UserServiceErrorType extends EnumType<UserServiceErrorType> implements ErrorType {
    /**
     * Both the admin-only and front-only restrictions map to HTTP 403 Forbidden.
     */
    public static final UserServiceErrorType ADMIN_USER_ONLY = new UserServiceErrorType("ADMIN_USER_ONLY", "Admin user only", "관리자만 사용할 수 있습니다.", HttpStatus.FORBIDDEN);
    public static final UserServiceErrorType FRONT_USER_ONLY = new UserServiceErrorType("FRONT_USER_ONLY", "Front user only", "일반 사용자만 사용할 수 있습니다.", HttpStatus.FORBIDDEN);
    /**
     * No login session maps to HTTP 401.
     */
    public static final UserServiceErrorType NO_SESSION = new UserServiceErrorType("NO_SESSION", "No session", "로그인 정보가 없습니다.", HttpStatus.UNAUTHORIZED);
    /**
     * An unknown role maps to HTTP 400 rather than 404.
     */
    public static final UserServiceErrorType ROLE_IS_NOT_EXIST = new UserServiceErrorType("ROLE_IS_NOT_EXIST", "Role is not exist", "권한이 없습니다.", HttpStatus.BAD_REQUEST);
    /**
     * A missing user maps to HTTP 404.
     */
    public static final UserServiceErrorType USER_NOT_FOUND = new UserServiceErrorType("USER_NOT_FOUND", "User not found", "사용자 정보가 없습니다.", HttpStatus.NOT_FOUND);

    private final int status;

    public UserServiceErrorType(String type, String friendlyType, String description, HttpStatus status) {
        super(type, friendlyType, description);
        // Stores only the numeric status code, for example 403 for FORBIDDEN.
        this.status = status.value();
    }

    public int getStatus() {
        return status;
    }
}
