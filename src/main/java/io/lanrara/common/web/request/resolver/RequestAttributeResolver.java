package io.lanrara.common.web.request.resolver;

import io.lanrara.common.web.request.WebRequestContext;

import org.springframework.core.Ordered;
import org.springframework.web.context.request.WebRequest;

/**
 * Fills the WebRequestContext of a request. The beans of this type run once per request, lowest
 * getOrder() first (see WebRequestContextConfiguration).
 */
public interface RequestAttributeResolver<T> extends Ordered {

    boolean canHandle(Class<T> clazz);

    void resolve(WebRequestContext context);

    default void clearSessionAttribute(WebRequest request) {
    }
}
