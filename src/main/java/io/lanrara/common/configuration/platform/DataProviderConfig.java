/*
 * Spring builds this configuration with the search-provider property, JPA when it is absent, and
 * the constructor copies it into a static field that static callers read.
 */
package io.lanrara.common.configuration.platform;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/** Which engine the search services query: JPA (default) or the Hibernate Search index. */
@Configuration
public class DataProviderConfig {
    /**
     * Static, so callers need no bean; it reads JPA until the constructor has run.
     */
    private static SearchProvider searchProvider = SearchProvider.JPA;

    /**
     * Spring converts the property text to the enum constant of the same name, such as HIBERNATE;
     * text that matches no constant fails startup.
     */
    public DataProviderConfig(@Value("${platform.config.data.search-provider:JPA}") SearchProvider provider) {
        DataProviderConfig.searchProvider = provider;
    }

    public static SearchProvider getSearchProvider() {
        return searchProvider;
    }

    public static boolean useHibernateSearch() {
        return searchProvider == SearchProvider.HIBERNATE;
    }
}
