/*
 * Drives the tenant client service through tenants and their sites, custom options and data
 * transfers, admin users, API keys with their roles and permissions, and tenant roles. Unlike the
 * CMS tests, most calls here return plain ids, DTOs or booleans rather than response wrappers, so
 * absence shows up as null or false. Several steps depend on earlier ones in the same test: the
 * site belongs to the tenant just created, the API key gets its key value through an update before
 * it is resolved, and ids read from create calls feed the later finds, updates and deletes. Some
 * calls go to static methods on TenantClientHelper rather than through the injected service.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.PlatformTestSupport;
import io.lanrara.common.security.auth.data.AuthenticationRequest;
import io.lanrara.common.security.auth.data.TokenExpireRequest;
import io.lanrara.common.security.auth.data.TokenRefreshRequest;
import io.lanrara.common.security.data.ApiKeyCreateForm;
import io.lanrara.common.security.data.ApiKeyDTO;
import io.lanrara.common.security.data.ApiKeySearchForm;
import io.lanrara.common.security.data.ApiKeyUpdateForm;
import io.lanrara.common.security.data.CreateApiRole;
import io.lanrara.common.security.data.CreateSecuredApiRequest;
import io.lanrara.common.security.data.RoleDTO;
import io.lanrara.tenant.data.AdminUserDTO;
import io.lanrara.tenant.data.ContractSearchForm;
import io.lanrara.tenant.data.SiteDTO;
import io.lanrara.tenant.data.SiteForm;
import io.lanrara.tenant.data.SiteSearchForm;
import io.lanrara.tenant.data.TenantDTO;
import io.lanrara.tenant.data.TenantForm;
import io.lanrara.tenant.data.TenantSearchForm;
import io.lanrara.tenant.management.data.CustomOptionCreateForm;
import io.lanrara.tenant.security.data.AdminUserCreateForm;
import io.lanrara.tenant.security.data.AdminUserSearchForm;
import io.lanrara.tenant.security.data.AdminUserUpdateForm;
import io.lanrara.tenant.security.data.DataExportDTO;
import io.lanrara.tenant.security.data.DataTransferDTO;
import io.lanrara.tenant.security.data.RoleCreateForm;
import io.lanrara.tenant.security.data.RoleSearchForm;
import io.lanrara.tenant.security.data.RoleUpdateForm;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;

class TenantClientServiceTest extends PlatformTestSupport {

    @Autowired
    TenantClientService tenantClientService;

    @Test
    void tenantsSitesAndContractsAreKeptAndFound() {
        TenantForm form = new TenantForm();
        form.setAlias("acme");
        // createTenant returns the new tenant's id, which every later call in this test uses.
        // getTenant and findTenantByAlias must both report the alias set here.
        Long tenantId = tenantClientService.createTenant(form);
        assertThat(tenantClientService.getTenant(tenantId).getAlias()).isEqualTo("acme");
        assertThat(tenantClientService.findTenantByAlias("acme").getId()).isEqualTo(tenantId);
        // validateTenant is true for the alias just created and false for one never created.
        assertThat(tenantClientService.validateTenant("acme")).isTrue();
        assertThat(tenantClientService.validateTenant("nobody")).isFalse();
        // The same form object is reused for the update with only the alias changed. Afterwards
        // the tenant is listed under the new alias.
        form.setAlias("acme-renamed");
        assertThat(tenantClientService.updateTenant(tenantId, form)).isTrue();
        assertThat(tenantClientService.getTenantList(new TenantSearchForm()).getList())
                .extracting(TenantDTO::getAlias).contains("acme-renamed");

        Long siteId = tenantClientService.addSite(tenantId, new SiteForm());
        // getSite looks the tenant up by alias, so it must be given the renamed alias, not "acme".
        assertThat(tenantClientService.getSite("acme-renamed", siteId).getId()).isEqualTo(siteId);
        assertThat(tenantClientService.updateSite(tenantId, siteId, new SiteForm())).isTrue();
        assertThat(tenantClientService.getSiteList(new SiteSearchForm()).getList()).extracting(SiteDTO::getId).contains(siteId);
        assertThat(tenantClientService.deleteSite(tenantId, siteId)).isTrue();
        // A second delete of the same site reports false, so the result tells whether anything was
        // removed. The site is removed before the tenant itself is deleted.
        assertThat(tenantClientService.deleteSite(tenantId, siteId)).isFalse();
        assertThat(tenantClientService.deleteTenant(tenantId)).isTrue();

        // Contracts are only checked for coming back without an error. The static helper returns
        // null for an unknown contract alias.
        assertThat(tenantClientService.searchContracts(new ContractSearchForm()).getError()).isNull();
        assertThat(TenantClientHelper.findContractByAlias("acme", "no-such-contract")).isNull();
    }

    @Test
    void customOptionsAndDataTransfersAreStored() {
        // Each call here is only checked for a non-null result, with default-constructed forms as
        // input.
        assertThat(tenantClientService.createCustomOption(new CustomOptionCreateForm(), true)).isNotNull();
        assertThat(TenantClientHelper.createDataExport(new DataExportDTO())).isNotNull();
        assertThat(TenantClientHelper.createDataImport(new DataTransferDTO())).isNotNull();
    }

    @Test
    void adminUsersAuthenticateAndAreManaged() {
        // Authorization, token refresh, sign-out and registration are only checked for a non-null
        // answer, each given an empty request.
        assertThat(tenantClientService.authorize(new AuthenticationRequest())).isNotNull();
        assertThat(tenantClientService.refreshToken(new TokenRefreshRequest())).isNotNull();
        assertThat(tenantClientService.signout(new TokenExpireRequest())).isNotNull();
        assertThat(tenantClientService.requestRegister(new AdminUserCreateForm())).isNotNull();

        // The admin user's id comes from createUser and drives the rest of the test.
        String id = tenantClientService.createUser(new AdminUserCreateForm()).getId();
        assertThat(tenantClientService.findAdminUserById(id).getId()).isEqualTo(id);
        assertThat(tenantClientService.updateUser(id, new AdminUserUpdateForm()).getId()).isEqualTo(id);
        assertThat(tenantClientService.searchUser(new AdminUserSearchForm()).getList()).extracting(AdminUserDTO::getId).contains(id);
        assertThat(tenantClientService.allowIpAddress(id, "10.0.0.1")).isNotNull();
        assertThat(tenantClientService.removeAllowIpAddress(id, "10.0.0.1")).isNotNull();
        assertThat(tenantClientService.addRole(id, 1L)).isNotNull();
        // Removing role 999 returns false, while adding role 1 only has to return something
        // non-null.
        assertThat(tenantClientService.removeRole(id, 999L)).isFalse();
        assertThat(tenantClientService.deleteUser(id)).isTrue();
        // After deleteUser, removeProfile on the same id returns false and the user can no longer
        // be found.
        assertThat(tenantClientService.removeProfile(id)).isFalse();
        assertThat(tenantClientService.findAdminUserById(id)).isNull();
    }

    @Test
    void apiKeysAndApiSecurityAreKeptOnTheTenantService() {
        // The key is created with a name and a tenant alias, then given the key value "k-123"
        // through an update addressed by name. From then on, the key value is what resolves,
        // retrieves and deletes it.
        ApiKeyCreateForm create = new ApiKeyCreateForm();
        create.setName("shop-key");
        create.setTenantAlias("shop");
        assertThat(tenantClientService.createApiKey(create).getName()).isEqualTo("shop-key");
        ApiKeyUpdateForm update = new ApiKeyUpdateForm();
        update.setApiKey("k-123");
        assertThat(tenantClientService.updateApiKey("shop-key", update).getApiKey()).isEqualTo("k-123");
        // resolveApiKey maps the key value back to the tenant alias set at creation.
        assertThat(tenantClientService.resolveApiKey("k-123").getTenantAlias()).isEqualTo("shop");
        assertThat(tenantClientService.retrieveApiKey("k-123").getName()).isEqualTo("shop-key");
        assertThat(tenantClientService.searchApiKey(new ApiKeySearchForm()).getList()).extracting(ApiKeyDTO::getApiKey).contains("k-123");
        assertThat(tenantClientService.getApiKeyPermissions("k-123")).isNotNull();
        assertThat(tenantClientService.deleteApiKey("k-123")).isTrue();
        // Deleting the same key a second time reports false.
        assertThat(tenantClientService.deleteApiKey("k-123")).isFalse();

        // The API role is created with a single permission and then looked up by its role name.
        CreateApiRole role = new CreateApiRole();
        role.setApiRole("ROLE_SHOP");
        role.setPermissions(List.of("SHOP_READ"));
        assertThat(tenantClientService.createApiRole(role)).isNotNull();
        assertThat(tenantClientService.findApiRoleByRole("ROLE_SHOP")).isNotNull();
        assertThat(tenantClientService.createOrUpdateApiPermissions(new CreateSecuredApiRequest())).isTrue();
        // At least two API roles are expected in total, so the count includes at least one role
        // besides the one just created.
        assertThat(tenantClientService.getAllAPiRoles().getTotalCount()).isGreaterThanOrEqualTo(2);
        // Only the call itself is checked: the test passes as long as it does not throw.
        tenantClientService.getEntireApiPermissions();
    }

    @Test
    void tenantRolesAreKeptAndTheirPermissionsChanged() {
        // The role's id comes from createRole, and addPermission is given that same id as both of
        // its arguments.
        Long id = tenantClientService.createRole(new RoleCreateForm()).getId();
        assertThat(tenantClientService.findRole(id).getId()).isEqualTo(id);
        assertThat(tenantClientService.updateRole(id, new RoleUpdateForm()).getId()).isEqualTo(id);
        assertThat(tenantClientService.getRoles(new RoleSearchForm()).getList()).extracting(RoleDTO::getId).contains(id);
        assertThat(tenantClientService.addPermission(id, id)).isTrue();
        // deletePermission has a one-argument form taking a string and a two-argument form taking
        // the role id and a long. An unknown string and -1 both return false.
        assertThat(tenantClientService.deletePermission("no-such-permission")).isFalse();
        assertThat(tenantClientService.deletePermission(id, -1L)).isFalse();
        assertThat(tenantClientService.deleteRole(id)).isTrue();
        // After deleteRole, findRole on the same id returns null.
        assertThat(tenantClientService.findRole(id)).isNull();
    }
}
