package io.lanrara.common.util;

import org.springframework.beans.BeanUtils;

public class EntityFieldHelper {

    /** Copies the source's readable properties into the same-named, type-compatible properties of the target. */
    public static <T> T parse(T target, Object source) {
        if (source != null) {
            BeanUtils.copyProperties(source, target);
        }
        return target;
    }
}
