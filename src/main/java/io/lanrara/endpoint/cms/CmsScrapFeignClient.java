/*
 * Declares the Feign proxy that calls the scrap operations of ScrapEndpoint on the micro-cms
 * service. It is loaded only when its nested condition matches.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Gated by its own nested condition. The contextId micro-cms-scrap keeps this client's bean apart
 * from the other clients named micro-cms.
 */
@Conditional(CmsScrapFeignClient.FeignEnabled.class)
@FeignClient(value = "micro-cms", contextId = "micro-cms-scrap")
public interface CmsScrapFeignClient extends ScrapEndpoint {

    class FeignEnabled implements Condition {

        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Returns whatever FeignClientCondition decides for the "cms" key, with the fixed
            // arguments shared by the other cms conditions.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
