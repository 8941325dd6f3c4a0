package io.lanrara.common.search.data.extension;

import io.lanrara.common.extension.ExtensionResultHolder;
import io.lanrara.common.extension.ExtensionResultStatusType;
import io.lanrara.common.search.data.HibernateSearchPredicateHolder;
import io.lanrara.common.search.data.query.QueryConditionItem;
import io.lanrara.common.web.request.data.SearchForm;
import io.lanrara.common.web.request.data.SearchFormWrapper;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.search.engine.search.predicate.dsl.SearchPredicateFactory;

/** Hooks of the search services, run by SearchServiceExtensionManager; each does nothing unless overridden. */
public abstract class AbstractSearchServiceExtensionHandler {

    protected HibernateSearchPredicateHolder addHibernateSearchPredicates(Class<?> entityClass, SearchFormWrapper<?> searchForm, String[] explicitFilterNames, SearchPredicateFactory factory, HibernateSearchPredicateHolder holder) {
        return holder;
    }

    /** erh holds the sort properties earlier handlers produced (null if none); sortList the requested ones. */
    public <T extends Serializable> ExtensionResultStatusType getPagingSortProperties(Class<T> entityClass, ExtensionResultHolder<List<String>> erh, List<String> sortList) {
        return ExtensionResultStatusType.NOT_HANDLED;
    }

    protected QueryConditionItem[] createQueryItem(Class<?> entityClass, SearchFormWrapper<?> searchForm) {
        return null;
    }

    protected QueryConditionResult createSearchQueryItem(Class<?> entityClass, SearchForm searchForm) {
        return null;
    }

    /** Renames the sort property from to to, keeping a leading +/- and any direction suffix ("userName,desc"). */
    protected List<String> getAlternateSortProperties(List<String> list, String from, String to) {
        Pattern pattern = Pattern.compile("^([+-]?)" + Pattern.quote(from) + "(?![\\w.])");
        String replacement = "$1" + Matcher.quoteReplacement(to);
        return list.stream().map(sort -> sort == null ? null : pattern.matcher(sort).replaceFirst(replacement)).toList();
    }
}
