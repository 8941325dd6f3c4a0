package io.lanrara.common.web.response;

import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;

/** A response entity whose body is a {@link ResponseListWrapper}. */
public class ResponseListData<T, S> extends ResponseEntity<ResponseListWrapper<T, S>> {

    public ResponseListData(ResponseListWrapper<T, S> body, HttpStatusCode status) {
        super(body, status);
    }
}
