/*
 * Empty serializable form type; it declares no fields and carries no data.
 */
package io.lanrara.cms.scrap.data;

import java.io.Serializable;

public class ScrapCreateForm implements Serializable {
}
