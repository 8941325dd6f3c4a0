/*
 * Feign client for FeedbackEndpoint against micro-cms. Spring creates it only if FeignEnabled
 * returns true.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The contextId micro-cms-feedback isolates this client's Feign context from the other micro-cms
 * clients.
 */
@Conditional(CmsFeedbackFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-feedback")
public interface CmsFeedbackFeignClient extends FeedbackEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Delegates the decision to FeignInitialConfig.FeignClientCondition with "cms" and
            // fixed arguments; a false result leaves no bean.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
