/*
 * Feign client that serves both ProfileEndpoint and SubscriberEndpoint through one proxy to
 * micro-cms, registered under the cms condition.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Because it extends both interfaces, the two endpoint sets share the single Feign context
 * micro-cms-profile, and their mappings must not conflict.
 */
@Conditional(CmsProfileFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-profile")
public interface CmsProfileFeignClient extends ProfileEndpoint, SubscriberEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Evaluates the shared "cms" FeignClientCondition with fixed arguments.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
