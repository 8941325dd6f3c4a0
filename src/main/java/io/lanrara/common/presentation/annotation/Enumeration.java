/*
 * A nested-only annotation (empty @Target) that names an enum type as a string.
 */
package io.lanrara.common.presentation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Enumeration {
    String enumType();
}
