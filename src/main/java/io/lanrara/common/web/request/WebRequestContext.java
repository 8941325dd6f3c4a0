package io.lanrara.common.web.request;

import jakarta.servlet.http.HttpServletRequest;
import lombok.Getter;
import lombok.Setter;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletWebRequest;
import org.springframework.web.context.request.WebRequest;

/**
 * What the request attribute resolvers found for the current request, kept as a request attribute.
 * getContext() is null outside a web request (e.g. Kafka listeners) or before the resolvers ran.
 */
@Getter
@Setter
public class WebRequestContext {

    public static final String ATTR_NAME = WebRequestContext.class.getName();

    private final HttpServletRequest request;
    private final WebRequest webRequest;
    private String tenantAlias;
    private String siteAlias;

    public WebRequestContext(HttpServletRequest request) {
        this.request = request;
        this.webRequest = new ServletWebRequest(request);
    }

    public static WebRequestContext getContext() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        return attributes == null ? null : (WebRequestContext) attributes.getAttribute(ATTR_NAME, RequestAttributes.SCOPE_REQUEST);
    }

    /** Creates the context of the given request and binds it to that request. */
    public static WebRequestContext create(HttpServletRequest request) {
        WebRequestContext context = new WebRequestContext(request);
        request.setAttribute(ATTR_NAME, context);
        return context;
    }

    public static void clear(HttpServletRequest request) {
        request.removeAttribute(ATTR_NAME);
    }
}
