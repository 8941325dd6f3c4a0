/*
 * Declares the Feign client for the service named micro-event, which gathers the endpoint
 * interfaces it extends. Spring registers it only when the nested FeignEnabled condition matches.
 */
package io.lanrara.endpoint.event;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

@Conditional(EventFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-event")
public interface EventFeignClient extends NotifyEndpoint, NotificationTemplateEndpoint, PopularWordEndpoint, StopWordEndpoint, SearchSuggestionEndpoint, ShortenUrlEndpoint, OnetimePasswordEndpoint, ReportEndpoint, NotificationHistoryEndpoint, RewardEndpoint {

    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Delegates the decision to FeignInitialConfig.FeignClientCondition using the key
            // "event". EventClientServiceImpl is gated by this same class.
            return new FeignInitialConfig.FeignClientCondition(context, "event", "false", "false", false).matches();
        }
    }
}
