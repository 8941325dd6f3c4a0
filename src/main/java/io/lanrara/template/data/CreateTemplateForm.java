/*
 * Serializable form type with no declared fields; only the type is passed.
 */
package io.lanrara.template.data;

import java.io.Serializable;

public class CreateTemplateForm implements Serializable {
}
