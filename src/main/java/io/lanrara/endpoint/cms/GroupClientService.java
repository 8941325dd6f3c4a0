/*
 * Declares client-side operations for CMS groups and the records that belong to a group: roles,
 * grades, join fields, attributes and members. Each of these record kinds follows a search, find,
 * add or create, update and bulk delete pattern, and every call on them takes the owning group's
 * alias first. Group-level calls also cover active and approved flags, an admin menu listing and
 * data export. Results come back as ResponseWrapper or ResponseListWrapper values directly, with
 * no ResponseEntity around them.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.group.data.GroupAdminMenuListDTO;
import io.lanrara.cms.group.data.GroupCreateRequest;
import io.lanrara.cms.group.data.GroupDTO;
import io.lanrara.cms.group.data.GroupGradeCreateRequest;
import io.lanrara.cms.group.data.GroupGradeDTO;
import io.lanrara.cms.group.data.GroupGradeSearchForm;
import io.lanrara.cms.group.data.GroupGradeUpdateRequest;
import io.lanrara.cms.group.data.GroupJoinFieldCreateRequest;
import io.lanrara.cms.group.data.GroupJoinFieldDTO;
import io.lanrara.cms.group.data.GroupJoinFieldSearchForm;
import io.lanrara.cms.group.data.GroupJoinFieldUpdateRequest;
import io.lanrara.cms.group.data.GroupRoleCreateRequest;
import io.lanrara.cms.group.data.GroupRoleDTO;
import io.lanrara.cms.group.data.GroupRoleSearchForm;
import io.lanrara.cms.group.data.GroupRoleUpdateRequest;
import io.lanrara.cms.group.data.GroupSearchForm;
import io.lanrara.cms.group.data.GroupUpdateRequest;
import io.lanrara.cms.group.data.MemberCreateRequest;
import io.lanrara.cms.group.data.MemberDTO;
import io.lanrara.cms.group.data.MemberSearchForm;
import io.lanrara.cms.group.data.MemberUpdateRequest;
import io.lanrara.common.jpa.domain.data.AttributeDTO;
import io.lanrara.common.jpa.domain.data.AttributeSearchForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

/**
 * <p>Group Service Client 를 정의한 Interface.</p>
 */
@SuppressWarnings("unused")
public interface GroupClientService {

    /**
     * Groups are searched without a parent alias; the search form type is carried as the second
     * type argument of ResponseListWrapper.
     */
    ResponseListWrapper<GroupDTO, GroupSearchForm> searchGroups(GroupSearchForm searchForm);

    ResponseWrapper<GroupDTO> createGroup(GroupCreateRequest createRequest);

    /**
     * Groups are keyed by a String alias. Roles, grades, join fields, attributes and members are
     * keyed by Long ids and are always addressed within a groupAlias.
     */
    ResponseWrapper<GroupDTO> findGroup(String groupAlias);

    ResponseWrapper<GroupDTO> updateGroup(String groupAlias, GroupUpdateRequest updateRequest);

    /**
     * Takes any number of group aliases, so several groups can be closed in one call.
     */
    ResponseWrapper<Boolean> closeGroups(String... groupAliases);

    /**
     * Takes neither an alias nor a form and returns a single GroupAdminMenuListDTO with no group
     * scope.
     */
    ResponseWrapper<GroupAdminMenuListDTO> getAdminMenuGroups();

    ResponseListWrapper<GroupRoleDTO, GroupRoleSearchForm> searchGroupRoles(String groupAlias, GroupRoleSearchForm groupRoleSearchForm);

    ResponseWrapper<GroupRoleDTO> findGroupRole(String groupAlias, Long roleId);

    /**
     * Adding a role returns a GroupRoleDTO rather than a bare id; grades and join fields follow
     * the same DTO-returning pattern.
     */
    ResponseWrapper<GroupRoleDTO> addGroupRole(String groupAlias, GroupRoleCreateRequest roleCreateRequest);

    ResponseWrapper<GroupRoleDTO> updateGroupRole(String groupAlias, Long roleId, GroupRoleUpdateRequest groupRoleUpdateRequest);

    /**
     * Bulk delete takes varargs, so callers may pass one id, several, or a Long[]; a call with
     * none passes an empty array.
     */
    ResponseWrapper<Boolean> deleteGroupRoles(String groupAlias, Long... roleIds);

    ResponseListWrapper<GroupGradeDTO, GroupGradeSearchForm> searchGroupGrades(String groupAlias, GroupGradeSearchForm gradeSearchForm);

    ResponseWrapper<GroupGradeDTO> findGroupGrade(String groupAlias, Long gradeId);

    ResponseWrapper<GroupGradeDTO> addGroupGrade(String groupAlias, GroupGradeCreateRequest gradeCreateRequest);

    ResponseWrapper<GroupGradeDTO> updateGroupGrade(String groupAlias, Long gradeId, GroupGradeUpdateRequest gradeUpdateRequest);

    ResponseWrapper<Boolean> deleteGroupGrades(String groupAlias, Long... gradeIds);

    ResponseListWrapper<GroupJoinFieldDTO, GroupJoinFieldSearchForm> searchGroupJoinFields(String groupAlias, GroupJoinFieldSearchForm joinFieldSearchForm);

    ResponseWrapper<GroupJoinFieldDTO> findGroupJoinField(String groupAlias, Long joinFieldId);

    ResponseWrapper<GroupJoinFieldDTO> addGroupJoinField(String groupAlias, GroupJoinFieldCreateRequest joinFieldCreateRequest);

    ResponseWrapper<GroupJoinFieldDTO> updateGroupJoinField(String groupAlias, Long joinFieldId, GroupJoinFieldUpdateRequest joinFieldUpdateRequest);

    ResponseWrapper<Boolean> deleteGroupJoinFields(String groupAlias, Long... joinFieldIds);

    ResponseListWrapper<AttributeDTO, AttributeSearchForm> searchGroupAttributes(String groupAlias, AttributeSearchForm attributeSearchForm);

    ResponseWrapper<AttributeDTO> findGroupAttribute(String groupAlias, Long attributeId);

    /**
     * Attributes are added from a bare name and value pair rather than a request object, and only
     * a Boolean comes back, so the new attribute's id must be looked up through
     * searchGroupAttributes.
     */
    ResponseWrapper<Boolean> addGroupAttribute(String groupAlias, String attributeName, String attributeValue);

    /**
     * Update takes both name and value alongside the attribute id, again returning only a Boolean.
     */
    ResponseWrapper<Boolean> updateGroupAttribute(String groupAlias, Long attributeId, String attributeName, String attributeValue);

    ResponseWrapper<Boolean> deleteGroupAttributes(String groupAlias, Long... attributeIds);

    ResponseListWrapper<MemberDTO, MemberSearchForm> searchGroupMembers(String groupAlias, MemberSearchForm memberSearchForm);

    /**
     * Members are created rather than added, but the call shape matches the other records: alias
     * first, then the request, returning a MemberDTO.
     */
    ResponseWrapper<MemberDTO> createGroupMember(String groupAlias, MemberCreateRequest memberCreateRequest);

    ResponseWrapper<MemberDTO> findGroupMember(String groupAlias, Long memberId);

    /**
     * Looks a member up by a String user id instead of the Long member id used by findGroupMember,
     * updateGroupMember and deleteGroupMembers.
     */
    ResponseWrapper<MemberDTO> findGroupMemberByUserId(String groupAlias, String userId);

    ResponseWrapper<MemberDTO> updateGroupMember(String groupAlias, Long memberId, MemberUpdateRequest memberUpdateRequest);

    ResponseWrapper<Boolean> deleteGroupMembers(String groupAlias, Long... memberIds);

    /**
     * Active and approved flags are set by separate calls, each taking the alias and a single
     * boolean.
     */
    ResponseWrapper<Boolean> updateGroupActiveStatus(String groupAlias, boolean active);

    ResponseWrapper<Boolean> updateGroupApprovedStatus(String groupAlias, boolean approved);

    /**
     * Takes no group alias, so any group scoping must travel inside DataExportRequest; the result
     * is a String in a ResponseWrapper.
     */
    ResponseWrapper<String> createGroupExportDataAndGetAssetUrl(DataExportRequest exportRequest);

}
