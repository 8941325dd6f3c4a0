/*
 * A field annotation kept at runtime for reflection, with name, description and example strings
 * that default to empty.
 */
package io.lanrara.common.documentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RestDataField {
    String name() default "";
    String description() default "";
    String example() default "";
}
