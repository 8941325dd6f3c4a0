/*
 * A runtime field annotation that carries a field's display name, presentation type and order,
 * which are required, and optional nested settings for enumeration, header, modifiability, masking
 * and tab. It also carries a default value string and required and read-only flags, both false
 * unless set.
 */
package io.lanrara.common.presentation.annotation;

import io.lanrara.common.presentation.type.ModifiableType;
import io.lanrara.common.presentation.type.PresentationFieldType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AdminField {
    String name();

    PresentationFieldType fieldType();

    int order();

    // The optional nested settings are arrays: empty means not set.
    Enumeration[] enumeration() default {};

    String defaultValue() default "";

    HeaderField[] headerField() default {};

    ModifiableType[] modifiableType() default {};

    boolean required() default false;

    boolean readOnly() default false;

    MaskingOption[] masking() default {};

    ViewTab[] tab() default {};
}
