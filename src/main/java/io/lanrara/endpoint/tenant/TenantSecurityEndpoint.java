/*
 * Declares role management under /tenant/security/role: searching, reading, creating, updating and
 * deleting roles, and attaching or detaching detailed permissions. findRole, createRole and
 * updateRole return a RoleDTO, while deleteRole and the permission calls return a Boolean in
 * ResponseWrapper. TenantFeignClient inherits these signatures, so changing a path here changes
 * both the server mapping and the remote client.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.security.data.RoleDTO;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.tenant.security.data.RoleCreateForm;
import io.lanrara.tenant.security.data.RoleSearchForm;
import io.lanrara.tenant.security.data.RoleUpdateForm;

import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 테넌트 권한 및 세부 권한의 검색, 조회, 생성, 수정, 삭제를 제공하기 위한 인터페이스 정의
 */
@RequestMapping("/tenant/security/role")
@RestDocument(project = "TenantSecurity", value = "테넌트 보안")
public interface TenantSecurityEndpoint {

    @GetMapping
    @RestEndpoint(stage = "테넌트 보안 관리",value = "권한 검색", description = "RoleSearchForm 을 전송하여 권한 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<RoleDTO, RoleSearchForm>> getRoles(@RequestBody RoleSearchForm searchForm);

    @GetMapping("/{id}")
    @RestEndpoint(stage = "테넌트 보안 관리",value = "권한 조회", description = "권한 ID 를 전송하여 권한 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<RoleDTO>> findRole(@PathVariable("id") Long id);

    @PostMapping
    @RestEndpoint(stage = "테넌트 보안 관리",value = "권한 생성", description = "RoleCreateForm 을 전송하여 권한 정보를 생성한다.")
    ResponseEntity<ResponseWrapper<RoleDTO>> createRole(@Valid @RequestBody RoleCreateForm form);

    @PutMapping("/{id}")
    @RestEndpoint(stage = "테넌트 보안 관리",value = "권한 수정", description = "권한 ID 와 RoleUpdateForm 을 전송하여 권한 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<RoleDTO>> updateRole(@PathVariable Long id, @RequestBody RoleUpdateForm form);

    @DeleteMapping("/{id}")
    @RestEndpoint(stage = "테넌트 보안 관리",value = "권한 삭제", description = "권한 ID 를 전송하여 권한 정보를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteRole(@PathVariable Long id);

    /**
     * Adds the permission through path variables alone, with no request body.
     */
    @PostMapping("/{id}/permission/{permissionId}")
    @RestEndpoint(stage = "테넌트 보안 관리",value = "세부 권한 추가", description = "권한 ID 와 세부 권한 ID 를 전송하여 세부 권한을 추가한다.")
    ResponseEntity<ResponseWrapper<Boolean>> addPermission(@PathVariable Long id, @PathVariable Long permissionId);

    @DeleteMapping("/{id}/permission/{permissionId}")
    @RestEndpoint(stage = "테넌트 보안 관리",value = "세부 권한 삭제", description = "권한 ID 와 세부 권한 ID 를 전송하여 세부 권한을 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deletePermission(@PathVariable Long id, @PathVariable Long permissionId);

    /**
     * Overloads deletePermission with a name instead of IDs. The two paths differ in segment count
     * (permission/{permission} against {id}/permission/{permissionId}), so Spring MVC cannot
     * confuse them, and Feign keys each method by its parameter types as well as its name.
     */
    @DeleteMapping("/permission/{permission}")
    @RestEndpoint(stage = "테넌트 보안 관리",value = "세부 권한 삭제", description = "세부 권한 이름을 전송하여 세부 권한을 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deletePermission(@PathVariable String permission);
}
