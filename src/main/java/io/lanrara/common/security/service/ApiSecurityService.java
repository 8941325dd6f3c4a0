/*
 * Declares the storage-level operations on API roles, API permissions and API keys that the manage
 * service and the permission checker build on.
 */
package io.lanrara.common.security.service;

import io.lanrara.common.security.data.ApiKeyCreateForm;
import io.lanrara.common.security.data.ApiKeyDTO;
import io.lanrara.common.security.data.ApiKeySearchForm;
import io.lanrara.common.security.data.ApiKeyUpdateForm;
import io.lanrara.common.security.data.ApiRoleDTO;
import io.lanrara.common.security.domain.ApiKey;
import io.lanrara.common.security.domain.ApiPermission;
import io.lanrara.common.security.domain.ApiRole;
import io.lanrara.common.tenant.exception.TenantServiceException;
import io.lanrara.common.web.request.data.SiteAwareDTO;
import io.lanrara.common.web.response.ResponseListData;

import java.util.List;
import java.util.Optional;

public interface ApiSecurityService {

    Optional<ApiRole> findApiRoleById(Long id);
    ApiRole save(ApiRole apiRole);
    void remove(ApiRole apiRole);

    Optional<ApiPermission> findApiPermissionById(Long id);
    /**
     * Callers treat null as no permission with that code, as createOrUpdateApiPermissions does
     * when it creates a new entity.
     */
    ApiPermission findApiPermissionByPermissionCode(String permissionCode);
    ApiPermission save(ApiPermission apiPermission);
    List<ApiPermission> saveAll(List<ApiPermission> apiPermissions);
    void remove(ApiPermission apiPermission);

    List<String> getApiPermissions(String role);

    /**
     * Callers treat null as no such role: the manage service reports not found on lookup and
     * permits creation.
     */
    ApiRole findApiRoleByRole(String role);
    List<ApiRole> getApiAllRoles();
    ApiRoleDTO buildApiRoleDTO(ApiRole apiRole);

    List<ApiPermission> getAllApiPermissions();

    SiteAwareDTO resolveApiKey(String apiKey) throws TenantServiceException;

    ApiKeyDTO createApiKey(ApiKeyCreateForm form) throws TenantServiceException;

    ApiKeyDTO updateApiKey(ApiKeyUpdateForm form) throws TenantServiceException;

    ApiKeyDTO findApiKeyByKey(String key) throws TenantServiceException;

    /**
     * The manage service passes the tenant alias of the current authentication, so a deletion is
     * limited to that tenant.
     */
    boolean deleteApiKey(String apiKey, String tenantAlias) throws TenantServiceException;

    ResponseListData<ApiKeyDTO, ApiKeySearchForm> searchApiKey(ApiKeySearchForm form);

    /**
     * getApiKeyPermissions treats null as an unknown key.
     */
    ApiKey getById(String key);
}
