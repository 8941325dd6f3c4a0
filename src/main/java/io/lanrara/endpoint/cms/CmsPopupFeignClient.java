/*
 * Feign client that sends PopupEndpoint requests to micro-cms, subject to FeignEnabled.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The contextId micro-cms-popup prevents bean-name clashes with the other micro-cms clients.
 */
@Conditional(CmsPopupFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-popup")
public interface CmsPopupFeignClient extends PopupEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // A false result from the shared "cms" condition keeps this client out of the context.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
