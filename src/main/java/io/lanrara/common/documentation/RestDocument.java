/*
 * A type annotation readable at runtime, with project and value strings that are empty unless set.
 */
package io.lanrara.common.documentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RestDocument {
    String project() default "";
    String value() default "";
}
