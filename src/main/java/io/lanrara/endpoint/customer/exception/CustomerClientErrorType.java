/*
 * Defines the customer client's error types as constants, each with a type code, a short label, a
 * user-facing description handed to EnumType, and an HTTP status. The status is kept only as its
 * integer code for getStatus. CUSTOMER_NOT_FOUND, INVALID_CUSTOMER_ID and TENANT_NOT_FOUND map to
 * 400, while WRONG_ACCESS maps to 404.
 */
package io.lanrara.endpoint.customer.exception;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.exception.error.ErrorType;

import org.springframework.http.HttpStatus;

public class CustomerClientErrorType extends EnumType<CustomerClientErrorType> implements ErrorType {
    public static final CustomerClientErrorType CUSTOMER_NOT_FOUND = new CustomerClientErrorType("CUSTOMER_NOT_FOUND", "Customer not found", "Customer 정보가 없습니다.", HttpStatus.BAD_REQUEST);
    public static final CustomerClientErrorType INVALID_CUSTOMER_ID = new CustomerClientErrorType("INVALID_CUSTOMER_ID", "Invalid customer id", "Customer 아이디를 확인해 주세요.", HttpStatus.BAD_REQUEST);
    public static final CustomerClientErrorType TENANT_NOT_FOUND = new CustomerClientErrorType("TENANT_NOT_FOUND", "Tenant not found", "Tenant 정보가 없습니다.", HttpStatus.BAD_REQUEST);

    public static final CustomerClientErrorType WRONG_ACCESS = new CustomerClientErrorType("WRONG_ACCESS", "Wrong access", "요청한 정보가 존재하지 않습니다", HttpStatus.NOT_FOUND);

    private final int status;

    /**
     * <p>Constructor for CustomerClientErrorType.</p>
     *
     * @param type         a {@link java.lang.String} object.
     * @param friendlyType a {@link java.lang.String} object.
     * @param description  a {@link java.lang.String} object.
     * @param status       the HTTP status of this error type.
     */
    public CustomerClientErrorType(String type, String friendlyType, String description, HttpStatus status) {
        super(type, friendlyType, description);
        // Only the numeric code is stored, so HttpStatus.BAD_REQUEST becomes 400; a null status
        // throws NullPointerException here.
        this.status = status.value();
    }

    /**
     * Private, so other code cannot call it directly; with no HttpStatus given, the status falls
     * back to 500.
     */
    private CustomerClientErrorType() {
        super();
        this.status = 500;
    }

    public int getStatus() {
        return status;
    }
}
