package io.lanrara.common.cache;

import com.github.benmanes.caffeine.jcache.configuration.CaffeineConfiguration;
import com.github.benmanes.caffeine.jcache.spi.CaffeineCachingProvider;

import java.util.OptionalLong;
import java.util.concurrent.TimeUnit;

import javax.cache.Cache;
import javax.cache.CacheManager;
import javax.cache.Caching;

import org.springframework.stereotype.Component;

/**
 * In-process JCache caches (Caffeine provider), each with its own time-to-live and entry cap.
 * Values are stored by reference.
 */
@Component("rcmLocalCacheManager")
public class LocalCacheManager {

    private final CacheManager cacheManager = Caching.getCachingProvider(CaffeineCachingProvider.class.getName()).getCacheManager();

    /** The named cache, or null if none was created yet. */
    @SuppressWarnings("unchecked")
    public <K, V> Cache<K, V> getCache(String name) {
        return (Cache<K, V>) cacheManager.getCache(name);
    }

    /**
     * Entries expire ttlSeconds after they were written and at most maxSize are kept (0 or less: no
     * limit). If the cache already exists it is returned as it is.
     */
    public synchronized <K, V> Cache<K, V> createCache(String name, int ttlSeconds, int maxSize, Class<K> keyClass, Class<V> valueClass) {
        Cache<K, V> cache = getCache(name);
        if (cache != null) return cache;
        CaffeineConfiguration<K, V> config = new CaffeineConfiguration<K, V>().setTypes(keyClass, valueClass).setStoreByValue(false);
        if (ttlSeconds > 0) config.setExpireAfterWrite(OptionalLong.of(TimeUnit.SECONDS.toNanos(ttlSeconds)));
        if (maxSize > 0) config.setMaximumSize(OptionalLong.of(maxSize));
        return cacheManager.createCache(name, config);
    }

    public <K, V> Cache<K, V> getOrCreateCache(String name, int ttlSeconds, int maxSize, Class<K> keyClass, Class<V> valueClass) {
        return createCache(name, ttlSeconds, maxSize, keyClass, valueClass);
    }
}
