/*
 * Contract for finding, saving, removing and paging Translate entries and for resolving a
 * translated value. The two getTranslatedValue overloads differ only in the value they return when
 * nothing matches.
 */
package io.lanrara.common.i18n.service;

import io.lanrara.common.i18n.data.TranslateSearchForm;
import io.lanrara.common.i18n.domain.Translate;

import java.util.Optional;

import org.springframework.data.domain.Page;

public interface TranslateService {

    Optional<Translate> findById(Long id);

    String getTranslatedValue(String tenantAlias, String localeCode, String name);

    String getTranslatedValue(String tenantAlias, String localeCode, String name, String defaultValue);

    /**
     * Returns null when no row matches, whereas findById returns an empty Optional.
     */
    Translate findTranslate(String tenantAlias, String localeCode, String name);

    Translate save(Translate translate);

    void remove(Translate translate);

    Page<Translate> getTranslates(TranslateSearchForm searchForm);
}
