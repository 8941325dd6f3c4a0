/*
 * Serializable bean with a protected Long id and Lombok-generated accessors.
 */
package io.lanrara.template.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
public class TemplateDTO implements Serializable {
    protected Long id;
}
