/*
 * Read-only pair of a type string and its Integer count.
 */
package io.lanrara.common.statistic.data;

public interface TypedCount {

    String getType();
    Integer getCount();
}
