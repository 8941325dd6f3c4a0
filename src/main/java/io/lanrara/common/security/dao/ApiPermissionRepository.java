/*
 * Spring Data repository for ApiPermission with Long ids, created only while built-in security is
 * enabled or the property is unset.
 */
package io.lanrara.common.security.dao;

import io.lanrara.common.search.data.SimpleSearchRepository;
import io.lanrara.common.security.domain.ApiPermission;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
public interface ApiPermissionRepository extends SimpleSearchRepository<ApiPermission, Long> {
    /**
     * Derived query that finds one permission by its permissionCode.
     */
    ApiPermission findApiPermissionByPermissionCode(String permissionCode);
}
