/*
 * Declares a Spring Cloud OpenFeign client for the service named micro-commerce-promotion, with a
 * single GET call that returns a string. The nested condition gates both this client and the
 * service that wraps it, so the two are created together.
 */
package io.lanrara.endpoint.commerce.promotion;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 프로모션 Feign client
 */
@Conditional({PromotionFeignClient.FeignEnabled.class})
@FeignClient(name = "micro-commerce-promotion")
public interface PromotionFeignClient {

    /**
     * 테스트
     */
    @GetMapping("/promotion/test")
    String getTest();

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // The decision comes from FeignInitialConfig.FeignClientCondition, using the
            // "promotion" key and the other arguments as given; the customer client makes the same
            // call with "customer".
            return new FeignInitialConfig.FeignClientCondition(context, "promotion", "false", "false", false).matches();
        }
    }
}
