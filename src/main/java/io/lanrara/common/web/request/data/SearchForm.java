package io.lanrara.common.web.request.data;

import java.io.Serializable;

/** Base of every search form. */
public class SearchForm implements Serializable {
}
