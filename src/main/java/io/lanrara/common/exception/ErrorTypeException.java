/*
 * A runtime exception that carries an ErrorType or a prebuilt ErrorDTO, never both, and
 * ErrorDTO(Exception) reads whichever one is set.
 */
package io.lanrara.common.exception;

import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.exception.error.ErrorType;

import lombok.Getter;

@Getter
public class ErrorTypeException extends RuntimeException {

    private final ErrorType errorType;
    private final ErrorDTO errorDTO;

    public ErrorTypeException(ErrorType errorType) {
        this(errorType, null);
    }

    public ErrorTypeException(ErrorType errorType, Throwable cause) {
        // The exception's message is the ErrorType's friendly text, so errorType must not be null
        // or this throws NullPointerException.
        super(errorType.getFriendlyType(), cause);
        this.errorType = errorType;
        this.errorDTO = null;
    }

    public ErrorTypeException(String message, ErrorDTO errorDTO) {
        super(message);
        this.errorType = null;
        this.errorDTO = errorDTO;
    }
}
