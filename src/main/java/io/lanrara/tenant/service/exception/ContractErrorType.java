/*
 * Defines error-type constants for contracts; each pairs a type code, a friendly name and a
 * description with an HTTP status.
 */
package io.lanrara.tenant.service.exception;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.exception.error.ErrorType;

import org.springframework.http.HttpStatus;

public class ContractErrorType extends EnumType<ContractErrorType> implements ErrorType {
    public static final ContractErrorType CONTRACT_NOT_FOUND = new ContractErrorType("CONTRACT_NOT_FOUND", "Contract not found", "약관 정보가 없습니다.", HttpStatus.NOT_FOUND);

    private final int status;

    public ContractErrorType(String type, String friendlyType, String description, HttpStatus status) {
        super(type, friendlyType, description);
        // Keeps only the numeric code, so HttpStatus.NOT_FOUND is stored as 404; a null status
        // would throw here.
        this.status = status.value();
    }

    public int getStatus() {
        return status;
    }
}
