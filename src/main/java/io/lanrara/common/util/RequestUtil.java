/*
 * Stores and removes HTTP session attributes through Spring's request attributes: one uses the
 * request bound to the current thread, the other a WebRequest passed in.
 */
package io.lanrara.common.util;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.WebRequest;

public class RequestUtil {

    /** Stores the value in the session of the current request. */
    public static void setSessionAttribute(String name, Object value) {
        // currentRequestAttributes throws IllegalStateException when no request is bound to the
        // thread, as in code running outside a web request.
        RequestContextHolder.currentRequestAttributes().setAttribute(name, value, RequestAttributes.SCOPE_SESSION);
    }

    public static void removeSessionAttribute(WebRequest request, String name) {
        request.removeAttribute(name, RequestAttributes.SCOPE_SESSION);
    }
}
