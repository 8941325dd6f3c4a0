package io.lanrara.common.tenant.exception;

import io.lanrara.common.exception.ErrorTypeException;

/**
 * Exception carrying one TenantServiceErrorType, handed unchanged to ErrorTypeException.
 */
public class TenantServiceException extends ErrorTypeException {
    public TenantServiceException(TenantServiceErrorType errorType) {
        super(errorType);
    }
}
