/*
 * Spring hands this bean the ApplicationContext at startup, and it keeps it in a static field so
 * that static code can fetch beans by type, or by name and type.
 */
package io.lanrara.common.configuration;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/** Lets static helpers look up beans. */
@Component
public class ApplicationContextHolder implements ApplicationContextAware {

    /**
     * Null until Spring has created this bean, so a getBean call before that throws
     * NullPointerException.
     */
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static <T> T getBean(Class<T> type) {
        return context.getBean(type);
    }

    public static <T> T getBean(String name, Class<T> type) {
        return context.getBean(name, type);
    }
}
