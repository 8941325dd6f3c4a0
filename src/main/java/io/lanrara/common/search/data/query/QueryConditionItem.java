package io.lanrara.common.search.data.query;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import org.apache.commons.lang3.StringUtils;

/** One condition of a JPA criteria query. */
public abstract class QueryConditionItem {

    public abstract Predicate toPredicate(Root<?> root, CriteriaBuilder cb);

    /** The entity path of a name: "userId:user.id" (search name:path) or just "siteType". */
    protected static Path<Object> path(Root<?> root, String name) {
        String property = StringUtils.contains(name, ':') ? StringUtils.substringAfter(name, ":") : name;
        Path<Object> path = root.get(StringUtils.substringBefore(property, "."));
        for (String part : StringUtils.split(StringUtils.substringAfter(property, "."), '.')) {
            path = path.get(part);
        }
        return path;
    }
}
