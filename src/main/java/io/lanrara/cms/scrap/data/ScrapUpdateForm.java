/*
 * Serializable update form carrying only the Long id of the scrap to change.
 */
package io.lanrara.cms.scrap.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ScrapUpdateForm implements Serializable {
    protected Long id;
}
