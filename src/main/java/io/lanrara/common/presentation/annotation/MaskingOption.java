/*
 * A nested-only masking choice: a MaskingType plus a padding count that defaults to zero.
 */
package io.lanrara.common.presentation.annotation;

import io.lanrara.common.presentation.type.MaskingType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface MaskingOption {
    MaskingType type();

    int padding() default 0;
}
