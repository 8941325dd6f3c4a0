/*
 * Spring Data repository for Translate entities with Long ids. It adds derived finders that return
 * a single row for a tenant alias, locale code and name, or for a tenant alias and id.
 */
package io.lanrara.common.i18n.dao;

import io.lanrara.common.i18n.domain.Translate;
import io.lanrara.common.search.data.SimpleSearchRepository;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

@ConditionalOnExpression("${platform.config.common.built-in-translation.enabled:true}")
public interface TranslateRepository extends SimpleSearchRepository<Translate, Long> {

    Translate findTranslateByTenantAliasAndLocaleCodeAndName(String tenantAlias, String localeCode, String name);

    Translate findTranslateByTenantAliasAndId(String tenantAlias, Long id);
}
