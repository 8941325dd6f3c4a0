/*
 * Serializable create request naming the target group by its string alias, with Lombok accessors.
 */
package io.lanrara.cms.group.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class GroupJoinFieldCreateRequest implements Serializable {

    protected String groupAlias;
}
