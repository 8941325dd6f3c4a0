/*
 * A serializable error body with an error flag, an HTTP status, a type code and a message, built
 * from an ErrorType or from any exception.
 */
package io.lanrara.common.exception.error;

import io.lanrara.common.exception.ErrorTypeException;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ErrorDTO implements Serializable {

    private boolean error = true;
    /**
     * Stays 500 unless an ErrorType, a carried ErrorDTO or withStatus supplies another value.
     */
    private int status = 500;
    private String type;
    private String message;

    public ErrorDTO(ErrorType errorType) {
        this.type = errorType.getType();
        this.message = errorType.getFriendlyType();
        this.status = errorType.getStatus();
    }

    /**
     * Chooses by what the exception carries: a stored ErrorDTO is copied except its error flag, an
     * ErrorType gives the type and status plus the exception's own message, and any other
     * exception keeps status 500.
     */
    public ErrorDTO(Exception e) {
        if (e instanceof ErrorTypeException ete && ete.getErrorDTO() != null) {
            ErrorDTO dto = ete.getErrorDTO();
            this.status = dto.status;
            this.type = dto.type;
            this.message = dto.message;
        } else if (e instanceof ErrorTypeException ete && ete.getErrorType() != null) {
            this.type = ete.getErrorType().getType();
            this.status = ete.getErrorType().getStatus();
            this.message = ete.getMessage();
        } else {
            // For example, new IllegalStateException("x") yields type "IllegalStateException" and
            // message "x".
            this.type = e.getClass().getSimpleName();
            this.message = e.getMessage();
        }
    }

    /**
     * This and withStatus change this instance and return it, so calls can chain after a
     * constructor.
     */
    public ErrorDTO withMessage(String message) {
        this.message = message;
        return this;
    }

    public ErrorDTO withStatus(int status) {
        this.status = status;
        return this;
    }
}
