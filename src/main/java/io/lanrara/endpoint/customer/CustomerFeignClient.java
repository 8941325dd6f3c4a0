/*
 * Declares the Feign client for the service named micro-customer, with FeignLoggerConfig applied.
 * It joins the CustomerEndpoint and CustomerStatEndpoint contracts into one proxy. The nested
 * condition gates both this client and CustomerClientServiceImpl, so the two are created together
 * or not at all.
 */
package io.lanrara.endpoint.customer;

import io.lanrara.endpoint.FeignInitialConfig;
import io.lanrara.endpoint.FeignLoggerConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

@Conditional({CustomerFeignClient.FeignEnabled.class})
@FeignClient(
        name = "micro-customer",
        configuration = {
                FeignLoggerConfig.class
        })
public interface CustomerFeignClient extends CustomerEndpoint, CustomerStatEndpoint {
    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Same check as the promotion client, but keyed by "customer" instead of "promotion".
            return new FeignInitialConfig.FeignClientCondition(context, "customer", "false", "false", false).matches();
        }
    }
}
