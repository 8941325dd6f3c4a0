/*
 * Empty serializable form type; it declares no fields and carries no data.
 */
package io.lanrara.cms.field.data;

import java.io.Serializable;

public class FieldGroupCreateForm implements Serializable {
}
