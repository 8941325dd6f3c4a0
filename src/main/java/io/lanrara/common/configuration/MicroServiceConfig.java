/*
 * Spring injects the application name and a monolithic flag through instance setters into static
 * fields, so the static getters only return real values once this bean has been configured.
 */
package io.lanrara.common.configuration;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MicroServiceConfig {

    private static String applicationId;

    private static boolean monolithicMode;

    private static final String ADMIN_SERVICE = "micro-tenant";

    /**
     * The setters write the static fields so that code with no bean reference can read them
     * through the static getters.
     */
    @Value("${spring.application.name:}")
    public void setApplicationId(final String applicationId) {
        MicroServiceConfig.applicationId = applicationId;
    }

    @Value("${platform.config.microservice.monolithic:false}")
    public void setMonolithicMode(final boolean monolithicMode) {
        MicroServiceConfig.monolithicMode = monolithicMode;
    }

    public static final String getApplicationId() {
        return applicationId;
    }

    public static final boolean isMonolithicMode() {
        return monolithicMode;
    }

    /**
     * True only when the name is not "micro-tenant" and monolithic mode is off. If called before
     * injection, the null id makes equals throw.
     */
    public static final boolean isClientService() {
        return !getApplicationId().equals(ADMIN_SERVICE) && !isMonolithicMode();
    }
}
