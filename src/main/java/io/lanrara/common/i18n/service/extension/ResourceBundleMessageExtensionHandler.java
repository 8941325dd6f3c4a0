package io.lanrara.common.i18n.service.extension;

import io.lanrara.common.extension.ExtensionResultHolder;
import io.lanrara.common.extension.ExtensionResultStatusType;

import java.util.Locale;

/** Resolves a message code before the bundled messages*.properties are asked. */
public interface ResourceBundleMessageExtensionHandler {

    ExtensionResultStatusType resolveMessageCode(String code, Locale locale, ExtensionResultHolder<String> erh);
}
