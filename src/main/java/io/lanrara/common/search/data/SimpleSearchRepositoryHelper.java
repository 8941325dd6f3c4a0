package io.lanrara.common.search.data;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public class SimpleSearchRepositoryHelper {

    /** The single most recently created row (highest id). */
    public static Pageable getLatestPageable() {
        return PageRequest.of(0, 1, Sort.by(Sort.Direction.DESC, "id"));
    }
}
