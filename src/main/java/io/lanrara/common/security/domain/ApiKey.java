/*
 * Models an API key as a persisted, search-indexed entity whose grants come from a list of
 * ApiKeyRoleXref rows, one per role name. create copies fields from a validated ApiKeyCreateForm,
 * and addRole checks a role name through ApiSecurityServiceHelper before linking a new row to this
 * key. getApiKeyPermissions expands the role names into a flat list of role names plus each role's
 * permissions and caches it in a transient field, which addRole and setRoles reset. hasPermission
 * and the search index both read that list.
 */
package io.lanrara.common.security.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.comparator.HistoricalComparator;
import io.lanrara.common.jpa.domain.template.AvailableDatetime;
import io.lanrara.common.jpa.domain.template.EssentialUUIDEntity;
import io.lanrara.common.jpa.domain.template.SiteAware;
import io.lanrara.common.jpa.domain.template.SoftDelete;
import io.lanrara.common.security.data.ApiKeyCreateForm;
import io.lanrara.common.security.data.ApiRoleDTO;
import io.lanrara.common.security.service.ApiSecurityServiceHelper;
import io.lanrara.common.security.service.exception.UserServiceErrorType;
import io.lanrara.common.security.service.exception.UserServiceException;
import io.lanrara.common.tenant.exception.TenantServiceException;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import org.apache.commons.collections4.CollectionUtils;
import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.SortComparator;
import org.hibernate.search.engine.backend.types.ObjectStructure;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.Indexed;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexedEmbedded;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

/**
 * The Spring condition reads platform.config.common.built-in-secure.enabled and counts as true
 * when the property is unset.
 */
@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
@Entity
@Table(name = "T_API_KEY")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "security-entity")
@Indexed
public class ApiKey implements EssentialUUIDEntity, SoftDelete, SiteAware, AvailableDatetime {

    private static final long serialVersionUID = -7135453946461487505L;

    @Id
    @IdGenerator
    @KeywordField
    protected String id;

    @Column(name = "NAME")
    private String name;

    @Column(name = "DESCRIPTION")
    private String description;

    @Column(name = "SITE_ALIAS")
    @Getter
    @Setter
    private String siteAlias;

    @Column(name = "TENANT_ALIAS")
    @Getter
    @Setter
    private String tenantAlias;

    @Column(name = "AVAILABLE_AT")
    @GenericField
    @Getter
    @Setter
    private LocalDateTime availableAt;

    @Column(name = "AVAILABLE_UNTIL")
    @GenericField
    @Getter
    @Setter
    private LocalDateTime availableUntil;

    @Column(name = "IS_ACTIVE")
    @GenericField
    @Getter
    @Setter
    private Boolean active;

    /**
     * Cascade ALL with orphan removal ties the rows to this key: persisting the key persists new
     * rows, and dropping an element from the list deletes its row. Loaded elements are ordered by
     * HistoricalComparator, and role collections for up to 20 keys are fetched in one batch.
     */
    @OneToMany(targetEntity = ApiKeyRoleXref.class, mappedBy = "apiKey", cascade = {CascadeType.ALL}, orphanRemoval = true)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "security-entity")
    @SortComparator(HistoricalComparator.class)
    @BatchSize(size = 20)
    @IndexedEmbedded(structure = ObjectStructure.NESTED)
    protected List<ApiKeyRoleXref> roles = new LinkedList<ApiKeyRoleXref>();

    /**
     * Not stored; null means the flattened list has not been built yet, which is the state after
     * construction, loading, addRole and setRoles.
     */
    @Transient
    protected List<String> apiKeyPermissions;

    protected ApiKey() {
    }

    /**
     * The search index stores this derived list, and the dependency on roles tells the indexer to
     * rebuild it when the role rows change.
     */
    @GenericField(name = "apiKeyPermissions")
    @IndexingDependency(derivedFrom = @ObjectPath(@PropertyValue(propertyName = "roles")))
    public List<String> getApiKeyPermissions() {
        // Once built, the list is reused until addRole or setRoles clears it.
        if (apiKeyPermissions != null) {
            return apiKeyPermissions;
        }
        // An empty or null role list returns a fresh empty list and leaves the cache unset, so the
        // next call checks again.
        if (CollectionUtils.isEmpty(roles)) {
            return new ArrayList<>();
        }
        // A set merges repeats, so the result has no duplicates and no fixed order, and role names
        // go in beside their permissions. Example: ADMIN with read and write plus USER with read
        // gives four entries: ADMIN, USER, read and write.
        Set<String> permissions = new HashSet<String>();
        for (ApiKeyRoleXref role : roles) {
            permissions.add(role.getRole());
            // A null from the helper is skipped, so a role with no known permissions still
            // contributes its own name.
            List<String> rolePermissions = ApiSecurityServiceHelper.getPermissions(role.getRole());
            if (rolePermissions != null) {
                permissions.addAll(rolePermissions);
            }
        }
        // Edits made directly to the list from getRoles do not reset this cache; only addRole and
        // setRoles do.
        apiKeyPermissions = new ArrayList<>(permissions);
        return apiKeyPermissions;
    }

    /**
     * Reads the role strings in list order without the helper lookup, so repeated rows stay and no
     * permissions are added.
     */
    public List<String> getAllRoles() {
        List<String> allRoles = new ArrayList<>();
        for (ApiKeyRoleXref r : this.getRoles()) {
            allRoles.add(r.getRole());
        }
        return allRoles;
    }

    public void addRole(ApiRoleDTO role) throws UserServiceException {
        addRole(role.getRole());
    }

    /**
     * The role is accepted only when ApiSecurityServiceHelper.isDuplicateRole returns true;
     * otherwise ROLE_IS_NOT_EXIST is thrown and nothing changes. The current list is not searched,
     * so adding a role already present appends a second row.
     */
    public void addRole(String role) throws UserServiceException {
        boolean validate = ApiSecurityServiceHelper.isDuplicateRole(role);
        if (!validate) {
            throw new UserServiceException(UserServiceErrorType.ROLE_IS_NOT_EXIST);
        }
        ApiKeyRoleXref xRole = new ApiKeyRoleXref();
        xRole.setRole(role);
        // The back reference must be set because the xref side owns the KEY_ID join column; this
        // side is only mappedBy.
        xRole.setApiKey(this);
        roles.add(xRole);
        // Reset so the next getApiKeyPermissions call includes the new role.
        apiKeyPermissions = null;
    }

    /**
     * Exact, case-sensitive match against the flattened list, so passing a role name also returns
     * true when the key holds that role.
     */
    public boolean hasPermission(String permission) {
        List<String> permissions = getApiKeyPermissions();
        return permissions == null ? false : (permissions.contains(permission));
    }

    /**
     * validateRequest runs first, so an invalid form throws TenantServiceException before any
     * entity exists. The id, active flag and roles are not set here: roles starts as an empty list
     * and active stays null.
     */
    public static ApiKey create(ApiKeyCreateForm request) throws TenantServiceException {
        request.validateRequest();
        ApiKey apiKey = new ApiKey();
        apiKey.setName(request.getName());
        apiKey.setDescription(request.getDescription());
        apiKey.setSiteAlias(request.getSiteAlias());
        apiKey.setTenantAlias(request.getTenantAlias());
        apiKey.setAvailableAt(request.getAvailableAt());
        apiKey.setAvailableUntil(request.getAvailableUntil());
        return apiKey;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<ApiKeyRoleXref> getRoles() {
        return roles;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Keeps the given list reference rather than copying it, and resets the cache so permissions
     * are rebuilt from the new list.
     */
    public void setRoles(final List<ApiKeyRoleXref> roles) {
        this.roles = roles;
        this.apiKeyPermissions = null;
    }
}
