/*
 * Collects the inputs of one entity search and turns them into a JPA Specification and a Pageable,
 * which DefaultSimpleSearchRepository passes to findAll. The specification ANDs three groups: the
 * keyword and explicit conditions folded left to right, equality or IN filters from a
 * FieldsSearchForm's fields, and the extension handlers' query items. Form properties are looked
 * up by bean property name whenever they are needed, so the form is read when the specification
 * runs, not at construction.
 */
package io.lanrara.common.search.data;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.jpa.query.type.QueryConditionType;
import io.lanrara.common.search.data.extension.SearchServiceExtensionManager;
import io.lanrara.common.search.data.query.QueryConditionItem;
import io.lanrara.common.search.data.query.SingleConditionItem;
import io.lanrara.common.web.request.data.FieldsSearchForm;
import io.lanrara.common.web.request.data.SearchFormWrapper;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;

/**
 * One search over an entity, built from a search form. The form's optional properties page
 * (0-based), size, sort ("name", "-name" or "name,desc"; a list or one entry) and keyword drive
 * paging, order and the keyword match on the keyword fields; without a size every match is
 * returned. A FieldsSearchForm's own fields filter the same-named entity attributes.
 */
public class SimpleSearchContext<T> {

    /**
     * One explicit filter; its operator says how it joins the filters folded before it.
     */
    protected record Condition(ConditionOperatorType operator, String field, QueryConditionType type, Object value) {
    }

    protected final Class<T> entityClass;
    /**
     * Any bean, or null; only its readable page, size, sort and keyword properties matter, plus
     * whether it is a FieldsSearchForm or a SearchFormWrapper.
     */
    protected final Object searchForm;
    protected final String[] keywordFields;
    /**
     * Insertion order matters, because conditions fold in the order they were added.
     */
    protected final List<Condition> conditions = new ArrayList<>();

    public SimpleSearchContext(Class<T> entityClass, Object searchForm, String... keywordFields) {
        this.entityClass = entityClass;
        this.searchForm = searchForm;
        // Null varargs become an empty array, so later length checks need no null test.
        this.keywordFields = keywordFields == null ? new String[0] : keywordFields;
    }

    /** A null value adds no condition. */
    public SimpleSearchContext<T> addSearchPredicate(ConditionOperatorType operator, String field, QueryConditionType type, Object value) {
        // The same field may be added more than once; every copy applies and is listed again in
        // the explicit filter names.
        if (value != null) conditions.add(new Condition(operator, field, type, value));
        return this;
    }

    public Specification<T> toSpecification() {
        // The lambda runs when the repository executes the query, so the form and conditions are
        // read at that time, not when toSpecification is called.
        return (root, query, cb) -> {
            List<Predicate> predicates = new ArrayList<>();
            Predicate folded = null;
            String keyword = getKeyword();
            if (StringUtils.isNotBlank(keyword) && keywordFields.length > 0) {
                // Builds one like item per keyword field and ORs them, so a match in any keyword
                // field is enough.
                folded = cb.or(Arrays.stream(keywordFields).map(f -> SingleConditionItem.like(f, keyword).toPredicate(root, cb)).toArray(Predicate[]::new));
            }
            for (Condition c : conditions) {
                Predicate p = new SingleConditionItem(c.field(), c.type(), c.value()).toPredicate(root, cb);
                // Same left-to-right fold as HibernateSearchPredicateHolder: keyword K, then AND
                // A, then OR B gives (K and A) or B. Without a keyword, the first condition
                // becomes the base whatever its operator.
                folded = folded == null ? p : c.operator() == ConditionOperatorType.OR ? cb.or(folded, p) : cb.and(folded, p);
            }
            // The fold is added as a single predicate, so an OR inside it never widens the field
            // or handler filters ANDed after it.
            if (folded != null) predicates.add(folded);
            addFieldPredicates(root, cb, predicates);
            if (searchForm instanceof SearchFormWrapper<?> wrapper) {
                for (QueryConditionItem item : getExtensionManager().createQueryItems(entityClass, wrapper)) {
                    predicates.add(item.toPredicate(root, cb));
                }
            }
            // An empty array gives a conjunction of nothing, which JPA treats as true, so every
            // row matches.
            return cb.and(predicates.toArray(new Predicate[0]));
        };
    }

    /** The fields a FieldsSearchForm subclass declares, where the entity has that attribute. */
    private void addFieldPredicates(Root<T> root, CriteriaBuilder cb, List<Predicate> predicates) {
        // Forms that are not a FieldsSearchForm add no field filters.
        if (!(searchForm instanceof FieldsSearchForm)) return;
        // Walks from the concrete class up to, but not including, FieldsSearchForm, so fields
        // declared there or above it are never filters; a plain FieldsSearchForm runs the loop
        // zero times.
        for (Class<?> type = searchForm.getClass(); type != FieldsSearchForm.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                String name = field.getName();
                // Skips static and synthetic fields, fields already covered by an explicit
                // condition, and fields with no same-named attribute on the entity.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || getExplicitFilterNames().contains(name)
                        || root.getModel().getAttributes().stream().noneMatch(a -> a.getName().equals(name))) continue;
                Object value = readField(field);
                // ObjectUtils.isEmpty skips null, empty strings, empty collections and empty
                // arrays, so blank form inputs do not filter.
                if (ObjectUtils.isEmpty(value)) continue;
                // Collections become IN and everything else EQUAL; an array is not a Collection,
                // so it goes to EQUAL.
                QueryConditionType conditionType = value instanceof Collection ? QueryConditionType.IN : QueryConditionType.EQUAL;
                predicates.add(new SingleConditionItem(name, conditionType, value).toPredicate(root, cb));
            }
        }
    }

    private Object readField(Field field) {
        try {
            // Forced access lets it read private fields that have no getter.
            return FieldUtils.readField(field, searchForm, true);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    protected List<String> getExplicitFilterNames() {
        // FieldsSearchForm fields with these names are skipped, and the Hibernate Search path
        // passes the names to the handlers.
        return conditions.stream().map(Condition::field).toList();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Pageable getPageable() {
        // Handlers may rewrite the requested sort list before it is parsed; the raw cast only
        // satisfies that method's Serializable bound.
        List<String> sortList = getExtensionManager().getPagingSortProperties((Class<? extends Serializable>) (Class) entityClass, getSortList());
        List<Sort.Order> orders = new ArrayList<>();
        for (String entry : sortList) {
            // Blank entries are skipped instead of producing an order with an empty property.
            if (StringUtils.isBlank(entry)) continue;
            // Only text before the first comma is the property: "-name" and "name,desc" give name
            // DESC, while "+name" and "name,asc" give name ASC.
            String property = StringUtils.substringBefore(entry, ",").trim();
            boolean desc = property.startsWith("-") || StringUtils.endsWithIgnoreCase(entry.trim(), ",desc");
            // stripStart removes every leading + and - from the property name.
            orders.add(new Sort.Order(desc ? Sort.Direction.DESC : Sort.Direction.ASC, StringUtils.stripStart(property, "+-")));
        }
        // An empty order list gives an unsorted Sort.
        Sort sort = Sort.by(orders);
        // A missing or non-numeric size or page becomes 0 through toInt; size 0 or less means
        // unpaged, and a negative page is clamped to 0. For example, size "20" and page "2" give
        // page 2 of 20, at offset 40.
        int size = NumberUtils.toInt(Objects.toString(getFormProperty("size"), null));
        int page = NumberUtils.toInt(Objects.toString(getFormProperty("page"), null));
        return size > 0 ? PageRequest.of(Math.max(page, 0), size, sort) : Pageable.unpaged(sort);
    }

    protected String getKeyword() {
        Object keyword = getFormProperty("keyword");
        // Any property type is accepted and turned into text with toString.
        return keyword == null ? null : keyword.toString();
    }

    private List<String> getSortList() {
        Object sort = getFormProperty("sort");
        // Sort may be a collection, an array or a single value, and each element is turned into a
        // string.
        if (sort instanceof Collection<?> c) return c.stream().map(String::valueOf).toList();
        if (sort instanceof Object[] a) return Arrays.stream(a).map(String::valueOf).toList();
        return sort == null ? List.of() : List.of(sort.toString());
    }

    /** A bean property of the form, or null when the form has none. */
    protected Object getFormProperty(String name) {
        if (searchForm == null) return null;
        // Properties are found through their getters, so a field with no getter reads as null.
        BeanWrapperImpl wrapper = new BeanWrapperImpl(searchForm);
        return wrapper.isReadableProperty(name) ? wrapper.getPropertyValue(name) : null;
    }

    protected SearchServiceExtensionManager getExtensionManager() {
        // Looked up by bean name from the application context on each call, so the context must be
        // ready before any search runs.
        return ApplicationContextHolder.getBean(SearchServiceExtensionManager.NAME, SearchServiceExtensionManager.class);
    }
}
