/*
 * Feign client that sends the CampaignEndpoint requests to micro-cms. It exists as a bean only
 * when FeignEnabled matches.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The contextId micro-cms-campaign keeps this client apart from the other clients bound to
 * micro-cms.
 */
@Conditional(CmsCampaignFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-campaign")
public interface CmsCampaignFeignClient extends CampaignEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Builds the shared FeignInitialConfig condition with the context and the "cms" key
            // and returns its verdict unchanged.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
