/*
 * Declares a Boolean active flag through a getter and setter pair.
 */
package io.lanrara.common.jpa.domain.template;

public interface SoftDelete<T> {
    Boolean getActive();

    void setActive(Boolean active);
}
