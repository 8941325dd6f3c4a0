/*
 * Defines two locale constants, Korean and English, each with an order value (1 and 100), a type
 * code, display names and a message key.
 */
package io.lanrara.common.i18n.service.type;

import io.lanrara.common.enumeration.EnumType;

public class LocaleCodeType extends EnumType<LocaleCodeType> {
    public final static LocaleCodeType ko = new LocaleCodeType(1, "ko", "Korean", "한국어", "ko_kr");
    public final static LocaleCodeType en = new LocaleCodeType(100, "en", "English", "영어", "en_us");

    public LocaleCodeType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }
}
