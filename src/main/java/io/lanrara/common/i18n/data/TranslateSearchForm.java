/*
 * Search criteria for paging Translate rows, adding locale code and name to the inherited field
 * search form. Lombok generates the accessors, the constructors and a builder.
 */
package io.lanrara.common.i18n.data;

import io.lanrara.common.jpa.domain.template.presentation.HasTenantAlias;
import io.lanrara.common.web.request.data.FieldsSearchForm;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TranslateSearchForm extends FieldsSearchForm<TranslateSearchForm> implements HasTenantAlias<TranslateSearchForm> {

    private String localeCode;
    private String name;

    /**
     * Sets the field on this form and returns the same form so calls can be chained, e.g.
     * form.withLocaleCode("ko_kr").withName("greeting").
     */
    public TranslateSearchForm withLocaleCode(String localeCode) {
        this.localeCode = localeCode;
        return this;
    }

    public TranslateSearchForm withName(String name) {
        this.name = name;
        return this;
    }
}
