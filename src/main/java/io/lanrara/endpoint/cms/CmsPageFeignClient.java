/*
 * Feign client for PageEndpoint calls to micro-cms, created only when the cms condition holds.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The contextId micro-cms-page separates this client's Feign context from its siblings.
 */
@Conditional(CmsPageFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-page")
public interface CmsPageFeignClient extends PageEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Shares its arguments with every other cms client condition, so all of these clients
            // switch on and off together.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
