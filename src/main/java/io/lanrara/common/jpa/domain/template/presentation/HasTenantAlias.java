/*
 * A generic marker interface with no methods to implement.
 */
package io.lanrara.common.jpa.domain.template.presentation;

public interface HasTenantAlias<T> {
}
