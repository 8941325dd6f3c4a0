package io.lanrara.common.i18n.data;

import io.lanrara.common.event.EventAction;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** A translation change, received as JSON on the translate-data topic. */
@Getter
@Setter
@NoArgsConstructor
public class TranslateEvent implements Serializable {

    private EventAction action;

    private String tenantAlias;

    private String localeCode;

    private String name;

    private String value;

    /** Throws IllegalArgumentException unless action, tenantAlias, localeCode and name are set. */
    public void validate() {
        if (action == null || tenantAlias == null || localeCode == null || name == null) {
            throw new IllegalArgumentException("TranslateEvent needs action, tenantAlias, localeCode and name");
        }
    }
}
