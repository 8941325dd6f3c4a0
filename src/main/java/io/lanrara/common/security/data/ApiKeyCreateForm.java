/*
 * Request body for creating an API key, with bean-validation rules on the name and tenant alias.
 * Call validateRequest before using the dates. It fills a missing start time with the current
 * time. It rejects an end before the start and checks a non-empty site alias against the tenant.
 */
package io.lanrara.common.security.data;

import io.lanrara.common.tenant.TenantHelper;
import io.lanrara.common.tenant.exception.TenantServiceErrorType;
import io.lanrara.common.tenant.exception.TenantServiceException;
import io.lanrara.common.util.LocalDateTimeUtil;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.time.LocalDateTime;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class ApiKeyCreateForm {

    @NotNull
    @Size(min=3, max=50)
    private String name;

    private String description;

    /**
     * if null will be now
     */
    private LocalDateTime availableAt;

    private LocalDateTime availableUntil;

    @NotNull
    private String tenantAlias;

    private String siteAlias;


    public void validateRequest() throws TenantServiceException {
        if(this.availableAt == null) {
            this.availableAt = LocalDateTime.now();
        }

        // A null availableUntil means there is no end bound, so only a set end is compared. For
        // example, a start of 10:00 and an end of 09:00 throws NOT_VALID_AVAILABLE_DATES.
        if(this.availableUntil != null && LocalDateTimeUtil.isBefore(this.availableUntil, this.availableAt)) {
            throw new TenantServiceException(TenantServiceErrorType.NOT_VALID_AVAILABLE_DATES);
        }

        if(StringUtils.isNotEmpty(this.siteAlias)) {
            TenantHelper.validateSiteAlias(this.tenantAlias, this.siteAlias);
        }
    }
}
