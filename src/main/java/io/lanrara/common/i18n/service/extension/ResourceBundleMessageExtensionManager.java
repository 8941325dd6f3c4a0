/*
 * The extension manager bean for message handlers: it asks each handler registered under its name
 * to resolve a code and locale, passing them a shared result holder.
 */
package io.lanrara.common.i18n.service.extension;

import io.lanrara.common.extension.ExtensionManager;
import io.lanrara.common.extension.ExtensionResultHolder;
import io.lanrara.common.extension.ExtensionResultStatusType;

import java.util.Locale;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component(ResourceBundleMessageExtensionManager.NAME)
public class ResourceBundleMessageExtensionManager extends ExtensionManager<ResourceBundleMessageExtensionHandler> {

    public static final String NAME = "rcmResourceBundleMessageExtensionManager";

    public ResourceBundleMessageExtensionManager(ApplicationContext context) {
        super(context, NAME, ResourceBundleMessageExtensionHandler.class);
    }

    /** The message a handler resolved, or null when none handled the code. */
    public String resolveMessageCode(String code, Locale locale) {
        // One holder per call, passed to the handlers in ascending priority order, so a later
        // handler may overwrite what an earlier one set.
        ExtensionResultHolder<String> erh = new ExtensionResultHolder<>();
        ExtensionResultStatusType status = run(handler -> handler.resolveMessageCode(code, locale, erh));
        // Any status other than NOT_HANDLED returns whatever the holder holds, which is null if no
        // handler set it; NOT_HANDLED always gives null.
        return status == ExtensionResultStatusType.NOT_HANDLED ? null : erh.getResult();
    }
}
