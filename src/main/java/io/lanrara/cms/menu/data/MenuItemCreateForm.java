/*
 * Empty serializable form type; it declares no fields and carries no data.
 */
package io.lanrara.cms.menu.data;

import java.io.Serializable;

public class MenuItemCreateForm implements Serializable {
}
