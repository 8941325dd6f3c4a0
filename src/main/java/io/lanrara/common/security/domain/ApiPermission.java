/*
 * Describes one API permission row keyed by a unique permission code, along with the module,
 * service, name and sample URLs it belongs to, and a flag saying whether calls are checked.
 * publish turns it into a SecuredApiDTO, with getApiUrls and isSecurePermission replacing null
 * with an empty array and false.
 */
package io.lanrara.common.security.domain;

import io.lanrara.common.jpa.domain.annotation.Description;
import io.lanrara.common.jpa.domain.annotation.IdGenerator;
import io.lanrara.common.jpa.domain.annotation.Unique;
import io.lanrara.common.jpa.domain.template.EssentialEntity;
import io.lanrara.common.security.data.SecuredApiDTO;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Objects;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.search.mapper.pojo.mapping.definition.annotation.KeywordField;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
@Entity
@Table(name = "T_API_PERMISSION")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE, region = "security-entity")
public class ApiPermission implements EssentialEntity {

    private static final long serialVersionUID = 2522428535507104605L;

    @Id
    @IdGenerator
    private Long id;

    @Column(name = "NAME")
    @Description(name = "이름", comment = "Controller method 에 지정된 이름 또는 method name")
    private String name;

    @Column(name = "SERVICE_NAME")
    @Description(name = "서비스 이름", comment = "이 API 가 어떤 Micro service 에서 제공되는 것인지")
    private String serviceName;

    @Column(name = "MODULE_NAME")
    @Description(name = "모듈명", comment = "이 퍼미션이 사용되는 모듈 이름")
    private String module;

    /**
     * Unique in the table and indexed as a keyword, so lookups by code match the whole string.
     */
    @Column(name = "PERMISSION_CODE", unique = true)
    @KeywordField
    @Unique
    @Description(name = "퍼미션 코드", comment = "ControllerFullName#methodName(ParameterSignature)")
    private String permissionCode;

    /**
     * The column is declared with length 1000 and holds the whole array.
     */
    @Column(name = "API_URL", length = 1000)
    @Description(name = "API URL", comment = "이 퍼미션을 가졌을 때 호출할 수 있는 API URL 샘플")
    private String[] apiUrls;

    /**
     * Nullable wrapper; a null here behaves as false through isSecurePermission.
     */
    @Column(name = "IS_SECURE")
    @Description(name = "퍼미션 체크 여부", comment = "이 값이 true 일 때만 메소드를 실행할 때 퍼미션이 있는지 여부를 확인합니다.")
    private Boolean securePermission;

    /**
     * Returns the stored array itself when it is set, so writes into it change this entity; a null
     * field yields a new empty array on each call.
     */
    public String[] getApiUrls() {
        return apiUrls == null ? new String[0] : apiUrls;
    }

    /**
     * BooleanUtils.toBoolean maps both null and false to false.
     */
    public boolean isSecurePermission() {
        return BooleanUtils.toBoolean(securePermission);
    }

    /**
     * Service name and id are left out; the DTO always gets a non-null URL array and a plain
     * boolean flag.
     */
    public SecuredApiDTO publish() {
        return new SecuredApiDTO(getModule(),
                getName(),
                getPermissionCode(),
                getApiUrls(),
                isSecurePermission());
    }

    /**
     * Two permissions are equal when name and permission code both match, nulls included. The id
     * is ignored, so an unsaved copy equals its stored row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiPermission)) return false;
        ApiPermission that = (ApiPermission) o;
        return Objects.equals(getName(), that.getName()) &&
                Objects.equals(getPermissionCode(), that.getPermissionCode());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getName(), getPermissionCode());
    }

    @Override
    public String toString() {
        // StringUtils.join on the array concatenates with no separator, so {"/a", "/b"} prints as
        // /a/b.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("name", name)
                .append("permissionCode", permissionCode)
                .append("apiUrls", apiUrls != null ? StringUtils.join(apiUrls) : "")
                .toString();
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getModule() {
        return module;
    }

    public String getPermissionCode() {
        return permissionCode;
    }

    /**
     * Returns the raw value, which may be null, unlike isSecurePermission.
     */
    public Boolean getSecurePermission() {
        return securePermission;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    @Override
    public void setName(final String name) {
        this.name = name;
    }

    public void setServiceName(final String serviceName) {
        this.serviceName = serviceName;
    }

    public void setModule(final String module) {
        this.module = module;
    }

    public void setPermissionCode(final String permissionCode) {
        this.permissionCode = permissionCode;
    }

    public void setApiUrls(final String[] apiUrls) {
        this.apiUrls = apiUrls;
    }

    public void setSecurePermission(final Boolean securePermission) {
        this.securePermission = securePermission;
    }
}
