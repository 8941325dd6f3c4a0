/*
 * A field or method annotation kept at runtime, carrying a name and a comment that are empty by
 * default.
 */
package io.lanrara.common.jpa.domain.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Description {
    String name() default "";

    String comment() default "";
}
