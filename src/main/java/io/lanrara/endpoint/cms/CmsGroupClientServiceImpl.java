/*
 * Adapts a Feign client for the CMS group service into plain response wrappers. Each method
 * forwards its arguments to the matching client call and unwraps the body from the returned
 * ResponseEntity. Write methods first copy the path ids into the request object, so the body and
 * the path carry the same ids. Outside the board methods, a response without a body yields null,
 * and each delete rejects a null group id or an empty id list locally with a WRONG_ACCESS error
 * and makes no remote call. The board methods instead catch every exception and return it as an
 * error inside a fresh wrapper, so they never throw.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.group.data.GroupBoardCreateRequest;
import io.lanrara.cms.group.data.GroupBoardDTO;
import io.lanrara.cms.group.data.GroupBoardDeleteRequest;
import io.lanrara.cms.group.data.GroupBoardSearchForm;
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
import io.lanrara.common.web.response.ResponseHelper;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.cms.exception.GroupClientErrorType;
import io.lanrara.endpoint.cms.exception.GroupClientException;

import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * @see CmsGroupClientService
 */
@Conditional(CmsFeignClient.FeignEnabled.class)
@Service("rcmCmsGroupClientService")
public class CmsGroupClientServiceImpl implements CmsGroupClientService {
    private static final Logger log = LoggerFactory.getLogger(CmsGroupClientServiceImpl.class);

    /**
     * Performs every remote call in this class; it is set once by the constructor and shared by
     * all methods.
     */
    protected final CmsFeignClient client;

    /**
     * Spring injects the client here, and the bean is only registered when the
     * CmsFeignClient.FeignEnabled condition matches.
     */
    public CmsGroupClientServiceImpl(CmsFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<GroupDTO, GroupSearchForm> searchGroups(GroupSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<GroupDTO, GroupSearchForm>> result = client.searchGroups(searchForm);
        // Returns the remote wrapper as sent, or null when the response had no body, so callers
        // must null-check the result; the same unwrap is repeated in most methods below.
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupDTO> createGroup(GroupCreateRequest request) {
        ResponseEntity<ResponseWrapper<GroupDTO>> result = client.createGroup(request);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupDTO> findGroup(Long groupId) {
        ResponseEntity<ResponseWrapper<GroupDTO>> result = client.findGroup(groupId);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupDTO> findGroupByAlias(String groupAlias) {
        ResponseEntity<ResponseWrapper<GroupDTO>> result = client.findGroupByAlias(groupAlias);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupDTO> updateGroup(Long groupId, GroupUpdateRequest request) {
        ResponseEntity<ResponseWrapper<GroupDTO>> result = client.updateGroup(groupId, request);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<Boolean> closeGroups(Long... groupIds) {
        // Arrays.asList wraps the varargs array as a fixed-size list view. An empty call sends an
        // empty list, because this method has no local empty check, while a null array throws
        // NullPointerException before any call is made.
        ResponseEntity<ResponseWrapper<Boolean>> result = client.closeGroups(new GroupDeleteRequest(Arrays.asList(groupIds)));
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseListWrapper<GroupRoleDTO, GroupRoleSearchForm> searchGroupRoles(Long groupId, GroupRoleSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<GroupRoleDTO, GroupRoleSearchForm>> result = client.searchGroupRoles(groupId, searchForm);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupRoleDTO> findGroupRole(Long groupId, Long roleId) {
        ResponseEntity<ResponseWrapper<GroupRoleDTO>> result = client.findGroupRole(groupId, roleId);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupRoleDTO> addGroupRole(Long groupId, GroupRoleCreateRequest request) {
        // Writes into the caller's request object, so the body's group id always matches the path
        // id even if the caller set another value.
        request.setGroupId(groupId);
        ResponseEntity<ResponseWrapper<GroupRoleDTO>> result = client.addGroupRole(groupId, request);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupRoleDTO> updateGroupRole(Long groupId, Long roleId, GroupRoleUpdateRequest request) {
        // Both ids are overwritten from the path arguments, so any id the caller put in the
        // request is discarded before sending.
        request.setId(roleId);
        request.setGroupId(groupId);
        ResponseEntity<ResponseWrapper<GroupRoleDTO>> result = client.updateGroupRole(groupId, roleId, request);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupRoles(Long groupId, Long... roleIds) {
        // ArrayUtils.isEmpty is true for a null or zero-length array. For example,
        // deleteGroupRoles(5L) with no role ids returns a wrapper holding false and a WRONG_ACCESS
        // error, built through ResponseHelper, and sends no request.
        if (groupId == null || ArrayUtils.isEmpty(roleIds)) {
            return ResponseHelper.result(false, new ErrorDTO(GroupClientErrorType.WRONG_ACCESS)).getBody();
        }
        ResponseEntity<ResponseWrapper<Boolean>> result =
                client.deleteGroupRoles(groupId, new GroupRoleDeleteRequest(groupId, Arrays.asList(roleIds)));
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseListWrapper<GroupGradeDTO, GroupGradeSearchForm> searchGroupGrades(Long groupId, GroupGradeSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<GroupGradeDTO, GroupGradeSearchForm>> result = client.searchGroupGrades(groupId, searchForm);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupGradeDTO> findGroupGrade(Long groupId, Long gradeId) {
        ResponseEntity<ResponseWrapper<GroupGradeDTO>> result = client.findGroupGrade(groupId, gradeId);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupGradeDTO> addGroupGrade(Long groupId, GroupGradeCreateRequest request) {
        // Same id copying as addGroupRole: the caller's request is changed in place.
        request.setGroupId(groupId);
        ResponseEntity<ResponseWrapper<GroupGradeDTO>> result = client.addGroupGrade(groupId, request);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupGradeDTO> updateGroupGrade(Long groupId, Long gradeId, GroupGradeUpdateRequest request) {
        // Path ids replace any id or group id already in the grade request.
        request.setId(gradeId);
        request.setGroupId(groupId);
        ResponseEntity<ResponseWrapper<GroupGradeDTO>> result = client.updateGroupGrade(groupId, gradeId, request);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupGrades(Long groupId, Long... gradeIds) {
        // Same local guard as deleteGroupRoles: it returns false with WRONG_ACCESS and makes no
        // remote call.
        if (groupId == null || ArrayUtils.isEmpty(gradeIds)) {
            return ResponseHelper.result(false, new ErrorDTO(GroupClientErrorType.WRONG_ACCESS)).getBody();
        }
        ResponseEntity<ResponseWrapper<Boolean>> result =
                client.deleteGroupGrades(groupId, new GroupGradeDeleteRequest(groupId, Arrays.asList(gradeIds)));
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseListWrapper<GroupJoinFieldDTO, GroupJoinFieldSearchForm> searchGroupJoinFields(Long groupId, GroupJoinFieldSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<GroupJoinFieldDTO, GroupJoinFieldSearchForm>> result = client.searchGroupJoinFields(groupId, searchForm);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupJoinFieldDTO> findGroupJoinField(Long groupId, Long fieldId) {
        ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> result = client.findGroupJoinField(groupId, fieldId);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupJoinFieldDTO> addGroupJoinField(Long groupId, GroupJoinFieldCreateRequest request) {
        // The group id from the path is copied into the join field request before sending.
        request.setGroupId(groupId);
        ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> result = client.addGroupJoinField(groupId, request);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<GroupJoinFieldDTO> updateGroupJoinField(Long groupId, Long fieldId, GroupJoinFieldUpdateRequest request) {
        request.setId(fieldId);
        request.setGroupId(groupId);
        ResponseEntity<ResponseWrapper<GroupJoinFieldDTO>> result = client.updateGroupJoinField(groupId, fieldId, request);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupJoinFields(Long groupId, Long... fieldIds) {
        // Same local guard as the other deletes.
        if (groupId == null || ArrayUtils.isEmpty(fieldIds)) {
            return ResponseHelper.result(false, new ErrorDTO(GroupClientErrorType.WRONG_ACCESS)).getBody();
        }
        ResponseEntity<ResponseWrapper<Boolean>> result =
                client.deleteGroupJoinFields(groupId, new GroupJoinFieldDeleteRequest(groupId, Arrays.asList(fieldIds)));
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseListWrapper<AttributeDTO, AttributeSearchForm> searchGroupAttributes(Long groupId, AttributeSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<AttributeDTO, AttributeSearchForm>> result = client.searchGroupAttributes(groupId, searchForm);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<AttributeDTO> findGroupAttribute(Long groupId, Long id) {
        ResponseEntity<ResponseWrapper<AttributeDTO>> result = client.findGroupAttribute(groupId, id);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<Boolean> addGroupAttribute(Long groupId, String name, String value) {
        // A new AttributeDTO is built from the name and value only, with no id. The result is a
        // Boolean flag rather than the created attribute.
        ResponseEntity<ResponseWrapper<Boolean>> result =
                client.addGroupAttribute(groupId, new AttributeDTO().withName(name).withValue(value));
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<Boolean> updateGroupAttribute(Long groupId, Long id, String name, String value) {
        // The attribute id goes in the body, not the path; the client call takes only the group id
        // as a separate argument.
        ResponseEntity<ResponseWrapper<Boolean>> result =
                client.updateGroupAttribute(groupId, new AttributeDTO().withName(name).withValue(value).withId(id));
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupAttributes(Long groupId, Long... ids) {
        if (groupId == null || ArrayUtils.isEmpty(ids)) {
            return ResponseHelper.result(false, new ErrorDTO(GroupClientErrorType.WRONG_ACCESS)).getBody();
        }
        // Unlike the other delete requests, AttributeDeleteForm holds only the ids, so the group
        // id reaches the server through the path argument alone.
        ResponseEntity<ResponseWrapper<Boolean>> result = client.deleteGroupAttributes(groupId, new AttributeDeleteForm(Arrays.asList(ids)));
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseListWrapper<MemberDTO, MemberSearchForm> searchGroupMembers(Long groupId, MemberSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<MemberDTO, MemberSearchForm>> result = client.searchGroupMembers(groupId, searchForm);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<MemberDTO> createGroupMember(Long groupId, MemberCreateRequest request) {
        // The caller's member request is changed in place to carry the path group id.
        request.setGroupId(groupId);
        ResponseEntity<ResponseWrapper<MemberDTO>> result = client.createGroupMember(groupId, request);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<MemberDTO> findGroupMember(Long groupId, Long memberId) {
        ResponseEntity<ResponseWrapper<MemberDTO>> result = client.findGroupMember(groupId, memberId);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<MemberDTO> findGroupMemberByUserId(Long groupId, String userId) {
        ResponseEntity<ResponseWrapper<MemberDTO>> result = client.findGroupMemberByUserId(groupId, userId);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<MemberDTO> updateGroupMember(Long groupId, Long memberId, MemberUpdateRequest request) {
        // The group id and the member id are both taken from the path, replacing any values the
        // caller set.
        request.setGroupId(groupId);
        request.setId(memberId);
        ResponseEntity<ResponseWrapper<MemberDTO>> result = client.updateGroupMember(groupId, memberId, request);
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupMembers(Long groupId, Long... memberIds) {
        // Same local guard as the other deletes, with WRONG_ACCESS and a false result.
        if (groupId == null || ArrayUtils.isEmpty(memberIds)) {
            return ResponseHelper.result(false, new ErrorDTO(GroupClientErrorType.WRONG_ACCESS)).getBody();
        }
        ResponseEntity<ResponseWrapper<Boolean>> result =
                client.deleteGroupMembers(groupId, new MemberDeleteRequest(groupId, Arrays.asList(memberIds)));
        return (result.hasBody() ? result.getBody() : null);
    }

    @Override
    public ResponseListWrapper<GroupBoardDTO, GroupBoardSearchForm> searchGroupBoards(Long groupId, GroupBoardSearchForm searchForm) {
        // The try covers both the argument checks and the remote call. Every Exception, including
        // the GroupClientExceptions thrown below and any client failure, ends in the catch as an
        // error result instead of propagating.
        try {
            if (groupId == null) {
                // A null group id gets INVALID_GROUP_ID, while a null form or a missing body gets
                // WRONG_ACCESS.
                throw new GroupClientException(GroupClientErrorType.INVALID_GROUP_ID);
            }
            if (searchForm == null) {
                throw new GroupClientException(GroupClientErrorType.WRONG_ACCESS);
            }
            ResponseEntity<ResponseListWrapper<GroupBoardDTO, GroupBoardSearchForm>> response =
                    client.searchGroupBoards(groupId, searchForm);
            // A missing body is turned into an error result here, whereas the non-board methods
            // return null in that case.
            if (!response.hasBody()) {
                throw new GroupClientException(GroupClientErrorType.WRONG_ACCESS);
            }
            return response.getBody();
        } catch (Exception e) {
            // The fallback wrapper carries only the error built from the caught exception; its
            // data stays unset.
            ResponseListWrapper<GroupBoardDTO, GroupBoardSearchForm> result = new ResponseListWrapper<>();
            result.setError(new ErrorDTO(e));
            return result;
        }

    }

    @Override
    public ResponseWrapper<Boolean> deleteGroupBoards(Long groupId, Long... groupBoardIds) {
        try {
            // This guard matches the other deletes but is thrown and caught. The result is
            // therefore a new ResponseWrapper holding only an ErrorDTO of the exception, not one
            // built by ResponseHelper with false.
            if (groupId == null || ArrayUtils.isEmpty(groupBoardIds)) {
                throw new GroupClientException(GroupClientErrorType.WRONG_ACCESS);
            }
            GroupBoardDeleteRequest request = new GroupBoardDeleteRequest()
                    .withGroupId(groupId)
                    .withBoardIds(Arrays.asList(groupBoardIds));
            // The whole id list goes in one request, with the group id in both the path and the
            // body.
            ResponseEntity<ResponseWrapper<Boolean>> response = client.deleteGroupBoard(groupId, request);
            // There is no hasBody check here, so a response without a body returns whatever
            // getBody gives, which Spring returns as null.
            return response.getBody();
        } catch (Exception e) {
            ResponseWrapper<Boolean> result = new ResponseWrapper<>();
            result.setError(new ErrorDTO(e));
            return result;
        }
    }

    @Override
    public ResponseWrapper<GroupBoardDTO> findGroupBoard(Long groupId, Long groupBoardId) {
        try {
            if (groupId == null || groupBoardId == null) {
                throw new GroupClientException(GroupClientErrorType.WRONG_ACCESS);
            }
            ResponseEntity<ResponseWrapper<GroupBoardDTO>> response = client.findGroupBoard(groupId, groupBoardId);
            // A failing client call is caught below and returned as an error result.
            return response.getBody();

        } catch (Exception e) {
            ResponseWrapper<GroupBoardDTO> response = new ResponseWrapper<>();
            response.setError(new ErrorDTO(e));
            return response;
        }
    }

    @Override
    public ResponseWrapper<GroupBoardDTO> createGroupBoard(GroupBoardCreateRequest request) {
        try {
            // There is no path argument, so the group id must be read from the request itself;
            // this makes a null request or group id fatal.
            if (request == null || request.getGroupId() == null) {
                throw new GroupClientException(GroupClientErrorType.WRONG_ACCESS);
            }
            ResponseEntity<ResponseWrapper<GroupBoardDTO>> response = client.createGroupBoard(request.getGroupId(), request);
            return response.getBody();
        } catch (Exception e) {
            ResponseWrapper<GroupBoardDTO> result = new ResponseWrapper<>();
            result.setError(new ErrorDTO(e));
            return result;
        }
    }

    @Override
    public ResponseWrapper<GroupBoardDTO> updateGroupBoard(GroupBoardUpdateRequest request) {
        try {
            if (request == null || request.getGroupId() == null) {
                throw new GroupClientException(GroupClientErrorType.WRONG_ACCESS);
            }
            // Only the group id is checked; the board id from the request is passed to the client
            // as it is, and any exception this causes is caught below.
            ResponseEntity<ResponseWrapper<GroupBoardDTO>> response = client.updateGroupBoard(request.getGroupId(), request.getBoardId(), request);
            return response.getBody();
        } catch (Exception e) {
            ResponseWrapper<GroupBoardDTO> result = new ResponseWrapper<>();
            result.setError(new ErrorDTO(e));
            return result;
        }
    }
}
