/*
 * Maps a site-scoped user account to the T_USER table, with Hibernate second-level caching and
 * Hibernate Search indexing, and uses annotations to describe a read-only admin view that masks
 * name, email and phone. Values are set either through plain setters or through chaining with*
 * methods that assign the field and return the same instance. The nullable Boolean flags are
 * exposed both raw and as primitives, where null reads as false. The nickname falls back to the
 * name when blank, and equality uses only id, login name, site type and the available flag.
 */
package io.lanrara.common.user.domain;

import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.AuditCreated;
import io.lanrara.common.jpa.domain.template.AuditUpdated;
import io.lanrara.common.jpa.domain.template.Nickname;
import io.lanrara.common.jpa.domain.template.SoftDelete;
import io.lanrara.common.jpa.domain.template.TenantAlias;
import io.lanrara.common.jpa.domain.template.presentation.UserProfile;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.AdminField;
import io.lanrara.common.presentation.annotation.HeaderField;
import io.lanrara.common.presentation.annotation.MaskingOption;
import io.lanrara.common.presentation.annotation.ViewTab;
import io.lanrara.common.presentation.type.FormActionType;
import io.lanrara.common.presentation.type.MainActionType;
import io.lanrara.common.presentation.type.MaskingType;
import io.lanrara.common.presentation.type.ModifiableType;
import io.lanrara.common.presentation.type.PresentationFieldType;
import io.lanrara.common.presentation.type.TabEnumType;
import io.lanrara.common.search.bridge.SiteTypeValueBridge;
import io.lanrara.common.util.EnumTypeUtil;
import io.lanrara.common.util.type.SiteType;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.UniqueConstraint;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.bridge.mapping.annotation.ValueBridgeRef;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

/**
 * The unique constraint covers login name and site type together, so the same login name can exist
 * once for each SiteType value but not twice within one.
 */
@ConditionalOnExpression(value = "${platform.config.common.built-in-user.enabled:true}")
@Entity
@Table(
        name = "T_USER",
        uniqueConstraints = {
                @UniqueConstraint(name = "UNQ_USER_LOGIN_NAME_AND_SITE_TYPE", columnNames = {"LOGIN_NAME", "SITE_TYPE"})
        }
)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "user-entity")
@Indexed
@AdminEntity(name = "사용자", overrideMainActions = MainActionType.NONE, overrideEntityFormActions = FormActionType.NONE)
public class User implements Serializable, AuditCreated<User>, AuditUpdated<User>, SoftDelete<User>, Nickname<User>, TenantAlias<User>, UserProfile {
    private static final Logger log = LoggerFactory.getLogger(User.class);

    public static final String UNMAPPED_JOIN_ALIAS = "unmappedUser";

    // There is no generator annotation on this primary key, so callers must assign the id through
    // withId or setId before persisting; it is keyword-indexed for exact-match search.
    @Id
    @Column(name = "USER_ID")
    @AdminField(name = "ID", fieldType = PresentationFieldType.ID, readOnly = true, order = 100, headerField = @HeaderField(order = 100))
    @KeywordField
    private String id;

    // Together with siteType this forms the unique key; as a keyword field it is matched in search
    // as a whole value, not as analysed text.
    @IndexField
    @AdminField(name = "User_LoginName", fieldType = PresentationFieldType.STRING, readOnly = true, order = 200, headerField = @HeaderField(order = 200))
    @Column(name = "LOGIN_NAME")
    @KeywordField
    private String loginName;

    // Shown masked as a full name in the admin view.
    @AdminField(name = "User_Name", fieldType = PresentationFieldType.STRING, masking = @MaskingOption(type = MaskingType.FULL_NAME), readOnly = true, order = 300, headerField = @HeaderField(order = 300))
    @Column(name = "NAME")
    @GenericField
    private String name;

    @AdminField(name = "User_Profile_Image", fieldType = PresentationFieldType.IMAGE, readOnly = true, order = 400)
    @Column(name = "PROFILE_IMAGE")
    private String profileImage;

    // Masked as an email address with a padding of 2 in the admin view.
    @AdminField(name = "User_EmailAddress", fieldType = PresentationFieldType.EMAIL, masking = @MaskingOption(type = MaskingType.EMAIL, padding = 2), readOnly = true, order = 500, headerField = @HeaderField(order = 500))
    @IndexField
    @Column(name = "EMAIL_ADDRESS")
    @GenericField
    private String emailAddress;

    // Masked with the MIDDLE_4 type and a padding of 3; unlike email it carries no Hibernate
    // Search field annotation.
    @AdminField(name = "User_PhoneNumber", masking = @MaskingOption(type = MaskingType.MIDDLE_4, padding = 3), fieldType = PresentationFieldType.STRING, readOnly = true, order = 600)
    @IndexField
    @Column(name = "PHONE_NUMBER")
    private String phoneNumber;

    // SiteTypeValueBridge converts the enum into the keyword value stored in the search index.
    @AdminField(name = "User_SiteType", fieldType = PresentationFieldType.ENUMERATION, readOnly = true, order = 700, headerField = @HeaderField(order = 700))
    @IndexField
    @Column(name = "SITE_TYPE")
    @KeywordField(valueBridge = @ValueBridgeRef(type = SiteTypeValueBridge.class))
    private SiteType siteType;

    // Boxed and possibly null in the database; isAvailable reads null as false, while getAvailable
    // returns the raw value.
    @AdminField(name = "User_Available", fieldType = PresentationFieldType.BOOLEAN, readOnly = true, order = 800, headerField = @HeaderField(order = 1000000, sortable = false), tab = @ViewTab(type = TabEnumType.STATUS), modifiableType = ModifiableType.MODIFY_ONLY)
    @Column(name = "IS_AVAILABLE")
    @IndexField
    @GenericField
    private Boolean available;

    /**
     * 탈퇴
     */
    @AdminField(name = "User_Seceded", fieldType = PresentationFieldType.BOOLEAN, readOnly = true, order = 800, headerField = @HeaderField(order = 1000000, sortable = false), tab = @ViewTab(type = TabEnumType.STATUS), modifiableType = ModifiableType.MODIFY_ONLY)
    @Column(name = "IS_SECEDED")
    @IndexField
    @GenericField
    private Boolean seceded;

    // Lombok generates the accessors; withTenantAlias delegates to the generated setter.
    @Column(name = "TENANT_ALIAS")
    @Getter
    @Setter
    private String tenantAlias;

    // Only the setter is generated, because the getter below is hand-written to apply the name
    // fallback.
    @Column(name = "NICKNAME")
    @Setter
    private String nickname;

    // A separate flag from available, and it takes no part in equals or hashCode.
    @Column(name = "IS_ACTIVE")
    @Getter
    @Setter
    private Boolean active;

    /**
     * 가입 탈퇴 여부
     *
     * @return 탈퇴 여부
     */
    public boolean isSeceded() {
        // BooleanUtils.toBoolean returns false for null, so a user whose column is null counts as
        // not seceded.
        return BooleanUtils.toBoolean(seceded);
    }

    /**
     * 유효성 여부
     *
     * @return 유효 여부
     */
    public boolean isAvailable() {
        // Same null-as-false rule as isSeceded, so a null column counts as not available.
        return BooleanUtils.toBoolean(available);
    }

    // The with* methods mutate this instance and return it for chaining; no copy is made.
    public User withId(String id) {
        this.id = id;
        return this;
    }

    public User withLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    @Override
    public User withTenantAlias(String tenantAlias) {
        // Goes through the Lombok setter so the fluent form required by TenantAlias and the plain
        // setter store the same field.
        setTenantAlias(tenantAlias);

        return this;
    }

    public User withName(String name) {
        this.name = name;
        return this;
    }

    // The parameter is named profile but is stored into profileImage.
    public User withProfileImage(String profile) {
        this.profileImage = profile;
        return this;
    }

    public User withEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    public User withPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public User withSiteType(SiteType siteType) {
        this.siteType = siteType;
        return this;
    }

    public User withAvailable(Boolean available) {
        this.available = available;
        return this;
    }

    public User withSeceded(Boolean seceded) {
        this.seceded = seceded;
        return this;
    }

    public String getNickname() {
        // Takes the value from the Nickname interface's default getter and returns getName() when
        // that is null, empty or whitespace; for example a nickname of "  " with name "Ann" yields
        // "Ann".
        return StringUtils.defaultIfBlank(Nickname.super.getNickname(), getName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof User)) return false;

        User user = (User) o;
        // Because isAvailable is used, a null flag and a false flag compare equal; site types go
        // through EnumTypeUtil, and fields such as name or email are ignored.
        return Objects.equals(getId(), user.getId()) &&
                Objects.equals(getLoginName(), user.getLoginName()) &&
                EnumTypeUtil.equals(getSiteType(), user.getSiteType()) &&
                Objects.equals(isAvailable(), user.isAvailable());
    }

    @Override
    public int hashCode() {
        // Hashes the same four values as equals, with the site type reduced by
        // EnumTypeUtil.getType and the flag taken as a primitive, so users that are equal also
        // hash alike.
        return Objects.hash(getId(), getLoginName(), EnumTypeUtil.getType(getSiteType()), isAvailable());
    }

    public String getUserDisplayValue() {
        // Produces "loginName (name)", for example "jdoe (John)"; string concatenation prints a
        // null name as "null".
        return this.getLoginName()
                + " (" + this.getName() + ")";
    }

    /**
     * 프론트 사용자 전용 계정 인지 체크한다.
     *
     * @return 프론트만 사용하는 계정인지 여부
     */
    public boolean isFrontUser() {
        // True only when the site type matches SiteType.FRONT according to EnumTypeUtil.
        return EnumTypeUtil.equals(SiteType.FRONT, this.getSiteType());
    }

    public String getId() {
        return this.id;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getName() {
        return this.name;
    }

    public String getProfileImage() {
        return this.profileImage;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public SiteType getSiteType() {
        return this.siteType;
    }

    // Raw accessor that may return null, unlike isAvailable.
    public Boolean getAvailable() {
        return this.available;
    }

    public Boolean getSeceded() {
        return this.seceded;
    }

    // The plain setters assign the same fields as the with* methods but return nothing.
    public void setId(final String id) {
        this.id = id;
    }

    public void setLoginName(final String loginName) {
        this.loginName = loginName;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setProfileImage(final String profileImage) {
        this.profileImage = profileImage;
    }

    public void setEmailAddress(final String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSiteType(final SiteType siteType) {
        this.siteType = siteType;
    }

    public void setAvailable(final Boolean available) {
        this.available = available;
    }

    public void setSeceded(final Boolean seceded) {
        this.seceded = seceded;
    }
}
