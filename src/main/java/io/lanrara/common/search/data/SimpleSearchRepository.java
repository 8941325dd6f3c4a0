/*
 * The base repository interface, which adds a context-driven findAll; @NoRepositoryBean stops
 * Spring Data from creating a repository instance for this interface itself.
 */
package io.lanrara.common.search.data;

import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/** Base of the repositories; implemented by {@link DefaultSimpleSearchRepository}. */
@NoRepositoryBean
public interface SimpleSearchRepository<T, ID> extends JpaRepository<T, ID> {

    Page<T> findAll(SimpleSearchContext<T> context);
}
