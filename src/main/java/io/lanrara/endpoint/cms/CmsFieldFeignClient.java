/*
 * Feign client exposing FieldEndpoint calls to micro-cms. Its registration depends on
 * FeignEnabled.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The name selects the micro-cms service; the contextId separates this client from its siblings on
 * that service.
 */
@Conditional(CmsFieldFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-field")
public interface CmsFieldFeignClient extends FieldEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Evaluates the shared "cms" Feign condition; when it is false, Spring skips
            // registering this client.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
