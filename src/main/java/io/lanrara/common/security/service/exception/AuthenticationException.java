package io.lanrara.common.security.service.exception;

import io.lanrara.common.exception.ErrorTypeException;

/**
 * Exception carrying one AuthenticationErrorType, handed unchanged to ErrorTypeException.
 */
public class AuthenticationException extends ErrorTypeException {
    public AuthenticationException(AuthenticationErrorType errorType) {
        super(errorType);
    }
}
