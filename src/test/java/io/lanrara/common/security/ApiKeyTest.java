/*
 * Integration tests of API key management through ApiSecurityManageService. Keys are created with
 * an availability window and cached in Redis. They can be retrieved, renamed, searched, resolved
 * to a tenant and site, and deleted only by a caller signed in to the key's tenant. Errors come
 * back as typed results rather than exceptions. Refused cases are reversed dates, unknown tenants,
 * expired keys and deactivated keys.
 */
package io.lanrara.common.security;

import io.lanrara.PlatformTestSupport;
import io.lanrara.common.security.auth.data.SimpleAuthentication;
import io.lanrara.common.security.data.ApiKeyCreateForm;
import io.lanrara.common.security.data.ApiKeyDTO;
import io.lanrara.common.security.data.ApiKeySearchForm;
import io.lanrara.common.security.data.ApiKeyUpdateForm;
import io.lanrara.common.security.service.ApiSecurityManageService;
import io.lanrara.common.web.request.data.SiteAwareDTO;
import io.lanrara.endpoint.tenant.TenantClientService;
import io.lanrara.tenant.data.TenantForm;

import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

import static org.assertj.core.api.Assertions.assertThat;

class ApiKeyTest extends PlatformTestSupport {

    @Autowired
    ApiSecurityManageService manageService;
    @Autowired
    TenantClientService tenantClientService;
    @Autowired
    RedisTemplate<Object, Object> redisTemplate;

    /**
     * Clears the signed-in caller after each test so one test's tenant does not carry into the
     * next on the same thread.
     */
    @AfterEach
    void signOut() {
        SecurityContextHolder.clearContext();
    }

    /**
     * Builds a create form named after the tenant; availableUntil may be null for a key with no
     * end date.
     */
    static ApiKeyCreateForm keyForm(String tenantAlias, LocalDateTime availableAt, LocalDateTime availableUntil) {
        ApiKeyCreateForm form = new ApiKeyCreateForm();
        form.setName("key of " + tenantAlias);
        form.setTenantAlias(tenantAlias);
        form.setAvailableAt(availableAt);
        form.setAvailableUntil(availableUntil);
        return form;
    }

    /**
     * Puts a SimpleAuthentication principal carrying the tenant alias into the security context,
     * without credentials.
     */
    static void signInTo(String tenantAlias) {
        SimpleAuthentication caller = new SimpleAuthentication();
        caller.setTenantAlias(tenantAlias);
        SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken(caller, null));
    }

    @Test
    void keyIsCachedUpdatedSearchedResolvedAndDeletedOnlyWithinItsTenant() {
        TenantForm tenant = new TenantForm();
        tenant.setAlias("key-tenant");
        // The tenant must exist before a key with a site alias can be created for it, as the
        // unknown-tenant case shows.
        tenantClientService.createTenant(tenant);
        LocalDateTime now = LocalDateTime.now();
        ApiKeyCreateForm form = keyForm("key-tenant", now.minusDays(1), now.plusDays(30));
        form.setSiteAlias("key-site");

        String key = manageService.createApiKey(form).getData().getApiKey();
        // The Redis TTL follows availableUntil, 30 days after now. Time elapsed since now and the
        // conversion to whole days can give 29, so both are allowed.
        assertThat(redisTemplate.getExpire("GATEWAY_API_KEY::" + key, TimeUnit.DAYS)).isBetween(29L, 30L);
        assertThat(manageService.retrieveApiKey(key).getData().getName()).isEqualTo("key of key-tenant");

        ApiKeyUpdateForm update = new ApiKeyUpdateForm();
        update.setName("renamed");
        manageService.updateApiKey(key, update);
        assertThat(manageService.retrieveApiKey(key).getData().getName()).isEqualTo("renamed");
        assertThat(manageService.searchApiKey(new ApiKeySearchForm()).getBody().getList())
                .extracting(ApiKeyDTO::getApiKey).contains(key);
        // Resolving maps the key to the tenant and site it was created for, e.g.
        // "key-tenant/key-site".
        SiteAwareDTO site = manageService.resolveApiKey(key).getData();
        assertThat(site.getTenantAlias() + "/" + site.getSiteAlias()).isEqualTo("key-tenant/key-site");

        signInTo("other-tenant");
        // Deletion from another tenant is refused, leaving the key in place for the next step.
        assertThat(manageService.deleteApiKey(key).getError().getType()).isEqualTo("TENANT_NOT_MATCH");
        signInTo("key-tenant");
        assertThat(manageService.deleteApiKey(key).getData()).isTrue();
        // After deletion the key can no longer be retrieved and reports APIKEY_NOT_MATCH.
        assertThat(manageService.retrieveApiKey(key).getError().getType()).isEqualTo("APIKEY_NOT_MATCH");
    }

    @Test
    void keyWithReversedDatesOrAnUnknownTenantIsRefused() {
        LocalDateTime now = LocalDateTime.now();
        // A start date after the end date is rejected before the tenant is checked.
        assertThat(manageService.createApiKey(keyForm("key-tenant", now.plusDays(2), now.plusDays(1))).getError().getType())
                .isEqualTo("NOT_VALID_AVAILABLE_DATES");
        ApiKeyCreateForm unknownTenant = keyForm("no-such-tenant", now, null);
        unknownTenant.setSiteAlias("site");
        assertThat(manageService.createApiKey(unknownTenant).getError().getType()).isEqualTo("TENANT_NOT_MATCH");
        // An unknown key resolves to TENANT_NOT_MATCH, the same error as an expired or inactive
        // key.
        assertThat(manageService.resolveApiKey("no-such-key").getError().getType()).isEqualTo("TENANT_NOT_MATCH");
    }

    @Test
    void anExpiredOrDeactivatedKeyNoLongerResolves() {
        LocalDateTime now = LocalDateTime.now();
        ApiKeyDTO expired = manageService.createApiKey(keyForm("key-tenant", now.minusDays(2), now.minusDays(1))).getData();
        // The window ended yesterday, so the key is created but does not resolve.
        assertThat(manageService.resolveApiKey(expired.getApiKey()).getError().getType()).isEqualTo("TENANT_NOT_MATCH");

        // A null end date leaves the key open-ended, so it resolves from its start date on.
        String key = manageService.createApiKey(keyForm("key-tenant", now.minusDays(1), null)).getData().getApiKey();
        assertThat(manageService.resolveApiKey(key).getData().getTenantAlias()).isEqualTo("key-tenant");
        ApiKeyUpdateForm deactivate = new ApiKeyUpdateForm();
        deactivate.setActive(false);
        manageService.updateApiKey(key, deactivate);
        // Setting active to false through an update is enough to stop resolution.
        assertThat(manageService.resolveApiKey(key).getError().getType()).isEqualTo("TENANT_NOT_MATCH");
    }
}
