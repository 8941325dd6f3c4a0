/*
 * A named Spring component that runs the registered extension handlers at three points of a
 * search: extra Hibernate Search predicates, rewritten sort properties, and extra JPA query items.
 * The search contexts fetch it by NAME from the application context. Handler order decides the
 * order in which predicates fold and items are listed.
 */
package io.lanrara.common.search.data.extension;

import io.lanrara.common.extension.ExtensionManager;
import io.lanrara.common.extension.ExtensionResultHolder;
import io.lanrara.common.extension.ExtensionResultStatusType;
import io.lanrara.common.search.data.HibernateSearchPredicateHolder;
import io.lanrara.common.search.data.query.QueryConditionItem;
import io.lanrara.common.web.request.data.SearchFormWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.search.engine.search.predicate.dsl.SearchPredicateFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component(SearchServiceExtensionManager.NAME)
public class SearchServiceExtensionManager extends ExtensionManager<AbstractSearchServiceExtensionHandler> {

    /**
     * Serves both as the bean name and as the key SimpleSearchContext uses to look the bean up, so
     * both follow any change to it.
     */
    public static final String NAME = "rcmSearchServiceExtensionManager";

    public SearchServiceExtensionManager(ApplicationContext context) {
        super(context, NAME, AbstractSearchServiceExtensionHandler.class);
    }

    /** Every handler adds its predicates to holder. */
    public HibernateSearchPredicateHolder addHibernateSearchPredicates(Class<?> entityClass, SearchFormWrapper<?> searchForm, String[] explicitFilterNames, SearchPredicateFactory factory, HibernateSearchPredicateHolder holder) {
        // Handlers chain: each receives the holder the previous one returned and can add to it or
        // replace it, and their predicates fold after the context's own.
        for (AbstractSearchServiceExtensionHandler handler : getHandlers()) {
            holder = handler.addHibernateSearchPredicates(entityClass, searchForm, explicitFilterNames, factory, holder);
        }
        return holder;
    }

    /** The sort properties as the handlers rewrote them, or sortList when none handled them. */
    public <T extends Serializable> List<String> getPagingSortProperties(Class<T> entityClass, List<String> sortList) {
        ExtensionResultHolder<List<String>> erh = new ExtensionResultHolder<>();
        // erh is shared by every handler run, so a later handler sees any list an earlier one
        // stored.
        ExtensionResultStatusType status = run(handler -> handler.getPagingSortProperties(entityClass, erh, sortList));
        // Falls back to the requested list when the status is NOT_HANDLED or no handler stored a
        // list, for example when a handler reports handled but leaves erh empty.
        return status == ExtensionResultStatusType.NOT_HANDLED || erh.getResult() == null ? sortList : erh.getResult();
    }

    /** The query items of all handlers together. */
    public List<QueryConditionItem> createQueryItems(Class<?> entityClass, SearchFormWrapper<?> searchForm) {
        List<QueryConditionItem> items = new ArrayList<>();
        for (AbstractSearchServiceExtensionHandler handler : getHandlers()) {
            QueryConditionItem[] handlerItems = handler.createQueryItem(entityClass, searchForm);
            // A null from a handler means no items; the collected items keep handler order, and
            // the caller ANDs each one.
            if (handlerItems != null) items.addAll(Arrays.asList(handlerItems));
        }
        return items;
    }
}
