/*
 * Exception carrying a GroupClientErrorType, built from such a type, optionally with a cause, or
 * from a warning text and an ErrorDTO.
 */
package io.lanrara.endpoint.cms.exception;

import io.lanrara.common.exception.ErrorTypeException;
import io.lanrara.common.exception.error.ErrorDTO;

public class GroupClientException extends ErrorTypeException {

    /**
     * Narrows the return type so callers reach getStatus without casting. The first two
     * constructors accept only GroupClientErrorType, which is what this cast relies on.
     */
    @Override
    public GroupClientErrorType getErrorType() {
        return (GroupClientErrorType) super.getErrorType();
    }

    public GroupClientException(GroupClientErrorType errorType) {
        super(errorType);
    }

    public GroupClientException(GroupClientErrorType errorType, Throwable cause) {
        super(errorType, cause);
    }

    public GroupClientException(String warning, ErrorDTO dto) {
        super(warning, dto);
    }

}
