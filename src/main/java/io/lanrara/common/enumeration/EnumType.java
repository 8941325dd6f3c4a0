/*
 * Base for typed constant objects, whose equality, hash and text all go by the type string, with
 * the runtime class also required to match.
 */
package io.lanrara.common.enumeration;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;

/** Base of the constant classes: each constant is a static instance identified by its type. */
@Getter
public class EnumType<T extends EnumType<T>> implements Serializable {

    private int order;
    private String type;
    private String friendlyType;
    private String description;
    private String messageKey;

    /**
     * Leaves type and the other fields null or zero, so toString returns null and such instances
     * are equal only to same-class instances whose type is also null.
     */
    public EnumType() {
    }

    public EnumType(String type, String friendlyType, String description) {
        this.type = type;
        this.friendlyType = friendlyType;
        this.description = description;
    }

    public EnumType(int order, String type, String friendlyType, String description, String messageKey) {
        this(type, friendlyType, description);
        this.order = order;
        this.messageKey = messageKey;
    }

    @Override
    public boolean equals(Object o) {
        // Needs the exact same class, so a subclass instance with the same type is not equal; two
        // separately deserialized copies of a constant with type "A" still are.
        return this == o || (o != null && o.getClass() == getClass() && Objects.equals(type, ((EnumType<?>) o).type));
    }

    @Override
    public int hashCode() {
        // Hashes the class together with type, matching equals, so equal constants land in the
        // same hash bucket.
        return Objects.hash(getClass(), type);
    }

    @Override
    public String toString() {
        return type;
    }
}
