package io.lanrara.common.util;

import io.lanrara.common.enumeration.EnumType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/** Works on Java enums and on EnumType constant classes alike; a constant is known by its type code. */
public class EnumTypeUtil {

    public static String getType(Object constant) {
        if (constant instanceof EnumType<?> enumType) {
            return enumType.getType();
        }
        return constant instanceof Enum<?> e ? e.name() : null;
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(getType(a), getType(b)) && (a == null || b == null || a.getClass() == b.getClass());
    }

    /** The constant of the class whose type code matches the value (ignoring case); null when none does. */
    public static <T> T getEnumType(Class<T> type, Object value) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        String code = value instanceof String s ? s : getType(value);
        if (type.isEnum()) {
            for (T constant : type.getEnumConstants()) {
                if (((Enum<?>) constant).name().equalsIgnoreCase(code)) {
                    return constant;
                }
            }
            return null;
        }
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                try {
                    T constant = type.cast(field.get(null));
                    if (constant != null && StringUtils.equalsIgnoreCase(getType(constant), code)) {
                        return constant;
                    }
                } catch (IllegalAccessException ignored) {
                    // public fields only
                }
            }
        }
        return null;
    }
}
