/*
 * Serializable search form declaring no fields, so instances carry no data.
 */
package io.lanrara.template.data;

import java.io.Serializable;

public class TemplateSearchForm implements Serializable {
}
