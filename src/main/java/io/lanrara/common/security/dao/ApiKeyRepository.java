package io.lanrara.common.security.dao;

import io.lanrara.common.search.data.SimpleSearchRepository;
import io.lanrara.common.security.domain.ApiKey;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

/**
 * {@link ApiKey} 저장소입니다.
 */
@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
public interface ApiKeyRepository extends SimpleSearchRepository<ApiKey, String> {
}
