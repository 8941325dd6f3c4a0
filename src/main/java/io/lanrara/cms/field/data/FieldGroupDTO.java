/*
 * Serializable field-group carrier holding only a Long id, with Lombok accessors.
 */
package io.lanrara.cms.field.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class FieldGroupDTO implements Serializable {

    protected Long id;
}
