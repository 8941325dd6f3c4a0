/*
 * Serializable request listing the aliases of groups to delete. It can be built empty and filled
 * by setter, or built in one call through the all-args constructor.
 */
package io.lanrara.cms.group.data;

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
public class GroupDeleteRequest implements Serializable {

    protected List<String> groupAliases;
}
