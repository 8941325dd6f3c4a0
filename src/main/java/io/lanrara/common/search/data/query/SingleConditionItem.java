/*
 * Turns one named condition into a JPA predicate. The name is resolved to an entity path by the
 * inherited path helper, then compared by LIKE, IN or equality, depending on the condition type.
 */
package io.lanrara.common.search.data.query;

import io.lanrara.common.jpa.query.type.QueryConditionType;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;

public class SingleConditionItem extends QueryConditionItem {
    private final String name;
    private final QueryConditionType type;
    private final Object value;

    public SingleConditionItem(String name, QueryConditionType type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    /** Case-insensitive "contains". */
    public static QueryConditionItem like(String name, String value) {
        return new SingleConditionItem(name, QueryConditionType.LIKE, value);
    }

    @Override
    public Predicate toPredicate(Root<?> root, CriteriaBuilder cb) {
        Path<Object> path = path(root, name);
        switch (type) {
            case LIKE:
                // The column is read as text and both sides are lowercased, with the value wrapped
                // in % on each side. So "Ab" matches "xaBy", and a null value is matched as the
                // text "null".
                return cb.like(cb.lower(path.as(String.class)), "%" + String.valueOf(value).toLowerCase() + "%");
            case IN:
                // For IN, the value must be a Collection, or the cast fails.
                Collection<?> values = (Collection<?>) value;
                // An empty collection gives cb.disjunction(), which is always false, so no row
                // matches.
                return values.isEmpty() ? cb.disjunction() : path.in(values);
            default:
                // Every other condition type falls back to plain equality.
                return cb.equal(path, value);
        }
    }
}
