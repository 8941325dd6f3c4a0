/*
 * A generic search-form marker interface that declares no methods.
 */
package io.lanrara.common.jpa.domain.template.searchform;

public interface UserMappingSearchForm<T> {
}
