/*
 * The two engines DataProviderConfig can select; JPA is its default.
 */
package io.lanrara.common.configuration.platform;

public enum SearchProvider {
    JPA,
    HIBERNATE
}
