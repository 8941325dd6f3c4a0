package io.lanrara.common.cache;

import io.lanrara.common.configuration.ApplicationContextHolder;

import javax.cache.Cache;

public final class LocalCacheHelper {

    private LocalCacheHelper() {
    }

    /** The named cache of the rcmLocalCacheManager bean, created on first use. */
    public static <K, V> Cache<K, V> getCache(Class<K> keyClass, Class<V> valueClass, String name, int ttlSeconds, int maxSize) {
        return ApplicationContextHolder.getBean("rcmLocalCacheManager", LocalCacheManager.class)
                .getOrCreateCache(name, ttlSeconds, maxSize, keyClass, valueClass);
    }
}
