/*
 * Declares the order service's single test GET as a Feign client, registered only when the order
 * condition matches. Unlike the catalog client, it inherits no other endpoints.
 */
package io.lanrara.endpoint.commerce.order;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.web.bind.annotation.GetMapping;

@Conditional(OrderFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-commerce-order")
public interface OrderFeignClient {
  @GetMapping("/order/test")
  String getTest();
  
  class FeignEnabled implements Condition {
    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
      // Same check as the catalog client but keyed by "order", and evaluated during bean
      // registration.
      return new FeignInitialConfig.FeignClientCondition(context, "order", "false", "false", false).matches();
    }
  }
}
