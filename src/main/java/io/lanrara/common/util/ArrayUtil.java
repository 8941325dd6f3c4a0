/*
 * Small static helpers for building arrays from varargs and for null-safe membership checks.
 */
package io.lanrara.common.util;

import java.util.Objects;

public class ArrayUtil {

    @SafeVarargs
    public static <T> T[] make(T... items) {
        // Returns the varargs array itself, without copying it.
        return items;
    }

    /** Null-safe: a null array contains nothing. */
    public static <T> boolean contains(T[] array, T value) {
        if (array == null) {
            return false;
        }
        for (T item : array) {
            // Objects.equals lets a null element match a null value.
            if (Objects.equals(item, value)) {
                return true;
            }
        }
        return false;
    }
}
