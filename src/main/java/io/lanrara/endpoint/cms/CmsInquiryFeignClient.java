/*
 * Feign client for InquiryEndpoint on micro-cms. Its registration is tied to a cms Feign
 * condition.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Registration is gated by CmsInquiryStatisticFeignClient.FeignEnabled, which calls
 * FeignClientCondition with the same arguments as this file's nested class. Both clients therefore
 * appear or vanish together.
 */
@Conditional(CmsInquiryStatisticFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-inquiry")
public interface CmsInquiryFeignClient extends InquiryEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
