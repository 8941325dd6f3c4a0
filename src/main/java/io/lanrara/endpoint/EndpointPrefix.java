/*
 * Holds the fixed list of URL path prefixes marked as preserved, each beginning with a slash, in
 * one public static array.
 */
package io.lanrara.endpoint;

import io.lanrara.common.util.ArrayUtil;

public class EndpointPrefix {
    public static final String[] PRESERVED_URL_PREFIX = ArrayUtil.make(
            "/cms",
            "/tenant",
            "/user",
            "/customer",
            "/admin",
            "/event",
            "/asset",
            "/static-resources",
            "/catalog",
            "/order",
            "/promotion",
            "/payment",
            "/translate",
            "/common"
    );
}
