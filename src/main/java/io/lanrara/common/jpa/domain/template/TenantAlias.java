/*
 * Tenant alias accessors plus a fluent withTenantAlias that returns this cast to T, so T must be
 * the implementing class or callers get ClassCastException.
 */
package io.lanrara.common.jpa.domain.template;

public interface TenantAlias<T> {
    String getTenantAlias();

    void setTenantAlias(String tenantAlias);

    @SuppressWarnings("unchecked")
    default T withTenantAlias(String tenantAlias) {
        setTenantAlias(tenantAlias);
        return (T) this;
    }
}
