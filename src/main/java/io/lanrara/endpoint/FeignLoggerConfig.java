/*
 * Supplies a bean that sets the Feign client log level to FULL.
 */
package io.lanrara.endpoint;

import feign.Logger;

import org.springframework.context.annotation.Bean;

public class FeignLoggerConfig {
    @Bean
    Logger.Level feignLoggerLevel() {
        return Logger.Level.FULL;
    }
}
