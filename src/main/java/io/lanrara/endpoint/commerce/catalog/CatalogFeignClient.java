/*
 * Declares the remote catalog service calls as a Feign client: a test GET plus the location
 * operations inherited from LocationEndpoint. The client is registered only when the catalog
 * condition passes.
 */
package io.lanrara.endpoint.commerce.catalog;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.web.bind.annotation.GetMapping;

@Conditional(CatalogFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-commerce-catalog")
public interface CatalogFeignClient extends LocationEndpoint {
  @GetMapping("/catalog/test")
  String getTest();
  
  class FeignEnabled implements Condition {
    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
      // Hands the decision to FeignInitialConfig.FeignClientCondition, keyed by "catalog" with
      // fixed arguments. It is evaluated against the Spring condition context at bean
      // registration.
      return new FeignInitialConfig.FeignClientCondition(context, "catalog", "false", "false", false).matches();
    }
  }
}
