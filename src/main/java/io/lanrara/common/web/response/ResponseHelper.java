/*
 * Builds ResponseData and ResponseListData from data, an exception or a list wrapper and derives
 * the HTTP status from the error they carry.
 */
package io.lanrara.common.web.response;

import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.web.request.data.DefaultSearchForm;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;

public class ResponseHelper {

    public static <T> ResponseData<T> result(T data) {
        return result(data, null);
    }

    public static <T> ResponseData<T> result(Exception e) {
        return result(null, new ErrorDTO(e));
    }

    public static <T> ResponseData<T> result(T data, ErrorDTO error) {
        ResponseWrapper<T> wrapper = new ResponseWrapper<>(data);
        wrapper.setError(error);
        // The status comes from the error, not from the data, so data with an error flagged still
        // gets that error's status.
        return new ResponseData<>(wrapper, status(error));
    }

    public static <T, S> ResponseListData<T, S> resultList(ResponseListWrapper<T, S> wrapper) {
        return new ResponseListData<>(wrapper, status(wrapper.getError()));
    }

    public static <T> ResponseListData<T, DefaultSearchForm> resultListWithNoPaging(List<T> items) {
        ResponseListWrapper<T, DefaultSearchForm> wrapper = new ResponseListWrapper<>(new DefaultSearchForm());
        if (items != null) {
            // A null list gives an empty page instead of failing.
            wrapper.getList().addAll(items);
        }
        // Example: three items give totalCount 3 and totalPage 1; null items give 0 and 1.
        wrapper.setTotalCount(wrapper.getList().size());
        wrapper.setTotalPage(1);
        return resultList(wrapper);
    }

    private static HttpStatusCode status(ErrorDTO error) {
        // An ErrorDTO that is not flagged as an error still gives 200.
        if (error == null || !error.isError()) {
            return HttpStatus.OK;
        }
        // Example: a flagged error with status 404 gives 404, and one with status 0 gives 500;
        // valueOf throws for values that are not three digits.
        return HttpStatusCode.valueOf(error.getStatus() > 0 ? error.getStatus() : 500);
    }
}
