package io.lanrara.common.util;

import java.time.LocalDateTime;

public class LocalDateTimeUtil {

    /** True when both are set and {@code time} is before {@code other}. */
    public static boolean isBefore(LocalDateTime time, LocalDateTime other) {
        return time != null && other != null && time.isBefore(other);
    }
}
