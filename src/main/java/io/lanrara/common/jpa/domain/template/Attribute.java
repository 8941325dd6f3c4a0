/*
 * Contract for objects with a readable and writable String name and value.
 */
package io.lanrara.common.jpa.domain.template;

public interface Attribute<T> {
    String getName();

    void setName(String name);

    String getValue();

    void setValue(String value);
}
