/*
 * Mutable, serializable TypedCount holder. It can be built empty, from two values, or by copying
 * another TypedCount, and then adjusted through chained withers.
 */
package io.lanrara.common.statistic.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class TypedCountDTO implements Serializable, TypedCount {

    protected String type;
    protected Integer count;

    public TypedCountDTO(TypedCount typedCount) {
        this.type = typedCount.getType();
        this.count = typedCount.getCount();
    }
    public TypedCountDTO(String type, Integer count) {
        this.type = type;
        this.count = count;
    }

    /**
     * The withers return this rather than a copy, so every chained call changes the same instance.
     */
    public TypedCountDTO withType(String type) {
        this.type = type;
        return this;
    }
    public TypedCountDTO withCount(Integer count) {
        this.count = count;
        return this;
    }

}
