/*
 * Exception that carries a CustomerClientErrorType or, through the third constructor, a message
 * with an ErrorDTO, and narrows the inherited error type for callers.
 */
package io.lanrara.endpoint.customer.exception;

import io.lanrara.common.exception.ErrorTypeException;
import io.lanrara.common.exception.error.ErrorDTO;

public class CustomerClientException extends ErrorTypeException {
    @Override
    public CustomerClientErrorType getErrorType() {
        // The cast throws ClassCastException if the parent holds some other ErrorType, and passes
        // a null through as null.
        return (CustomerClientErrorType) super.getErrorType();
    }

    public CustomerClientException(CustomerClientErrorType errorType) {
        super(errorType);
    }

    public CustomerClientException(CustomerClientErrorType errorType, Throwable cause) {
        super(errorType, cause);
    }

    public CustomerClientException(String message, ErrorDTO errorDTO) {
        super(message, errorDTO);
    }
}
