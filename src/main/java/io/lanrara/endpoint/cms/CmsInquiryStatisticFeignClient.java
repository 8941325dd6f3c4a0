/*
 * Feign client that carries the inquiry statistic endpoints to micro-cms. Its nested condition
 * also gates CmsInquiryStatisticClientServiceImpl and CmsInquiryFeignClient.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The contextId micro-cms-inquiry-statistic keeps this client separate from micro-cms-inquiry.
 */
@Conditional(CmsInquiryStatisticFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-inquiry-statistic")
public interface CmsInquiryStatisticFeignClient extends CmsInquiryStatisticEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Builds FeignInitialConfig.FeignClientCondition for "cms" with fixed arguments; the
            // three beans that reference this class depend on its result.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
