/*
 * A method annotation readable at runtime, with stage, value and description strings, each empty
 * by default.
 */
package io.lanrara.common.documentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RestEndpoint {
    String stage() default "";
    String value() default "";
    String description() default "";
}
