package io.lanrara.common.i18n.service;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.i18n.service.extension.ResourceBundleMessageExtensionManager;

import java.text.MessageFormat;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Resolves a message code through the rcmResourceBundleMessageExtensionManager handlers (built-in
 * translations) first, then the messages*.properties bundles; an unknown code comes back as is.
 */
public final class MessageSourceHelper {

    private static final Logger log = LoggerFactory.getLogger(MessageSourceHelper.class);

    private MessageSourceHelper() {
    }

    public static String getMessage(String code, Object... args) {
        return getMessage(code, LocaleContextHolder.getLocale(), args);
    }

    public static String getMessage(String code, Locale locale, Object... args) {
        String message = null;
        try {
            message = ApplicationContextHolder.getBean(ResourceBundleMessageExtensionManager.NAME, ResourceBundleMessageExtensionManager.class)
                    .resolveMessageCode(code, locale);
        } catch (RuntimeException e) {
            // e.g. the translation cache (Redis) is down: the bundled messages still answer
            log.debug("No translation of {}: {}", code, e.toString());
        }
        if (message != null) {
            return args == null || args.length == 0 ? message : new MessageFormat(message, locale).format(args);
        }
        return ApplicationContextHolder.getBean("messageSource", MessageSource.class).getMessage(code, args, code, locale);
    }
}
