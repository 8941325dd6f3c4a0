/*
 * Serializable update form carrying only the Long id of the popup to change.
 */
package io.lanrara.cms.popup.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PopupUpdateForm implements Serializable {
    protected Long id;
}
