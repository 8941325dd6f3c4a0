/*
 * Feign client that routes GroupEndpoint requests to micro-cms, created only when the cms
 * condition passes.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The contextId micro-cms-group gives this client its own Feign context alongside the other
 * micro-cms clients.
 */
@Conditional(CmsGroupFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-group")
public interface CmsGroupFeignClient extends GroupEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Returns the verdict of FeignInitialConfig.FeignClientCondition for the "cms" key
            // with fixed arguments.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
