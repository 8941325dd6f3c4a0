/*
 * Declares the Spring MVC contract for the content-management API that administers groups, their
 * roles, grades, join fields, attributes, members and boards, with every route spelled out in full
 * under /cms/group. Each route is scoped by numeric path IDs, usually the group first and then a
 * child resource. Where a body is needed, it is bound from JSON into a request or search-form
 * type, and each method answers with a ResponseEntity that wraps either a single ResponseWrapper
 * payload or a ResponseListWrapper typed by both the DTO and the search form. The interface holds
 * no state and needs no call order: implementing controllers supply all behaviour, while the
 * annotations here fix the URL, verb, binding, validation and, on two routes, the required role.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.group.data.GroupBoardBannerRequest;
import io.lanrara.cms.group.data.GroupBoardCreateForm;
import io.lanrara.cms.group.data.GroupBoardCreateRequest;
import io.lanrara.cms.group.data.GroupBoardDTO;
import io.lanrara.cms.group.data.GroupBoardDeleteRequest;
import io.lanrara.cms.group.data.GroupBoardRoleDeleteRequest;
import io.lanrara.cms.group.data.GroupBoardSearchForm;
import io.lanrara.cms.group.data.GroupBoardTopicDTO;
import io.lanrara.cms.group.data.GroupBoardTopicRequest;
import io.lanrara.cms.group.data.GroupBoardUpdateRequest;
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
import io.lanrara.cms.group.data.GroupRoleBoardDTO;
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
import io.lanrara.common.documentation.Example;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.jpa.domain.data.AttributeDTO;
import io.lanrara.common.jpa.domain.data.AttributeDeleteForm;
import io.lanrara.common.jpa.domain.data.AttributeSearchForm;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import javax.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.security.access.annotation.Secured;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Spring MVC reads request-mapping and parameter annotations declared on an interface that a
 * controller implements, so an implementing controller serves these routes without repeating them.
 * Changing a path, verb or parameter annotation here therefore changes the public URL or binding
 * for every implementation. There is no type-level prefix, so each method repeats /cms/group in
 * full, and a shared prefix change has to be made on every mapping.
 */
public interface CmsGroupEndpoint {

    // Customize Groups

    @RequestMapping(value = {"/cms/group"}, method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 정보 관리", value = "커뮤니티 정보 검색",
            description = "RequestBody 로 GroupSearchForm 을 전송하여 커뮤니티 정보 검색")
    ResponseEntity<ResponseListWrapper<GroupDTO, GroupSearchForm>> searchGroups(
            @Valid @RequestBody @Example("{\n" +
                    "  \"tenantAlias\": \"fake_data\",\n" +
                    "  \"alias\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"description\": \"fake_data\",\n" +
                    "  \"externalId\": \"fake_data\",\n" +
                    "  \"categoryType\": \"fake_data\",\n" +
                    "  \"open\": \"fake_data\",\n" +
                    "  \"approved\": \"fake_data\",\n" +
                    "  \"searchTerm\": \"fake_data\",\n" +
                    "  \"createdBy\": \"fake_data\",\n" +
                    "  \"tags\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ],\n" +
                    "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                    "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                    "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                    "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                    "  \"exactMatch\": true,\n" +
                    "  \"customFieldProperty\": \"fake_data\",\n" +
                    "  \"customFieldParentId\": \"fake_data\",\n" +
                    "  \"defaultSortProperty\": \"fake_data\",\n" +
                    "  \"customFieldSearch\": {},\n" +
                    "  \"page\": 83,\n" +
                    "  \"pageSize\": 94,\n" +
                    "  \"totalCount\": 69,\n" +
                    "  \"sort\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ]\n" +
                    "}") GroupSearchForm searchForm);

    @RequestMapping(value = {"/cms/group/add"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 정보 관리", value = "커뮤니티 생성",
            description = "RequestBody 로 GroupCreateRequest 를 전송하여 커뮤니티 생성")
    ResponseEntity<ResponseWrapper<GroupDTO>> createGroup(
            @Valid @RequestBody @Example("{\n" +
                    "  \"tenantAlias\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"alias\": \"fake_data\",\n" +
                    "  \"metaTitle\": \"fake_data\",\n" +
                    "  \"metaDescription\": \"fake_data\",\n" +
                    "  \"description\": \"fake_data\",\n" +
                    "  \"categoryType\": \"fake_data\",\n" +
                    "  \"externalId\": \"fake_data\",\n" +
                    "  \"open\": \"fake_data\",\n" +
                    "  \"openMemberList\": \"fake_data\",\n" +
                    "  \"banner\": {\n" +
                    "    \"assetKey\": \"fake_data\",\n" +
                    "    \"fileSize\": 25,\n" +
                    "    \"assetUrl\": \"fake_data\"\n" +
                    "  },\n" +
                    "  \"userId\": \"fake_data\",\n" +
                    "  \"nickname\": \"fake_data\",\n" +
                    "  \"tags\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ],\n" +
                    "  \"attributes\": {}\n" +
                    "}") GroupCreateRequest request);


    /**
     * Looks up one group by its numeric sequence ID, and only GET reaches this method. The
     * template needs exactly one segment after /cms/group, so GET /cms/group with no segment goes
     * to searchGroups instead. A segment that cannot be converted to Long, such as "abc", causes a
     * type-mismatch rejection before the implementation runs.
     */
    @RequestMapping(value = {"/cms/group/{groupId}"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 정보 관리", value = "커뮤니티 정보 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 를 이용하여 커뮤니티 정보 조회")
    ResponseEntity<ResponseWrapper<GroupDTO>> findGroup(@PathVariable Long groupId);

    @RequestMapping(value = "/cms/group/{groupId}/approve", method = RequestMethod.POST)
    @RestEndpoint(stage = "커뮤니티 정보 관리", value = "커뮤니티 승인",
            description = "커뮤니티 시퀀스 ID (groupId) 를 이용하여 커뮤니티 개설 신청에 대한 승인")
    @Secured("ROLE_CMS_GROUP")
    ResponseEntity<ResponseWrapper<Boolean>> approveGroup(@PathVariable Long groupId);

    /**
     * Refuses a pending group-creation request and requires the same ROLE_CMS_GROUP authority as
     * approveGroup. The approve and refuse routes are separate POST suffixes on the same group ID.
     * Nothing in these signatures stops a caller from calling both for one group; any rule about
     * which outcome holds belongs to the implementation.
     */
    @RequestMapping(value = "/cms/group/{groupId}/refuse", method = RequestMethod.POST)
    @RestEndpoint(stage = "커뮤니티 정보 관리", value = "커뮤니티 거절",
            description = "커뮤니티 시퀀스 ID (groupId) 를 이용하여 커뮤니티 개설 신청에 대한 거절")
    @Secured("ROLE_CMS_GROUP")
    ResponseEntity<ResponseWrapper<Boolean>> refuseGroup(@PathVariable Long groupId);

    @RequestMapping(value = "/cms/group/{groupId}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "커뮤니티 정보 관리", value = "커뮤니티 정보 변경",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupUpdateRequest 를 전송하여 커뮤니티 정보 변경")
    ResponseEntity<ResponseWrapper<GroupDTO>> updateGroup(@PathVariable Long groupId,
                                                          @Valid @RequestBody @Example("{\n" +
                                                                  "  \"id\": \"fake_data\",\n" +
                                                                  "  \"name\": \"fake_data\",\n" +
                                                                  "  \"description\": \"fake_data\",\n" +
                                                                  "  \"metaTitle\": \"fake_data\",\n" +
                                                                  "  \"metaDescription\": \"fake_data\",\n" +
                                                                  "  \"externalId\": \"fake_data\",\n" +
                                                                  "  \"open\": \"fake_data\",\n" +
                                                                  "  \"categoryType\": \"fake_data\",\n" +
                                                                  "  \"openMemberList\": \"fake_data\",\n" +
                                                                  "  \"banner\": {\n" +
                                                                  "    \"assetKey\": \"fake_data\",\n" +
                                                                  "    \"fileSize\": 25,\n" +
                                                                  "    \"assetUrl\": \"fake_data\"\n" +
                                                                  "  },\n" +
                                                                  "  \"tags\": [\n" +
                                                                  "    \"fake_data\"\n" +
                                                                  "    ],\n" +
                                                                  "  \"attributes\": {}\n" +
                                                                  "}") GroupUpdateRequest request);

    @RequestMapping(value = {"/cms/group"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 정보 관리", value = "커뮤니티 폐쇄",
            description = "RequestBody 로 GroupDeleteRequest 를 전송하여 커뮤니티 폐쇄")
    ResponseEntity<ResponseWrapper<Boolean>> closeGroups(@RequestBody @Example("{\n" +
            " \"groupIds\": {}\n" +
            "}") GroupDeleteRequest request);

    /**
     * Reopens one closed group by path ID using PATCH and returns the resulting GroupDTO. It works
     * as the single-group counterpart to the bulk closeGroups route. It takes no body, so the only
     * input is the numeric ID.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/reopen"}, method = {RequestMethod.PATCH})
    @RestEndpoint(stage = "커뮤니티 정보 관리", value = "커뮤니티 거절",
            description = "커뮤니티 시퀀스 ID (groupId) 를 이용하여 폐쇄된 커뮤니티를 재오픈")
    ResponseEntity<ResponseWrapper<GroupDTO>> withdrawCloseGroup(@PathVariable Long groupId);

    /**
     * Checks a proposed group alias. The description says the check covers letters, digits and
     * duplicates, and the Boolean result reports the outcome. The alias is bound as a String, so
     * any non-empty segment reaches the method and the checking happens in the implementation. The
     * literal tail /validate keeps this template from colliding with the numeric {groupId} routes,
     * which all end in different literals.
     */
    @RequestMapping(value = {"/cms/group/{groupAlias}/validate"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 정보 관리", value = "커뮤니티 시스템 키 유효성 체크",
            description = "커뮤니티 Alias 를 이용하여 커뮤니티 시스템 키에 대한 유효성 체크 진행. (영문, 숫자, 중복 체크)")
    ResponseEntity<ResponseWrapper<Boolean>> validateGroupAlias(@PathVariable String groupAlias);


    // Customize Roles

    @RequestMapping(value = {"/cms/group/{groupId}/role"}, method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 권한 정보 관리", value = "커뮤니티 권한 정보 검색",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupRoleSearchForm 을 전송하여 커뮤니티 권한 정보 검색")
    ResponseEntity<ResponseListWrapper<GroupRoleDTO, GroupRoleSearchForm>> searchGroupRoles(@PathVariable Long groupId,
                                                                                            @RequestBody @Example("{\n" +
                                                                                                    "  \"groupId\": \"fake_data\",\n" +
                                                                                                    "  \"groupAlias\": \"fake_data\",\n" +
                                                                                                    "  \"name\": \"fake_data\",\n" +
                                                                                                    "  \"masterRole\": \"fake_data\",\n" +
                                                                                                    "  \"memberAdmin\": \"fake_data\",\n" +
                                                                                                    "  \"boardAdmin\": \"fake_data\",\n" +
                                                                                                    "  \"defaultRole\": \"fake_data\",\n" +
                                                                                                    "  \"searchTerm\": \"fake_data\",\n" +
                                                                                                    "  \"createdBy\": \"fake_data\",\n" +
                                                                                                    "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                                                                                                    "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                                                                                                    "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                                                                                                    "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                                                                                                    "  \"exactMatch\": true,\n" +
                                                                                                    "  \"page\": 83,\n" +
                                                                                                    "  \"pageSize\": 94,\n" +
                                                                                                    "  \"totalCount\": 69,\n" +
                                                                                                    "  \"sort\": [\n" +
                                                                                                    "    \"fake_data\"\n" +
                                                                                                    "  ]\n" +
                                                                                                    "}") GroupRoleSearchForm searchForm);

    @RequestMapping(value = {"/cms/group/{groupId}/role/add"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 권한 정보 관리", value = "커뮤니티 권한 생성",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupRoleCreateRequest 를 전송하여 커뮤니티 권한 생성")
    ResponseEntity<ResponseWrapper<GroupRoleDTO>> addGroupRole(
            @PathVariable Long groupId,
            @Valid @RequestBody @Example("{\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"description\": \"fake_data\",\n" +
                    "  \"memberAdmin\": \"fake_data\",\n" +
                    "  \"boardAdmin\": \"fake_data\",\n" +
                    "  \"icon\": {\n" +
                    "    \"assetKey\": \"fake_data\",\n" +
                    "    \"fileSize\": 25,\n" +
                    "    \"assetUrl\": \"fake_data\"\n" +
                    "  },\n" +
                    "}") GroupRoleCreateRequest request);

    /**
     * Fetches a single role, with both the group and the role identified by Long path variables. A
     * GET to role/add lands here with roleId "add" and is rejected during type conversion, because
     * the add route accepts only POST.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/role/{roleId}"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 권한 정보 관리", value = "커뮤니티 권한 정보 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 와 권한 시퀀스 ID (roleId) 를 이용하여 커뮤니티 권한 정보 조회")
    ResponseEntity<ResponseWrapper<GroupRoleDTO>> findGroupRole(@PathVariable Long groupId,
                                                                @PathVariable Long roleId);

    @RequestMapping(value = {"/cms/group/{groupId}/role/{roleId}"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 권한 정보 관리", value = "커뮤니티 권한 정보 변경",
            description = "커뮤니티 시퀀스 ID (groupId), 권한 시퀀스 ID (roleId) 와 RequestBody 로 GroupRoleUpdateRequest 를 전송하여 커뮤니티 권한 정보 변경")
    ResponseEntity<ResponseWrapper<GroupRoleDTO>> updateGroupRole(
            @PathVariable Long groupId,
            @PathVariable Long roleId,
            @Valid @RequestBody @Example("{\n" +
                    "  \"id\": \"fake_data\",\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"description\": \"fake_data\",\n" +
                    "  \"memberAdmin\": \"fake_data\",\n" +
                    "  \"boardAdmin\": \"fake_data\",\n" +
                    "  \"icon\": {\n" +
                    "    \"assetKey\": \"fake_data\",\n" +
                    "    \"fileSize\": 25,\n" +
                    "    \"assetUrl\": \"fake_data\"\n" +
                    "  },\n" +
                    "}") GroupRoleUpdateRequest request);

    /**
     * Marks one role as the group's default. The role is chosen purely by the path, and the client
     * sends no body. The return value is only a Boolean, so a client that needs the updated role
     * list has to search roles again afterwards.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/role/{roleId}/default"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 권한 정보 관리", value = "커뮤니티의 기본 권한으로 설정",
            description = "커뮤니티 시퀀스 ID (groupId), 권한 시퀀스 ID (roleId) 를 전송하여 커뮤니티의 기본 권한으로 설정")
    ResponseEntity<ResponseWrapper<Boolean>> setDefaultGroupRole(@PathVariable Long groupId,
                                                                 @PathVariable Long roleId);

    @RequestMapping(value = {"/cms/group/{groupId}/role"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 권한 정보 관리", value = "커뮤니티 권한 삭제",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupRoleDeleteRequest 를 전송하여 커뮤니티 권한 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupRoles(@PathVariable Long groupId,
                                                              @RequestBody @Example("{\n" +
                                                                      "  \"groupId\": \"fake_data\",\n" +
                                                                      "  \"roleIds\": {}\n" +
                                                                      "}") GroupRoleDeleteRequest request);


    // Customize Grades

    @RequestMapping(value = {"/cms/group/{groupId}/grade"}, method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 등급 정보 관리", value = "커뮤니티 등급 정보 검색",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupGradeSearchForm 을 전송하여 커뮤니티 등급 정보 검색")
    ResponseEntity<ResponseListWrapper<GroupGradeDTO, GroupGradeSearchForm>> searchGroupGrades(@PathVariable Long groupId,
                                                                                                @RequestBody @Example("{\n" +
                                                                                                        "  \"groupId\": \"fake_data\",\n" +
                                                                                                        "  \"groupAlias\": \"fake_data\",\n" +
                                                                                                        "  \"name\": \"fake_data\",\n" +
                                                                                                        "  \"defaultGrade\": \"fake_data\",\n" +
                                                                                                        "  \"searchTerm\": \"fake_data\",\n" +
                                                                                                        "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                                                                                                        "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                                                                                                        "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                                                                                                        "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                                                                                                        "  \"exactMatch\": true,\n" +
                                                                                                        "  \"page\": 83,\n" +
                                                                                                        "  \"pageSize\": 94,\n" +
                                                                                                        "  \"totalCount\": 69,\n" +
                                                                                                        "  \"sort\": [\n" +
                                                                                                        "    \"fake_data\"\n" +
                                                                                                        "  ]\n" +
                                                                                                        "}") GroupGradeSearchForm searchForm);

    @RequestMapping(value = {"/cms/group/{groupId}/grade/add"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 등급 정보 관리", value = "커뮤니티 등급 생성",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupGradeCreateRequest 를 전송하여 커뮤니티 등급 생성")
    ResponseEntity<ResponseWrapper<GroupGradeDTO>> addGroupGrade(@PathVariable Long groupId,
                                                                 @Valid @RequestBody @Example("{\n" +
                                                                         "  \"groupId\": \"fake_data\",\n" +
                                                                         "  \"name\": \"fake_data\",\n" +
                                                                         "  \"description\": \"fake_data\",\n" +
                                                                         "  \"defaultGrade\": \"fake_data\",\n" +
                                                                         "  \"restrictAmount\": \"fake_data\",\n" +
                                                                         "  \"icon\": {\n" +
                                                                         "    \"assetKey\": \"fake_data\",\n" +
                                                                         "    \"fileSize\": 25,\n" +
                                                                         "    \"assetUrl\": \"fake_data\"\n" +
                                                                         "  },\n" +
                                                                         "}") GroupGradeCreateRequest request);


    /**
     * Fetches one grade by group and grade sequence IDs, and answers GET only. As with roles, a
     * GET to grade/add binds "add" as gradeId and fails Long conversion.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/grade/{gradeId}"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 등급 정보 관리", value = "커뮤니티 등급 정보 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 와 등급 시퀀스 ID (gradeId) 를 이용하여 커뮤니티 등급 정보 조회")
    ResponseEntity<ResponseWrapper<GroupGradeDTO>> findGroupGrade(@PathVariable Long groupId,
                                                                  @PathVariable Long gradeId);

    @RequestMapping(value = {"/cms/group/{groupId}/grade/{gradeId}"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 등급 정보 관리", value = "커뮤니티 등급 정보 변경",
            description = "커뮤니티 시퀀스 ID (groupId), 등급 시퀀스 ID (gradeId) 와 RequestBody 로 GroupGradeUpdateRequest 를 전송하여 커뮤니티 등급 정보 변경")
    ResponseEntity<ResponseWrapper<GroupGradeDTO>> updateGroupGrade(
            @PathVariable Long groupId,
            @PathVariable Long gradeId,
            @Valid @RequestBody @Example("{\n" +
                    "  \"id\": \"fake_data\",\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"description\": \"fake_data\",\n" +
                    "  \"defaultGrade\": \"fake_data\",\n" +
                    "  \"restrictAmount\": \"fake_data\",\n" +
                    "  \"icon\": {\n" +
                    "    \"assetKey\": \"fake_data\",\n" +
                    "    \"fileSize\": 25,\n" +
                    "    \"assetUrl\": \"fake_data\"\n" +
                    "  },\n" +
                    "}") GroupGradeUpdateRequest request);

    @RequestMapping(value = {"/cms/group/{groupId}/grade"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 등급 정보 관리", value = "커뮤니티 등급 삭제",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupGradeDeleteRequest 를 전송하여 커뮤니티 등급 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupGrades(@PathVariable Long groupId,
                                                               @RequestBody @Example("{\n" +
                                                                       "  \"groupId\": \"fake_data\",\n" +
                                                                       "  \"gradeIds\": {}\n" +
                                                                       "}") GroupGradeDeleteRequest request);

    /**
     * Sets the group's default grade. The grade is identified only through the path and no body is
     * read. The response carries just a Boolean. The separate /default suffix keeps this PUT apart
     * from updateGroupGrade's PUT on the bare {gradeId} path.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/grade/{gradeId}/default"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 등급 정보 관리", value = "커뮤니티의 기본 등급으로 설정",
            description = "커뮤니티 시퀀스 ID (groupId), 등급 시퀀스 ID (gradeId) 를 전송하여 커뮤니티의 기본 등급으로 설정")
    ResponseEntity<ResponseWrapper<Boolean>> setDefaultGroupGrade(@PathVariable Long groupId,
                                                                  @PathVariable Long gradeId);


    // Customize Join Fields

    @RequestMapping(value = {"/cms/group/{groupId}/field"}, method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 회원가입 필드 정보 관리", value = "커뮤니티 회원가입 필드 정보 검색",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupJoinFieldSearchForm 을 전송하여 커뮤니티 회원가입 필드 정보 검색")
    ResponseEntity<ResponseListWrapper<GroupJoinFieldDTO, GroupJoinFieldSearchForm>> searchGroupJoinFields(@PathVariable Long groupId,
                                                                                                           @RequestBody @Example("{\n" +
                                                                                                                   "  \"groupId\": \"fake_data\",\n" +
                                                                                                                   "  \"groupAlias\": \"fake_data\",\n" +
                                                                                                                   "  \"name\": \"fake_data\",\n" +
                                                                                                                   "  \"propertyName\": \"fake_data\",\n" +
                                                                                                                   "  \"searchTerm\": \"fake_data\",\n" +
                                                                                                                   "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                                                                                                                   "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                                                                                                                   "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                                                                                                                   "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                                                                                                                   "  \"exactMatch\": true,\n" +
                                                                                                                   "  \"page\": 83,\n" +
                                                                                                                   "  \"pageSize\": 94,\n" +
                                                                                                                   "  \"totalCount\": 69,\n" +
                                                                                                                   "  \"sort\": [\n" +
                                                                                                                   "    \"fake_data\"\n" +
                                                                                                                   "  ]\n" +
                                                                                                                   "}") GroupJoinFieldSearchForm searchForm);

    @RequestMapping(value = {"/cms/group/{groupId}/field/add"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 회원가입 필드 정보 관리", value = "커뮤니티 회원가입 필드 생성",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupJoinFieldCreateRequest 를 전송하여 커뮤니티 회원가입 필드 생성")
    ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> addGroupJoinField(
            @PathVariable Long groupId,
            @RequestBody @Example("{\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"fieldOrder\": \"fake_data\",\n" +
                    "  \"propertyName\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"description\": \"fake_data\",\n" +
                    "  \"fieldType\": \"fake_data\",\n" +
                    "  \"required\": \"fake_data\",\n" +
                    "  \"searchable\": \"fake_data\",\n" +
                    "}") GroupJoinFieldCreateRequest request);

    /**
     * Reads one join field by group and field sequence IDs through GET. Non-numeric segments,
     * including "add", fail Long conversion instead of reaching the method.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/field/{fieldId}"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 회원가입 필드 정보 관리", value = "커뮤니티 회원가입 필드 정보 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 와 필드 시퀀스 ID (fieldId) 를 이용하여 커뮤니티 회원가입 필드 정보 조회")
    ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> findGroupJoinField(@PathVariable Long groupId,
                                                                          @PathVariable Long fieldId);


    @RequestMapping(value = {"/cms/group/{groupId}/field/{fieldId}"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 회원가입 필드 정보 관리", value = "커뮤니티 회원가입 필드 정보 변경",
            description = "커뮤니티 시퀀스 ID (groupId), 필드 시퀀스 ID (fieldId) 와 RequestBody 로 GroupJoinFieldUpdateRequest 를 전송하여 커뮤니티 회원가입 필드 정보 변경")
    ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> updateGroupJoinField(
            @PathVariable Long groupId,
            @PathVariable Long fieldId,
            @RequestBody @Example("{\n" +
                    "  \"id\": \"fake_data\",\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"fieldOrder\": \"fake_data\",\n" +
                    "  \"propertyName\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"description\": \"fake_data\",\n" +
                    "  \"fieldType\": \"fake_data\",\n" +
                    "  \"required\": \"fake_data\",\n" +
                    "  \"searchable\": \"fake_data\",\n" +
                    "}") @Valid GroupJoinFieldUpdateRequest request);

    @RequestMapping(value = {"/cms/group/{groupId}/field"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 회원가입 필드 정보 관리", value = "커뮤니티 회원가입 필드 삭제",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupJoinFieldDeleteRequest 를 전송하여 커뮤니티 회원가입 필드 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupJoinFields(@PathVariable Long groupId,
                                                                   @RequestBody @Example("{\n" +
                                                                           "  \"groupId\": \"fake_data\",\n" +
                                                                           "  \"fieldIds\": {}\n" +
                                                                           "}") GroupJoinFieldDeleteRequest request);


    // Customize Attributes

    @RequestMapping(value = {"/cms/group/{groupId}/attribute"}, method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 추가 속성 정보 관리", value = "커뮤니티 추가 속성 정보 검색",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 AttributeSearchForm 을 전송하여 커뮤니티 추가 속성 정보 검색")
    ResponseEntity<ResponseListWrapper<AttributeDTO, AttributeSearchForm>> searchGroupAttributes(
            @PathVariable Long groupId,
            @RequestBody @Example("{\n" +
                    "  \"customerId\": \"fake_data\",\n" +
                    "  \"firstName\": \"fake_data\",\n" +
                    "  \"lastName\": \"fake_data\",\n" +
                    "  \"fullName\": \"fake_data\",\n" +
                    "  \"username\": \"fake_data\",\n" +
                    "  \"emailAddress\": \"fake_data\",\n" +
                    "  \"phoneNumber\": \"fake_data\",\n" +
                    "  \"searchTerm\": \"fake_data\",\n" +
                    "  \"tenantAlias\": \"fake_data\",\n" +
                    "  \"siteAlias\": \"fake_data\",\n" +
                    "  \"externalId\": \"fake_data\",\n" +
                    "  \"alias\": \"fake_data\",\n" +
                    "  \"createdBy\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"description\": \"fake_data\",\n" +
                    "  \"tags\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ],\n" +
                    "  \"url\": \"fake_data\",\n" +
                    "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                    "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                    "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                    "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                    "  \"exactMatch\": true,\n" +
                    "  \"active\": true,\n" +
                    "  \"restrictId\": \"fake_data\",\n" +
                    "  \"customFieldProperty\": \"fake_data\",\n" +
                    "  \"customFieldParentId\": \"fake_data\",\n" +
                    "  \"defaultSortProperty\": \"fake_data\",\n" +
                    "  \"customFieldSearch\": {},\n" +
                    "  \"page\": 83,\n" +
                    "  \"pageSize\": 94,\n" +
                    "  \"totalCount\": 69,\n" +
                    "  \"sort\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ]\n" +
                    "}") AttributeSearchForm searchForm);


    @RequestMapping(value = {"/cms/group/{groupId}/attribute/add"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 추가 속성 정보 관리", value = "커뮤니티 추가 속성 생성",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 AttributeDTO 를 전송하여 커뮤니티 추가 속성 생성")
    ResponseEntity<ResponseWrapper<Boolean>> addGroupAttribute(@PathVariable Long groupId,
                                                               @RequestBody @Example("{\n" +
                                                                       "  \"id\": \"fake_data\",\n" +
                                                                       "  \"tenantAlias\": \"fake_data\",\n" +
                                                                       "  \"phoneNumber\": \"fake_data\",\n" +
                                                                       "  \"profile\": {\n" +
                                                                       "    \"assetKey\": \"fake_data\",\n" +
                                                                       "    \"fileSize\": 25,\n" +
                                                                       "    \"assetUrl\": \"fake_data\"\n" +
                                                                       "  },\n" +
                                                                       "  \"active\": false,\n" +
                                                                       "  \"attributes\": {}\n" +
                                                                       "}") AttributeDTO attribute);


    /**
     * Looks up one attribute, and only POST reaches it. A GET to this URL matches no method in
     * this interface. The explicit name = "attributeId" binds the variable without depending on
     * compiled parameter names. Because the literal add outranks {attributeId}, a POST to
     * attribute/add goes to addGroupAttribute and never arrives here.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/attribute/{attributeId}"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 추가 속성 정보 관리", value = "커뮤니티 추가 속성 정보 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 와 추가 속성 시퀀스 ID (attributeId) 를 이용하여 커뮤니티 추가 속성 정보 조회")
    ResponseEntity<ResponseWrapper<AttributeDTO>> findGroupAttribute(@PathVariable Long groupId,
                                                                     @PathVariable(name = "attributeId") Long attributeId);


    /**
     * Updates an attribute through PUT on the attribute collection path, with no attribute ID in
     * the URL. The implementation therefore has to identify the target from the AttributeDTO body,
     * for example its id field. The method returns a Boolean rather than the updated attribute.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/attribute"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 추가 속성 정보 관리", value = "커뮤니티 추가 속성 정보 변경",
            description = "커뮤니티 시퀀스 ID (groupId), 권한 시퀀스 ID (roleId) 와 RequestBody 로 AttributeDTO 를 전송하여 커뮤니티 추가 속성 정보 변경")
    ResponseEntity<ResponseWrapper<Boolean>> updateGroupAttribute(@PathVariable Long groupId,
                                                                  @RequestBody @Example("{\n" +
                                                                          "  \"id\": \"fake_data\",\n" +
                                                                          "  \"tenantAlias\": \"fake_data\",\n" +
                                                                          "  \"phoneNumber\": \"fake_data\",\n" +
                                                                          "  \"profile\": {\n" +
                                                                          "    \"assetKey\": \"fake_data\",\n" +
                                                                          "    \"fileSize\": 25,\n" +
                                                                          "    \"assetUrl\": \"fake_data\"\n" +
                                                                          "  },\n" +
                                                                          "  \"active\": false,\n" +
                                                                          "  \"attributes\": {}\n" +
                                                                          "}") AttributeDTO attribute);

    /**
     * Deletes attributes through an AttributeDeleteForm, which is a different type from the
     * AttributeDTO that add and update accept. It shares its path with the search and update
     * routes and is told apart by the DELETE verb. The body is required and is not validated at
     * binding.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/attribute"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 추가 속성 정보 관리", value = "커뮤니티 추가 속성 삭제",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 AttributeDeleteForm 를 전송하여 커뮤니티 추가 속성 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupAttributes(@PathVariable Long groupId,
                                                                   @RequestBody @Example("{\n" +
                                                                           "  \"id\": \"fake_data\",\n" +
                                                                           "  \"tenantAlias\": \"fake_data\",\n" +
                                                                           "  \"phoneNumber\": \"fake_data\",\n" +
                                                                           "  \"profile\": {\n" +
                                                                           "    \"assetKey\": \"fake_data\",\n" +
                                                                           "    \"fileSize\": 25,\n" +
                                                                           "    \"assetUrl\": \"fake_data\"\n" +
                                                                           "  },\n" +
                                                                           "  \"active\": false,\n" +
                                                                           "  \"attributes\": {}\n" +
                                                                           "}") AttributeDeleteForm deleteForm);


    // Group Member Management

    @RequestMapping(value = {"/cms/group/{groupId}/master/{memberId}"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 회원 정보 관리", value = "커뮤니티 소유권 위임",
            description = "커뮤니티 시퀀스 ID (groupId) 와 회원 시퀀스 ID (memberId) 를 이용하여 커뮤니티 소유권 위임")
    ResponseEntity<ResponseWrapper<MemberDTO>> delegateGroupMember(@PathVariable Long groupId,
                                                                   @PathVariable Long memberId);

    @RequestMapping(value = {"/cms/group/{groupId}/member"}, method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 회원 정보 관리", value = "커뮤니티 회원 정보 검색",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 MemberSearchForm 을 전송하여 커뮤니티 회원 정보 검색")
    ResponseEntity<ResponseListWrapper<MemberDTO, MemberSearchForm>> searchGroupMembers(
            @PathVariable Long groupId,
            @Valid @RequestBody @Example("{\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"boardId\": \"fake_data\",\n" +
                    "  \"groupAlias\": \"fake_data\",\n" +
                    "  \"username\": \"fake_data\",\n" +
                    "  \"nickname\": \"fake_data\",\n" +
                    "  \"searchTerm\": \"fake_data\",\n" +
                    "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                    "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                    "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                    "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                    "  \"exactMatch\": true,\n" +
                    "  \"page\": 83,\n" +
                    "  \"pageSize\": 94,\n" +
                    "  \"totalCount\": 69,\n" +
                    "  \"sort\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ]\n" +
                    "}") MemberSearchForm searchForm);

    /**
     * Returns a MemberCreateForm for the group, which is a separate type from the
     * MemberCreateRequest that the add route accepts. Spring prefers the literal add-form over the
     * {memberId} template, so this GET never reaches findGroupMember with "add-form" as an ID.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/add-form"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 회원 정보 관리", value = "커뮤니티 회원 생성 폼 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 를 전송하여 커뮤니티 회원 생성 폼 조회")
    ResponseEntity<ResponseWrapper<MemberCreateForm>> createGroupMemberForm(@PathVariable Long groupId);

    @RequestMapping(value = {"/cms/group/{groupId}/member/add"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 회원 정보 관리", value = "커뮤니티 회원 생성",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 MemberCreateRequest 를 전송하여 커뮤니티 회원 생성")
    ResponseEntity<ResponseWrapper<MemberDTO>> createGroupMember(@PathVariable Long groupId,
                                                                 @RequestBody @Example("{\n" +
                                                                         "  \"groupId\": \"fake_data\",\n" +
                                                                         "  \"userId\": \"fake_data\",\n" +
                                                                         "  \"nickname\": \"fake_data\",\n" +
                                                                         "  \"profile\": {\n" +
                                                                         "    \"assetKey\": \"fake_data\",\n" +
                                                                         "    \"fileSize\": 25,\n" +
                                                                         "    \"assetUrl\": \"fake_data\"\n" +
                                                                         "  },\n" +
                                                                         "  \"attributes\": {}\n" +
                                                                         "}") MemberCreateRequest request);


    /**
     * Fetches one member by group and member sequence IDs. The explicit path-variable name removes
     * any dependence on compiled parameter names. This GET template loses to the literal add-form
     * route for that one segment, and any other non-numeric segment fails conversion.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 회원 정보 관리", value = "커뮤니티 회원 정보 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 와 회원 시퀀스 ID (memberId) 를 이용하여 커뮤니티 회원 정보 조회")
    ResponseEntity<ResponseWrapper<MemberDTO>> findGroupMember(@PathVariable Long groupId,
                                                               @PathVariable(name = "memberId") Long memberId);


    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 회원 정보 관리", value = "커뮤니티 회원 정보 수정",
            description = "커뮤니티 시퀀스 ID (groupId), 회원 시퀀스 ID 와 RequestBody 로 MemberUpdateRequest 를 전송하여 커뮤니티 회원 정보 수정")
    ResponseEntity<ResponseWrapper<MemberDTO>> updateGroupMember(@PathVariable Long groupId,
                                                                 @PathVariable Long memberId,
                                                                 @RequestBody @Example("{\n" +
                                                                         "  \"id\": \"fake_data\",\n" +
                                                                         "  \"groupId\": \"fake_data\",\n" +
                                                                         "  \"nickname\": \"fake_data\",\n" +
                                                                         "  \"profile\": {\n" +
                                                                         "    \"assetKey\": \"fake_data\",\n" +
                                                                         "    \"fileSize\": 25,\n" +
                                                                         "    \"assetUrl\": \"fake_data\"\n" +
                                                                         "  },\n" +
                                                                         "  \"attributes\": {}\n" +
                                                                         "}") MemberUpdateRequest request);

    /**
     * Deletes members in bulk using memberIds from a required body. It shares the member
     * collection path with the search route, and only the DELETE verb separates them.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 회원 정보 관리", value = "커뮤니티 회원 삭제",
            description = "커뮤니티 시퀀스 ID (groupId) 와 회원 시퀀스 ID (memberId) 를 이용하여 커뮤니티 회원 정보 조회")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupMembers(@PathVariable Long groupId,
                                                                @RequestBody @Example("{\n" +
                                                                        "  \"groupId\": \"fake_data\",\n" +
                                                                        "  \"memberIds\": {}\n" +
                                                                        "}") MemberDeleteRequest request);

    /**
     * Changes a member's profile image through POST. Because the body has required = false, an
     * empty request binds request as null instead of being rejected, so the implementation
     * receives null and must handle that case. A DELETE to the same path goes to
     * deleteGroupMemberProfile instead.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}/profile"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 회원 프로필 정보 관리", value = "커뮤니티 회원 프로필 이미지 수정",
            description = "커뮤니티 시퀀스 ID (groupId), 회원 시퀀스 ID (memberId) 와 RequestBody 로 MemberProfileUpdateRequest 를 전송하여 커뮤니티 회원 프로필 이미지 수정")
    ResponseEntity<ResponseWrapper<MemberDTO>> updateGroupMemberProfile(@PathVariable Long groupId,
                                                                        @PathVariable Long memberId,
                                                                        @RequestBody(required = false) @Example("{\n" +
                                                                                "  \"id\": \"fake_data\",\n" +
                                                                                "  \"groupId\": \"fake_data\",\n" +
                                                                                "  \"profile\": {\n" +
                                                                                "    \"assetKey\": \"fake_data\",\n" +
                                                                                "    \"fileSize\": 25,\n" +
                                                                                "    \"assetUrl\": \"fake_data\"\n" +
                                                                                "  },\n" +
                                                                                "}") MemberProfileUpdateRequest request);

    /**
     * Removes a member's profile image. The member is identified only by path IDs and no body is
     * read, and the result is a Boolean.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}/profile"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 회원 프로필 정보 관리", value = "커뮤니티 회원 프로필 이미지 삭제",
            description = "커뮤니티 시퀀스 ID (groupId) 와 회원 시퀀스 ID (memberId) 를 이용하여 커뮤니티 회원 프로필 이미지 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupMemberProfile(@PathVariable Long groupId,
                                                                      @PathVariable Long memberId);


    /**
     * Grants a role to a member, with all three IDs taken from the path and no body. It returns
     * the granted role as a GroupRoleDTO. The same path also serves GET through
     * findGroupMemberRole and DELETE through deleteGroupMemberRole, so the verb alone selects the
     * action.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}/role/{roleId}"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 회원 권한 정보 관리", value = "커뮤니티 회원 권한 부여",
            description = "커뮤니티 시퀀스 ID (groupId), 회원 시퀀스 ID (memberId) 와 권한 시퀀스 ID (roleId) 를 전송하여 커뮤니티 회원에 권한 부여")
    ResponseEntity<ResponseWrapper<GroupRoleDTO>> addGroupMemberRole(@PathVariable Long groupId,
                                                                     @PathVariable Long memberId,
                                                                     @PathVariable Long roleId);

    /**
     * Returns a MemberPermissionDTO for a member. The description says it combines the member's
     * roles with the boards the member can reach. It uses GET with only the group and member path
     * IDs.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}/permission"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 회원 권한 정보 관리", value = "커뮤니티 회원 권한 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 와 회원 시퀀스 ID (memberId) 를 전송하여 커뮤니티 회원이 갖고 있는 권한 정보와 접근 가능한 게시판 정보를 조회")
    ResponseEntity<ResponseWrapper<MemberPermissionDTO>> findGroupMemberPermission(@PathVariable Long groupId,
                                                                                   @PathVariable Long memberId);

    /**
     * Reads one specific role assignment of a member through GET on the same path as grant and
     * revoke. It returns the role as a GroupRoleDTO, and the description says the boards reachable
     * through that role are included.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}/role/{roleId}"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 회원 권한 정보 관리", value = "커뮤니티 회원 권한 조회",
            description = "커뮤니티 시퀀스 ID (groupId), 회원 시퀀스 ID (memberId) 와 권한 시퀀스 ID (roleId) 를 전송하여 커뮤니티 회원의 특정 권한 정보와 접근 가능한 게시판 정보를 조회")
    ResponseEntity<ResponseWrapper<GroupRoleDTO>> findGroupMemberRole(@PathVariable Long groupId,
                                                                      @PathVariable Long memberId,
                                                                      @PathVariable Long roleId);

    /**
     * Revokes one role from a member, identified entirely by the path. Only the Boolean outcome is
     * returned.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}/role/{roleId}"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 회원 권한 정보 관리", value = "커뮤니티 회원 권한 삭제",
            description = "커뮤니티 시퀀스 ID (groupId), 회원 시퀀스 ID (memberId) 와 권한 시퀀스 ID (roleId) 를 이용하여 커뮤니티 회원이 갖고 있는 권한 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupMemberRole(@PathVariable Long groupId,
                                                                   @PathVariable Long memberId,
                                                                   @PathVariable Long roleId);


    /**
     * Assigns a grade to a member, with the grade ID in the path and no body. The companion lookup
     * returns a single GroupGradeDTO, and the companion delete takes no grade ID, so these
     * signatures treat a member's grade as one value rather than a set.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}/grade/{gradeId}"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 회원 등급 정보 관리", value = "커뮤니티 회원 등급 부여",
            description = "커뮤니티 시퀀스 ID (groupId), 회원 시퀀스 ID (memberId) 와 등급 시퀀스 ID (gradeId) 를 전송하여 커뮤니티 회원에 등급 부여")
    ResponseEntity<ResponseWrapper<Boolean>> addGroupMemberGrade(@PathVariable Long groupId,
                                                                 @PathVariable Long memberId,
                                                                 @PathVariable Long gradeId);

    /**
     * Returns the member's grade as one GroupGradeDTO through GET on /grade, with no grade ID in
     * the path.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}/grade"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 회원 등급 정보 관리", value = "커뮤니티 회원 등급 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 와 회원 시퀀스 ID (memberId) 를 전송하여 커뮤니티 회원의 등급 정보를 조회")
    ResponseEntity<ResponseWrapper<GroupGradeDTO>> findGroupMemberGrade(@PathVariable Long groupId,
                                                                        @PathVariable Long memberId);

    /**
     * Clears the member's grade. Only the group and member IDs are bound, so the grade removed is
     * whichever one the implementation finds for that member.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/member/{memberId}/grade"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 회원 등급 정보 관리", value = "커뮤니티 회원 등급 삭제",
            description = "커뮤니티 시퀀스 ID (groupId), 회원 시퀀스 ID (memberId) 와 등급 시퀀스 ID (gradeId) 를 이용하여 커뮤니티 회원이 갖고 있는 등급 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupMemberGrade(@PathVariable Long groupId,
                                                                    @PathVariable Long memberId);


    @RequestMapping(value = {"/cms/group/{groupId}/board"}, method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 게시판 설정 정보 관리", value = "커뮤니티 게시판 설정 검색",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupBoardSearchForm 을 전송하여 커뮤니티 게시판 설정 정보 검색")
    ResponseEntity<ResponseListWrapper<GroupBoardDTO, GroupBoardSearchForm>> searchGroupBoards(@PathVariable Long groupId,
                                                                                                @Valid @RequestBody @Example("{\n" +
                                                                                                        "  \"groupId\": \"fake_data\",\n" +
                                                                                                        "  \"groupAlias\": \"fake_data\",\n" +
                                                                                                        "  \"name\": \"fake_data\",\n" +
                                                                                                        "  \"propertyName\": \"fake_data\",\n" +
                                                                                                        "  \"searchTerm\": \"fake_data\",\n" +
                                                                                                        "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                                                                                                        "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                                                                                                        "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                                                                                                        "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                                                                                                        "  \"exactMatch\": true,\n" +
                                                                                                        "  \"page\": 83,\n" +
                                                                                                        "  \"pageSize\": 94,\n" +
                                                                                                        "  \"totalCount\": 69,\n" +
                                                                                                        "  \"sort\": [\n" +
                                                                                                        "    \"fake_data\"\n" +
                                                                                                        "  ]\n" +
                                                                                                        "}") GroupBoardSearchForm searchForm);


    /**
     * Returns a GroupBoardCreateForm for the group. The literal add-form segment outranks
     * {boardId}, so this GET is never handled by findGroupBoard.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board/add-form"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 게시판 설정 정보 관리", value = "커뮤니티 게시판 개설 신청 폼 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 를 전송하여 커뮤니티 게시판 개설 신청에 필요한 폼을 조회")
    ResponseEntity<ResponseWrapper<GroupBoardCreateForm>> createGroupBoardForm(@PathVariable Long groupId);

    @RequestMapping(value = {"/cms/group/{groupId}/board/add"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 게시판 설정 정보 관리", value = "커뮤니티 게시판 개설 신청",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupBoardCreateRequest 을 전송하여 커뮤니티 게시판 개설 신청")
    ResponseEntity<ResponseWrapper<GroupBoardDTO>> createGroupBoard(@PathVariable Long groupId,
                                                                    @Valid @RequestBody @Example("{\n" +
                                                                            "  \"groupId\": \"fake_data\",\n" +
                                                                            "  \"boardAlias\": \"fake_data\",\n" +
                                                                            "  \"boardType\": \"fake_data\",\n" +
                                                                            "  \"articleType\": \"fake_data\",\n" +
                                                                            "  \"name\": \"fake_data\",\n" +
                                                                            "  \"description\": \"fake_data\",\n" +
                                                                            "  \"readGradeId\": \"fake_data\",\n" +
                                                                            "  \"writeGradeId\": \"fake_data\",\n" +
                                                                            "  \"priority\": \"fake_data\",\n" +
                                                                            "  \"tags\": {}}\n" +
                                                                            "  \"banner\": {\n" +
                                                                            "    \"assetKey\": \"fake_data\",\n" +
                                                                            "    \"fileSize\": 25,\n" +
                                                                            "    \"assetUrl\": \"fake_data\"\n" +
                                                                            "  },\n" +
                                                                            "  \"useFeedback\": \"fake_data\",\n" +
                                                                            "  \"useAnonymous\": \"fake_data\",\n" +
                                                                            "}") GroupBoardCreateRequest request);


    /**
     * Fetches one board's settings by group and board sequence IDs through GET only.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 게시판 설정 정보 관리", value = "커뮤니티 게시판 설정 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 와 게시판 시퀀스 ID (boardId) 를 전송하여 커뮤니티 게시판 설정 정보 조회")
    ResponseEntity<ResponseWrapper<GroupBoardDTO>> findGroupBoard(@PathVariable Long groupId,
                                                                  @PathVariable Long boardId);

    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 게시판 설정 정보 관리", value = "커뮤니티 게시판 설정 수정",
            description = "커뮤니티 시퀀스 ID (groupId), 게시판 시퀀스 ID (boardId) 와 RequestBody 로 GroupBoardUpdateRequest 을 전송하여 커뮤니티 게시판 설정 정보 수정")
    ResponseEntity<ResponseWrapper<GroupBoardDTO>> updateGroupBoard(@PathVariable Long groupId,
                                                                    @PathVariable Long boardId,
                                                                    @Valid @RequestBody @Example("{\n" +
                                                                            "  \"id\": \"fake_data\",\n" +
                                                                            "  \"groupId\": \"fake_data\",\n" +
                                                                            "  \"boardType\": \"fake_data\",\n" +
                                                                            "  \"name\": \"fake_data\",\n" +
                                                                            "  \"description\": \"fake_data\",\n" +
                                                                            "  \"readGradeId\": \"fake_data\",\n" +
                                                                            "  \"writeGradeId\": \"fake_data\",\n" +
                                                                            "  \"priority\": \"fake_data\",\n" +
                                                                            "  \"tags\": {}}\n" +
                                                                            "  \"banner\": {\n" +
                                                                            "    \"assetKey\": \"fake_data\",\n" +
                                                                            "    \"fileSize\": 25,\n" +
                                                                            "    \"assetUrl\": \"fake_data\"\n" +
                                                                            "  },\n" +
                                                                            "  \"useFeedback\": \"fake_data\",\n" +
                                                                            "  \"useAnonymous\": \"fake_data\",\n" +
                                                                            "}") GroupBoardUpdateRequest request);

    /**
     * Deletes boards in bulk using groupBoardIds from a required body. It shares the board
     * collection path with the search route and is told apart by the DELETE verb.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 게시판 설정 정보 관리", value = "커뮤니티 게시판 삭제",
            description = "커뮤니티 시퀀스 ID (groupId) 와 RequestBody 로 GroupBoardDeleteRequest 을 전송하여 커뮤니티 게시판을 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupBoard(@PathVariable Long groupId,
                                                              @RequestBody @Example("{\n" +
                                                                      "  \"groupId\": \"fake_data\",\n" +
                                                                      "  \"groupBoardIds\": {}\n" +
                                                                      "}") GroupBoardDeleteRequest request);


    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}/staff"}, method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 게시판 스텝 정보 관리", value = "커뮤니티 게시판 스텝 검색",
            description = "커뮤니티 시퀀스 ID (groupId), 게시판 시퀀스 ID (boardId) 와 RequestBody 로 MemberSearchForm 을 전송하여 커뮤니티 게시판 스텝 검색")
    ResponseEntity<ResponseListWrapper<MemberDTO, MemberSearchForm>> searchGroupBoardStaffs(@PathVariable Long groupId,
                                                                                            @PathVariable Long boardId,
                                                                                            @RequestBody @Example("{\n" +
                                                                                                    "  \"groupId\": \"fake_data\",\n" +
                                                                                                    "  \"boardId\": \"fake_data\",\n" +
                                                                                                    "  \"groupAlias\": \"fake_data\",\n" +
                                                                                                    "  \"username\": \"fake_data\",\n" +
                                                                                                    "  \"nickname\": \"fake_data\",\n" +
                                                                                                    "  \"searchTerm\": \"fake_data\",\n" +
                                                                                                    "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                                                                                                    "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                                                                                                    "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                                                                                                    "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                                                                                                    "  \"exactMatch\": true,\n" +
                                                                                                    "  \"page\": 83,\n" +
                                                                                                    "  \"pageSize\": 94,\n" +
                                                                                                    "  \"totalCount\": 69,\n" +
                                                                                                    "  \"sort\": [\n" +
                                                                                                    "    \"fake_data\"\n" +
                                                                                                    "  ]\n" +
                                                                                                    "}") MemberSearchForm searchForm);


    /**
     * Adds a member to a board's staff. staffId is a member sequence ID taken from the path, and
     * the added member is returned as a MemberDTO.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}/staff/{staffId}"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 게시판 스텝 정보 관리", value = "커뮤니티 게시판 스텝 추가",
            description = "커뮤니티 시퀀스 ID (groupId), 게시판 시퀀스 ID (boardId) 와 회원 시퀀스 ID (staffId) 를 전송하여 커뮤니티 게시판 스템 추가")
    ResponseEntity<ResponseWrapper<MemberDTO>> addGroupBoardStaff(@PathVariable Long groupId,
                                                                  @PathVariable Long boardId,
                                                                  @PathVariable Long staffId);

    /**
     * Removes a member from a board's staff on the same path as the add route, selected by DELETE.
     * Only a Boolean is returned.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}/staff/{staffId}"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 게시판 스텝 정보 관리", value = "커뮤니티 게시판 스텝 삭제",
            description = "커뮤니티 시퀀스 ID (groupId), 게시판 시퀀스 ID (boardId) 와 회원 시퀀스 ID (staffId) 를 전송하여 커뮤니티 게시판 스템 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupBoardStaff(@PathVariable Long groupId,
                                                                   @PathVariable Long boardId,
                                                                   @PathVariable Long staffId);


    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}/topic"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 게시판 말머리 정보 관리", value = "커뮤니티 게시판 말머리 추가",
            description = "커뮤니티 시퀀스 ID (groupId), 게시판 시퀀스 ID (boardId) 와 RequestBody 로 GroupBoardTopicRequest 를 전송하여 커뮤니티 게시판 말머리 추가")
    ResponseEntity<ResponseWrapper<GroupBoardTopicDTO>> addGroupBoardTopic(@PathVariable Long groupId,
                                                                           @PathVariable Long boardId,
                                                                           @Valid @RequestBody @Example("{\n" +
                                                                                   "  \"groupId\": \"fake_data\",\n" +
                                                                                   "  \"boardId\": \"fake_data\",\n" +
                                                                                   "  \"topics\": {}\n" +
                                                                                   "}") GroupBoardTopicRequest request);

    /**
     * Returns all of a board's topics inside one GroupBoardTopicDTO rather than a list wrapper, so
     * there are no paging parameters. GET, POST and DELETE on this path select read, add and
     * delete.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}/topic"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 게시판 말머리 정보 관리", value = "커뮤니티 게시판 말머리 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 와 게시판 시퀀스 ID (boardId) 를 전송하여 커뮤니티 게시판 전체 말머리 조회")
    ResponseEntity<ResponseWrapper<GroupBoardTopicDTO>> getGroupBoardTopics(@PathVariable Long groupId,
                                                                            @PathVariable Long boardId);


    /**
     * Deletes topics using the same GroupBoardTopicRequest type that the add route accepts, so the
     * topics collection names the topics to remove. The body is required and validated, and the
     * route answers with a GroupBoardTopicDTO.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}/topic"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 게시판 말머리 정보 관리", value = "커뮤니티 게시판 말머리 삭제",
            description = "커뮤니티 시퀀스 ID (groupId), 게시판 시퀀스 ID (boardId) 와 RequestBody 로 GroupBoardTopicRequest 를 전송하여 커뮤니티 게시판 말머리 삭제")
    ResponseEntity<ResponseWrapper<GroupBoardTopicDTO>> deleteGroupBoardTopic(@PathVariable Long groupId,
                                                                              @PathVariable Long boardId,
                                                                              @Valid @RequestBody @Example("{\n" +
                                                                                      "  \"groupId\": \"fake_data\",\n" +
                                                                                      "  \"boardId\": \"fake_data\",\n" +
                                                                                      "  \"topics\": {}\n" +
                                                                                      "}") GroupBoardTopicRequest request);


    /**
     * Lists the boards that can still be attached to a role. It takes no body, so the
     * DefaultSearchForm type in the list wrapper does not come from the client on this route. Only
     * GET is mapped, and the board is added to the role through addGroupRoleBoard.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/role/{roleId}/board"}, method = {RequestMethod.GET})
    @RestEndpoint(stage = "커뮤니티 게시판 권한 정보 관리", value = "커뮤니티 권한에 추가할 게시판 목록 조회",
            description = "커뮤니티 시퀀스 ID (groupId) 와 권한 시퀀스 ID (roleId) 를 전송하여 커뮤니티 권한에 추가할 수 있는 게시판 목록 조회")
    ResponseEntity<ResponseListWrapper<GroupRoleBoardDTO, DefaultSearchForm>> getCandidateGroupBoards(@PathVariable Long groupId,
                                                                                                      @PathVariable Long roleId);

    /**
     * Attaches one board to a role, with the group, role and board all taken from the path. Only a
     * Boolean is returned.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/role/{roleId}/board/{boardId}"}, method = {RequestMethod.POST})
    @RestEndpoint(stage = "커뮤니티 게시판 권한 정보 관리", value = "커뮤니티 권한에 게시판 추가",
            description = "커뮤니티 시퀀스 ID (groupId), 권한 시퀀스 ID (roleId) 와 게시판 시퀀스 ID (boardId) 를 전송하여 커뮤니티 권한에 게시판 추가")
    ResponseEntity<ResponseWrapper<Boolean>> addGroupRoleBoard(@PathVariable Long groupId,
                                                               @PathVariable Long roleId,
                                                               @PathVariable Long boardId);

    /**
     * Detaches boards from a role in bulk using groupBoardIds in a required
     * GroupBoardRoleDeleteRequest. The body repeats groupId and roleId next to the path values
     * without any comparison here.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/role/{roleId}/board"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 게시판 권한 정보 관리", value = "커뮤니티 권한에서 게시판 삭제",
            description = "커뮤니티 시퀀스 ID (groupId), 권한 시퀀스 ID (roleId) 와 와 RequestBody 로 GroupBoardRoleDeleteRequest 를 전송하여 커뮤니티 권한에서 게시판 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupRoleBoard(@PathVariable Long groupId,
                                                                  @PathVariable Long roleId,
                                                                  @RequestBody @Example("{\n" +
                                                                          "  \"groupId\": \"fake_data\",\n" +
                                                                          "  \"roleId\": \"fake_data\",\n" +
                                                                          "  \"groupBoardIds\": {}\n" +
                                                                          "}") GroupBoardRoleDeleteRequest request);


    /**
     * Sets a board's read grade by path IDs alone and returns the grade as a GroupGradeDTO. This
     * changes the same setting that the create and update bodies carry as readGradeId.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}/read-grade/{gradeId}"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 게시판 등급 정보 관리", value = "커뮤니티 게시판 읽기 등급 설정",
            description = "커뮤니티 시퀀스 ID (groupId), 게시판 시퀀스 ID (boardId) 와 등급 시퀀스 ID (gradeId) 를 전송하여 커뮤니티 게시판 읽기 등급 설정")
    ResponseEntity<ResponseWrapper<GroupGradeDTO>> updateGroupBoardReadGrade(
            @PathVariable Long groupId,
            @PathVariable Long boardId,
            @PathVariable Long gradeId);

    /**
     * Sets a board's write grade in the same way as the read-grade route, on its own literal
     * write-grade segment. It returns the chosen GroupGradeDTO.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}/write-grade/{gradeId}"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 게시판 등급 정보 관리", value = "커뮤니티 게시판 쓰기 등급 설정",
            description = "커뮤니티 시퀀스 ID (groupId), 게시판 시퀀스 ID (boardId) 와 등급 시퀀스 ID (gradeId) 를 전송하여 커뮤니티 게시판 쓰기 등급 설정")
    ResponseEntity<ResponseWrapper<GroupGradeDTO>> updateGroupBoardWriteGrade(
            @PathVariable Long groupId,
            @PathVariable Long boardId,
            @PathVariable Long gradeId);


    /**
     * Sets a board's banner through PUT. With required = false, an empty body binds request as
     * null instead of failing, so the implementation must handle null. It returns the updated
     * GroupBoardDTO.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}/image"}, method = {RequestMethod.PUT})
    @RestEndpoint(stage = "커뮤니티 게시판 배너 정보 관리", value = "커뮤니티 게시판 배너 설정",
            description = "커뮤니티 시퀀스 ID (groupId) 와 게시판 시퀀스 ID (boardId) 와 RequestㅎBody 로 GroupBoardBannerRequest 를 전송하여 커뮤니티 게시판 배너 설정")
    ResponseEntity<ResponseWrapper<GroupBoardDTO>> updateGroupBoardBanner(@PathVariable Long groupId,
                                                                          @PathVariable Long boardId,
                                                                          @RequestBody(required = false) @Example("{\n" +
                                                                                  "  \"groupId\": \"fake_data\",\n" +
                                                                                  "  \"boardId\": \"fake_data\",\n" +
                                                                                  "  \"banner\": {\n" +
                                                                                  "    \"assetKey\": \"fake_data\",\n" +
                                                                                  "    \"fileSize\": 25,\n" +
                                                                                  "    \"assetUrl\": \"fake_data\"\n" +
                                                                                  "  },\n" +
                                                                                  "}") GroupBoardBannerRequest request);

    /**
     * Deletes a board's banner through DELETE on the same image path. No body is read, and the
     * result is a Boolean.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/board/{boardId}/image"}, method = {RequestMethod.DELETE})
    @RestEndpoint(stage = "커뮤니티 게시판 배너 정보 관리", value = "커뮤니티 게시판 배너 삭제",
            description = "커뮤니티 시퀀스 ID (groupId) 와 게시판 시퀀스 ID (boardId) 를 전송하여 커뮤니티 게시판 배너 삭제")
    ResponseEntity<ResponseWrapper<Boolean>> deleteGroupBoardImage(@PathVariable Long groupId,
                                                                   @PathVariable Long boardId);


    @RequestMapping(value = {"/cms/group/{groupAlias}/alias"})
    ResponseEntity<ResponseWrapper<GroupDTO>> findGroupByAlias(@PathVariable String groupAlias);

    /**
     * Finds a group member by user ID. The user ID is bound as a String, unlike the numeric
     * memberId used elsewhere. As with findGroupByAlias, no verb is declared, so any HTTP method
     * reaches this route.
     */
    @RequestMapping(value = {"/cms/group/{groupId}/user/{userId}"})
    ResponseEntity<ResponseWrapper<MemberDTO>> findGroupMemberByUserId(@PathVariable Long groupId,
                                                                       @PathVariable String userId);

}
