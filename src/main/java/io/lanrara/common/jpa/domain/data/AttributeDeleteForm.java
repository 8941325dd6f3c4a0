/*
 * A serializable form holding a list of Long ids; Lombok gives it an empty constructor and one
 * taking the list.
 */
package io.lanrara.common.jpa.domain.data;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class AttributeDeleteForm implements Serializable {

    private List<Long> ids;
}
