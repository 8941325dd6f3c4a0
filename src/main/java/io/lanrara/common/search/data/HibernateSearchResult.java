/*
 * An immutable holder of the raw search result with the total hit count and page count that
 * HibernateSearchContext computes from it.
 */
package io.lanrara.common.search.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.hibernate.search.engine.search.query.SearchResult;

@Getter
@AllArgsConstructor
public class HibernateSearchResult<T> {
    private final SearchResult<T> result;
    private final long totalCount;
    private final int totalPage;
}
