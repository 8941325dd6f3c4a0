/*
 * Registers an MVC interceptor that creates each request's WebRequestContext, lets every resolver
 * bean fill it and removes it once the request completes; it also defines the site resolver bean.
 */
package io.lanrara.common.web.request;

import io.lanrara.common.cache.LocalCacheManager;
import io.lanrara.common.web.request.resolver.RequestAttributeResolver;
import io.lanrara.common.web.request.resolver.SiteAwareResolver;
import io.lanrara.endpoint.tenant.TenantClientService;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Before each request's handler, builds its WebRequestContext and runs the RequestAttributeResolver
 * beans on it in getOrder() order; the context is dropped when the request completes.
 */
@Configuration
public class WebRequestContextConfiguration implements WebMvcConfigurer {

    private static final Logger log = LoggerFactory.getLogger(WebRequestContextConfiguration.class);

    /**
     * The beans are looked up on each orderedStream call, not at construction, so the resolver
     * this class itself defines is among them.
     */
    private final ObjectProvider<RequestAttributeResolver<?>> resolvers;

    public WebRequestContextConfiguration(ObjectProvider<RequestAttributeResolver<?>> resolvers) {
        this.resolvers = resolvers;
    }

    @Bean
    public SiteAwareResolver siteAwareResolver(@Qualifier("rcmTenantClientService") TenantClientService tenantClientService,
                                               @Qualifier("rcmLocalCacheManager") LocalCacheManager cacheManager) {
        return new SiteAwareResolver(tenantClientService, cacheManager);
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(new HandlerInterceptor() {
            @Override
            public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
                // create also stores the context as a request attribute, so
                // WebRequestContext.getContext() finds it in the handler, and every resolver works
                // on this one instance.
                WebRequestContext context = WebRequestContext.create(request);
                // orderedStream sorts by getOrder(), so a resolver with a higher order can read
                // what lower ones set; SITE_AWARE_RESOLVER is 100.
                resolvers.orderedStream().forEach(resolver -> {
                    // A resolver that cannot resolve (e.g. no SITE_DOMAIN header, tenant service down)
                    // leaves its attributes unset; the request goes on.
                    try {
                        resolver.resolve(context);
                    } catch (RuntimeException e) {
                        log.debug("{} did not resolve: {}", resolver.getClass().getSimpleName(), e.toString());
                    }
                });
                // The handler always runs, whether or not the resolvers filled the context.
                return true;
            }

            @Override
            public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
                // afterCompletion also runs when the handler threw, so the attribute is removed on
                // both paths.
                WebRequestContext.clear(request);
            }
        });
    }
}
