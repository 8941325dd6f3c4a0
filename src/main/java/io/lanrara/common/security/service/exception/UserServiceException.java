package io.lanrara.common.security.service.exception;

import io.lanrara.common.exception.ErrorTypeException;

/**
 * Exception carrying one UserServiceErrorType, handed unchanged to ErrorTypeException.
 */
public class UserServiceException extends ErrorTypeException {
    public UserServiceException(UserServiceErrorType errorType) {
        super(errorType);
    }
}
