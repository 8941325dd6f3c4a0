package io.lanrara.common.web.generic;

/** Marks a service that searches entities of type T with search forms of type S. */
public interface GenericSearchService<T, S> {
}
