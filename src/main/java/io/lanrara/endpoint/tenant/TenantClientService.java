/*
 * Declares the operations for admin sign-in and tokens, admin users with their IP and role grants,
 * API keys and API roles, tenants and sites, custom options, contracts, data export and import,
 * and roles with their permissions. Single results come back as plain values, while searches
 * return a ResponseListWrapper. TenantClientHelper reaches this bean through static calls for
 * contracts and data transfer.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.common.security.auth.data.AuthenticationRequest;
import io.lanrara.common.security.auth.data.AuthenticationResponse;
import io.lanrara.common.security.auth.data.Token;
import io.lanrara.common.security.auth.data.TokenExpireRequest;
import io.lanrara.common.security.auth.data.TokenRefreshRequest;
import io.lanrara.common.security.data.ApiKeyCreateForm;
import io.lanrara.common.security.data.ApiKeyDTO;
import io.lanrara.common.security.data.ApiKeyPermission;
import io.lanrara.common.security.data.ApiKeySearchForm;
import io.lanrara.common.security.data.ApiKeyUpdateForm;
import io.lanrara.common.security.data.ApiRoleDTO;
import io.lanrara.common.security.data.CreateApiRole;
import io.lanrara.common.security.data.CreateSecuredApiRequest;
import io.lanrara.common.security.data.RoleDTO;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.request.data.SiteAwareDTO;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.tenant.data.AdminUserDTO;
import io.lanrara.tenant.data.ContractDTO;
import io.lanrara.tenant.data.ContractSearchForm;
import io.lanrara.tenant.data.SiteDTO;
import io.lanrara.tenant.data.SiteForm;
import io.lanrara.tenant.data.SiteSearchForm;
import io.lanrara.tenant.data.TenantDTO;
import io.lanrara.tenant.data.TenantForm;
import io.lanrara.tenant.data.TenantSearchForm;
import io.lanrara.tenant.management.data.CustomOptionCreateForm;
import io.lanrara.tenant.management.data.CustomOptionDTO;
import io.lanrara.tenant.security.data.AdminUserCreateForm;
import io.lanrara.tenant.security.data.AdminUserSearchForm;
import io.lanrara.tenant.security.data.AdminUserUpdateForm;
import io.lanrara.tenant.security.data.DataExportDTO;
import io.lanrara.tenant.security.data.DataTransferDTO;
import io.lanrara.tenant.security.data.RoleCreateForm;
import io.lanrara.tenant.security.data.RoleSearchForm;
import io.lanrara.tenant.security.data.RoleUpdateForm;

public interface TenantClientService {

    /**
     * authorize and refreshToken both return a Token, while signout takes a TokenExpireRequest and
     * answers with a String rather than a Boolean.
     */
    Token authorize(AuthenticationRequest request);

    Token refreshToken(TokenRefreshRequest request);

    String signout(TokenExpireRequest request);

    /**
     * requestRegister takes the same AdminUserCreateForm as createUser but returns an
     * AuthenticationResponse instead of an AdminUserDTO.
     */
    AuthenticationResponse requestRegister(AdminUserCreateForm form);

    ResponseListWrapper<AdminUserDTO, AdminUserSearchForm> searchUser(AdminUserSearchForm searchForm);

    AdminUserDTO createUser(AdminUserCreateForm form);

    AdminUserDTO findAdminUserById(String id);

    AdminUserDTO updateUser(String userId, AdminUserUpdateForm form);

    Boolean deleteUser(String id);

    /**
     * User IDs are Strings while role IDs are Longs; allow and remove take the same userId and
     * address pair.
     */
    Boolean allowIpAddress(String userId, String address);

    Boolean removeAllowIpAddress(String userId, String address);

    Boolean addRole(String userId, Long roleId);

    Boolean removeRole(String userId, Long roleId);

    Boolean removeProfile(String id);

    /**
     * Takes the same API key value that ApiKeyEndpoint.resolveApiKey reads from its header.
     * resolveSiteAware below takes a domain and an int port instead.
     */
    SiteAwareDTO resolveApiKey(String apiKey);

    /**
     * These API-key methods share names and arguments with ApiKeyEndpoint but return the body
     * value without ResponseEntity or ResponseWrapper.
     */
    ResponseListWrapper<ApiKeyDTO, ApiKeySearchForm> searchApiKey(ApiKeySearchForm searchForm);

    ApiKeyDTO createApiKey(ApiKeyCreateForm form);

    ApiKeyDTO retrieveApiKey(String id);

    ApiKeyDTO updateApiKey(String apiKey, ApiKeyUpdateForm form);

    Boolean deleteApiKey(String apiKey);

    ApiKeyPermission getApiKeyPermissions(String apiKey);

    /**
     * These match ApiSecurityEndpoint's methods, including the getAllAPiRoles spelling, which an
     * implementation must repeat exactly to override it.
     */
    ResponseListWrapper<ApiRoleDTO, DefaultSearchForm> getAllAPiRoles();

    ApiRoleDTO findApiRoleByRole(String role);

    ApiRoleDTO createApiRole(CreateApiRole request);

    Boolean createOrUpdateApiPermissions(CreateSecuredApiRequest request);

    ApiRoleDTO getEntireApiPermissions();

    TenantDTO findTenantByAlias(String alias);

    /**
     * validateTenant returns a primitive boolean, so unlike the Boolean results here it can never
     * be null.
     */
    boolean validateTenant(String alias);

    SiteAwareDTO resolveSiteAware(String domain, int port);

    ResponseListWrapper<TenantDTO, TenantSearchForm> getTenantList(TenantSearchForm searchForm);

    /**
     * createTenant and addSite return a Long rather than a DTO.
     */
    Long createTenant(TenantForm form);

    TenantDTO getTenant(Long tenantId);

    Boolean updateTenant(Long tenantId, TenantForm form);

    Boolean deleteTenant(Long tenantId);

    Long addSite(Long tenantId, SiteForm form);

    ResponseListWrapper<SiteDTO, SiteSearchForm> getSiteList(SiteSearchForm searchForm);

    /**
     * getSite identifies the tenant by alias, while updateSite and deleteSite identify it by a
     * Long tenantId.
     */
    SiteDTO getSite(String tenantAlias, Long siteId);

    Boolean updateSite(Long tenantId, Long siteId, SiteForm form);

    Boolean deleteSite(Long tenantId, Long siteId);

    /**
     * The systemOption flag is passed alongside the form rather than inside it.
     */
    CustomOptionDTO createCustomOption(CustomOptionCreateForm form, boolean systemOption);

    ContractDTO findContractByAlias(String tenantAlias, String alias);

    ResponseListWrapper<ContractDTO, ContractSearchForm> searchContracts(ContractSearchForm searchForm);

    DataExportDTO createDataExport(DataExportDTO dto);

    DataTransferDTO createDataImport(DataTransferDTO dto);

    ResponseListWrapper<RoleDTO, RoleSearchForm> getRoles(RoleSearchForm searchForm);

    RoleDTO findRole(Long roleId);

    RoleDTO createRole(RoleCreateForm form);

    RoleDTO updateRole(Long roleId, RoleUpdateForm form);

    Boolean deleteRole(Long roleId);

    /**
     * The two-argument deletePermission pairs with addPermission on role and permission IDs. The
     * one-argument overload takes a String, and the different arity keeps overload resolution
     * unambiguous even for a null argument.
     */
    Boolean addPermission(Long roleId, Long permissionId);

    Boolean deletePermission(Long roleId, Long permissionId);

    Boolean deletePermission(String permission);

}
