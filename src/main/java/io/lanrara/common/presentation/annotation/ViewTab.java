/*
 * A nested-only annotation, usable only inside other annotations, that selects a tab by
 * TabEnumType.
 */
package io.lanrara.common.presentation.annotation;

import io.lanrara.common.presentation.type.TabEnumType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ViewTab {
    TabEnumType type();
}
