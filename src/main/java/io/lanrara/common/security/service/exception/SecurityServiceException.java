package io.lanrara.common.security.service.exception;

import io.lanrara.common.exception.ErrorTypeException;

/**
 * Exception carrying one SecurityServiceErrorType, handed unchanged to ErrorTypeException.
 */
public class SecurityServiceException extends ErrorTypeException {
    public SecurityServiceException(SecurityServiceErrorType errorType) {
        super(errorType);
    }
}
