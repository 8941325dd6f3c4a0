/*
 * Exposes every CreditEndpoint mapping as a Feign client for the service named micro-payment.
 * Spring registers the client only when FeignEnabled matches, and FeignEnabled delegates the
 * decision to FeignInitialConfig.FeignClientCondition.
 */
package io.lanrara.endpoint.payment;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

@FeignClient(name = "micro-payment")
@Conditional(PaymentFeignClient.FeignEnabled.class)
public interface PaymentFeignClient extends CreditEndpoint
{
    class FeignEnabled implements Condition
    {
        @Override
        public boolean matches( final ConditionContext context, final AnnotatedTypeMetadata metadata )
        {
            // The result comes entirely from the shared condition, built from the current context
            // plus these fixed arguments.
            return new FeignInitialConfig.FeignClientCondition( context,
                    "cms", "false", "false", false ).matches();
        }
    }
}
