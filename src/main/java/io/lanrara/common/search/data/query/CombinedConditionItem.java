/*
 * Combines several query conditions into one JPA predicate joined by OR or AND. It also builds an
 * OR of equality conditions from a comma-separated value string.
 */
package io.lanrara.common.search.data.query;

import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.jpa.query.type.QueryConditionType;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CombinedConditionItem extends QueryConditionItem {
    private final ConditionOperatorType operator;
    private final List<QueryConditionItem> items;

    public CombinedConditionItem(ConditionOperatorType operator, List<QueryConditionItem> items) {
        this.operator = operator;
        this.items = items;
    }

    /** "a,b" matches name = a OR name = b. */
    public static QueryConditionItem anyOfSplitValues(String name, String values) {
        // StringUtils.split skips empty tokens, and the filter drops tokens that are only spaces
        // after trimming. So " a, ,b " gives exactly two items: name = a OR name = b.
        return new CombinedConditionItem(ConditionOperatorType.OR, Arrays.stream(StringUtils.split(values, ','))
                .map(String::trim).filter(StringUtils::isNotEmpty)
                .map(value -> (QueryConditionItem) new SingleConditionItem(name, QueryConditionType.EQUAL, value)).toList());
    }

    @Override
    public Predicate toPredicate(Root<?> root, CriteriaBuilder cb) {
        Predicate[] predicates = items.stream().map(item -> item.toPredicate(root, cb)).toArray(Predicate[]::new);
        // Any operator other than OR is treated as AND. Under JPA, OR over an empty array is a
        // false predicate and AND over an empty array is a true one.
        return operator == ConditionOperatorType.OR ? cb.or(predicates) : cb.and(predicates);
    }
}
