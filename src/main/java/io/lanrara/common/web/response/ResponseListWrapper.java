/*
 * A serializable page of results: the items, their totals, the search form that produced them and
 * an optional error.
 */
package io.lanrara.common.web.response;

import io.lanrara.common.exception.error.ErrorDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ResponseListWrapper<T, S> implements Serializable {

    /**
     * It starts as an empty list, so addListItem and the helpers can add items at once.
     */
    private List<T> list = new ArrayList<>();
    private long totalCount;
    private int totalPage;
    private S searchForm;
    private ErrorDTO error;

    public ResponseListWrapper(S searchForm) {
        this.searchForm = searchForm;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ResponseListWrapper<T, S> addListItem(T item) {
        list.add(item);
        return this;
    }

    /**
     * True only when an error is set and that error reports itself as one.
     */
    public boolean isError() {
        return error != null && error.isError();
    }
}
