/*
 * Declares the HTTP contract of a group administration API under /cms/group. Spring mapping
 * annotations on each abstract method fix the path, the allowed HTTP methods, and how path
 * variables, query parameters and JSON bodies bind, while an implementing class supplies the
 * behaviour. Routes cover groups, roles, grades, join fields, attributes and members. Every nested
 * route takes the group alias as its first path variable, so each call names its group and no
 * state passes between calls. Replies are ResponseEntity objects holding either a ResponseWrapper
 * around one value or a ResponseListWrapper typed with both the item DTO and the search form.
 * Several search routes accept GET as well as POST but declare a required @RequestBody, so a GET
 * still has to carry a JSON body or Spring rejects it before the implementation runs.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.group.data.GroupAdminMenuListDTO;
import io.lanrara.cms.group.data.GroupCreateRequest;
import io.lanrara.cms.group.data.GroupDTO;
import io.lanrara.cms.group.data.GroupDeleteRequest;
import io.lanrara.cms.group.data.GroupGradeCreateRequest;
import io.lanrara.cms.group.data.GroupGradeDTO;
import io.lanrara.cms.group.data.GroupGradeDeleteRequest;
import io.lanrara.cms.group.data.GroupGradeSearchForm;
import io.lanrara.cms.group.data.GroupGradeUpdateRequest;
import io.lanrara.cms.group.data.GroupJoinFieldCreateRequest;
import io.lanrara.cms.group.data.GroupJoinFieldDTO;
import io.lanrara.cms.group.data.GroupJoinFieldDeleteRequest;
import io.lanrara.cms.group.data.GroupJoinFieldSearchForm;
import io.lanrara.cms.group.data.GroupJoinFieldUpdateRequest;
import io.lanrara.cms.group.data.GroupRoleCreateRequest;
import io.lanrara.cms.group.data.GroupRoleDTO;
import io.lanrara.cms.group.data.GroupRoleDeleteRequest;
import io.lanrara.cms.group.data.GroupRoleSearchForm;
import io.lanrara.cms.group.data.GroupRoleUpdateRequest;
import io.lanrara.cms.group.data.GroupSearchForm;
import io.lanrara.cms.group.data.GroupUpdateRequest;
import io.lanrara.cms.group.data.MemberCreateForm;
import io.lanrara.cms.group.data.MemberCreateRequest;
import io.lanrara.cms.group.data.MemberDTO;
import io.lanrara.cms.group.data.MemberDeleteRequest;
import io.lanrara.cms.group.data.MemberPermissionDTO;
import io.lanrara.cms.group.data.MemberProfileUpdateRequest;
import io.lanrara.cms.group.data.MemberSearchForm;
import io.lanrara.cms.group.data.MemberUpdateRequest;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.jpa.domain.data.AttributeDTO;
import io.lanrara.common.jpa.domain.data.AttributeDeleteForm;
import io.lanrara.common.jpa.domain.data.AttributeSearchForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.security.access.annotation.Secured;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RestDocument(project = "Group", value = "그룹")
public interface GroupEndpoint {

    // =========================================================================
    // Group Core (그룹 관리)
    // =========================================================================

    @RequestMapping(value = "/cms/group",
            method = {RequestMethod.GET, RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 검색",
            description = "GroupSearchForm 을 전송하여 그룹 정보를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<GroupDTO, GroupSearchForm>> searchGroups(
            @Valid @RequestBody GroupSearchForm searchForm);

    @RequestMapping(value = "/cms/group/add",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 생성",
            description = "GroupCreateRequest 를 전송하여 그룹을 생성한다."
    )
    ResponseEntity<ResponseWrapper<GroupDTO>> createGroup(
            @Valid @RequestBody GroupCreateRequest request);

    /**
     * With no method attribute this mapping matches every HTTP method. Spring still prefers a
     * mapping whose method condition matches, so a PUT to the same path reaches updateGroup
     * instead. Literal routes such as /cms/group/add, /cms/group/export and
     * /cms/group/show-admin-menu win over this pattern only for the methods they declare. For
     * example, a GET to /cms/group/add lands here with groupAlias = "add", because the add route
     * accepts only POST.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}")
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 조회",
            description = "그룹 Alias 를 전송하여 그룹을 조회한다."
    )
    ResponseEntity<ResponseWrapper<GroupDTO>> findGroup(
            @PathVariable String groupAlias);

    @RequestMapping(value = "/cms/group/{groupAlias}/approve",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 승인",
            description = "그룹 Alias 를 이용하여 그룹 개설 신청에 대한 승인 처리를 진행한다."
    )
    @Secured("ROLE_CMS_GROUP")
    ResponseEntity<ResponseWrapper<Boolean>> approveGroup(
            @PathVariable String groupAlias);

    @RequestMapping(value = "/cms/group/{groupAlias}/refuse",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 거절",
            description = "그룹 Alias 를 이용하여 그룹 개설 신청에 대한 거절 처리를 진행한다."
    )
    @Secured("ROLE_CMS_GROUP")
    ResponseEntity<ResponseWrapper<Boolean>> refuseGroup(
            @PathVariable String groupAlias);

    @RequestMapping(value = "/cms/group/{groupAlias}",
            method = {RequestMethod.PUT}
    )
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 수정",
            description = "그룹 Alias 와 GroupUpdateRequest 를 전송하여 그룹 정보를 변경한다."
    )
    ResponseEntity<ResponseWrapper<GroupDTO>> updateGroup(
            @PathVariable String groupAlias,
            @Valid @RequestBody GroupUpdateRequest request);

    @RequestMapping(value = "/cms/group",
            method = {RequestMethod.DELETE}
    )
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 폐쇄",
            description = "GroupDeleteRequest 를 전송하여 그룹을 폐쇄한다. GroupDeleteRequest 에 복수의 그룹 Alias 를 지정할 수 있다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> closeGroups(
            @RequestBody GroupDeleteRequest request);

    /**
     * Reopening uses PATCH on its own sub-route and answers with a GroupDTO wrapper. By contrast,
     * approveGroup, refuseGroup and closeGroups answer with a Boolean.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/reopen",
            method = {RequestMethod.PATCH}
    )
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 거절",
            description = "그룹 Alias 를 이용하여 폐쇄된 그룹을 재 오픈한다."
    )
    ResponseEntity<ResponseWrapper<GroupDTO>> withdrawCloseGroup(
            @PathVariable String groupAlias);

    /**
     * GET-only check that answers with a Boolean wrapper. The alias under test comes from the
     * path, so it has to fit in a single path segment. A value containing a slash would not match
     * this route at all.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/validate",
            method = {RequestMethod.GET}
    )
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 시스템 키 유효성 체크",
            description = "그룹 Alias 를 이용하여 그룹 시스템 키에 대한 유효성 체크를 진행한다. (영문, 숫자, 중복 체크)"
    )
    ResponseEntity<ResponseWrapper<Boolean>> validateGroupAlias(
            @PathVariable String groupAlias);

    /**
     * Takes no input and accepts only GET. Because the literal segment show-admin-menu is more
     * specific than {groupAlias}, a GET to this path always reaches this method rather than
     * findGroup.
     */
    @GetMapping("/cms/group/show-admin-menu")
    @RestEndpoint(
            stage = "그룹 관리",
            value = "관리자도구에 별도 표시할 그룹 목록",
            description = "관리자도구의 메뉴에 별도로 표시할 그룹 목록을 조회한다."
    )
    ResponseEntity<ResponseWrapper<GroupAdminMenuListDTO>> getAdminMenuGroups();


    // =========================================================================
    // Group Role (그룹 권한 관리)
    // =========================================================================

    @RequestMapping(value = "/cms/group/{groupAlias}/role",
            method = {RequestMethod.GET, RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 권한 관리",
            value = "그룹 권한 검색",
            description = "그룹 Alias 와 GroupRoleSearchForm 을 전송하여 그룹 권한 정보를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<GroupRoleDTO, GroupRoleSearchForm>> searchGroupRoles(
            @PathVariable String groupAlias,
            @RequestBody GroupRoleSearchForm searchForm);

    @RequestMapping(value = "/cms/group/{groupAlias}/role/add",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 권한 관리",
            value = "그룹 권한 생성",
            description = "그룹 Alias 와 GroupRoleCreateRequest 를 전송하여 그룹 권한을 생성한다."
    )
    ResponseEntity<ResponseWrapper<GroupRoleDTO>> addGroupRole(
            @PathVariable String groupAlias,
            @Valid @RequestBody GroupRoleCreateRequest request);

    /**
     * roleId binds to a Long. A non-numeric segment such as role/abc fails type conversion, and
     * Spring answers with a client error before findGroupRole is called.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/role/{roleId}",
            method = {RequestMethod.GET}
    )
    @RestEndpoint(
            stage = "그룹 권한 관리",
            value = "그룹 권한 조회",
            description = "그룹 Alias 와 권한 ID 를 전송하여 그룹 권한 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<GroupRoleDTO>> findGroupRole(
            @PathVariable String groupAlias,
            @PathVariable Long roleId);

    /**
     * Shares its path with findGroupRole and is told apart only by the PUT method. Both
     * identifiers come from the path, while the validated body carries the changed values.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/role/{roleId}",
            method = {RequestMethod.PUT}
    )
    @RestEndpoint(
            stage = "그룹 권한 관리",
            value = "그룹 권한 수정",
            description = "그룹 Alias, 권한 ID 와 GroupRoleUpdateRequest 를 전송하여 그룹 권한 정보를 변경한다."
    )
    ResponseEntity<ResponseWrapper<GroupRoleDTO>> updateGroupRole(
            @PathVariable String groupAlias,
            @PathVariable Long roleId,
            @Valid @RequestBody GroupRoleUpdateRequest request);

    /**
     * Setting the default is a separate PUT sub-route with no body. Only the alias and roleId
     * reach the implementation, which keeps this separate from the general updateGroupRole call.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/role/{roleId}/default",
            method = {RequestMethod.PUT}
    )
    @RestEndpoint(
            stage = "그룹 권한 관리",
            value = "그룹 기본 권한 설정",
            description = "그룹 Alias, 권한 ID 를 전송하여 그룹의 기본 권한으로 설정한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> setDefaultGroupRole(
            @PathVariable String groupAlias,
            @PathVariable Long roleId);

    @RequestMapping(value = "/cms/group/{groupAlias}/role",
            method = {RequestMethod.DELETE}
    )
    @RestEndpoint(
            stage = "그룹 권한 관리",
            value = "그룹 권한 삭제",
            description = "그룹 Alias 와 GroupRoleDeleteRequest 를 전송하여 그룹 권한을 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupRoles(
            @PathVariable String groupAlias,
            @RequestBody GroupRoleDeleteRequest request);


    // =========================================================================
    // Group Grade (그룹 등급 관리)
    // =========================================================================

    @RequestMapping(value = "/cms/group/{groupAlias}/grade",
            method = {RequestMethod.GET, RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 등급 관리",
            value = "그룹 등급 검색",
            description = "그룹 Alias 와 GroupGradeSearchForm 을 전송하여 그룹 등급 정보를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<GroupGradeDTO, GroupGradeSearchForm>> searchGroupGrades(
            @PathVariable String groupAlias,
            @RequestBody GroupGradeSearchForm searchForm);

    @RequestMapping(value = "/cms/group/{groupAlias}/grade/add",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 등급 관리",
            value = "그룹 등급 생성",
            description = "그룹 Alias 와 GroupGradeCreateRequest 를 전송하여 그룹 등급을 생성한다."
    )
    ResponseEntity<ResponseWrapper<GroupGradeDTO>> addGroupGrade(
            @PathVariable String groupAlias,
            @Valid @RequestBody GroupGradeCreateRequest request);

    /**
     * gradeId binds to a Long, so a non-numeric segment is rejected before the call. The same path
     * serves updateGroupGrade under PUT and is selected here only by GET.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/grade/{gradeId}",
            method = {RequestMethod.GET}
    )
    @RestEndpoint(
            stage = "그룹 등급 관리",
            value = "그룹 등급 조회",
            description = "그룹 Alias 와 등급 ID 를 전송하여 그룹 등급 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<GroupGradeDTO>> findGroupGrade(
            @PathVariable String groupAlias,
            @PathVariable Long gradeId);

    @RequestMapping(value = "/cms/group/{groupAlias}/grade/{gradeId}",
            method = {RequestMethod.PUT}
    )
    @RestEndpoint(
            stage = "그룹 등급 관리",
            value = "그룹 등급 수정",
            description = "그룹 Alias, 등급 ID 와 GroupGradeUpdateRequest 를 전송하여 그룹 등급 정보를 변경한다."
    )
    ResponseEntity<ResponseWrapper<GroupGradeDTO>> updateGroupGrade(
            @PathVariable String groupAlias,
            @PathVariable Long gradeId,
            @Valid @RequestBody GroupGradeUpdateRequest request);

    @RequestMapping(value = "/cms/group/{groupAlias}/grade",
            method = {RequestMethod.DELETE}
    )
    @RestEndpoint(
            stage = "그룹 등급 관리",
            value = "그룹 등급 삭제",
            description = "그룹 Alias 와 GroupGradeDeleteRequest 를 전송하여 그룹 등급을 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupGrades(
            @PathVariable String groupAlias,
            @RequestBody GroupGradeDeleteRequest request);

    /**
     * Although declared after the delete route, this one is matched independently: Spring picks a
     * handler by path pattern and HTTP method, not by declaration order. It takes no body; only
     * the alias and gradeId identify the new default.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/grade/{gradeId}/default",
            method = {RequestMethod.PUT}
    )
    @RestEndpoint(
            stage = "그룹 등급 관리",
            value = "그룹 기본 등급 설정",
            description = "그룹 Alias, 등급 ID 를 전송하여 그룹의 기본 등급으로 설정한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> setDefaultGroupGrade(
            @PathVariable String groupAlias,
            @PathVariable Long gradeId);


    // =========================================================================
    // Group Join Field (그룹 회원가입 필드 관리)
    // =========================================================================

    @RequestMapping(value = "/cms/group/{groupAlias}/field",
            method = {RequestMethod.GET, RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 회원가입 필드 관리",
            value = "그룹 회원가입 필드 검색",
            description = "그룹 Alias 와 GroupJoinFieldSearchForm 을 전송하여 그룹 회원가입 필드 정보를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<GroupJoinFieldDTO, GroupJoinFieldSearchForm>> searchGroupJoinFields(
            @PathVariable String groupAlias,
            @RequestBody GroupJoinFieldSearchForm searchForm);

    @RequestMapping(value = "/cms/group/{groupAlias}/field/add",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 회원가입 필드 관리",
            value = "그룹 회원가입 필드 생성",
            description = "그룹 Alias 와 GroupJoinFieldCreateRequest 를 전송하여 그룹 회원가입 필드를 생성한다."
    )
    ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> addGroupJoinField(
            @PathVariable String groupAlias,
            @RequestBody GroupJoinFieldCreateRequest request);

    /**
     * fieldId binds to a Long, so a non-numeric segment fails conversion before the call. A GET
     * selects this method among the routes sharing the path.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/field/{fieldId}",
            method = {RequestMethod.GET}
    )
    @RestEndpoint(
            stage = "그룹 회원가입 필드 관리",
            value = "그룹 회원가입 필드 조회",
            description = "그룹 Alias 와 필드 ID 를 전송하여 그룹 회원가입 필드 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> findGroupJoinField(
            @PathVariable String groupAlias,
            @PathVariable Long fieldId);

    @RequestMapping(value = "/cms/group/{groupAlias}/field/{fieldId}",
            method = {RequestMethod.PUT}
    )
    @RestEndpoint(
            stage = "그룹 회원가입 필드 관리",
            value = "그룹 회원가입 필드 수정",
            description = "그룹 Alias, 필드 ID 와 GroupJoinFieldUpdateRequest 를 전송하여 그룹 회원가입 필드 정보를 변경한다."
    )
    ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> updateGroupJoinField(
            @PathVariable String groupAlias,
            @PathVariable Long fieldId,
            @RequestBody @Valid GroupJoinFieldUpdateRequest request);

    /**
     * Fields to delete are listed in the GroupJoinFieldDeleteRequest body of a DELETE on the
     * collection path. The URL carries only the alias.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/field",
            method = {RequestMethod.DELETE}
    )
    @RestEndpoint(
            stage = "그룹 회원가입 필드 관리",
            value = "그룹 회원가입 필드 삭제",
            description = "그룹 Alias 와 GroupJoinFieldDeleteRequest 를 전송하여 그룹 회원가입 필드를 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupJoinFields(
            @PathVariable String groupAlias,
            @RequestBody GroupJoinFieldDeleteRequest request);


    // =========================================================================
    // Group Attribute (그룹 추가 속성 관리)
    // =========================================================================

    @RequestMapping(value = "/cms/group/{groupAlias}/attribute",
            method = {RequestMethod.GET, RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 추가 속성 관리",
            value = "그룹 추가 속성 검색",
            description = "그룹 Alias 와 AttributeSearchForm 을 전송하여 그룹 추가 속성 정보를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<AttributeDTO, AttributeSearchForm>> searchGroupAttributes(
            @PathVariable String groupAlias,
            @RequestBody AttributeSearchForm searchForm);

    /**
     * Takes a raw AttributeDTO body, the same type findGroupAttribute returns, but answers only
     * with a Boolean. A caller that needs the stored attribute has to fetch it with a separate
     * request.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/attribute/add",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 추가 속성 관리",
            value = "그룹 추가 속성 생성",
            description = "그룹 Alias 와 AttributeDTO 를 전송하여 그룹 추가 속성 정보를 생성한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> addGroupAttribute(
            @PathVariable String groupAlias,
            @RequestBody AttributeDTO attribute);

    /**
     * This lookup uses POST, not GET. Because attribute/add is a literal POST route, a request to
     * that path reaches addGroupAttribute and never this method. Any other non-numeric segment
     * fails conversion to the Long attributeId.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/attribute/{attributeId}",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 추가 속성 관리",
            value = "그룹 추가 속성 조회",
            description = "그룹 Alias 와 추가 속성 ID 를 이용하여 그룹 추가 속성 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<AttributeDTO>> findGroupAttribute(
            @PathVariable String groupAlias,
            @PathVariable(name = "attributeId") Long attributeId);

    @RequestMapping(value = "/cms/group/{groupAlias}/attribute",
            method = {RequestMethod.PUT}
    )
    @RestEndpoint(
            stage = "그룹 추가 속성 관리",
            value = "그룹 추가 속성 수정",
            description = "그룹 Alias, 권한 ID 와 AttributeDTO 를 전송하여 그룹 추가 속성 정보를 변경한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> updateGroupAttribute(
            @PathVariable String groupAlias,
            @RequestBody AttributeDTO attribute);

    /**
     * Deletion binds an AttributeDeleteForm from the body of a DELETE request. The other delete
     * routes bind a ...DeleteRequest type instead.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/attribute",
            method = {RequestMethod.DELETE}
    )
    @RestEndpoint(
            stage = "그룹 추가 속성 관리",
            value = "그룹 추가 속성 삭제",
            description = "그룹 Alias 와 AttributeDeleteForm 를 전송하여 그룹 추가 속성 정보를 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupAttributes(
            @PathVariable String groupAlias,
            @RequestBody AttributeDeleteForm form);


    // =========================================================================
    // Group Member (그룹 멤버 관리)
    // =========================================================================

    @RequestMapping(value = "/cms/group/{groupAlias}/master/{memberId}",
            method = {RequestMethod.PUT}
    )
    @RestEndpoint(
            stage = "그룹 멤버 관리",
            value = "그룹 소유권 위임",
            description = "그룹 Alias 와 멤버 ID 를 전송하여 그룹 소유권을 위임한다."
    )
    ResponseEntity<ResponseWrapper<MemberDTO>> delegateGroupMember(
            @PathVariable String groupAlias,
            @PathVariable Long memberId);

    @RequestMapping(value = "/cms/group/{groupAlias}/member",
            method = {RequestMethod.GET}
    )
    @RestEndpoint(
            stage = "그룹 멤버 관리",
            value = "그룹 멤버 검색",
            description = "그룹 Alias 와 MemberSearchForm 을 전송하여 그룹 멤버 정보를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<MemberDTO, MemberSearchForm>> searchGroupMembers(
            @PathVariable String groupAlias,
            @Valid @RequestBody MemberSearchForm searchForm);

    /**
     * GET route that takes only the alias and returns a MemberCreateForm wrapper. It is separate
     * from the member/add POST that actually creates the member.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/add-form",
            method = {RequestMethod.GET}
    )
    @RestEndpoint(
            stage = "그룹 멤버 관리",
            value = "그룹 멤버 생성 폼 조회",
            description = "그룹 Alias 를 전송하여 그룹 멤버 생성 폼을 조회한다."
    )
    ResponseEntity<ResponseWrapper<MemberCreateForm>> createGroupMemberForm(
            @PathVariable String groupAlias);

    @RequestMapping(value = "/cms/group/{groupAlias}/member/add",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 멤버 관리",
            value = "그룹 멤버 생성",
            description = "그룹 Alias 와 MemberCreateRequest 를 전송하여 그룹 멤버를 생성한다."
    )
    ResponseEntity<ResponseWrapper<MemberDTO>> createGroupMember(
            @PathVariable String groupAlias,
            @RequestBody MemberCreateRequest request);

    /**
     * memberId is bound by its explicit name and converted to a Long, so a non-numeric segment is
     * rejected before the call. The same path serves updateGroupMember under PUT.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}",
            method = {RequestMethod.GET}
    )
    @RestEndpoint(
            stage = "그룹 멤버 관리",
            value = "그룹 멤버 조회",
            description = "그룹 Alias 와 멤버 ID 를 전송하여 그룹 멤버 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<MemberDTO>> findGroupMember(
            @PathVariable String groupAlias,
            @PathVariable(name = "memberId") Long memberId);

    /**
     * With no method attribute, any HTTP method reaches this lookup. userId is a String under the
     * user segment, so this route identifies the member by that value rather than by the numeric
     * member ID used under member/.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/user/{userId}")
    @RestEndpoint(
            stage = "그룹 멤버 관리",
            value = "그룹 멤버 조회",
            description = "그룹 Alias 와 User ID 를 전송하여 그룹 멤버 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<MemberDTO>> findGroupMemberByUserId(
            @PathVariable String groupAlias,
            @PathVariable String userId);

    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}",
            method = {RequestMethod.PUT}
    )
    @RestEndpoint(
            stage = "그룹 멤버 관리",
            value = "그룹 멤버 수정",
            description = "그룹 Alias, 멤버 ID 와 MemberUpdateRequest 를 전송하여 그룹 멤버 정보를 수정한다."
    )
    ResponseEntity<ResponseWrapper<MemberDTO>> updateGroupMember(
            @PathVariable String groupAlias,
            @PathVariable Long memberId,
            @RequestBody MemberUpdateRequest request);

    /**
     * Members to delete are named in the MemberDeleteRequest body of a DELETE on the collection
     * path. The URL carries only the alias.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member",
            method = {RequestMethod.DELETE}
    )
    @RestEndpoint(
            stage = "그룹 멤버 관리",
            value = "그룹 멤버 삭제",
            description = "그룹 Alias 와 MemberDeleteRequest 를 전송하여 그룹 멤버 정보를 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupMembers(
            @PathVariable String groupAlias,
            @RequestBody MemberDeleteRequest request);

    /**
     * The body is optional. When a request arrives without one, request is null, so the
     * implementation has to accept a null MemberProfileUpdateRequest. Uploading uses POST, while
     * deleteGroupMemberProfile uses DELETE on the same path.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}/profile",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 멤버 프로필 관리",
            value = "그룹 멤버 프로필 이미지 수정",
            description = "그룹 Alias, 멤버 ID 와 MemberProfileUpdateRequest 를 전송하여 그룹 멤버 프로필 이미지를 수정한다."
    )
    ResponseEntity<ResponseWrapper<MemberDTO>> updateGroupMemberProfile(
            @PathVariable String groupAlias,
            @PathVariable Long memberId,
            @RequestBody(required = false) MemberProfileUpdateRequest request);

    /**
     * Takes no body; the alias and memberId in the path are the only input. It is told apart from
     * updateGroupMemberProfile by the DELETE method.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}/profile",
            method = {RequestMethod.DELETE}
    )
    @RestEndpoint(
            stage = "그룹 멤버 프로필 관리",
            value = "그룹 멤버 프로필 이미지 삭제",
            description = "그룹 Alias 와 멤버 ID 를 이용하여 그룹 멤버 프로필 이미지를 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupMemberProfile(
            @PathVariable String groupAlias,
            @PathVariable Long memberId);

    /**
     * Grants a role with both IDs in the path and a POST. The same path under GET reads the
     * member's role and under DELETE removes it, so the HTTP method alone picks the action. It
     * answers with a GroupRoleDTO rather than a Boolean.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}/role/{roleId}",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 멤버 권한 관리",
            value = "그룹 멤버 권한 부여",
            description = "그룹 Alias, 멤버 ID 와 권한 ID 를 전송하여 그룹 멤버에 권한을 부여한다."
    )
    ResponseEntity<ResponseWrapper<GroupRoleDTO>> addGroupMemberRole(
            @PathVariable String groupAlias,
            @PathVariable Long memberId,
            @PathVariable Long roleId);

    /**
     * GET-only route on the permission sub-path that returns a MemberPermissionDTO. It is the only
     * route in this interface that returns that type.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}/permission",
            method = {RequestMethod.GET}
    )
    @RestEndpoint(
            stage = "그룹 멤버 권한 관리",
            value = "그룹 멤버 권한 조회",
            description = "그룹 Alias 와 멤버 ID 를 전송하여 그룹 멤버가 갖고 있는 권한 정보와 접근 가능한 게시판 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<MemberPermissionDTO>> findGroupMemberPermission(
            @PathVariable String groupAlias,
            @PathVariable Long memberId);

    /**
     * Same path as addGroupMemberRole and deleteGroupMemberRole, selected by GET. It returns a
     * single GroupRoleDTO for the role named by roleId.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}/role/{roleId}",
            method = {RequestMethod.GET}
    )
    @RestEndpoint(
            stage = "그룹 멤버 권한 관리",
            value = "그룹 멤버 권한 조회",
            description = "그룹 Alias, 멤버 ID 와 권한 ID 를 전송하여 그룹 멤버의 특정 권한 정보와 접근 가능한 게시판 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<GroupRoleDTO>> findGroupMemberRole(
            @PathVariable String groupAlias,
            @PathVariable Long memberId,
            @PathVariable Long roleId);

    /**
     * DELETE with no body; all three identifiers come from the path, and the reply is a Boolean
     * wrapper.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}/role/{roleId}",
            method = {RequestMethod.DELETE}
    )
    @RestEndpoint(
            stage = "그룹 멤버 권한 관리",
            value = "그룹 멤버 권한 삭제",
            description = "그룹 Alias, 멤버 ID 와 권한 ID 를 이용하여 그룹 멤버가 갖고 있는 권한을 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupMemberRole(
            @PathVariable String groupAlias,
            @PathVariable Long memberId,
            @PathVariable Long roleId);

    /**
     * Grade assignment uses POST with gradeId in the path and answers with a Boolean, whereas
     * addGroupMemberRole returns a GroupRoleDTO. The read and delete routes for a member's grade
     * sit on grade without any gradeId.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}/grade/{gradeId}",
            method = {RequestMethod.POST}
    )
    @RestEndpoint(
            stage = "그룹 멤버 등급 관리",
            value = "그룹 멤버 등급 부여",
            description = "그룹 Alias, 멤버 ID 와 등급 ID 를 전송하여 그룹 멤버에 등급을 부여한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> addGroupMemberGrade(
            @PathVariable String groupAlias,
            @PathVariable Long memberId,
            @PathVariable Long gradeId);

    /**
     * Returns one GroupGradeDTO wrapper, not a list, for the given member. Only the alias and
     * memberId are passed.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}/grade",
            method = {RequestMethod.GET}
    )
    @RestEndpoint(
            stage = "그룹 멤버 등급 관리",
            value = "그룹 멤버 등급 조회",
            description = "그룹 Alias 와 멤버 ID 를 전송하여 그룹 멤버의 등급 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<GroupGradeDTO>> findGroupMemberGrade(
            @PathVariable String groupAlias,
            @PathVariable Long memberId);

    /**
     * Only groupAlias and memberId reach the implementation. No grade ID is part of this route's
     * path or parameters.
     */
    @RequestMapping(value = "/cms/group/{groupAlias}/member/{memberId}/grade",
            method = {RequestMethod.DELETE}
    )
    @RestEndpoint(
            stage = "그룹 멤버 등급 관리",
            value = "그룹 멤버 등급 삭제",
            description = "그룹 Alias, 멤버 ID 와 등급 ID 를 전송하여 그룹 멤버가 갖고 있는 등급을 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupMemberGrade(
            @PathVariable String groupAlias,
            @PathVariable Long memberId);


    /**
     * active is a required query parameter bound to a primitive boolean. A POST without it fails
     * with a missing-parameter error before the call. Spring's conversion accepts values such as
     * true, false, yes, no, on, off, 1 and 0, so ?active=1 binds to true.
     */
    @PostMapping("/cms/group/{groupAlias}/status")
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 활성 여부 수정",
            description = "그룹 Alias 와 활성화 여부를 전송하여 그룹의 활성 여부를 수정한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> updateGroupActiveStatus(@PathVariable String groupAlias,
            @RequestParam boolean active);

    /**
     * approved is an optional request parameter bound by its name. When it is absent, a primitive
     * boolean resolves to false instead of failing, so a bare POST passes approved = false to the
     * implementation.
     */
    @PostMapping("/cms/group/{groupAlias}/approved")
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 승인 상태 수정",
            description = "그룹 Alias 와 승인 여부를 전송하여 그룹의 승인 여부를 수정한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> updateGroupApprovedStatus(@PathVariable String groupAlias,
            @RequestParam(required = false) boolean approved);


    @PostMapping("/cms/group/export")
    @RestEndpoint(
            stage = "그룹 관리",
            value = "그룹 다운로드",
            description = "DataExportRequest 를 전송하여 그룹 정보를 다운로드한다."
    )
    ResponseEntity<ResponseWrapper<String>> createGroupExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);
}
