/*
 * A Hibernate Search value bridge that stores a SiteType in the index as a string and maps it back
 * to the enum when read.
 */
package io.lanrara.common.search.bridge;

import io.lanrara.common.util.type.SiteType;

import org.hibernate.search.mapper.pojo.bridge.ValueBridge;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeFromIndexedValueContext;
import org.hibernate.search.mapper.pojo.bridge.runtime.ValueBridgeToIndexedValueContext;

/** Indexes a SiteType as its constant name. */
public class SiteTypeValueBridge implements ValueBridge<SiteType, String> {

    @Override
    public String toIndexedValue(SiteType value, ValueBridgeToIndexedValueContext context) {
        // Null maps to null in both directions, so an entity with no site type indexes no value.
        return value == null ? null : value.name();
    }

    @Override
    public SiteType fromIndexedValue(String value, ValueBridgeFromIndexedValueContext context) {
        // valueOf throws IllegalArgumentException if the index holds a name that matches no
        // constant.
        return value == null ? null : SiteType.valueOf(value);
    }
}
