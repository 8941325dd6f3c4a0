/*
 * Sets the tenant and site aliases on a WebRequestContext. A SiteAwareDTO already stored on the
 * request comes first. Without one, the SITE_DOMAIN header is parsed as a URI and its host and
 * port form the key into a local cache. On a cache miss, TenantClientService is asked for the
 * aliases and any non-null answer is cached. putSiteAwareCache fills the same cache with the same
 * key format, so later requests for that host and port skip the remote lookup.
 */
package io.lanrara.common.web.request.resolver;

import io.lanrara.common.cache.LocalCacheManager;
import io.lanrara.common.util.RequestUtil;
import io.lanrara.common.web.request.WebRequestContext;
import io.lanrara.common.web.request.data.SiteAwareDTO;
import io.lanrara.endpoint.tenant.TenantClientService;

import java.net.URI;
import java.net.URISyntaxException;

import javax.cache.Cache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.WebRequest;

public class SiteAwareResolver implements RequestAttributeResolver<SiteAwareDTO> {
    private static final Logger log = LoggerFactory.getLogger(SiteAwareResolver.class);
    public static final String SITE_AWARE_ATTR_NAME = "rcmSiteAware";
    public static final String SITE_AWARE_HEADER_NAME = "SITE_DOMAIN";
    private final TenantClientService tenantClientService;
    private final LocalCacheManager cacheManager;
    private final Cache<String, SiteAwareDTO> cache;

    public SiteAwareResolver(TenantClientService tenantClientService, LocalCacheManager cacheManager) {
        this.tenantClientService = tenantClientService;
        this.cacheManager = cacheManager;
        // The cache is created once in the constructor, under the name "site-aware", and shared by
        // every call to resolve on this instance.
        cache = this.cacheManager.getOrCreateCache("site-aware", 2592000, 1000, String.class, SiteAwareDTO.class);
    }

    @Override
    public boolean canHandle(Class<SiteAwareDTO> clazz) {
        return clazz.equals(SiteAwareDTO.class);
    }

    private String buildCacheKey(String domain, int port) {
        return domain + ":" + port;
    }

    @Override
    public void resolve(WebRequestContext context) {
        WebRequest request = context.getWebRequest();
        SiteAwareDTO siteAware = (SiteAwareDTO) request.getAttribute(SITE_AWARE_ATTR_NAME, RequestAttributes.SCOPE_REQUEST);
        // A DTO stored as a request attribute wins, so neither the header nor the cache is
        // consulted.
        if (siteAware != null) {
            context.setTenantAlias(siteAware.getTenantAlias());
            context.setSiteAlias(siteAware.getSiteAlias());
        } else if (context.getRequest().getHeader(SITE_AWARE_HEADER_NAME) != null) {
            String requestURI = context.getRequest().getHeader(SITE_AWARE_HEADER_NAME);
            try {
                // A malformed header is caught below. It only prints a stack trace and leaves the
                // aliases unset.
                URI uri = new URI(requestURI);
                String domain = uri.getHost();
                int port = uri.getPort();
                String cacheKey = buildCacheKey(domain, port);
                if (cache.containsKey(cacheKey)) {
                    siteAware = cache.get(cacheKey);
                    context.setTenantAlias(siteAware.getTenantAlias());
                    context.setSiteAlias(siteAware.getSiteAlias());
                } else {
                    // On a miss the tenant service is asked. A null answer caches nothing and
                    // leaves the context untouched, so the next request with the same header asks
                    // again.
                    SiteAwareDTO result = tenantClientService.resolveSiteAware(domain, port);
                    if (result != null) {
                        if (!cache.containsKey(cacheKey)) {
                            cache.put(buildCacheKey(domain, port), result);
                        }
                        context.setTenantAlias(result.getTenantAlias());
                        context.setSiteAlias(result.getSiteAlias());
                    }

                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Removes the session-scoped attribute stored under SITE_AWARE_ATTR_NAME.
     */
    @Override
    public void clearSessionAttribute(WebRequest request) {
        RequestUtil.removeSessionAttribute(request, SITE_AWARE_ATTR_NAME);
    }

    @Override
    public int getOrder() {
        return ResolverOrder.SITE_AWARE_RESOLVER;
    }

    /**
     * Lets callers seed the cache so that resolve finds the aliases without the tenant service. An
     * existing entry for the same host and port is overwritten.
     */
    public void putSiteAwareCache(String domain, int port, SiteAwareDTO siteAwareDTO) {
        cache.put(buildCacheKey(domain, port), siteAwareDTO);
    }

}
