/*
 * Empty serializable form type; it declares no fields and carries no data.
 */
package io.lanrara.cms.page.data;

import java.io.Serializable;

public class PageCreateForm implements Serializable {
}
