/*
 * Spring service that implements TranslateService on top of the repository held by TranslateDao
 * and caches lookups in the Redis-backed translate-data cache. Reads are cached by @Cacheable
 * under keys built from the argument list. Save and remove evict every entry in that cache, and
 * they also evict the hyphen-joined key built by TranslateCacheHelper. At application ready it
 * wipes the whole cache if platform.config.i18n.cache.clear is true.
 */
package io.lanrara.common.i18n.service;

import io.lanrara.common.i18n.dao.TranslateDao;
import io.lanrara.common.i18n.data.TranslateSearchForm;
import io.lanrara.common.i18n.domain.Translate;
import io.lanrara.common.search.data.SimpleSearchContext;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.ApplicationListener;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rcmTranslateService")
@CacheConfig(cacheNames = "translate-data", cacheManager = "rcmCommonRedisCacheManager")
@ConditionalOnExpression("${platform.config.common.built-in-translation.enabled:true}")
public class TranslateServiceImpl implements TranslateService, ApplicationListener<ApplicationReadyEvent> {
    private static final Logger log = LoggerFactory.getLogger(TranslateServiceImpl.class);

    protected final TranslateDao translateDao;

    /**
     * Defaults to false, so cached translations survive a restart unless the property is set.
     */
    @Value("${platform.config.i18n.cache.clear:false}")
    protected boolean clearCacheData;

    public TranslateServiceImpl(TranslateDao translateDao) {
        this.translateDao = translateDao;
    }

    @Override
    public Optional<Translate> findById(Long id) {
        return this.translateDao.getRepository().findById(id);
    }

    @Override
    @Cacheable(key = "{#tenantAlias, #localeCode, #name}")
    public String getTranslatedValue(String tenantAlias, String localeCode, String name) {
        // A missing row yields the marker string, which is cached like a real value, so the lookup
        // is not repeated until eviction.
        return getTranslatedValue(tenantAlias, localeCode, name, "*${null_value}*");
    }

    @Override
    @Cacheable(key = "{#tenantAlias, #localeCode, #name, #defaultValue}")
    public String getTranslatedValue(String tenantAlias, String localeCode, String name, String defaultValue) {
        Translate translate = translateDao.getRepository().findTranslateByTenantAliasAndLocaleCodeAndName(tenantAlias, localeCode, name);
        return translate == null ? defaultValue : translate.getValue();
    }

    @Override
    public Translate findTranslate(String tenantAlias, String localeCode, String name) {
        return translateDao.getRepository().findTranslateByTenantAliasAndLocaleCodeAndName(tenantAlias, localeCode, name);
    }

    /**
     * The allEntries eviction runs only after a successful return. The finally block evicts the
     * helper-format key even if save throws, e.g. key t1-ko_kr-greeting for tenant t1, locale
     * ko_kr and name greeting.
     */
    @Override
    @CacheEvict(allEntries = true)
    @Transactional
    public Translate save(@Valid @NotNull Translate translate) {
        try {
            return this.translateDao.getRepository().save(translate);
        } finally {
            TranslateCacheHelper.removeCacheData(translate.getTenantAlias(), translate.getLocaleCode(), translate.getName());
        }
    }

    /**
     * Follows the same eviction order as save: the helper key is always evicted, and the whole
     * cache is evicted only when delete succeeds.
     */
    @Override
    @CacheEvict(allEntries = true)
    @Transactional
    public void remove(@Valid @NotNull Translate translate) {
        try {
            translateDao.getRepository().delete(translate);
        } finally {
            TranslateCacheHelper.removeCacheData(translate.getTenantAlias(), translate.getLocaleCode(), translate.getName());
        }
    }

    @Override
    public Page<Translate> getTranslates(TranslateSearchForm searchForm) {
        // Builds a search context from the form and the field names name and localeCode, and the
        // repository returns one page of results.
        SimpleSearchContext<Translate> simpleSearchContext = new SimpleSearchContext<>(Translate.class, searchForm, new String[]{ "name", "localeCode" });
        return this.translateDao.getRepository().findAll(simpleSearchContext);
    }

    @Override
    public void onApplicationEvent(ApplicationReadyEvent event) {
        // Runs once the context is ready, so the cache manager bean that the helper looks up
        // already exists.
        if (this.clearCacheData) {
            TranslateCacheHelper.clearCacheData();
        }
    }
}
