/*
 * Holds getOrder() values for request resolvers; a lower value runs earlier.
 */
package io.lanrara.common.web.request.resolver;

public final class ResolverOrder {

    public static final int SITE_AWARE_RESOLVER = 100;

    private ResolverOrder() {
    }
}
