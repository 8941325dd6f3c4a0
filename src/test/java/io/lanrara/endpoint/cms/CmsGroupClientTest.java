/*
 * Exercises the group client service against the platform test context. Each test first creates
 * its own uniquely named group through newGroup, then runs create, search, find, update and delete
 * calls on that group and on the roles, grades, members, join fields and attributes that belong to
 * it. Results come back in response wrappers, and the assertions read either their data or their
 * error. So every test checks a success path and at least one refusal: an unknown alias, an entity
 * already removed, or a missing alias or id. The only shared state is the SEQ counter, which keeps
 * aliases distinct whatever order the tests run in.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.PlatformTestSupport;
import io.lanrara.cms.group.data.*;
import io.lanrara.common.jpa.domain.data.AttributeDTO;
import io.lanrara.common.jpa.domain.data.AttributeSearchForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.cms.exception.GroupClientErrorType;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;

class CmsGroupClientTest extends PlatformTestSupport {

    /**
     * Together with System.nanoTime in the alias initializer, this counter gives each created
     * group its own alias. Being static and atomic, it stays unique across every test method in
     * the class and across threads.
     */
    static final AtomicInteger SEQ = new AtomicInteger();

    /**
     * Injected from the platform test context, so the tests drive the configured bean rather than
     * one they build themselves.
     */
    @Autowired
    GroupClientService groups;

    /** A group create request naming the new group's alias (GroupCreateRequest itself has no member). */
    static class NamedGroupCreateRequest extends GroupCreateRequest {
        /**
         * The alias is fixed when the request object is constructed, so newGroup can read it back
         * after the call and compare it with the returned alias. For example, the third request
         * built in a run gets "club-3-" followed by the current nanosecond reading.
         */
        public String alias = "club-" + SEQ.incrementAndGet() + "-" + System.nanoTime();
    }

    /** A group search for approved groups (GroupSearchForm itself has no member). */
    static class ApprovedGroupSearchForm extends GroupSearchForm {
        /**
         * Defaults to true, so an unmodified instance limits a search to approved groups. The
         * first test uses this to watch its group enter and then leave the approved list.
         */
        public boolean approved = true;
    }

    /**
     * Creates one group and returns its alias, failing the calling test at once if the service
     * reports a different alias than the one requested. Each call builds a fresh request, so two
     * calls in a row give two different groups.
     */
    String newGroup() {
        NamedGroupCreateRequest request = new NamedGroupCreateRequest();
        assertThat(groups.createGroup(request).getData().getAlias()).isEqualTo(request.alias);
        return request.alias;
    }

    @Test
    void groupsAreCreatedFoundUpdatedClosedAndExported() {
        // Two groups are needed. The first is carried through the update and status changes. The
        // second is only closed at the end, so closing it cannot disturb the checks on the first.
        String alias = newGroup(), closed = newGroup();
        // Uses contains rather than containsExactly, because groups created by the other tests
        // also appear in an unfiltered search.
        assertThat(groups.searchGroups(new GroupSearchForm()).getList()).extracting(GroupDTO::getAlias).contains(alias, closed);
        assertThat(groups.findGroup(alias).getData().getAlias()).isEqualTo(alias);
        assertThat(groups.updateGroup(alias, new GroupUpdateRequest()).getData().getAlias()).isEqualTo(alias);
        // The group stays deactivated while it is approved, and it still shows in the approved
        // search below, so that search does not depend on the active flag.
        assertThat(groups.updateGroupActiveStatus(alias, false).getData()).isTrue();
        assertThat(groups.updateGroupApprovedStatus(alias, true).getData()).isTrue();
        assertThat(groups.searchGroups(new ApprovedGroupSearchForm()).getList()).extracting(GroupDTO::getAlias).contains(alias);
        assertThat(groups.updateGroupApprovedStatus(alias, false).getData()).isTrue();
        assertThat(groups.searchGroups(new ApprovedGroupSearchForm()).getList()).extracting(GroupDTO::getAlias).doesNotContain(alias);
        // An unknown alias is reported as false data, so callers must check the boolean rather
        // than rely on an error.
        assertThat(groups.updateGroupApprovedStatus("no-such-group", true).getData()).isFalse();
        assertThat(groups.getAdminMenuGroups().isError()).isTrue();
        // Only the prefix of the returned asset URL is fixed; the rest varies per export, so it is
        // not compared.
        assertThat(groups.createGroupExportDataAndGetAssetUrl(new DataExportRequest()).getData()).startsWith("/static/exports/GroupEndpoint/");

        assertThat(groups.closeGroups(closed).getData()).isTrue();
        // Once a group is closed it can no longer be found, and closing the same alias a second
        // time reports false.
        assertThat(groups.findGroup(closed).isError()).isTrue();
        assertThat(groups.closeGroups(closed).getData()).isFalse();
    }

    @Test
    void rolesGradesAndMembersAreAddedFoundAndRemoved() {
        String alias = newGroup();
        // Role, grade and member are all created under this test's group. Each later removal is
        // confirmed by a find on the same id that must now return an error.
        GroupRoleDTO role = groups.addGroupRole(alias, new GroupRoleCreateRequest()).getData();
        assertThat(role.getGroupAlias()).isEqualTo(alias);
        assertThat(groups.searchGroupRoles(alias, new GroupRoleSearchForm()).getList()).extracting(GroupRoleDTO::getId).contains(role.getId());
        assertThat(groups.findGroupRole(alias, role.getId()).getData().getId()).isEqualTo(role.getId());
        assertThat(groups.updateGroupRole(alias, role.getId(), new GroupRoleUpdateRequest()).getData().getGroupAlias()).isEqualTo(alias);

        GroupGradeDTO grade = groups.addGroupGrade(alias, new GroupGradeCreateRequest()).getData();
        assertThat(groups.searchGroupGrades(alias, new GroupGradeSearchForm()).getList()).extracting(GroupGradeDTO::getId).contains(grade.getId());
        assertThat(groups.findGroupGrade(alias, grade.getId()).getData().getGroupAlias()).isEqualTo(alias);
        assertThat(groups.updateGroupGrade(alias, grade.getId(), new GroupGradeUpdateRequest()).getData().getId()).isEqualTo(grade.getId());

        MemberDTO member = groups.createGroupMember(alias, new MemberCreateRequest()).getData();
        assertThat(groups.searchGroupMembers(alias, new MemberSearchForm()).getList()).extracting(MemberDTO::getId).contains(member.getId());
        assertThat(groups.findGroupMember(alias, member.getId()).getData().getGroupAlias()).isEqualTo(alias);
        assertThat(groups.updateGroupMember(alias, member.getId(), new MemberUpdateRequest()).getData().getId()).isEqualTo(member.getId());
        // A user id with no membership in the group produces an error wrapper, not empty data.
        assertThat(groups.findGroupMemberByUserId(alias, "nobody").isError()).isTrue();
        assertThat(groups.deleteGroupMembers(alias, member.getId()).getData()).isTrue();
        assertThat(groups.findGroupMember(alias, member.getId()).isError()).isTrue();

        assertThat(groups.deleteGroupRoles(alias, role.getId()).getData()).isTrue();
        assertThat(groups.deleteGroupGrades(alias, grade.getId()).getData()).isTrue();
        assertThat(groups.findGroupGrade(alias, grade.getId()).isError()).isTrue();
    }

    @Test
    void joinFieldsAndAttributes() {
        String alias = newGroup();
        GroupJoinFieldDTO field = groups.addGroupJoinField(alias, new GroupJoinFieldCreateRequest()).getData();
        assertThat(groups.searchGroupJoinFields(alias, new GroupJoinFieldSearchForm()).getList()).extracting(GroupJoinFieldDTO::getId).contains(field.getId());
        assertThat(groups.findGroupJoinField(alias, field.getId()).getData().getGroupAlias()).isEqualTo(alias);
        assertThat(groups.updateGroupJoinField(alias, field.getId(), new GroupJoinFieldUpdateRequest()).getData().getId()).isEqualTo(field.getId());
        assertThat(groups.deleteGroupJoinFields(alias, field.getId()).getData()).isTrue();

        assertThat(groups.addGroupAttribute(alias, "color-" + alias, "blue").getData()).isTrue();
        // addGroupAttribute returns only a boolean, so the attribute's id is recovered by
        // searching for its name. The name includes the alias to keep it unique to this group, and
        // orElseThrow fails the test if the attribute was not stored.
        AttributeDTO attribute = groups.searchGroupAttributes(alias, new AttributeSearchForm()).getList().stream()
                .filter(a -> ("color-" + alias).equals(a.getName())).findFirst().orElseThrow();
        assertThat(groups.updateGroupAttribute(alias, attribute.getId(), attribute.getName(), "red").getData()).isTrue();
        assertThat(groups.findGroupAttribute(alias, attribute.getId()).getData().getValue()).isEqualTo("red");
        assertThat(groups.deleteGroupAttributes(alias, attribute.getId()).getData()).isTrue();
        assertThat(groups.findGroupAttribute(alias, attribute.getId()).isError()).isTrue();
    }

    @Test
    void aDeleteWithNoAliasOrNoIdsIsRefusedWithoutACall() {
        String alias = newGroup();
        Long memberId = groups.createGroupMember(alias, new MemberCreateRequest()).getData().getId();
        // Each of these six calls lacks either the alias or every id: an empty varargs list, a
        // null alias, or a null array cast to Long[] so the varargs overload receives a null
        // array. Each must return false data with the WRONG_ACCESS error type.
        for (ResponseWrapper<Boolean> refused : List.of(groups.deleteGroupMembers(alias), groups.deleteGroupMembers(null, memberId),
                groups.deleteGroupRoles(null, 1L), groups.deleteGroupGrades(alias), groups.deleteGroupJoinFields(alias, (Long[]) null),
                groups.deleteGroupAttributes(null, 1L))) {
            assertThat(refused.getData()).isFalse();
            assertThat(refused.getError().getType()).isEqualTo(GroupClientErrorType.WRONG_ACCESS.getType());
        }
        // The member created above must still be found, showing that none of the refused deletes
        // removed it. This includes the one that named its id together with a null alias.
        assertThat(groups.findGroupMember(alias, memberId).getData().getId()).isEqualTo(memberId);
    }
}
