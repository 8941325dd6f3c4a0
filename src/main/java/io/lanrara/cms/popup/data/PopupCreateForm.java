/*
 * Empty serializable form type; it declares no fields and carries no data.
 */
package io.lanrara.cms.popup.data;

import java.io.Serializable;

public class PopupCreateForm implements Serializable {
}
