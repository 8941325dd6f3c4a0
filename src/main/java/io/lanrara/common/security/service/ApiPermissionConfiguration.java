/*
 * Adds the API-key permission interceptor to Spring MVC only when the secure flag is true; the
 * configuration itself applies only when the admin property is false or absent.
 */
package io.lanrara.common.security.service;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@ConditionalOnProperty(value = "platform.config.microservice.admin", havingValue = "false", matchIfMissing = true)
public class ApiPermissionConfiguration implements WebMvcConfigurer {

    @Value("${platform.config.api.secure:false}")
    private boolean useApiSecure = false;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The flag defaults to false, so with no property set no request is checked.
        if(useApiSecure) {
            registry.addInterceptor(new ApiPermissionCheckInterceptor());
        }
    }
}
