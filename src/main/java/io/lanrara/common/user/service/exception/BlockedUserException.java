/*
 * Wraps a BlockedUserErrorType in an exception by handing it to ErrorTypeException.
 */
package io.lanrara.common.user.service.exception;

import io.lanrara.common.exception.ErrorTypeException;

public class BlockedUserException extends ErrorTypeException {
    public BlockedUserException(BlockedUserErrorType errorType) {
        super(errorType);
    }
}
