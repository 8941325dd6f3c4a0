/*
 * Implements UserMapping as a mapped superclass template: a many-to-one link to User through the
 * USER_ID column, plus getters that expose user fields as search index fields. Each indexed getter
 * declares that it derives from the user property, so Hibernate Search reindexes those values when
 * the linked user changes. With no user, both name getters return a localized anonymous nickname
 * message, loginName returns ANONYMOUS_USER, and userId and site type return null.
 */
package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.i18n.service.MessageSourceHelper;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.search.bridge.SiteTypeValueBridge;
import io.lanrara.common.transformer.TemplateClass;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.service.UserServiceHelper;
import io.lanrara.common.util.type.SiteType;

import jakarta.persistence.CascadeType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MappedSuperclass;

import org.hibernate.search.mapper.pojo.bridge.mapping.annotation.ValueBridgeRef;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;

@TemplateClass(UserMapping.class)
@MappedSuperclass
public class UserMappingImpl implements EnhancedTemplate {
    /**
     * Only REFRESH cascades, so persisting or removing this entity does not persist or remove the
     * linked User.
     */
    @ManyToOne(targetEntity = User.class, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "USER_ID")
    @IndexField
    protected User user;

    /**
     * The site type is indexed through SiteTypeValueBridge as a keyword, so it can be filtered on
     * by exact value.
     */
    @KeywordField(valueBridge = @ValueBridgeRef(type = SiteTypeValueBridge.class), name = "userSiteType")
    @IndexingDependency(derivedFrom = @ObjectPath({
        @PropertyValue(propertyName = "user")}
    ))
    public SiteType getUserSiteType() {
        return user == null ? null : user.getSiteType();
    }

    @GenericField(name = "userId")
    @IndexingDependency(derivedFrom = @ObjectPath({
        @PropertyValue(propertyName = "user")}
    ))
    public String getUserId() {
        return user == null ? null : user.getId();
    }

    @GenericField(name = "userName")
    @IndexingDependency(derivedFrom = @ObjectPath({
        @PropertyValue(propertyName = "user")}
    ))
    public String getUserName() {
        // This uses the same anonymous nickname message key as getNickname, so for anonymous rows
        // the userName and nickname index fields hold identical text.
        return user == null ? MessageSourceHelper.getMessage("message.cms.board.anonymous.user.nickname") : user.getName();
    }

    @GenericField(name = "nickname")
    @IndexingDependency(derivedFrom = @ObjectPath({
        @PropertyValue(propertyName = "user")}
    ))
    public String getNickname() {
        return user == null ? MessageSourceHelper.getMessage("message.cms.board.anonymous.user.nickname") : user.getNickname();
    }

    /**
     * loginName is a keyword field, unlike the other text fields, so it is indexed as one exact
     * token.
     */
    @KeywordField(name = "loginName")
    @IndexingDependency(derivedFrom = @ObjectPath({
        @PropertyValue(propertyName = "user")}
    ))
    public String getLoginName() {
        return user == null ? "ANONYMOUS_USER" : user.getLoginName();
    }

    /**
     * The current user passes through setUser rather than being assigned to the field, so a
     * subclass override of setUser also applies here.
     */
    public void setCurrentUser() {
        User user = UserServiceHelper.getCurrentUserData();
        this.setUser(user);
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
