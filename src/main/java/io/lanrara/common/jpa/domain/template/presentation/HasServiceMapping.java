/*
 * A service alias getter and setter pair; no member uses the type parameter.
 */
package io.lanrara.common.jpa.domain.template.presentation;

public interface HasServiceMapping<T> {
    String getServiceAlias();

    void setServiceAlias(String serviceAlias);
}
