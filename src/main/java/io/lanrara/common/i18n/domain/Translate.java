/*
 * JPA entity mapped to T_TRANSLATE that stores one translated value per tenant alias, locale code
 * and name. Hibernate caches it in the translate-entity region with a nonstrict read-write
 * strategy, Hibernate Search indexes it, and the admin annotations describe how it appears in
 * admin screens. Because the no-argument constructor is protected, code builds new instances with
 * the create factory. The id and locale code accessors are written by hand, while Lombok generates
 * the accessors for the other columns.
 */
package io.lanrara.common.i18n.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.Attribute;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.TenantAlias;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.AdminField;
import io.lanrara.common.presentation.annotation.Enumeration;
import io.lanrara.common.presentation.annotation.HeaderField;
import io.lanrara.common.presentation.type.ModifiableType;
import io.lanrara.common.presentation.type.PresentationFieldType;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

@ConditionalOnExpression("${platform.config.common.built-in-translation.enabled:true}")
@Entity
@Table(name = "T_TRANSLATE")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "translate-entity")
@Indexed
@AdminEntity(name = "Translate", headerProperty = "localeCode,name")
public class Translate implements EssentialEntity<Translate>, Attribute<Translate>, TenantAlias<Translate> {

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Locale code is indexed for search and is the second column of the composite TENANT_ALIAS,
     * LOCALE_CODE, ATTR_NAME index, which matches the triple the repository finder and the cache
     * keys use. In admin screens it is chosen from LocaleCodeType, defaults to ko_kr, is required,
     * and can be set only when a record is added.
     */
    @GenericField
    @Column(name = "LOCALE_CODE")
    @IndexField(columnNames = {"TENANT_ALIAS", "LOCALE_CODE", "ATTR_NAME"})
    @AdminField(order = 10,
            fieldType = PresentationFieldType.ENUMERATION,
            name = "Translate_LocaleCode",
            enumeration = @Enumeration(enumType = "io.lanrara.common.i18n.service.type.LocaleCodeType"),
            defaultValue = "ko_kr",
            headerField = @HeaderField(order = 100),
            modifiableType = ModifiableType.ADD_ONLY,
            required = true)
    protected String localeCode;

    @Column(name = "TENANT_ALIAS")
    @Getter
    @Setter
    protected String tenantAlias;

    @Column(name = "ATTR_NAME")
    @Getter
    @Setter
    protected String name;

    /**
     * Translated text, limited to 4000 characters by the column definition.
     */
    @Column(name = "ATTR_VALUE", length = 4000)
    @Getter
    @Setter
    protected String value;

    protected Translate() {}

    /**
     * Fills all four columns and leaves id unset. TranslateHelper uses it when no stored row
     * matches the event's tenant, locale and name.
     */
    public static Translate create(String tenantAlias, String localeCode, String name, String value) {
        Translate translate = new Translate();
        translate.setLocaleCode(localeCode);
        translate.setTenantAlias(tenantAlias);
        translate.setName(name);
        translate.setValue(value);
        return translate;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public String getLocaleCode() {
        return this.localeCode;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setLocaleCode(final String localeCode) {
        this.localeCode = localeCode;
    }
}
