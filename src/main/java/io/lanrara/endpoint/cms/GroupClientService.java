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
     * List results pair the returned DTOs with the search form they came from.
     */
    ResponseListWrapper<GroupDTO, GroupSearchForm> searchGroups(GroupSearchForm searchForm);

    ResponseWrapper<GroupDTO> createGroup(GroupCreateRequest createRequest);

    /**
     * Groups are keyed by a String id. Roles, grades, join fields, attributes and members are
     * keyed by Long ids and are always addressed within a groupId.
     */
    ResponseWrapper<GroupDTO> findGroup(String groupId);

    ResponseWrapper<GroupDTO> updateGroup(String groupId, GroupUpdateRequest updateRequest);

    /**
     * Takes any number of group ids, so several groups can be closed in one call.
     */
    ResponseWrapper<Boolean> closeGroups(String... groupId);

    ResponseWrapper<GroupAdminMenuListDTO> getAdminMenuGroups();

    ResponseListWrapper<GroupRoleDTO, GroupRoleSearchForm> searchGroupRoles(String groupId, GroupRoleSearchForm groupRoleSearchForm);

    ResponseWrapper<GroupRoleDTO> findGroupRole(String groupId, Long roleId);

    ResponseWrapper<GroupRoleDTO> addGroupRole(String groupId, GroupRoleCreateRequest roleCreateRequest);

    ResponseWrapper<GroupRoleDTO> updateGroupRole(String groupId, Long roleId, GroupRoleUpdateRequest groupRoleUpdateRequest);

    ResponseWrapper<Boolean> deleteGroupRoles(String groupId, Long... roleIds);

    ResponseListWrapper<GroupGradeDTO, GroupGradeSearchForm> searchGroupGrades(String groupId, GroupGradeSearchForm gradeSearchForm);

    ResponseWrapper<GroupGradeDTO> findGroupGrade(String groupId, Long gradeId);

    ResponseWrapper<GroupGradeDTO> addGroupGrade(String groupId, GroupGradeCreateRequest gradeCreateRequest);

    ResponseWrapper<GroupGradeDTO> updateGroupGrade(String groupId, Long gradeId, GroupGradeUpdateRequest gradeUpdateRequest);

    ResponseWrapper<Boolean> deleteGroupGrades(String groupId, Long... gradeIds);

    ResponseListWrapper<GroupJoinFieldDTO, GroupJoinFieldSearchForm> searchGroupJoinFields(String groupId, GroupJoinFieldSearchForm joinFieldSearchForm);

    ResponseWrapper<GroupJoinFieldDTO> findGroupJoinField(String groupId, Long joinFieldId);

    ResponseWrapper<GroupJoinFieldDTO> addGroupJoinField(String groupId, GroupJoinFieldCreateRequest joinFieldCreateRequest);

    ResponseWrapper<GroupJoinFieldDTO> updateGroupJoinField(String groupId, Long joinFieldId, GroupJoinFieldUpdateRequest joinFieldUpdateRequest);

    ResponseWrapper<Boolean> deleteGroupJoinFields(String groupId, Long... joinFieldIds);

    ResponseListWrapper<AttributeDTO, AttributeSearchForm> searchGroupAttributes(String groupId, AttributeSearchForm attributeSearchForm);

    ResponseWrapper<AttributeDTO> findGroupAttribute(String groupId, Long attributeId);

    /**
     * Attributes are passed as a plain name and value pair. Add and update report only success as
     * a Boolean, not the stored attribute.
     */
    ResponseWrapper<Boolean> addGroupAttribute(String groupId, String attributeName, String attributeValue);

    ResponseWrapper<Boolean> updateGroupAttribute(String groupId, Long attributeId, String attributeName, String attributeValue);

    ResponseWrapper<Boolean> deleteGroupAttributes(String groupId, Long... attributeIds);

    ResponseListWrapper<MemberDTO, MemberSearchForm> searchGroupMembers(String groupId, MemberSearchForm memberSearchForm);

    ResponseWrapper<MemberDTO> createGroupMember(String groupId, MemberCreateRequest memberCreateRequest);

    ResponseWrapper<MemberDTO> findGroupMember(String groupId, Long memberId);

    /**
     * Looks up a member by the user's String id rather than the member's Long id.
     */
    ResponseWrapper<MemberDTO> findGroupMemberByUserId(String groupId, String userId);

    ResponseWrapper<MemberDTO> updateGroupMember(String groupId, Long memberId, MemberUpdateRequest memberUpdateRequest);

    /**
     * Bulk delete of members within the one group. The same varargs pattern is used for roles,
     * grades, join fields and attributes.
     */
    ResponseWrapper<Boolean> deleteGroupMembers(String groupId, Long... memberIds);

    ResponseWrapper<Boolean> updateGroupActiveStatus(String groupId, boolean active);

    ResponseWrapper<Boolean> updateGroupApprovedStatus(String groupId, boolean approved);

    /**
     * Not scoped to a group. Returns a String asset URL for the exported data instead of the data
     * itself.
     */
    ResponseWrapper<String> createGroupExportDataAndGetAssetUrl(DataExportRequest exportRequest);

}
