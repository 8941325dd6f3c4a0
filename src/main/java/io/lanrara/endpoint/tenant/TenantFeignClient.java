/*
 * Combines seven endpoint interfaces into one Spring Cloud OpenFeign client for the service named
 * micro-tenant, so callers reach every inherited mapping through a single proxy. The @Conditional
 * ties its registration to FeignEnabled, which hands the decision to
 * FeignInitialConfig.FeignClientCondition under the "tenant" key.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

@Conditional(TenantFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-tenant")
public interface TenantFeignClient extends TenantEndpoint, TenantManagementEndpoint, AdminUserAuthenticationEndpoint, AdminUserEndpoint, ApiKeyEndpoint, ApiSecurityEndpoint, TenantSecurityEndpoint{

    class FeignEnabled implements Condition {

        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            return new FeignInitialConfig.FeignClientCondition(context, "tenant", "false", "false", false).matches();
        }
    }

}
