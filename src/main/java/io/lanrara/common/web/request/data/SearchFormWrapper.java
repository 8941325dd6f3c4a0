package io.lanrara.common.web.request.data;

import org.springframework.beans.BeanWrapperImpl;

/** A search form that hands out its criteria by name; T is the concrete form. */
public class SearchFormWrapper<T extends SearchFormWrapper<T>> extends SearchForm {

    /** The form's property of that name as text, or null when it has none or it is not set. */
    public String getSearchValue(String name) {
        BeanWrapperImpl wrapper = new BeanWrapperImpl(this);
        if (!wrapper.isReadableProperty(name)) {
            return null;
        }
        Object value = wrapper.getPropertyValue(name);
        return value != null ? value.toString() : null;
    }
}
