/*
 * A serializable response body holding either the data or an error.
 */
package io.lanrara.common.web.response;

import io.lanrara.common.exception.error.ErrorDTO;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ResponseWrapper<T> implements Serializable {

    private T data;
    private ErrorDTO error;

    public ResponseWrapper(T data) {
        this.data = data;
    }

    // Jackson prefers getError() over this is-getter for the "error" property.
    public boolean isError() {
        // An ErrorDTO that is present but not flagged as an error counts as no error.
        return error != null && error.isError();
    }
}
