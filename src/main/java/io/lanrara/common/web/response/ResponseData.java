/*
 * A ResponseEntity subtype with null-tolerant shortcuts into its ResponseWrapper body for the
 * data, the error and the error flag.
 */
package io.lanrara.common.web.response;

import io.lanrara.common.exception.error.ErrorDTO;

import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;

/** A response entity whose body is a {@link ResponseWrapper}. */
public class ResponseData<T> extends ResponseEntity<ResponseWrapper<T>> {

    public ResponseData(ResponseWrapper<T> body, HttpStatusCode status) {
        super(body, status);
    }

    public T getData() {
        // With no body, getData and getError return null and isError returns false, so callers
        // need no body check.
        return hasBody() ? getBody().getData() : null;
    }

    public ErrorDTO getError() {
        return hasBody() ? getBody().getError() : null;
    }

    public boolean isError() {
        return hasBody() && getBody().isError();
    }
}
