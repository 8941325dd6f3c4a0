/*
 * Serializable update request giving a join field's Long id together with its group alias, with
 * Lombok accessors.
 */
package io.lanrara.cms.group.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class GroupJoinFieldUpdateRequest implements Serializable {

    protected Long id;
    protected String groupAlias;
}
