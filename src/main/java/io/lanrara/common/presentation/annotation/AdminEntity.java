/*
 * A runtime annotation on types that gives an entity's display name, an optional header property
 * (empty by default), and override arrays for main actions, field metadata and form actions, which
 * all default to empty.
 */
package io.lanrara.common.presentation.annotation;

import io.lanrara.common.presentation.type.FormActionType;
import io.lanrara.common.presentation.type.MainActionType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdminEntity {
    String name();

    String headerProperty() default "";

    // Empty: keep the default actions.
    MainActionType[] overrideMainActions() default {};

    /**
     * Each entry overrides the header settings of one property, named by propertyName.
     */
    OverrideMetadata[] overrideFieldMetadata() default {};

    FormActionType[] overrideEntityFormActions() default {};
}
