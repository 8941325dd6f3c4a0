/*
 * Feign client for the board statistic endpoints on the micro-cms service. Spring registers it
 * only when its nested condition approves the "cms" settings.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The distinct contextId gives this client its own Feign context and bean name, because many
 * clients share the service name micro-cms.
 */
@Conditional(CmsBoardStatisticFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms", contextId = "micro-cms-board-statistic")
public interface CmsBoardStatisticFeignClient extends CmsBoardStatisticEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Returns whatever FeignInitialConfig.FeignClientCondition decides for the "cms" key
            // and the fixed arguments; false skips the bean.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }

}
