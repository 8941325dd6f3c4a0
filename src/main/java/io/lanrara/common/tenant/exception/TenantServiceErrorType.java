package io.lanrara.common.tenant.exception;

import io.lanrara.common.enumeration.EnumType;
import io.lanrara.common.exception.error.ErrorType;

import org.springframework.http.HttpStatus;

/**
 * Error type constants for tenant and API key checks, each pairing a code and a localized
 * description with an HTTP status.
 */
public class TenantServiceErrorType extends EnumType<TenantServiceErrorType> implements ErrorType {
    /**
     * An unmatched API key maps to HTTP 404.
     */
    public static final TenantServiceErrorType APIKEY_NOT_MATCH = new TenantServiceErrorType("APIKEY_NOT_MATCH", "API key not match", "API 키 정보가 없습니다.", HttpStatus.NOT_FOUND);
    /**
     * Invalid availability dates map to HTTP 400.
     */
    public static final TenantServiceErrorType NOT_VALID_AVAILABLE_DATES = new TenantServiceErrorType("NOT_VALID_AVAILABLE_DATES", "Not valid available dates", "사용 기간을 확인해 주세요.", HttpStatus.BAD_REQUEST);
    /**
     * Maps to HTTP 400. TenantHelper.validateSiteAlias throws it when the tenant alias is null or
     * the tenant service rejects it.
     */
    public static final TenantServiceErrorType TENANT_NOT_MATCH = new TenantServiceErrorType("TENANT_NOT_MATCH", "Tenant not match", "Tenant 정보가 일치하지 않습니다.", HttpStatus.BAD_REQUEST);

    private final int status;

    public TenantServiceErrorType(String type, String friendlyType, String description, HttpStatus status) {
        super(type, friendlyType, description);
        this.status = status.value();
    }

    public int getStatus() {
        return status;
    }
}
