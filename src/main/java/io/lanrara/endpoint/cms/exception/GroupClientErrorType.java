/*
 * Defines error codes for group and tenant lookups as fixed instances of an EnumType subclass.
 * Each instance pairs a code, an English label and a Korean message with an HTTP status, which
 * getStatus exposes as a plain int.
 */
package io.lanrara.endpoint.cms.exception;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.exception.error.ErrorType;

import org.springframework.http.HttpStatus;

public class GroupClientErrorType extends EnumType<GroupClientErrorType> implements ErrorType {

    public static final GroupClientErrorType GROUP_NOT_FOUND =
            new GroupClientErrorType("GROUP_NOT_FOUND", "Group not found", "그룹 정보가 없습니다.", HttpStatus.BAD_REQUEST);
    public static final GroupClientErrorType INVALID_GROUP_ID =
            new GroupClientErrorType("INVALID_GROUP_ID", "Invalid group id", "그룹 아이디를 확인해 주세요.", HttpStatus.BAD_REQUEST);
    public static final GroupClientErrorType TENANT_NOT_FOUND =
            new GroupClientErrorType("TENANT_NOT_FOUND", "Tenant not found", "Tenant 정보가 없습니다.", HttpStatus.BAD_REQUEST);
    public static final GroupClientErrorType WRONG_ACCESS =
            new GroupClientErrorType("WRONG_ACCESS", "Wrong access", "요청한 정보가 존재하지 않습니다", HttpStatus.NOT_FOUND);

    /**
     * Holds the numeric code, for example 400 for GROUP_NOT_FOUND and 404 for WRONG_ACCESS.
     */
    private final int status;

    /**
     * Because this constructor is public, callers can build error types beyond the four constants.
     */
    public GroupClientErrorType(String type, String friendlyType, String description, HttpStatus status) {
        super(type, friendlyType, description);
        this.status = status.value();
    }

    /**
     * Leaves the labels to EnumType's no-argument constructor and falls back to status 500.
     */
    private GroupClientErrorType() {
        status = 500;
    }

    public int getStatus() {
        return status;
    }
}
