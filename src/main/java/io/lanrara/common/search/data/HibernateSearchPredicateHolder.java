/*
 * Accumulates predicates into one as callers add them, with no grouping: A, then OR B, then AND C
 * gives (A or B) and C. HibernateSearchContext and every extension handler share one instance in
 * turn.
 */
package io.lanrara.common.search.data;

import io.lanrara.common.jpa.query.type.ConditionOperatorType;

import org.hibernate.search.engine.search.predicate.SearchPredicate;
import org.hibernate.search.engine.search.predicate.dsl.SearchPredicateFactory;

/** Folds predicates left to right: each one is ANDed or ORed with everything added before it. */
public class HibernateSearchPredicateHolder {
    private final SearchPredicateFactory factory;
    /**
     * Null until the first add; after that it holds the whole fold so far.
     */
    private SearchPredicate predicate;

    public HibernateSearchPredicateHolder(SearchPredicateFactory factory) {
        this.factory = factory;
    }

    public HibernateSearchPredicateHolder addPredicate(SearchPredicate predicate) {
        return addPredicate(ConditionOperatorType.AND, predicate);
    }

    public HibernateSearchPredicateHolder addPredicate(ConditionOperatorType operator, SearchPredicate predicate) {
        // The first predicate's operator is ignored, so a leading OR still restricts results just
        // as an AND would.
        if (this.predicate == null) {
            this.predicate = predicate;
        } else if (operator == ConditionOperatorType.OR) {
            this.predicate = factory.or(this.predicate, predicate).toPredicate();
        } else {
            this.predicate = factory.and(this.predicate, predicate).toPredicate();
        }
        return this;
    }

    /** Everything added, or match-all when nothing was. */
    public SearchPredicate getPredicate() {
        // Does not store the match-all predicate, so a later add still starts from the first real
        // predicate.
        return predicate == null ? factory.matchAll().toPredicate() : predicate;
    }
}
