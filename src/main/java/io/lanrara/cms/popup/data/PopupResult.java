/*
 * Empty serializable result type; it declares no fields and carries no data.
 */
package io.lanrara.cms.popup.data;

import java.io.Serializable;

public class PopupResult implements Serializable {
}
