/*
 * Declares the Feign proxy for the follower-statistics endpoint on the micro-cms service. A nested
 * condition decides whether the dependent service bean loads.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Registration is gated by CmsProfileFeignClient.FeignEnabled, while
 * CmsProfileStatisticClientServiceImpl is gated by the nested FeignEnabled below. The distinct
 * contextId lets this client share the micro-cms name with the other cms clients without bean-name
 * clashes.
 */
@Conditional(CmsProfileFeignClient.FeignEnabled.class)
@FeignClient(value = "micro-cms", contextId = "micro-cms-profile-stat")
public interface CmsProfileStatisticFeignClient extends CmsProfileStatisticEndpoint {

    class FeignEnabled implements Condition {

        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Delegates entirely to FeignInitialConfig.FeignClientCondition with the "cms" key and
            // the same fixed arguments as every other condition shown here.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
