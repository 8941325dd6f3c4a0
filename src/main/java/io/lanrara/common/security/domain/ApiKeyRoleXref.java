/*
 * Links one ApiKey to one role name as its own row, the many side of ApiKey.roles, which
 * ApiKey.addRole fills in. Equality and hashing use the owning key and the role string, not the
 * generated id.
 */
package io.lanrara.common.security.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.EssentialEntity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Objects;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
@Entity
@Table(name = "T_API_KEY_ROLE_XREF")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "security-entity")
public class ApiKeyRoleXref implements EssentialEntity {

    private static final long serialVersionUID = -656151442608274536L;

    @Id
    @IdGenerator
    protected Long id;

    /**
     * Required, and the owner of the KEY_ID column. Only REFRESH cascades to the key, so saving a
     * row does not save its key.
     */
    @ManyToOne(targetEntity = ApiKey.class, optional = false, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "KEY_ID")
    @IndexField
    protected ApiKey apiKey;

    @Column(name = "ROLE")
    @IndexField(columnNames = {"KEY_ID", "ROLE"})
    protected String role;


    /**
     * Labels the key id as user, and throws NullPointerException if apiKey is not set.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("user", apiKey.getId())
                .append("role", role)
                .toString();
    }

    /**
     * Calls equals on this row's own key and role, so a row with a null key or role throws
     * NullPointerException here. ApiKey does not override equals, so keys compare by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiKeyRoleXref)) return false;
        ApiKeyRoleXref that = (ApiKeyRoleXref) o;
        return getApiKey().equals(that.getApiKey()) && getRole().equals(that.getRole());
    }

    /**
     * Objects.hash tolerates nulls, unlike equals, and stays consistent with it because both use
     * the same two values.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getApiKey(), getRole());
    }

    @Override
    public Long getId() {
        return id;
    }

    public ApiKey getApiKey() {
        return apiKey;
    }

    public String getRole() {
        return role;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setApiKey(final ApiKey apiKey) {
        this.apiKey = apiKey;
    }

    public void setRole(final String role) {
        this.role = role;
    }
}
