/*
 * Wraps one shared Jackson mapper for JSON conversion and turns its checked errors into
 * IllegalArgumentException; it also adds null-tolerant string helpers built on Commons Lang.
 */
package io.lanrara.common.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class StringUtil {

    /**
     * Built once and shared by every call. Modules found on the classpath are registered, dates
     * are written as text, beans without properties serialize as {}, unknown properties are
     * ignored and unknown enum names read as null.
     */
    private static final ObjectMapper MAPPER = JsonMapper.builder()
            .findAndAddModules()
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
            .build();

    public static String toJson(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            // getOriginalMessage leaves out Jackson's location suffix; the cause is kept for the
            // stack trace.
            throw new IllegalArgumentException("Cannot write JSON: " + e.getOriginalMessage(), e);
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot read " + type.getSimpleName() + " from JSON: " + e.getOriginalMessage(), e);
        }
    }

    /** Splits on the separator, trims the parts and drops empty ones. */
    public static List<String> split(String value, String separator) {
        List<String> parts = new ArrayList<>();
        // A null value gives an empty list, never null.
        if (value == null) {
            return parts;
        }
        // Adjacent separators count as one. Example: " a , ,b" split on "," gives " a ", " " and
        // "b"; the blank part is dropped and the rest are trimmed to "a" and "b".
        for (String part : StringUtils.splitByWholeSeparator(value, separator)) {
            if (StringUtils.isNotBlank(part)) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    public static boolean startsWith(String value, String... prefixes) {
        // This is false for a null value and for null or empty prefixes, and the match is
        // case-sensitive.
        return StringUtils.startsWithAny(value, prefixes);
    }

    /** The part after the first occurrence of the separator, or the value itself when it has none. */
    public static String subStringAfter(String value, String separator) {
        // With an empty separator, or none in the value, the value comes back unchanged, null
        // included, instead of the "" substringAfter gives. Example: "a=b=c" with "=" gives "b=c".
        if (StringUtils.isEmpty(separator) || !StringUtils.contains(value, separator)) {
            return value;
        }
        return StringUtils.substringAfter(value, separator);
    }
}
