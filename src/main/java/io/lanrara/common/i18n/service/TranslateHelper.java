/*
 * Static entry points that let code outside Spring beans read translations and apply translation
 * change events through the TranslateService bean. A DELETE event removes the matching row if it
 * exists. Any other action upserts the row with the event's value.
 */
package io.lanrara.common.i18n.service;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.event.EventAction;
import io.lanrara.common.i18n.data.TranslateEvent;
import io.lanrara.common.i18n.domain.Translate;

public class TranslateHelper {

    /**
     * Resolved from the application context on first use and then reused by later calls.
     */
    private static TranslateService translateService;

    private static TranslateService getTranslateService() {
        if (translateService == null) {
            translateService = ApplicationContextHolder.getBean(TranslateService.class);
        }
        return translateService;
    }

    public static String getTranslateValue(String tenantAlias, String localeCode, String name) {
        return getTranslateService().getTranslatedValue(tenantAlias, localeCode, name);
    }

    public static void processTranslateEvent(TranslateEvent event) {
        Translate translate = getTranslateService().findTranslate(event.getTenantAlias(), event.getLocaleCode(), event.getName());
        // getAction must not be null, because equals is called on it.
        if (event.getAction().equals(EventAction.DELETE)) {
            if (translate != null) {
                getTranslateService().remove(translate);
            }
        } else {
            // If there is no row yet, one is created from the event. Otherwise only the value
            // changes, and the existing id is kept so that save updates that row.
            if (translate == null) {
                translate = Translate.create(event.getTenantAlias(), event.getLocaleCode(), event.getName(), event.getValue());
            } else {
                translate.setValue(event.getValue());
            }
            getTranslateService().save(translate);
        }
    }
}
