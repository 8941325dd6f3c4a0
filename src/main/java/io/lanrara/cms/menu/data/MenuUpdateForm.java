/*
 * Serializable update form carrying only the Long id of the menu to change.
 */
package io.lanrara.cms.menu.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class MenuUpdateForm implements Serializable {
    protected Long id;
}
