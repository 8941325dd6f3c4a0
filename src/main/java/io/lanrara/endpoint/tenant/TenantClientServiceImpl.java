/*
 * Forwards tenant, site, sign-in, admin user, API key, API role, contract, custom option, data
 * export/import and role calls to a remote tenant service through one injected Feign client, and
 * unwraps the response envelope each call returns. Most methods return the envelope's data payload
 * when the response has a body and null when it does not, while list methods hand back the whole
 * list envelope. A few methods handle errors their own way: resolveSiteAware logs and returns null
 * on a flagged error, findAdminUserById turns any exception into null, and searchContracts turns
 * any exception into an envelope carrying an ErrorDTO. The only state is the client reference, so
 * calls need no particular order.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.common.exception.error.ErrorDTO;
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
import io.lanrara.common.web.response.ResponseWrapper;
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
import io.lanrara.tenant.service.exception.ContractErrorType;
import io.lanrara.tenant.service.exception.ContractException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * The bean is registered only when neither platform.config.microservice.tenant nor
 * platform.config.microservice.monolithic is true. Each property defaults to false when unset, so
 * with neither property configured this implementation is active.
 */
@ConditionalOnExpression("!${platform.config.microservice.tenant:false} && !${platform.config.microservice.monolithic:false}")
@Service("rcmTenantClientService")
public class TenantClientServiceImpl implements TenantClientService {
    private static final Logger log = LoggerFactory.getLogger(TenantClientServiceImpl.class);
    /**
     * Set once in the constructor and never reassigned. Every method below goes through it, and
     * being protected it is also reachable from subclasses.
     */
    protected final TenantFeignClient feign;

    public TenantClientServiceImpl(TenantFeignClient tenantFeignClient) {
        this.feign = tenantFeignClient;
    }

    /**
     * Reads the body and its data directly, with no hasBody check. validateTenant treats a null
     * payload from this method as an unknown alias.
     */
    public TenantDTO findTenantByAlias(String alias) {
        ResponseEntity<ResponseWrapper<TenantDTO>> result = feign.findTenantByAlias(alias);
        return result.getBody().getData();
    }

    @Override
    public boolean validateTenant(String tenantAlias) {
        // Validation is only a null check on the looked-up tenant. Any exception from the client
        // call propagates to the caller instead of producing false.
        TenantDTO tenant = findTenantByAlias(tenantAlias);
        return tenant != null;
    }

    @Override
    public SiteAwareDTO resolveSiteAware(String domain, int port) {
        ResponseWrapper<SiteAwareDTO> result = feign.resolveSiteAware(domain, port).getBody();
        // Both conditions are needed because an envelope may carry an error object whose isError
        // is false. For example, error present with isError false falls to the else branch and
        // returns the data. Only error present with isError true logs the message and returns
        // null.
        if(result.getError() != null && result.getError().isError()) {
            log.warn(result.getError().getMessage());
            return null;
        } else {
            return result.getData();
        }
    }

    /**
     * Returns the whole list envelope, so the caller reads both the items and any error from it.
     * Unlike getSiteList there is no hasBody check, so the body is returned as is.
     */
    public ResponseListWrapper<TenantDTO, TenantSearchForm> getTenantList(TenantSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<TenantDTO, TenantSearchForm>> response = feign.getTenantList(searchForm);
        return response.getBody();
    }

    /**
     * The pattern used by most methods: an empty response body yields null, otherwise the
     * envelope's data. A body whose data is itself null also yields null, so callers cannot tell
     * those two cases apart.
     */
    public Long createTenant(TenantForm tenantForm) {
        ResponseEntity<ResponseWrapper<Long>> response = feign.createTenant(tenantForm);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public TenantDTO getTenant(Long id) {
        ResponseEntity<ResponseWrapper<TenantDTO>> response = feign.getTenant(id);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean updateTenant(Long id, TenantForm tenantForm) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.updateTenant(id, tenantForm);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean deleteTenant(Long id) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.deleteTenant(id);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Long addSite(Long tenantId, SiteForm form) {
        ResponseEntity<ResponseWrapper<Long>> response = feign.addSite(tenantId, form);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * When the response has a body, the list envelope is returned unchanged, including any error
     * it holds; otherwise the result is null.
     */
    public ResponseListWrapper<SiteDTO, SiteSearchForm> getSiteList(SiteSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<SiteDTO, SiteSearchForm>> response = feign.getSiteList(searchForm);
        return response.hasBody() ? response.getBody() : null;
    }

    /**
     * The site is looked up by the tenant's alias plus the site id, whereas updateSite and
     * deleteSite identify the tenant by its numeric id.
     */
    public SiteDTO getSite(String tenantAlias, Long siteId) {
        ResponseEntity<ResponseWrapper<SiteDTO>> response = feign.getSite(tenantAlias, siteId);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean updateSite(Long tenantId, Long siteId, SiteForm siteForm) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.updateSite(tenantId, siteId, siteForm);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean deleteSite(Long tenantId, Long siteId) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.deleteSite(tenantId, siteId);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * Sign-in calls return the token envelope's payload. A response without a body gives null,
     * which callers must handle before reading any token field.
     */
    public Token authorize(AuthenticationRequest request) {
        ResponseEntity<ResponseWrapper<Token>> response = feign.authorize(request);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Token refreshToken(TokenRefreshRequest request) {
        ResponseEntity<ResponseWrapper<Token>> response = feign.refreshToken(request);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * Signing out returns the String payload of the envelope, or null when the response has no
     * body.
     */
    public String signout(TokenExpireRequest request) {
        ResponseEntity<ResponseWrapper<String>> response = feign.signout(request);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * Takes the same AdminUserCreateForm as createUser but calls a different client method and
     * returns an AuthenticationResponse instead of an AdminUserDTO.
     */
    public AuthenticationResponse requestRegister(AdminUserCreateForm request) {
        ResponseEntity<ResponseWrapper<AuthenticationResponse>> response = feign.requestRegister(request);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public ResponseListWrapper<AdminUserDTO, AdminUserSearchForm> searchUser(AdminUserSearchForm form) {
        ResponseEntity<ResponseListWrapper<AdminUserDTO, AdminUserSearchForm>> response = feign.searchUser(form);
        return response.hasBody() ? response.getBody() : null;
    }

    public AdminUserDTO createUser(AdminUserCreateForm request) {
        ResponseEntity<ResponseWrapper<AdminUserDTO>> response = feign.createUser(request);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * Catches every exception, including a FeignException raised for a failed HTTP call or a
     * NullPointerException from a missing body. The trace is printed to standard error and null is
     * returned, so a missing user and a failed call look the same to the caller.
     */
    public AdminUserDTO findAdminUserById(String id) {
        try {
            ResponseEntity<ResponseWrapper<AdminUserDTO>> result = feign.findAdminUserById(id);
            return result.getBody().getData();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public AdminUserDTO updateUser(String id, AdminUserUpdateForm form) {
        ResponseEntity<ResponseWrapper<AdminUserDTO>> response = feign.updateUser(id, form);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean deleteUser(String id) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.deleteUser(id);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * allowIpAddress and removeAllowIpAddress form a pair keyed by the user id and the address
     * string, and both pass the server's Boolean payload through unchanged.
     */
    public Boolean allowIpAddress(String id, String ipAddress) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.allowIpAddress(id, ipAddress);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean removeAllowIpAddress(String id, String ipAddress) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.removeAllowIpAddress(id, ipAddress);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * Roles are linked to and unlinked from a user by numeric role id; the result is the server's
     * Boolean payload, or null when the response has no body.
     */
    public Boolean addRole(String id, Long roleId) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.addRole(id, roleId);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean removeRole(String id, Long roleId) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.removeRole(id, roleId);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean removeProfile(String id) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.removeProfile(id);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * Like resolveSiteAware this yields a SiteAwareDTO, but here the envelope's error is not
     * inspected: the data is returned whenever there is a body.
     */
    public SiteAwareDTO resolveApiKey(String apiKey) {
        ResponseEntity<ResponseWrapper<SiteAwareDTO>>  response = feign.resolveApiKey(apiKey);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public ResponseListWrapper<ApiKeyDTO, ApiKeySearchForm> searchApiKey(ApiKeySearchForm form) {
        ResponseEntity<ResponseListWrapper<ApiKeyDTO, ApiKeySearchForm>> response = feign.searchApiKey(form);
        return response.hasBody() ? response.getBody() : null;
    }

    public ApiKeyDTO createApiKey(ApiKeyCreateForm request) {
        ResponseEntity<ResponseWrapper<ApiKeyDTO>>  response = feign.createApiKey(request);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public ApiKeyDTO retrieveApiKey(String id) {
        ResponseEntity<ResponseWrapper<ApiKeyDTO>> response = feign.retrieveApiKey(id);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public ApiKeyDTO updateApiKey(String apiKey, ApiKeyUpdateForm form) {
        ResponseEntity<ResponseWrapper<ApiKeyDTO>> response = feign.updateApiKey(apiKey, form);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean deleteApiKey(String apiKey) {
        ResponseEntity<ResponseWrapper<Boolean>>  response = feign.deleteApiKey(apiKey);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public ApiKeyPermission getApiKeyPermissions(String apiKey) {
        ResponseEntity<ResponseWrapper<ApiKeyPermission>>  response = feign.getApiKeyPermissions(apiKey);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * Takes no search input; the envelope's search form type is DefaultSearchForm.
     */
    public ResponseListWrapper<ApiRoleDTO, DefaultSearchForm> getAllAPiRoles() {
        ResponseEntity<ResponseListWrapper<ApiRoleDTO, DefaultSearchForm>> response = feign.getAllAPiRoles();
        return response.hasBody() ? response.getBody() : null;
    }

    public ApiRoleDTO findApiRoleByRole(String roleString) {
        ResponseEntity<ResponseWrapper<ApiRoleDTO>> response = feign.findApiRoleByRole(roleString);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public ApiRoleDTO createApiRole(CreateApiRole createApiRole) {
        ResponseEntity<ResponseWrapper<ApiRoleDTO>> response = feign.createApiRole(createApiRole);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * A single call covers both create and update. The Boolean payload is passed through without
     * interpretation.
     */
    public Boolean createOrUpdateApiPermissions(CreateSecuredApiRequest request) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.createOrUpdateApiPermissions(request);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public ApiRoleDTO getEntireApiPermissions() {
        ResponseEntity<ResponseWrapper<ApiRoleDTO>> response = feign.getEntireApiPermissions();
        return response.hasBody() ? response.getBody().getData() : null;
    }

    @Override
    public ResponseListWrapper<ContractDTO, ContractSearchForm> searchContracts(ContractSearchForm contractSearchForm) {
        // A response without a body raises ContractException with CONTRACT_NOT_FOUND inside this
        // try, so the catch below handles it along with any client failure. As a result this
        // method never throws to its caller.
        try {
            ResponseEntity<ResponseListWrapper<ContractDTO, ContractSearchForm>> result = feign.searchContracts(contractSearchForm);
            if (!result.hasBody()) throw new ContractException(ContractErrorType.CONTRACT_NOT_FOUND);
            return result.getBody();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the caller gets a new envelope with no items and an ErrorDTO built from
            // the caught exception, so callers must check the envelope's error rather than catch
            // exceptions.
            ResponseListWrapper<ContractDTO, ContractSearchForm> result = new ResponseListWrapper<>();
            result.setError(new ErrorDTO(e));
            return result;
        }

    }

    @Override
    public CustomOptionDTO createCustomOption(CustomOptionCreateForm form, boolean systemOption) {
        ResponseEntity<ResponseWrapper<CustomOptionDTO>> entity = feign.createCustomOption(form, systemOption);
        return entity.hasBody() ? entity.getBody().getData() : null;
    }

    @Override
    public ContractDTO findContractByAlias(String tenantAlias, String alias) {
        ResponseEntity<ResponseWrapper<ContractDTO>> entity = feign.findContractByAlias(tenantAlias, alias);
        return entity.hasBody() ? entity.getBody().getData() : null;
    }
    /**
     * The same DTO type goes in and comes back, and the returned object is the one decoded from
     * the response, not the argument.
     */
    public DataExportDTO createDataExport(DataExportDTO dto) {
        ResponseEntity<ResponseWrapper<DataExportDTO>> entity = feign.createDataExport(dto);
        return entity.hasBody() ? entity.getBody().getData() : null;
    }

    /**
     * Mirrors createDataExport for imports: a DataTransferDTO is sent and the one decoded from the
     * response payload is returned, or null when the response has no body.
     */
    public DataTransferDTO createDataImport(DataTransferDTO dto) {
        ResponseEntity<ResponseWrapper<DataTransferDTO>> entity = feign.createDataImport(dto);
        return entity.hasBody() ? entity.getBody().getData() : null;
    }


    @Override
    public ResponseListWrapper<RoleDTO, RoleSearchForm> getRoles(RoleSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<RoleDTO, RoleSearchForm>> response = feign.getRoles(searchForm);
        return response.hasBody() ? response.getBody() : null;
    }

    @Override
    public RoleDTO findRole(Long id) {
        ResponseEntity<ResponseWrapper<RoleDTO>> response = feign.findRole(id);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    @Override
    public RoleDTO createRole(RoleCreateForm form) {
        ResponseEntity<ResponseWrapper<RoleDTO>> response = feign.createRole(form);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public RoleDTO updateRole(Long id, RoleUpdateForm form) {
        ResponseEntity<ResponseWrapper<RoleDTO>> response = feign.updateRole(id, form);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean deleteRole(Long id) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.deleteRole(id);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * addPermission and the deletePermission overload below take the role id first and the
     * permission id second, in the same order as the client methods they call.
     */
    public Boolean addPermission(Long id, Long permissionId) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.addPermission(id, permissionId);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    public Boolean deletePermission(Long id, Long permissionId) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.deletePermission(id, permissionId);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * This overload is chosen by its single String argument and calls the client's String
     * overload, identifying the permission by string instead of by a role id and permission id
     * pair.
     */
    public Boolean deletePermission(String permission) {
        ResponseEntity<ResponseWrapper<Boolean>> response = feign.deletePermission(permission);
        return response.hasBody() ? response.getBody().getData() : null;
    }

    /**
     * Returns the same client instance that every method here uses.
     */
    public TenantFeignClient getFeign() {
        return feign;
    }
}
