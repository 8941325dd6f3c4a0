/*
 * Feign client for MenuEndpoint on micro-cms, registered only when FeignEnabled matches.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * A unique contextId is needed because several clients share the micro-cms service name.
 */
@Conditional(CmsMenuFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-menu")
public interface CmsMenuFeignClient extends MenuEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Passes the condition context and the "cms" key to the shared FeignClientCondition
            // and returns its answer.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
