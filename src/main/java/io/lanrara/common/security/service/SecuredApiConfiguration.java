/*
 * Collects a permission description for each application request handler once the application is
 * ready, and registers the non-empty list under the service name. For each handler mapping outside
 * Spring's own packages it reads the URL patterns and HTTP methods. It passes them with the
 * handler to SecuredApiStructure, and keeps each result only when it is present and validates. The
 * application context is kept in a static field set by the ready event, which
 * analyzeRequestMappings needs first.
 */
package io.lanrara.common.security.service;

import io.lanrara.common.security.data.SecuredApiDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
@Component
public class SecuredApiConfiguration implements ApplicationListener<ApplicationReadyEvent> {

    private static final Logger log = LoggerFactory.getLogger(SecuredApiConfiguration.class);

    /**
     * Static so analyzeRequestMappings can reach it; it is null until onApplicationEvent has run.
     */
    private static ApplicationContext applicationContext;

    /**
     * Registration is keyed by this value, read from spring.application.name.
     */
    @Value("${spring.application.name}")
    private String serviceName;

    @Override
    public void onApplicationEvent(ApplicationReadyEvent event) {
        SecuredApiConfiguration.applicationContext = event.getApplicationContext();

        this.analyzeRequestMappings();
    }

    public void analyzeRequestMappings() {
        RequestMappingHandlerMapping mapping = applicationContext.getBean("requestMappingHandlerMapping", RequestMappingHandlerMapping.class);
        if(mapping != null) {
            Map<RequestMappingInfo, HandlerMethod> map = mapping.getHandlerMethods();
            List<SecuredApiDTO> mappingData = new ArrayList<>();
            for (RequestMappingInfo info : map.keySet()) {
                HandlerMethod method = map.get(info);
                // Handlers declared in Spring's own packages, such as its built-in error
                // controller, are left out of the permission data.
                if(method.getMethod().getDeclaringClass().getName().startsWith("org.springframework")) {
                    continue;
                }
                Set<String> paths = this.getPatternPaths(info);
                Set<RequestMethod> requestMethods = this.getRequestMethods(info);
                SecuredApiStructure structure = new SecuredApiStructure(method, paths, requestMethods);
                SecuredApiDTO data = structure.buildPermissionMappingData();
                // Entries that come back null or fail their own validate check are dropped rather
                // than registered.
                if(data != null && data.validate()) {
                    mappingData.add(data);
                }
            }
            // Nothing is registered when no handler yields valid data.
            if(CollectionUtils.isNotEmpty(mappingData)) {
                ApiSecurityServiceHelper.registerPermissionData(this.serviceName, mappingData);
            }
        }
    }

    /**
     * The patterns condition is null when the path-pattern parser is in use; the path patterns
     * condition holds the URLs then.
     */
    protected Set<String> getPatternPaths(RequestMappingInfo info) {
        Set<String> paths;
        if(info.getPatternsCondition() != null) {
            paths = info.getPatternsCondition().getPatterns();
        } else if(info.getPathPatternsCondition() != null) {
            paths = info.getPathPatternsCondition().getPatternValues();
        } else {
            paths = new HashSet<>();
        }
        return paths;
    }

    /**
     * A mapping that declares no HTTP method gives an empty set here, and SecuredApiStructure then
     * builds no URLs for it.
     */
    protected Set<RequestMethod> getRequestMethods(RequestMappingInfo info) {
        Set<RequestMethod> requestMethods;
        if(info.getMethodsCondition() != null) {
            requestMethods = info.getMethodsCondition().getMethods();
        } else {
            requestMethods = new HashSet<>();
        }
        return requestMethods;
    }
}
