/*
 * Collects the role, permission and API key repositories into one bean named rcmApiSecurityDao, so
 * callers reach all three through one injected object. The constructor sets each repository once,
 * and plain getters expose them. The bean is registered only when the built-in security property
 * is true or absent.
 */
package io.lanrara.common.security.dao;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.stereotype.Repository;

@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
@Repository("rcmApiSecurityDao")
public class ApiSecurityDao {
    protected final ApiRoleRepository apiRoleRepository;
    protected final ApiPermissionRepository apiPermissionRepository;
    private final ApiKeyRepository apiKeyRepository;

    public ApiSecurityDao(ApiRoleRepository apiRoleRepository, ApiPermissionRepository apiPermissionRepository, ApiKeyRepository apiKeyRepository) {
        this.apiRoleRepository = apiRoleRepository;
        this.apiPermissionRepository = apiPermissionRepository;
        this.apiKeyRepository = apiKeyRepository;
    }

    public ApiRoleRepository getApiRoleRepository() {
        return this.apiRoleRepository;
    }

    public ApiPermissionRepository getApiPermissionRepository() {
        return this.apiPermissionRepository;
    }

    public ApiKeyRepository getApiKeyRepository() {
        return this.apiKeyRepository;
    }
}
