package io.lanrara.common.tenant;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.tenant.exception.TenantServiceErrorType;
import io.lanrara.common.tenant.exception.TenantServiceException;
import io.lanrara.common.web.request.WebRequestContext;
import io.lanrara.endpoint.tenant.TenantClientService;

public final class TenantHelper {

    private TenantHelper() {
    }

    /** The tenant the resolvers found for the current request; null outside a web request. */
    public static String getTenantAliasFromWebRequestContext() {
        WebRequestContext context = WebRequestContext.getContext();
        return context == null ? null : context.getTenantAlias();
    }

    /** The tenant service must know the tenant a site is given for. */
    public static void validateSiteAlias(String tenantAlias, String siteAlias) throws TenantServiceException {
        if (tenantAlias == null || !ApplicationContextHolder.getBean(TenantClientService.class).validateTenant(tenantAlias)) {
            throw new TenantServiceException(TenantServiceErrorType.TENANT_NOT_MATCH);
        }
    }
}
