/*
 * Serializable update request giving a grade's Long id together with its group alias, with Lombok
 * accessors.
 */
package io.lanrara.cms.group.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class GroupGradeUpdateRequest implements Serializable {

    protected Long id;
    protected String groupAlias;
}
