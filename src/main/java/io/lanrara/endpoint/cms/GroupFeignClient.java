/*
 * Declares a Feign client for "micro-cms" that takes all its request mappings from
 * CmsGroupEndpoint and adds only the condition deciding whether it is registered.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

@Conditional(GroupFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms")
public interface GroupFeignClient extends CmsGroupEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Makes the same delegation as BoardFeignClient, whose @Conditional also names this
            // class.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }
}
