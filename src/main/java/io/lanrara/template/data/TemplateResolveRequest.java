/*
 * Serializable request type with no fields; only its class is meaningful.
 */
package io.lanrara.template.data;

import java.io.Serializable;

public class TemplateResolveRequest implements Serializable {
}
