/*
 * Persists an API role with its own permission codes and with links to parent and child roles held
 * as join entities, and derives the full role hierarchy from those links. buildHierarchicalRoles
 * walks the links for getAllParentApiRoles and getAllChildApiRoles. Their results feed the id
 * lists and the effective permission set, and each result is cached in a transient field on the
 * first call. createOrUpdate finds or creates a role by name, then adds only those permissions and
 * child roles that the security helper can look up.
 */
package io.lanrara.common.security.domain;

import com.google.common.base.MoreObjects;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.Unique;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.security.data.CreateApiRole;
import io.lanrara.common.security.domain.listener.ApiRoleListener;
import io.lanrara.common.security.service.ApiSecurityServiceHelper;
import io.lanrara.common.security.service.exception.SecurityServiceException;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.engine.backend.types.Aggregable;
import org.hibernate.search.engine.backend.types.Projectable;
import org.hibernate.search.engine.backend.types.Sortable;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.GenericField;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.IndexingDependency;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.ObjectPath;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.PropertyValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
@Entity
@Table(name = "T_API_ROLE")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "security-entity")
@EntityListeners(ApiRoleListener.class)
public class ApiRole
  implements EssentialEntity<ApiRole>
{
  private static final Logger log = LoggerFactory.getLogger(ApiRole.class);

  private static final long serialVersionUID = -2151751446652980455L;

  @Id
  @IdGenerator
  protected Long id;

  /**
   * The uniqueness rule covers the tenant and role columns together, so the same role name can
   * exist once per tenant.
   */
  @Column(name = "ROLE")
  @Unique(columnList = "TENANT_ID,ROLE")
  protected String role;

  @Column(name = "DESCRIPTION", length = 1000)
  protected String description;

  /**
   * Stored as one array column and may be null until a code is added or set.
   */
  @Column(name = "PERMISSIONS", length = 2000)
  private String[] permissions;

  /**
   * Links in which this role is the child, so each one leads to a parent. They are ordered by
   * priority and loaded in batches of 20, and removing a link from this list deletes its row.
   */
  @OneToMany(targetEntity = ApiRoleXref.class,
    mappedBy = "childApiRole",
    orphanRemoval = true,
    cascade = CascadeType.ALL)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "security-entity")
  @OrderBy(value = "priority")
  @BatchSize(size = 20)
  protected List<ApiRoleXref> parentApiRoleXrefs = new ArrayList<ApiRoleXref>();

  /**
   * Links in which this role is the parent, so each one leads to a child. Cascade, orphan removal,
   * ordering and batching work the same as for the parent links.
   */
  @OneToMany(targetEntity = ApiRoleXref.class,
    mappedBy = "parentApiRole",
    orphanRemoval = true,
    cascade = CascadeType.ALL)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "security-entity")
  @BatchSize(size = 20)
  @OrderBy(value = "priority")
  protected List<ApiRoleXref> childApiRoleXrefs = new ArrayList<ApiRoleXref>();


  /**
   * This and the next four fields are lazy caches, filled on first read and never cleared in this
   * class, so they reflect the links and permissions as they stood at that read.
   */
  @Transient
  private Set<String> allPermissions;

  @Transient
  private List<Long> allParentRoleIds;

  @Transient
  private List<Long> allChildRoleIds;

  @Transient
  protected List<ApiRole> allParentApiRoles;

  @Transient
  protected List<ApiRole> allChildApiRoles;

  /**
   * The no-argument constructor is kept protected for JPA and for createOrUpdate, which sets the
   * role name right after.
   */
  protected ApiRole() {
  }

  /**
   * Returns the union of this role's own codes and those of every descendant, so a role inherits
   * what its children grant. For example, if A has [read] and its child B has [write], A yields
   * {read, write}. The field is indexed for search as derived from childApiRoleXrefs.
   */
  @GenericField
  @IndexingDependency(derivedFrom = {@ObjectPath(value = @PropertyValue(propertyName = "childApiRoleXrefs"))})
  public Set<String> getAllPermissions() {
    if (allPermissions == null) {
      Set<String> permissions = new HashSet<>();
      // own permissions plus those of every descendant role
      permissions.addAll(getPermission(this));
      for (ApiRole child : CollectionUtils.emptyIfNull(getAllChildApiRoles())) {
        permissions.addAll(getPermission(child));
      }
      allPermissions = permissions;
    }
    return allPermissions;
  }

  /**
   * Always returns a fresh mutable set, which is empty when the role's array is null or empty.
   */
  private Set<String> getPermission(ApiRole apiRole) {
    if (ArrayUtils.isEmpty(apiRole.getPermissions())) {
      return new HashSet<>();
    } else {
      Set<String> permissions = new HashSet<>();
      Collections.addAll(permissions, apiRole.getPermissions());
      return permissions;
    }
  }

  public boolean isPermitted(String permissionCode) {
    return getAllPermissions().contains(permissionCode);
  }

  /**
   * Returns the ids of all ancestors in walk order, indexed as an aggregable field. An ancestor
   * that has not been saved contributes a null id.
   */
  @GenericField(name = "allParentRoleIds", sortable = Sortable.NO, projectable = Projectable.NO, aggregable = Aggregable.YES)
  @IndexingDependency(derivedFrom = {@ObjectPath(value = @PropertyValue(propertyName = "parentApiRoleXrefs"))})
  public List<Long> getAllParentRoleIds() {
    if (allParentRoleIds == null) {
      List<Long> ids = new ArrayList<>();
      for (ApiRole apiRole : CollectionUtils.emptyIfNull(getAllParentApiRoles())) {
        ids.add(apiRole.getId());
      }
      allParentRoleIds = ids;
    }
    return allParentRoleIds;
  }

  public List<Long> getAllChildRoleIds() {
    if (allChildRoleIds == null) {
      List<Long> ids = new ArrayList<>();
      for (ApiRole apiRole : CollectionUtils.emptyIfNull(getAllChildApiRoles())) {
        ids.add(apiRole.getId());
      }
      allChildRoleIds = ids;
    }
    return allChildRoleIds;
  }

  /**
   * Ancestors come in depth-first order, following each link list in priority order, and each role
   * appears once.
   */
  public List<ApiRole> getAllParentApiRoles() {
    if (allParentApiRoles == null) {
      Set<ApiRole> apiRoles = buildHierarchicalRoles(new LinkedHashSet<>(), this, true, 0);
      this.allParentApiRoles = new ArrayList<>(apiRoles);
    }
    return allParentApiRoles;
  }

  public List<ApiRole> getAllChildApiRoles() {
    if (allChildApiRoles == null) {
      Set<ApiRole> apiRoles = buildHierarchicalRoles(new LinkedHashSet<>(), this, false, 0);
      this.allChildApiRoles = new ArrayList<>(apiRoles);
    }
    return allChildApiRoles;
  }

  /**
   * Adds each role reached in the given direction to apiRoles, then recurses into that role when
   * it has further links in the same direction. The walk stops beyond depth 20, which bounds it
   * even when the links form a cycle. For children A→B→C, A gets [B, C]; a role reached by two
   * paths is kept once, because the set uses equals.
   */
  protected Set<ApiRole> buildHierarchicalRoles(Set<ApiRole> apiRoles, ApiRole apiRole, boolean parent, int depth) {
    if (depth > 20) {
      return apiRoles;
    }
    List<ApiRoleXref> xrefs = parent ? apiRole.getParentApiRoleXrefs() : apiRole.getChildApiRoleXrefs();
    if (CollectionUtils.isNotEmpty(xrefs)) {
      for (ApiRoleXref xref : xrefs) {
        ApiRole subApiRole = parent ? xref.getParentApiRole() : xref.getChildApiRole();
        apiRoles.add(subApiRole);

        List<ApiRoleXref> subXrefs = parent ? subApiRole.getParentApiRoleXrefs() : subApiRole.getChildApiRoleXrefs();
        if (CollectionUtils.isNotEmpty(subXrefs)) {
          apiRoles = buildHierarchicalRoles(apiRoles, subApiRole, parent, depth + 1);
        }
      }
    }
    return apiRoles;
  }

  /**
   * The code is added unless it is already present. The array is rebuilt through a HashSet, so the
   * old order is lost and duplicate entries collapse: [a, b] plus c gives a, b and c in hash
   * order, while [a, b] plus a stays untouched.
   */
  public void addPermission(String permissionCode) {
    if (!ArrayUtils.isNotEmpty(this.permissions) || !ArrayUtils.contains(this.permissions, permissionCode)) {
      Set<String> permissions = new HashSet<>();
      if (this.permissions != null) {
        Collections.addAll(permissions, this.permissions);
      }
      permissions.add(permissionCode);
      this.permissions = permissions.toArray(new String[0]);
    }
  }

  /**
   * Links other only if it is not already a direct or indirect descendant; the new link is left
   * without a priority.
   */
  public void addChildRole(ApiRole other) {
    if (!getAllChildApiRoles().contains(other)) {
      ApiRoleXref xref = new ApiRoleXref();
      xref.setChildApiRole(other);
      xref.setParentApiRole(this);
      childApiRoleXrefs.add(xref);
    } else {
      log.warn("Role '{}' already mapped chile role.", other.getRole());
    }
  }

  /**
   * A role that is already a descendant is refused as a parent, since linking it would close a
   * loop. Otherwise the link is added only when other is not already an ancestor.
   */
  public void addParentRole(ApiRole other) {
    if (getAllChildApiRoles().contains(other)) {
      log.warn("Role '{}' already mapped chile role. Should not mapping bidirection.", other.getRole());
      return;
    }

    if (!getAllParentApiRoles().contains(other)) {
      ApiRoleXref xref = new ApiRoleXref();
      xref.setChildApiRole(this);
      xref.setParentApiRole(other);
      parentApiRoleXrefs.add(xref);
    } else {
      log.warn("Role '{}' already mapped parent role. Every parent role can has children. You need to check " +
        "each one.", other.getRole());
    }
  }

  /**
   * Roles are equal when both id and role name match. Two unsaved roles with the same name and
   * null ids are therefore equal, which affects the hierarchy sets.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof ApiRole that)) return false;

    return Objects.equals(getId(), that.getId())
      && Objects.equals(getRole(), that.getRole());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getId(), getRole());
  }

  /**
   * Calling getAllPermissions here walks the child hierarchy and fills the permission cache.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
      .add("id", id)
      .add("role", role)
      .add("description", description)
      .add("parentRoleXrefs", parentApiRoleXrefs)
      .add("childRoleXrefs", childApiRoleXrefs)
      .add("permissions", getAllPermissions())
      .toString();
  }

  /**
   * Validates the request, reuses the role found by name or builds a new unsaved one, then adds
   * permissions and child links. Nothing is saved here, and existing permissions and links are
   * never removed.
   */
  public static ApiRole createOrUpdate(CreateApiRole createApiRole) throws SecurityServiceException {
    createApiRole.validate();
    // The holder lets role be reassigned below while the lambdas still read it, because a captured
    // local must be effectively final.
    var context = new Object() {
      ApiRole role = ApiSecurityServiceHelper.findApiRoleByRole(createApiRole.getApiRole());
    };

    if (context.role == null) {
      context.role = new ApiRole();
      context.role.setRole(createApiRole.getApiRole());
    }

    // A code with no matching permission record is skipped without error.
    if (CollectionUtils.isNotEmpty(createApiRole.getPermissions())) {
      createApiRole.getPermissions().forEach(permissionCode -> {
        ApiPermission apiPermission = ApiSecurityServiceHelper.findPermissionByPermission(permissionCode);
        if (apiPermission != null) {
          context.role.addPermission(permissionCode);
        }
      });
    }

    // A child name that matches no role is skipped.
    CollectionUtils.emptyIfNull(createApiRole.getChildRoles()).forEach(childRole -> {
      ApiRole childApiRole = ApiSecurityServiceHelper.findApiRoleByRole(childRole);
      if (childApiRole != null) {
        context.role.addChildRole(childApiRole);
      }
    });

    return context.role;
  }

  @Override
  public Long getId() {
    return id;
  }

  public String getRole() {
    return role;
  }

  public String getDescription() {
    return description;
  }

  public String[] getPermissions() {
    return permissions;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setRole(final String role) {
    this.role = role;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  public void setPermissions(final String[] permissions) {
    this.permissions = permissions;
  }

  public void setParentApiRoleXrefs(final List<ApiRoleXref> parentApiRoleXrefs) {
    this.parentApiRoleXrefs = parentApiRoleXrefs;
  }

  public void setChildApiRoleXrefs(final List<ApiRoleXref> childApiRoleXrefs) {
    this.childApiRoleXrefs = childApiRoleXrefs;
  }

  /**
   * These getters are package-private, so only this package reads the raw link lists used by the
   * hierarchy walk.
   */
  List<ApiRoleXref> getParentApiRoleXrefs() {
    return parentApiRoleXrefs;
  }

  List<ApiRoleXref> getChildApiRoleXrefs() {
    return childApiRoleXrefs;
  }
  
}
