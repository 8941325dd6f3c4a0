/*
 * A marker interface with no members for implementers to supply.
 */
package io.lanrara.common.jpa.domain.template;

public interface EnhancedTemplate {
}
