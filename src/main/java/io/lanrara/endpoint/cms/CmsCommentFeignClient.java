/*
 * Feign client for CommentEndpoint on micro-cms. It is registered only when the "cms" Feign
 * condition holds.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Without a unique contextId, this client and the other micro-cms clients would clash over Feign
 * configuration and bean names.
 */
@Conditional(CmsCommentFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-comment")
public interface CmsCommentFeignClient extends CommentEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // The same check with the same arguments as every other cms client in this package.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
