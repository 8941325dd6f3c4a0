/*
 * Declares one Feign client for the micro-cms service that combines the board, article and
 * popular-article endpoint interfaces, and registers it only when its nested condition matches.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The contextId gives this client its own Feign context and bean name, so other clients for
 * micro-cms can coexist with it.
 */
@Conditional(CmsBoardFeignClient.FeignEnabled.class)
@FeignClient(value = "micro-cms",
    contextId = "cms-board")
public interface CmsBoardFeignClient extends
    BoardEndpoint,
    ArticleEndpoint,
    PopularArticleEndpoint {

    /**
     * Delegates the decision to FeignInitialConfig.FeignClientCondition with fixed arguments;
     * CmsBoardStatisticClientServiceImpl is gated by this same condition.
     */
    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }
}
