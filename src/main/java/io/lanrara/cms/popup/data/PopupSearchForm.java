/*
 * Empty serializable search form; it declares no fields and carries no data.
 */
package io.lanrara.cms.popup.data;

import java.io.Serializable;

public class PopupSearchForm implements Serializable {
}
