/*
 * Serializable form that collects Long ids; it starts with an empty mutable list, and callers can
 * append ids in chained calls.
 */
package io.lanrara.event.shortenurl.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ShortenUrlDeleteForm implements Serializable {
    private List<Long> ids = new ArrayList<>();

    /**
     * Appends the given ids in argument order and returns this form for chaining; a null varargs
     * array is ignored, but null elements inside it are added.
     */
    public ShortenUrlDeleteForm addIds(Long... ids) {
        if (ids != null) {
            this.ids.addAll(Arrays.asList(ids));
        }
        return this;
    }
}
