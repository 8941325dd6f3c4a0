package io.lanrara.common.web.request.data;

/** A search form whose criteria are its own fields; T is the concrete form. */
public class FieldsSearchForm<T extends FieldsSearchForm<T>> extends SearchFormWrapper<T> {
}
