package io.lanrara.cms.group.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Serializable group carrier holding only a string alias, with Lombok accessors.
 */
@Getter
@Setter
@NoArgsConstructor
public class GroupDTO implements Serializable {

    protected String alias;
}
