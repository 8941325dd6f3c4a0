/*
 * Repository for ApiRole with Long ids, active only while built-in security is enabled.
 */
package io.lanrara.common.security.dao;

import io.lanrara.common.search.data.SimpleSearchRepository;
import io.lanrara.common.security.domain.ApiRole;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
public interface ApiRoleRepository extends SimpleSearchRepository<ApiRole, Long> {
    /**
     * Looks up a role by its role string.
     */
    ApiRole findApiRoleByRole(String role);
}
