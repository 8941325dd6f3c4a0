/*
 * Exposes a Long id; by default the name reads as null and setting it is ignored unless
 * overridden.
 */
package io.lanrara.common.jpa.domain.template;

import java.io.Serializable;

public interface EssentialEntity<T> extends Serializable {
    Long getId();

    default String getName() {
        return null;
    }

    default void setName(String name) {
    }
}
