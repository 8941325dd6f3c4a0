package io.lanrara.tenant.service.exception;

import io.lanrara.common.exception.ErrorTypeException;

/**
 * Exception that is raised with one ContractErrorType and passes it to ErrorTypeException
 * unchanged.
 */
public class ContractException extends ErrorTypeException {
    public ContractException(ContractErrorType errorType) {
        super(errorType);
    }
}
