/*
 * Serializable form listing the Long ids of pages to delete. The list stays null until set.
 */
package io.lanrara.cms.page.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PageDeleteForm implements Serializable {
    protected List<Long> ids;
}
