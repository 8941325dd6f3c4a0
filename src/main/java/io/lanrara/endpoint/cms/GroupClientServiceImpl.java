/*
 * Adapts the CMS group Feign client to the GroupClientService interface, so callers get response
 * bodies instead of HTTP entities. Each method forwards to the matching client call and unwraps
 * the body, which yields null when the remote response has none. Methods that take a group alias
 * together with a request object first copy the alias, and any id from the path, into that
 * request, so the body and the path carry the same keys. The bulk delete methods check their
 * inputs locally and answer with a failure result, without calling the remote side, when the alias
 * is null or no ids are given.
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
import io.lanrara.cms.group.data.MemberCreateRequest;
import io.lanrara.cms.group.data.MemberDTO;
import io.lanrara.cms.group.data.MemberDeleteRequest;
import io.lanrara.cms.group.data.MemberSearchForm;
import io.lanrara.cms.group.data.MemberUpdateRequest;
import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.jpa.domain.data.AttributeDTO;
import io.lanrara.common.jpa.domain.data.AttributeDeleteForm;
import io.lanrara.common.jpa.domain.data.AttributeSearchForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseHelper;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.cms.exception.GroupClientErrorType;

import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Spring registers this bean under the given name only when the condition class named here
 * matches, so the service exists only in contexts where that condition holds.
 */
@Conditional(CmsGroupFeignClient.FeignEnabled.class)
@Service("rcmGroupClientService")
public class GroupClientServiceImpl implements GroupClientService {

    private final static Logger log = LoggerFactory.getLogger(GroupClientServiceImpl.class);
    /**
     * Set once in the constructor and shared by every method; the service holds no other state, so
     * all behaviour beyond the local checks comes from the remote calls.
     */
    protected final CmsGroupFeignClient client;

    public GroupClientServiceImpl(CmsGroupFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<GroupDTO, GroupSearchForm> searchGroups(GroupSearchForm searchForm) {
        // The search form is passed through unchanged; paging and filtering are whatever the
        // remote side does with it.
        ResponseEntity<ResponseListWrapper<GroupDTO, GroupSearchForm>> result = client.searchGroups(searchForm);
        // hasBody() is false when the remote response carried no body, and then null reaches the
        // caller, so callers must check for null before reading the wrapper.
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupDTO> createGroup(GroupCreateRequest request) {
        ResponseEntity<ResponseWrapper<GroupDTO>> result = client.createGroup(request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupDTO> findGroup(String groupAlias) {
        ResponseEntity<ResponseWrapper<GroupDTO>> result = client.findGroup(groupAlias);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupDTO> updateGroup(String groupAlias, GroupUpdateRequest request) {
        ResponseEntity<ResponseWrapper<GroupDTO>> result = client.updateGroup(groupAlias, request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> closeGroups(String... groupAliases) {
        // The varargs are wrapped with Arrays.asList into a GroupDeleteRequest. Unlike the delete
        // methods below there is no local check, so a call with no aliases sends an empty list to
        // the remote side.
        ResponseEntity<ResponseWrapper<Boolean>> result = client.closeGroups(new GroupDeleteRequest(Arrays.asList(groupAliases)));
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupAdminMenuListDTO> getAdminMenuGroups() {
        // The body is returned directly; getBody() is null when there is no body, so the outcome
        // matches the hasBody checks used elsewhere.
        return client.getAdminMenuGroups().getBody();
    }

    @Override
    public ResponseListWrapper<GroupRoleDTO, GroupRoleSearchForm> searchGroupRoles(String groupAlias, GroupRoleSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<GroupRoleDTO, GroupRoleSearchForm>> result = client.searchGroupRoles(groupAlias, searchForm);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupRoleDTO> findGroupRole(String groupAlias, Long roleId) {
        ResponseEntity<ResponseWrapper<GroupRoleDTO>> result = client.findGroupRole(groupAlias, roleId);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupRoleDTO> addGroupRole(String groupAlias, GroupRoleCreateRequest request) {
        // The alias is written into the caller's request object, so the passed instance is
        // changed, and any alias it already held is replaced by the path value.
        request.setGroupAlias(groupAlias);
        ResponseEntity<ResponseWrapper<GroupRoleDTO>> result = client.addGroupRole(groupAlias, request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupRoleDTO> updateGroupRole(String groupAlias, Long roleId, GroupRoleUpdateRequest request) {
        // Both the id and the alias from the arguments replace what the request held, keeping the
        // body consistent with the path values the client receives alongside it.
        request.setId(roleId);
        request.setGroupAlias(groupAlias);
        ResponseEntity<ResponseWrapper<GroupRoleDTO>> result = client.updateGroupRole(groupAlias, roleId, request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupRoles(String groupAlias, Long... roleIds) {
        // ArrayUtils.isEmpty is true for a null array as well as a zero-length one, so both
        // deleteGroupRoles("g") with no ids and a null roleIds array stop here.
        if (groupAlias == null || ArrayUtils.isEmpty(roleIds)) {
            // The failure is built locally from false and a WRONG_ACCESS error, and only its body
            // is returned; no remote call is made.
            return ResponseHelper.result(false, new ErrorDTO(GroupClientErrorType.WRONG_ACCESS)).getBody();
        }
        // Example: deleteGroupRoles("g", 3L, 7L) sends a GroupRoleDeleteRequest holding "g" and
        // the list [3, 7], with "g" also passed as the path alias.
        ResponseEntity<ResponseWrapper<Boolean>> result = client.deleteGroupRoles(groupAlias, new GroupRoleDeleteRequest(groupAlias, Arrays.asList(roleIds)));
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseListWrapper<GroupGradeDTO, GroupGradeSearchForm> searchGroupGrades(String groupAlias, GroupGradeSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<GroupGradeDTO, GroupGradeSearchForm>> result = client.searchGroupGrades(groupAlias, searchForm);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupGradeDTO> findGroupGrade(String groupAlias, Long gradeId) {
        ResponseEntity<ResponseWrapper<GroupGradeDTO>> result = client.findGroupGrade(groupAlias, gradeId);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupGradeDTO> addGroupGrade(String groupAlias, GroupGradeCreateRequest request) {
        // As for roles, the path alias is copied into the caller's grade request before it is
        // sent.
        request.setGroupAlias(groupAlias);
        ResponseEntity<ResponseWrapper<GroupGradeDTO>> result = client.addGroupGrade(groupAlias, request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupGradeDTO> updateGroupGrade(String groupAlias, Long gradeId, GroupGradeUpdateRequest request) {
        // Id and alias overwrite the request's own values, so a request carrying a different id is
        // still sent as gradeId.
        request.setId(gradeId);
        request.setGroupAlias(groupAlias);
        ResponseEntity<ResponseWrapper<GroupGradeDTO>> result = client.updateGroupGrade(groupAlias, gradeId, request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupGrades(String groupAlias, Long... gradeIds) {
        // Same guard as for roles: a null alias or a null or empty id array gives a local
        // WRONG_ACCESS failure.
        if (groupAlias == null || ArrayUtils.isEmpty(gradeIds)) {
            return ResponseHelper.result(false, new ErrorDTO(GroupClientErrorType.WRONG_ACCESS)).getBody();
        }
        // Example: deleteGroupGrades("g", 5L) sends a GroupGradeDeleteRequest with "g" and [5].
        ResponseEntity<ResponseWrapper<Boolean>> result = client.deleteGroupGrades(groupAlias, new GroupGradeDeleteRequest(groupAlias, Arrays.asList(gradeIds)));
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseListWrapper<GroupJoinFieldDTO, GroupJoinFieldSearchForm> searchGroupJoinFields(String groupAlias, GroupJoinFieldSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<GroupJoinFieldDTO, GroupJoinFieldSearchForm>> result = client.searchGroupJoinFields(groupAlias, searchForm);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupJoinFieldDTO> findGroupJoinField(String groupAlias, Long fieldId) {
        ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> result = client.findGroupJoinField(groupAlias, fieldId);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupJoinFieldDTO> addGroupJoinField(String groupAlias, GroupJoinFieldCreateRequest request) {
        // The join-field request receives the path alias before it is forwarded.
        request.setGroupAlias(groupAlias);
        ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> result = client.addGroupJoinField(groupAlias, request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<GroupJoinFieldDTO> updateGroupJoinField(String groupAlias, Long fieldId, GroupJoinFieldUpdateRequest request) {
        // Path id and alias replace the values in the join-field request so body and path agree.
        request.setId(fieldId);
        request.setGroupAlias(groupAlias);
        ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> result = client.updateGroupJoinField(groupAlias, fieldId, request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupJoinFields(String groupAlias, Long... fieldIds) {
        // Same local guard as the other bulk deletes; nothing is sent when it fails.
        if (groupAlias == null || ArrayUtils.isEmpty(fieldIds)) {
            return ResponseHelper.result(false, new ErrorDTO(GroupClientErrorType.WRONG_ACCESS)).getBody();
        }
        ResponseEntity<ResponseWrapper<Boolean>> result = client.deleteGroupJoinFields(groupAlias, new GroupJoinFieldDeleteRequest(groupAlias, Arrays.asList(fieldIds)));
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseListWrapper<AttributeDTO, AttributeSearchForm> searchGroupAttributes(String groupAlias, AttributeSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<AttributeDTO, AttributeSearchForm>> result = client.searchGroupAttributes(groupAlias, searchForm);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<AttributeDTO> findGroupAttribute(String groupAlias, Long attributeId) {
        ResponseEntity<ResponseWrapper<AttributeDTO>> result = client.findGroupAttribute(groupAlias, attributeId);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> addGroupAttribute(String groupAlias, String name, String value) {
        // The attribute DTO is built here from name and value only, with no id, so the remote side
        // receives just these two fields.
        ResponseEntity<ResponseWrapper<Boolean>> result = client.addGroupAttribute(groupAlias, new AttributeDTO().withName(name).withValue(value));
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> updateGroupAttribute(String groupAlias, Long attributeId, String name, String value) {
        // Same construction as addGroupAttribute plus the attribute id, which reaches the client
        // only inside the DTO and not as a separate argument.
        ResponseEntity<ResponseWrapper<Boolean>> result = client.updateGroupAttribute(groupAlias, new AttributeDTO().withName(name).withValue(value).withId(attributeId));
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupAttributes(String groupAlias, Long... attributeIds) {
        // Same local guard as the other bulk deletes: null alias or missing ids returns the
        // WRONG_ACCESS failure.
        if (groupAlias == null || ArrayUtils.isEmpty(attributeIds)) {
            return ResponseHelper.result(false, new ErrorDTO(GroupClientErrorType.WRONG_ACCESS)).getBody();
        }
        // AttributeDeleteForm carries only the ids; the alias reaches the remote side solely
        // through the first client argument.
        ResponseEntity<ResponseWrapper<Boolean>> result = client.deleteGroupAttributes(groupAlias, new AttributeDeleteForm(Arrays.asList(attributeIds)));
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseListWrapper<MemberDTO, MemberSearchForm> searchGroupMembers(String groupAlias, MemberSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<MemberDTO, MemberSearchForm>> result = client.searchGroupMembers(groupAlias, searchForm);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<MemberDTO> createGroupMember(String groupAlias, MemberCreateRequest request) {
        // The member request is given the path alias before creation, changing the caller's
        // object.
        request.setGroupAlias(groupAlias);
        ResponseEntity<ResponseWrapper<MemberDTO>> result = client.createGroupMember(groupAlias, request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<MemberDTO> findGroupMember(String groupAlias, Long memberId) {
        ResponseEntity<ResponseWrapper<MemberDTO>> result = client.findGroupMember(groupAlias, memberId);
        // Looks a member up by its numeric id, while findGroupMemberByUserId below uses a string
        // user id.
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<MemberDTO> findGroupMemberByUserId(String groupAlias, String userId) {
        ResponseEntity<ResponseWrapper<MemberDTO>> result = client.findGroupMemberByUserId(groupAlias, userId);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<MemberDTO> updateGroupMember(String groupAlias, Long memberId, MemberUpdateRequest request) {
        request.setGroupAlias(groupAlias);
        // Setting the alias before the id has no effect on the outcome; both simply overwrite
        // request fields.
        request.setId(memberId);
        ResponseEntity<ResponseWrapper<MemberDTO>> result = client.updateGroupMember(groupAlias, memberId, request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupMembers(String groupAlias, Long... memberIds) {
        // Same local guard as the other bulk deletes, applied to member ids.
        if (groupAlias == null || ArrayUtils.isEmpty(memberIds)) {
            return ResponseHelper.result(false, new ErrorDTO(GroupClientErrorType.WRONG_ACCESS)).getBody();
        }
        // Example: deleteGroupMembers("g", 1L, 2L) sends a MemberDeleteRequest holding "g" and [1,
        // 2].
        ResponseEntity<ResponseWrapper<Boolean>> result = client.deleteGroupMembers(groupAlias, new MemberDeleteRequest(groupAlias, Arrays.asList(memberIds)));
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> updateGroupActiveStatus(String groupAlias, boolean active) {
        // The boolean flag goes straight to the client; the body is returned without a hasBody
        // check, which is null when absent.
        return client.updateGroupActiveStatus(groupAlias, active).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateGroupApprovedStatus(String groupAlias, boolean approved) {
        // Same pattern as the active-status update, for the approved flag.
        return client.updateGroupApprovedStatus(groupAlias, approved).getBody();
    }

    @Override
    public ResponseWrapper<String> createGroupExportDataAndGetAssetUrl(DataExportRequest request) {
        // The export result is a string inside the wrapper, returned without any check, so a
        // missing body gives null.
        return client.createGroupExportDataAndGetAssetUrl(request).getBody();
    }

}
