package io.lanrara.common.web.request.resolver;

import io.lanrara.common.security.auth.data.SimpleAuthentication;
import io.lanrara.common.web.request.WebRequestContext;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public final class SecurityContextResolver {

    private SecurityContextResolver() {
    }

    /**
     * The SimpleAuthentication a front filter put as principal into Spring Security's context; else,
     * inside a web request, an anonymous one carrying the request's tenant; else null.
     */
    public static SimpleAuthentication getAuthentication() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication != null && authentication.getPrincipal() instanceof SimpleAuthentication simple) {
            return simple;
        }
        WebRequestContext context = WebRequestContext.getContext();
        if (context == null) return null;
        SimpleAuthentication anonymous = new SimpleAuthentication();
        anonymous.setAnonymous(true);
        anonymous.setTenantAlias(context.getTenantAlias());
        return anonymous;
    }
}
