/*
 * Registers a Redis cache manager bean, rcmCommonRedisCacheManager, whose caches all default to an
 * entry time-to-live of CommonCacheRegion.Translate.TTL seconds.
 */
package io.lanrara.common.configuration;

import java.time.Duration;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheManager;
import org.springframework.data.redis.connection.RedisConnectionFactory;

/**
 * The Redis cache manager of the common core (the translate-data cache of TranslateServiceImpl).
 */
@Configuration
public class CommonCacheConfiguration {

    @Bean("rcmCommonRedisCacheManager")
    public RedisCacheManager rcmCommonRedisCacheManager(RedisConnectionFactory connectionFactory) {
        // No cache names are preconfigured here, so every cache this manager serves gets these
        // defaults, and an entry is dropped once its TTL has passed since it was written.
        return RedisCacheManager.builder(connectionFactory)
                .cacheDefaults(RedisCacheConfiguration.defaultCacheConfig().entryTtl(Duration.ofSeconds(CommonCacheRegion.Translate.TTL)))
                .build();
    }
}
