/*
 * Declares the client contract for the CMS group domain: groups themselves and, per group, their
 * roles, grades, join fields, attributes, members and boards. Single results come back in
 * ResponseWrapper, and lists come back in ResponseListWrapper paired with the search form type
 * used to query them. Role, grade, join field, attribute and member methods take the owning group
 * id first, so each is scoped to one group, as are most board calls; createGroupBoard and
 * updateGroupBoard take only a request object. Bulk deletes and closeGroups accept varargs ids and
 * report a Boolean result.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.group.data.GroupBoardCreateRequest;
import io.lanrara.cms.group.data.GroupBoardDTO;
import io.lanrara.cms.group.data.GroupBoardSearchForm;
import io.lanrara.cms.group.data.GroupBoardUpdateRequest;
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
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

public interface CmsGroupClientService {

	/* GROUP SERVICE */
	ResponseListWrapper<GroupDTO, GroupSearchForm> searchGroups(GroupSearchForm searchForm);

	ResponseWrapper<GroupDTO> createGroup(GroupCreateRequest request);

	/**
	 * Looks a group up by numeric id; findGroupByAlias below returns the same DTO type from a
	 * string alias.
	 */
	ResponseWrapper<GroupDTO> findGroup(Long groupId);

	ResponseWrapper<GroupDTO> findGroupByAlias(String groupAlias);

	ResponseWrapper<GroupDTO> updateGroup(Long groupId, GroupUpdateRequest request);

	/**
	 * Accepts any number of group ids in one call and answers with a single Boolean, not a result
	 * per id.
	 */
	ResponseWrapper<Boolean> closeGroups(Long... groupIds);

	/* ROLES OF GROUP */
	ResponseListWrapper<GroupRoleDTO, GroupRoleSearchForm> searchGroupRoles(Long groupId, GroupRoleSearchForm searchForm);

	ResponseWrapper<GroupRoleDTO> findGroupRole(Long groupId, Long roleId);

	ResponseWrapper<GroupRoleDTO> addGroupRole(Long groupId, GroupRoleCreateRequest request);

	ResponseWrapper<GroupRoleDTO> updateGroupRole(Long groupId, Long roleId, GroupRoleUpdateRequest request);

	/**
	 * The group id comes before the varargs role ids because a varargs parameter must be last. The
	 * grade, join field, attribute, member and board deletes follow the same shape.
	 */
	ResponseWrapper<Boolean> deleteGroupRoles(Long groupId, Long... roleIds);

	/* RANKS OF GROUP */
	ResponseListWrapper<GroupGradeDTO, GroupGradeSearchForm> searchGroupGrades(Long groupId, GroupGradeSearchForm searchForm);

	ResponseWrapper<GroupGradeDTO> findGroupGrade(Long groupId, Long gradeId);

	ResponseWrapper<GroupGradeDTO> addGroupGrade(Long groupId, GroupGradeCreateRequest request);

	ResponseWrapper<GroupGradeDTO> updateGroupGrade(Long groupId, Long gradeId, GroupGradeUpdateRequest request);

	ResponseWrapper<Boolean> deleteGroupGrades(Long groupId, Long... gradeIds);

	/* GROUP JOIN FIELDS */
	ResponseListWrapper<GroupJoinFieldDTO, GroupJoinFieldSearchForm> searchGroupJoinFields(Long groupId, GroupJoinFieldSearchForm searchForm);

	ResponseWrapper<GroupJoinFieldDTO> findGroupJoinField(Long groupId, Long joinFieldId);

	ResponseWrapper<GroupJoinFieldDTO> addGroupJoinField(Long groupId, GroupJoinFieldCreateRequest request);

	ResponseWrapper<GroupJoinFieldDTO> updateGroupJoinField(Long groupId, Long joinFieldId, GroupJoinFieldUpdateRequest request);

	ResponseWrapper<Boolean> deleteGroupJoinFields(Long groupId, Long... joinFieldIds);

	/* GROUP ATTRIBUTE */
	ResponseListWrapper<AttributeDTO, AttributeSearchForm> searchGroupAttributes(Long groupId, AttributeSearchForm searchForm);

	ResponseWrapper<AttributeDTO> findGroupAttribute(Long groupId, Long attributeId);

	/**
	 * Attributes are added and updated from a bare name and value pair rather than a request
	 * object, and these calls return a Boolean rather than the stored AttributeDTO.
	 */
	ResponseWrapper<Boolean> addGroupAttribute(Long groupId, String name, String value);

	ResponseWrapper<Boolean> updateGroupAttribute(Long groupId, Long attributeId, String name, String value);

	ResponseWrapper<Boolean> deleteGroupAttributes(Long groupId, Long... attributeIds);

	/* GROUP MEMBER */
	ResponseListWrapper<MemberDTO, MemberSearchForm> searchGroupMembers(Long groupId, MemberSearchForm searchForm);

	ResponseWrapper<MemberDTO> createGroupMember(Long groupId, MemberCreateRequest request);

	ResponseWrapper<MemberDTO> findGroupMember(Long groupId, Long memberId);

	/**
	 * Finds a member within the group by the user's String id instead of the Long member id that
	 * findGroupMember uses.
	 */
	ResponseWrapper<MemberDTO> findGroupMemberByUserId(Long groupId, String userId);

	ResponseWrapper<MemberDTO> updateGroupMember(Long groupId, Long memberId, MemberUpdateRequest request);

	ResponseWrapper<Boolean> deleteGroupMembers(Long groupId, Long... memberIds);

	/* GROUP BOARD */
	ResponseListWrapper<GroupBoardDTO, GroupBoardSearchForm> searchGroupBoards(Long groupId, GroupBoardSearchForm searchForm);

	ResponseWrapper<Boolean> deleteGroupBoards(Long groupId, Long... boardIds);

	ResponseWrapper<GroupBoardDTO> findGroupBoard(Long groupId, Long boardId);

	/**
	 * Unlike the other group board calls, creation and update receive no group id argument, so the
	 * request object alone carries whatever identifies the target.
	 */
	ResponseWrapper<GroupBoardDTO> createGroupBoard(GroupBoardCreateRequest request);

	ResponseWrapper<GroupBoardDTO> updateGroupBoard(GroupBoardUpdateRequest request);

}
