package io.lanrara.common.extension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Makes the class a bean and a handler of the manager bean named {@link #manager()}. Handlers run
 * in ascending priority order.
 */
@Component
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RegisterExtensionHandler {

    String manager();

    int priority() default 0;
}
