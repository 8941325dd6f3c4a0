/*
 * Declares the administrator management API under /tenant/user: search and create on the base
 * path, read, update and delete by id, and add or remove allowed IP addresses and roles per
 * administrator. Several routes share a path and are told apart only by HTTP method, so changing a
 * method changes which operation a request reaches.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.tenant.data.AdminUserDTO;
import io.lanrara.tenant.security.data.AdminUserCreateForm;
import io.lanrara.tenant.security.data.AdminUserSearchForm;
import io.lanrara.tenant.security.data.AdminUserUpdateForm;

import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RequestMapping("/tenant/user")
@RestDocument(project = "AdminUser", value = "관리자")
public interface AdminUserEndpoint {

	/**
	 * Search is a GET that still requires a validated request body holding the criteria; clients
	 * that send GET without a body cannot reach it.
	 */
	@RequestMapping(method = RequestMethod.GET)
	@RestEndpoint(stage = "관리자 관리", value = "관리자 검색", description = "AdminUserSearchForm 를 전송하여 관리자를 검색한다.")
	ResponseEntity<ResponseListWrapper<AdminUserDTO, AdminUserSearchForm>> searchUser(@Valid @RequestBody AdminUserSearchForm searchForm);

	@RequestMapping(method = RequestMethod.POST)
	@RestEndpoint(stage = "관리자 관리", value = "관리자 생성", description = "AdminUserCreateForm 를 전송하여 관리자를 생성한다.")
	ResponseEntity<ResponseWrapper<AdminUserDTO>> createUser(@Valid @RequestBody AdminUserCreateForm form);

	/**
	 * Administrator ids are Strings throughout this interface, unlike the numeric Long template
	 * ids.
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	@RestEndpoint(stage = "관리자 관리", value = "관리자 조회", description = "관리자 ID 를 전송하여 관리자 정보를 조회한다.")
	ResponseEntity<ResponseWrapper<AdminUserDTO>> findAdminUserById(@PathVariable String id);

	/**
	 * Update returns the changed administrator as a DTO, while delete and the sub-resource
	 * operations return only a Boolean.
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.PUT)
	@RestEndpoint(stage = "관리자 관리", value = "관리자 수정", description = "관리자 ID 와 AdminUserUpdateForm 를 전송하여 관리자 정보를 수정한다.")
	ResponseEntity<ResponseWrapper<AdminUserDTO>> updateUser(@PathVariable String id, @Valid @RequestBody AdminUserUpdateForm form);


	@RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
	@RestEndpoint(stage = "관리자 관리", value = "관리자 삭제", description = "관리자 ID 를 전송하여 관리자를 삭제한다.")
	ResponseEntity<ResponseWrapper<Boolean>> deleteUser(@PathVariable String id);

	/**
	 * The IP address is a single path segment, so it cannot contain a slash; POST adds it and
	 * DELETE on the same path removes it.
	 */
	@RequestMapping(value = "/{id}/ipaddress/{ipAddress}", method = RequestMethod.POST)
	@RestEndpoint(stage = "관리자 관리", value = "IP 주소 허용", description = "관리자 ID 와 IP 주소를 전송하여 관리자가 접근 가능한 IP 주소를 추가한다.")
	ResponseEntity<ResponseWrapper<Boolean>> allowIpAddress(@PathVariable String id, @PathVariable String ipAddress);

	@RequestMapping(value = "/{id}/ipaddress/{ipAddress}", method = RequestMethod.DELETE)
	@RestEndpoint(stage = "관리자 관리", value = "IP 주소 삭제", description = "관리자 ID 와 IP 주소를 전송하여 관리자가 접근 가능한 IP 주소를 삭제한다.")
	ResponseEntity<ResponseWrapper<Boolean>> removeAllowIpAddress(@PathVariable String id, @PathVariable String ipAddress);

	/**
	 * The role id must parse as a Long; a non-numeric segment fails argument conversion before the
	 * handler runs.
	 */
	@RequestMapping(value = "/{id}/role/{roleId}", method = RequestMethod.POST)
	@RestEndpoint(stage = "관리자 관리", value = "관리자 권한 추가", description = "관리자 ID 와 권한 ID 를 전송하여 관리자의 권한을 추가한다.")
	ResponseEntity<ResponseWrapper<Boolean>> addRole(@PathVariable String id, @PathVariable Long roleId);

	@RequestMapping(value = "/{id}/role/{roleId}", method = RequestMethod.DELETE)
	@RestEndpoint(stage = "관리자 관리", value = "관리자 권한 삭제", description = "관리자 ID 와 권한 ID 를 전송하여 관리자의 권한을 삭제한다.")
	ResponseEntity<ResponseWrapper<Boolean>> removeRole(@PathVariable String id, @PathVariable Long roleId);

	/**
	 * Only the profile is deleted here; the administrator itself is removed through the DELETE on
	 * /{id}.
	 */
	@RequestMapping(value = "/{id}/profile", method = RequestMethod.DELETE)
	@RestEndpoint(stage = "관리자 관리", value = "관리자 프로필 삭제", description = "관리자 ID 를 전송하여 관리자의 프로필 정보를 삭제한다.")
	ResponseEntity<ResponseWrapper<Boolean>> removeProfile(@PathVariable String id);

}
