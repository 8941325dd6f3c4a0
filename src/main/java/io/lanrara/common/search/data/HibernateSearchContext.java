/*
 * Runs a search context against the full-text index instead of JPA criteria. getResult opens a
 * search session and builds one predicate through a HibernateSearchPredicateHolder in a fixed
 * order: keyword, then explicit conditions, then extension handlers. It then fetches the page the
 * inherited getPageable describes and derives the page count from the hit total. Conditions and
 * keyword fields are inherited state, so addSearchPredicate calls must come before getResult.
 */
package io.lanrara.common.search.data;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.jpa.query.type.QueryConditionType;
import io.lanrara.common.web.request.data.SearchFormWrapper;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.SessionFactory;
import org.hibernate.resource.jdbc.spi.PhysicalConnectionHandlingMode;
import org.hibernate.search.engine.search.predicate.SearchPredicate;
import org.hibernate.search.engine.search.predicate.dsl.SearchPredicateFactory;
import org.hibernate.search.engine.search.query.SearchResult;
import org.hibernate.search.mapper.orm.Search;
import org.hibernate.search.mapper.orm.scope.SearchScope;
import org.hibernate.search.mapper.orm.session.SearchSession;
import org.springframework.data.domain.Pageable;
import org.springframework.orm.jpa.EntityManagerFactoryUtils;

/**
 * The same search as {@link SimpleSearchContext}, run on the Hibernate Search index: the keyword
 * is a "contains" wildcard on the keyword fields, the predicates and the extension handlers' ones
 * are index field predicates. Hits come in relevance order.
 */
public class HibernateSearchContext<T, F> extends SimpleSearchContext<T> {

    public HibernateSearchContext(Class<T> entityClass) {
        // With no form there is no keyword, no paging properties and no handler predicates, so
        // only added conditions filter.
        super(entityClass, null);
    }

    public HibernateSearchContext(Class<T> entityClass, F searchForm, String... keywordFields) {
        super(entityClass, searchForm, keywordFields);
    }

    @Override
    public HibernateSearchContext<T, F> addSearchPredicate(ConditionOperatorType operator, String field, QueryConditionType type, Object value) {
        // Overridden only to narrow the return type, so chained calls keep the Hibernate Search
        // methods available.
        super.addSearchPredicate(operator, field, type, value);
        return this;
    }

    /**
     * On the current transaction's (or request's) EntityManager; outside of both, on a new session
     * that gives its connection back after each statement.
     */
    public SearchSession getSearchSession() {
        EntityManagerFactory factory = ApplicationContextHolder.getBean(EntityManagerFactory.class);
        // Spring returns null here when no EntityManager is bound to the current thread's
        // transaction or request.
        EntityManager entityManager = EntityManagerFactoryUtils.getTransactionalEntityManager(factory);
        if (entityManager == null) {
            // Delayed acquisition and release after each statement keep this fallback session from
            // holding a connection between queries.
            entityManager = factory.unwrap(SessionFactory.class).withOptions()
                    .connectionHandlingMode(PhysicalConnectionHandlingMode.DELAYED_ACQUISITION_AND_RELEASE_AFTER_STATEMENT)
                    .openSession();
        }
        return Search.session(entityManager);
    }

    public HibernateSearchResult<T> getResult() {
        SearchSession session = getSearchSession();
        // The scope ties the predicate factory and the query to entityClass's index.
        SearchScope<T> scope = session.scope(entityClass);
        SearchPredicateFactory f = scope.predicate();
        HibernateSearchPredicateHolder holder = new HibernateSearchPredicateHolder(f);
        String keyword = getKeyword();
        // A keyword predicate needs both non-blank text and at least one keyword field.
        if (StringUtils.isNotBlank(keyword) && keywordFields.length > 0) {
            // Backslash-escapes *, ? and backslash so they match literally, then wraps the keyword
            // in * to match it anywhere; keyword a*b becomes the pattern *a\*b*.
            String pattern = "*" + keyword.replaceAll("([*?\\\\])", "\\\\$1") + "*";
            // The should clauses OR the fields, so a hit in any keyword field matches; as the
            // first predicate added, this bool becomes the base of the fold.
            holder.addPredicate(f.bool(b -> {
                for (String field : keywordFields) b.should(f.wildcard().field(field).matching(pattern));
            }).toPredicate());
        }
        // Each condition folds with everything before it, keyword included: keyword K followed by
        // an OR condition C yields K or C, which widens the keyword match rather than narrowing
        // it.
        for (Condition c : conditions) {
            holder.addPredicate(c.operator(), toPredicate(f, c));
        }
        // Only wrapped forms reach the handlers; the explicit condition field names are passed
        // along as explicitFilterNames.
        if (searchForm instanceof SearchFormWrapper<?> wrapper) {
            holder = getExtensionManager().addHibernateSearchPredicates(entityClass, wrapper,
                    getExplicitFilterNames().toArray(new String[0]), f, holder);
        }
        Pageable pageable = getPageable();
        // isPaged is checked first because an unpaged Pageable throws on getOffset and
        // getPageSize; unpaged fetches from offset 0 with a null limit, which returns every hit.
        SearchResult<T> result = session.search(scope).where(holder.getPredicate())
                .fetch(pageable.isPaged() ? (int) pageable.getOffset() : 0, pageable.isPaged() ? pageable.getPageSize() : null);
        long total = result.total().hitCount();
        // Ceiling division: 45 hits at size 20 gives (45 + 19) / 20 = 3 pages, and 0 hits gives 0
        // pages; unpaged always reports 1.
        int totalPage = pageable.isPaged() ? (int) ((total + pageable.getPageSize() - 1) / pageable.getPageSize()) : 1;
        return new HibernateSearchResult<>(result, total, totalPage);
    }

    private SearchPredicate toPredicate(SearchPredicateFactory f, Condition c) {
        switch (c.type()) {
            case IN:
                // The value must be a Collection or this cast throws ClassCastException; an empty
                // collection becomes matchNone, so the condition filters out every hit.
                Collection<?> values = (Collection<?>) c.value();
                return values.isEmpty() ? f.matchNone().toPredicate() : f.terms().field(c.field()).matchingAny(values).toPredicate();
            case LIKE:
                // Unlike the keyword, this value is not escaped, so * or ? inside it act as
                // wildcards.
                return f.wildcard().field(c.field()).matching("*" + c.value() + "*").toPredicate();
            default:
                // EQUAL, and any other type, uses a match predicate, which on analyzed fields
                // compares analyzed terms rather than the raw string.
                return f.match().field(c.field()).matching(c.value()).toPredicate();
        }
    }
}
