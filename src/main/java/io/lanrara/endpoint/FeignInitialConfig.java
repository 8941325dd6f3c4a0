/*
 * Decides from environment properties under "platform.config.microservice." whether a
 * Feign-related bean should be active. A service property is compared with a match value and then
 * combined with the monolithic flag. FeignClientCondition captures these inputs so that a Spring
 * Condition can evaluate them later.
 */
package io.lanrara.endpoint;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class FeignInitialConfig {
    private static final String PREFIX = "platform.config.microservice.";

    /**
     * With an empty service name, only the monolithic check decides. Otherwise the service
     * property must equal matchValue and the monolithic check must also pass. For example, the
     * asset client passes ("asset", "false", "false", false), so it is active when the asset
     * property is unset or "false" and monolithic is not "true".
     */
    private static boolean isMatchCondition(ConditionContext context,
                                            String serviceName,
                                            String defaultValue,
                                            String matchValue,
                                            boolean monolithicOnly) {
        if (StringUtils.isEmpty(serviceName)) {
            return monolithicOnly ? isMonolithic(context) : !isMonolithic(context);
        }
        return getProperty(context,
                serviceName,
                defaultValue,
                matchValue) && (monolithicOnly ? isMonolithic(context) : !isMonolithic(context));
    }

    private static boolean getProperty(ConditionContext context, String serviceName, String defaultValue, String matchValue) {
        // The comparison is an exact, case-sensitive string match, so "TRUE" does not match
        // "true".
        return context.getEnvironment().getProperty(PREFIX + serviceName, defaultValue).equals(matchValue);
    }

    /**
     * An unset monolithic property defaults to "false", so the application counts as monolithic
     * only when the property is exactly "true".
     */
    private static boolean isMonolithic(ConditionContext context) {
        return getProperty(context,
                "monolithic",
                "false",
                "true");
    }

    /**
     * The Spring matches overload ignores its own arguments and uses the context given at
     * construction. Callers such as AssetFeignClient.FeignEnabled therefore build a new instance
     * with the context Spring passes on each evaluation.
     */
    public static class FeignClientCondition implements Condition {
        private final ConditionContext context;
        private final String serviceName;
        private final String defaultValue;
        private final String matchValue;
        private final boolean monolithicOnly;

        public FeignClientCondition(ConditionContext context, String serviceName, String defaultValue, String matchValue, boolean monolithicOnly) {
            this.context = context;
            this.serviceName = serviceName;
            this.defaultValue = defaultValue;
            this.matchValue = matchValue;
            this.monolithicOnly = monolithicOnly;
        }

        public boolean matches() {
            return isMatchCondition(context,
                    serviceName,
                    defaultValue, matchValue,
                    monolithicOnly);
        }

        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            return matches();
        }
    }
}
