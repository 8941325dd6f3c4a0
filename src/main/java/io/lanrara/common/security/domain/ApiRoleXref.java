/*
 * Holds one directed link from a parent role to a child role, with a priority that orders the link
 * lists on ApiRole. Both ends are required, and only refresh cascades to them, so each role must
 * be persisted on its own. Equality and hash use the two role names rather than the id, so links
 * compare equal even before they are saved.
 */
package io.lanrara.common.security.domain;

import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.IndexField;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.jpa.domain.template.Priority;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
@Entity
@Table(name = "T_API_ROLE_XREF")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "security-entity")
public class ApiRoleXref implements EssentialEntity<ApiRoleXref>, Priority<ApiRoleXref> {

  private static final long serialVersionUID = -2335812614543582083L;

  @Id
  @IdGenerator
  protected Long id;

  @ManyToOne(targetEntity = ApiRole.class, optional = false, cascade = CascadeType.REFRESH)
  @JoinColumn(name = "PARENT_CATEGORY_ID")
  @IndexField
  protected ApiRole parentApiRole;

  @ManyToOne(targetEntity = ApiRole.class, optional = false, cascade = CascadeType.REFRESH)
  @JoinColumn(name = "CHILD_CATEGORY_ID")
  @IndexField
  protected ApiRole childApiRole;

  /**
   * The priority may be null; ApiRole's OrderBy sorts its link lists by this column.
   */
  @Column(name = "PRIORITY")
  @Getter
  @Setter
  protected Integer priority;

  /**
   * Both ends and their role names must be set, since they are dereferenced here; the id takes no
   * part.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ApiRoleXref)) return false;
    ApiRoleXref that = (ApiRoleXref) o;
    return getParentApiRole().getRole().equals(that.getParentApiRole().getRole())
      && getChildApiRole().getRole().equals(that.getChildApiRole().getRole());
  }

  /**
   * The hash is built from the same two role names as equals, so it too needs both ends set.
   */
  @Override
  public int hashCode() {
    return Objects.hash(getParentApiRole().getRole(), getChildApiRole().getRole());
  }

  /**
   * Prints both roles, whose own toString computes their effective permission sets.
   */
  @Override
  public String toString() {
    return new ToStringBuilder(this).append("id", id).append("parentApiRole", parentApiRole).append("childApiRole",
      childApiRole).toString();
  }

  @Override
  public Long getId() {
    return id;
  }

  public ApiRole getParentApiRole() {
    return parentApiRole;
  }

  public ApiRole getChildApiRole() {
    return childApiRole;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setParentApiRole(final ApiRole parentApiRole) {
    this.parentApiRole = parentApiRole;
  }

  public void setChildApiRole(final ApiRole childApiRole) {
    this.childApiRole = childApiRole;
  }
}
