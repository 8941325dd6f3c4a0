/*
 * String accessor pairs for a site alias and a tenant alias.
 */
package io.lanrara.common.jpa.domain.template;

public interface SiteAware {
    String getSiteAlias();

    void setSiteAlias(String siteAlias);

    String getTenantAlias();

    void setTenantAlias(String tenantAlias);
}
