/*
 * A serializable id, name and value triple with Lombok accessors, plus with-methods that set a
 * field and return this for chaining.
 */
package io.lanrara.common.jpa.domain.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class AttributeDTO implements Serializable {

    private Long id;
    private String name;
    private String value;

    public AttributeDTO withId(Long id) {
        this.id = id;
        return this;
    }

    public AttributeDTO withName(String name) {
        this.name = name;
        return this;
    }

    public AttributeDTO withValue(String value) {
        this.value = value;
        return this;
    }
}
