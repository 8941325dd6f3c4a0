/*
 * A Spring Data JPA repository base that adds a findAll taking a SimpleSearchContext; the context
 * supplies both the criteria specification and the paging.
 */
package io.lanrara.common.search.data;

import jakarta.persistence.EntityManager;

import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;

/** The repositoryBaseClass of the platform's JPA repositories. */
public class DefaultSimpleSearchRepository<T, ID> extends SimpleJpaRepository<T, ID> implements SimpleSearchRepository<T, ID> {

    public DefaultSimpleSearchRepository(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);
    }

    @Override
    public Page<T> findAll(SimpleSearchContext<T> context) {
        // An unpaged Pageable from the context returns every match in one page, still sorted.
        return findAll(context.toSpecification(), context.getPageable());
    }
}
