package io.lanrara.common.search.data.extension;

import java.io.Serializable;

/** What a handler adds to a search-form query; no handler produces one yet. */
public class QueryConditionResult implements Serializable {
}
