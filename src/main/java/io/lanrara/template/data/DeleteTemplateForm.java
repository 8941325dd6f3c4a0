/*
 * Serializable form holding a protected list of Long ids with Lombok accessors; the list is null
 * until set.
 */
package io.lanrara.template.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class DeleteTemplateForm implements Serializable {
    protected List<Long> ids;
}
