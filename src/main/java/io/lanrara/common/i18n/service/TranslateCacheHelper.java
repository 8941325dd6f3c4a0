/*
 * Static helpers that read, write, evict and clear entries in the translate-data cache of the
 * rcmCommonRedisCacheManager bean, which is looked up in the application context on every call.
 * Keys are the tenant alias, locale code and code joined with hyphens, so put, get and remove
 * reach the same entry only when they get the same three arguments.
 */
package io.lanrara.common.i18n.service;

import io.lanrara.common.configuration.ApplicationContextHolder;

import org.apache.commons.lang3.StringUtils;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;

public class TranslateCacheHelper {

    private static Cache getCache() {
        CacheManager redisCacheManager = ApplicationContextHolder.getBean("rcmCommonRedisCacheManager", CacheManager.class);
        return redisCacheManager.getCache("translate-data");
    }

    public static String getCachedData(String tenantAlias, String localeCode, String code) {
        String cacheKey = getCacheKey(tenantAlias, localeCode, code);
        // A null wrapper means the key is absent, and a wrapper that holds null is also treated as
        // a miss. In both cases the method returns null.
        Cache.ValueWrapper wrapper = getCache().get(cacheKey);
        if (wrapper != null && wrapper.get() != null) {
            return String.valueOf(wrapper.get());
        }
        return null;
    }

    public static void removeCacheData(String tenantAlias, String localeCode, String code) {
        String cacheKey = getCacheKey(tenantAlias, localeCode, code);
        getCache().evictIfPresent(cacheKey);
    }

    public static void putCacheData(String tenantAlias, String localeCode, String code, String value) {
        String cacheKey = getCacheKey(tenantAlias, localeCode, code);
        getCache().put(cacheKey, value);
    }

    private static String getCacheKey(String tenantAlias, String localeCode, String code) {
        // joinWith turns null parts into empty strings, e.g. ("t1", "ko_kr", null) becomes
        // "t1-ko_kr-".
        return StringUtils.joinWith("-", tenantAlias, localeCode, code);
    }

    public static void clearCacheData() {
        // Removes every entry in translate-data, including entries cached by TranslateServiceImpl
        // under its own keys.
        getCache().invalidate();
    }
}
