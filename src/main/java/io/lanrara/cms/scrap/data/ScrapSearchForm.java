/*
 * Empty serializable search form; it declares no fields and carries no data.
 */
package io.lanrara.cms.scrap.data;

import java.io.Serializable;

public class ScrapSearchForm implements Serializable {
}
