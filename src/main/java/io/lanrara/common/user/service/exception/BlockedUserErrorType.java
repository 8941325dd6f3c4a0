/*
 * Defines error types for blocked-user lookups. Each one carries a type key, a friendly text, a
 * description and an HTTP status that is stored as its integer code.
 */
package io.lanrara.common.user.service.exception;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.exception.error.ErrorType;

import org.springframework.http.HttpStatus;

public class BlockedUserErrorType extends EnumType<BlockedUserErrorType> implements ErrorType {
    public static final BlockedUserErrorType NOT_FOUND = new BlockedUserErrorType("NOT_FOUND", "BlockedUser is not exist", "BlockedUser 가 없습니다.", HttpStatus.NOT_FOUND);

    private final int status;

    public BlockedUserErrorType(String type, String friendlyType, String description, HttpStatus status) {
        super(type, friendlyType, description);
        // Only the numeric code is kept, so getStatus returns 404 for NOT_FOUND rather than the
        // HttpStatus constant.
        this.status = status.value();
    }


    public int getStatus() {
        return status;
    }
}
