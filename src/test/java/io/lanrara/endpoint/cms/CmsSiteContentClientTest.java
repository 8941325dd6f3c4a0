/*
 * Covers the CMS site content client services, one test per area: profiles, subscriptions,
 * inquiries, pages, fields, menus, popups, scraps, campaigns, surveys, votes, whistle reports and
 * statistics. Most tests create two items, check that both appear in a search and that one can be
 * fetched by id, then remove the other and confirm it is gone, usually because a lookup now gives
 * null data. Where a create call returns only a boolean, the test takes a list snapshot before and
 * after and uses added to find the new ids. The two static helpers are the only shared code. Each
 * test builds its own data and checks with contains, so items left by other tests do not break it.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.PlatformTestSupport;
import io.lanrara.cms.campaign.data.*;
import io.lanrara.cms.field.data.*;
import io.lanrara.cms.inquiry.data.*;
import io.lanrara.cms.menu.data.*;
import io.lanrara.cms.page.data.*;
import io.lanrara.cms.popup.data.*;
import io.lanrara.cms.profile.data.*;
import io.lanrara.cms.scrap.data.*;
import io.lanrara.cms.statistic.data.FollowerStatSearchForm;
import io.lanrara.cms.subscriber.data.SubscriberSearchForm;
import io.lanrara.cms.survey.data.*;
import io.lanrara.cms.whistle.data.*;
import io.lanrara.common.statistic.data.StatisticCountSearchForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DefaultSearchForm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;

class CmsSiteContentClientTest extends PlatformTestSupport {

    @Autowired ProfileClientService profiles;
    @Autowired SubscriberClientService subscribers;
    @Autowired InquiryClientService inquiries;
    @Autowired PageClientService pages;
    @Autowired FieldClientService fields;
    @Autowired MenuClientService menus;
    /**
     * Menus are reached through two services, and the menu test mixes them so that work done
     * through one is checked through the other.
     */
    @Autowired CmsMenuClientService cmsMenus;
    @Autowired PopupClientService popups;
    @Autowired ScrapClientService scraps;
    @Autowired CampaignClientService campaigns;
    @Autowired SurveyClientService surveys;
    @Autowired VoteClientService votes;
    @Autowired WhistleClientService whistles;
    /**
     * Three area-specific statistic services plus a general one, all checked side by side in the
     * last test.
     */
    @Autowired CmsProfileStatisticClientService profileStatistics;
    @Autowired CmsWhistleStatisticClientService whistleStatistics;
    @Autowired CmsInquiryStatisticClientService inquiryStatistics;
    @Autowired CmsStatisticClientService statistics;

    /**
     * Returns the ids present in after but not in before, in after's order; for example, before
     * ids [1, 2] and after ids [1, 2, 5, 6] give [5, 6]. The result is copied into an ArrayList
     * because Stream.toList gives an unmodifiable list, and removeAll must modify it. removeAll
     * drops every occurrence of a matching id.
     */
    static <T> List<Long> added(List<T> before, List<T> after, Function<T, Long> id) {
        List<Long> ids = new ArrayList<>(after.stream().map(id).toList());
        ids.removeAll(before.stream().map(id).toList());
        return ids;
    }

    /**
     * Wraps the given ids in the multi-id form that the batch delete calls take. Passing no ids
     * gives an empty list, and List.of throws on a null id.
     */
    static MultipleIdForm ids(Long... ids) {
        MultipleIdForm form = new MultipleIdForm();
        form.setIds(List.of(ids));
        return form;
    }

    @Test
    void profilesAreCreatedSearchedFoundAndArchived() {
        // The two profiles differ only in the boolean argument, so both of its values are
        // exercised.
        String a = profiles.createProfile(new ProfileCreateRequest(), false).getData().getId();
        String b = profiles.createProfile(new ProfileCreateRequest(), true).getData().getId();
        assertThat(profiles.searchProfiles(new ProfileSearchForm()).getList()).extracting(ProfileDTO::getId).contains(a, b);
        assertThat(profiles.findProfile(b).getData().getId()).isEqualTo(b);
        // The test passes profile id a as the user id and expects that profile to be archived.
        // Afterwards findProfile(a) returns null data rather than failing.
        assertThat(profiles.archiveProfilesByUserId(List.of(a)).getData()).isTrue();
        assertThat(profiles.findProfile(a).getData()).isNull();
    }

    @Test
    void subscriptionsAreSearchedPerProfile() {
        // No subscriptions are created for profile 7, so both the total count and the list must be
        // empty. Between them these two checks cover both result shapes.
        assertThat(subscribers.searchPublishers("7", new SubscriberSearchForm()).getTotalCount()).isZero();
        assertThat(subscribers.searchSubscribers("7", new SubscriberSearchForm()).getList()).isEmpty();
        // recommendPublishers is only checked to echo back the form it was given, here through its
        // tenant alias.
        DefaultSearchForm form = new DefaultSearchForm();
        form.setTenantAlias("blog");
        assertThat(subscribers.recommendPublishers("7", form).getSearchForm().getTenantAlias()).isEqualTo("blog");
    }

    @Test
    void inquiriesAreCreatedSearchedViewedAndDeleted() {
        Long a = inquiries.createInquiry(new InquiryCreateForm()).getData().getId();
        Long b = inquiries.createInquiry(new InquiryCreateForm()).getData().getId();
        assertThat(inquiries.searchInquiries(new InquirySearchForm()).getList()).extracting(InquiryDTO::getId).contains(a, b);
        // viewInquiry takes a second argument along with the id; with the one supplied here,
        // inquiry b must come back.
        assertThat(inquiries.viewInquiry(b, "secret").getData().getId()).isEqualTo(b);
        assertThat(inquiries.deleteInquiry(a).getData()).isTrue();
        // The second delete of a, this time through the multi-id form, reports false because a is
        // already gone.
        assertThat(inquiries.deleteInquiry(ids(a)).getData()).isFalse();
    }

    @Test
    void pagesAreCreatedSearchedFoundAndDeleted() {
        // createPage returns the new id itself, whereas createInquiry returns a DTO.
        Long a = pages.createPage(new PageCreateForm()).getData();
        Long b = pages.createPage(new PageCreateForm()).getData();
        assertThat(pages.searchPages(new PageSearchForm()).getList()).extracting(PageDTO::getId).contains(a, b);
        assertThat(pages.getPage(b).getData().getId()).isEqualTo(b);
        // The update form carries its target id inside it rather than as a separate argument.
        PageUpdateForm update = new PageUpdateForm();
        update.setId(b);
        assertThat(pages.updatePage(update).getData()).isTrue();
        assertThat(pages.deletePage(a).getData()).isTrue();
        assertThat(pages.getPage(a).getData()).isNull();
    }

    @Test
    void fieldsAndFieldGroupsAreCreatedSearchedFoundAndDeleted() {
        // Four groups and four fields are created. The single deletes take index 0 and the batch
        // deletes take indexes 1 and 2, which leaves index 3 as the survivor showing that a batch
        // delete removes only the ids it was given.
        List<Long> groups = new ArrayList<>(), ids = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            groups.add(fields.createFieldGroup(new FieldGroupCreateForm()).getData());
            ids.add(fields.createField(new FieldCreateForm()).getData());
        }
        assertThat(fields.searchFieldGroups(new FieldGroupSearchForm()).getList()).extracting(FieldGroupDTO::getId).containsAll(groups);
        assertThat(fields.searchFields(new FieldSearchForm()).getList()).extracting(FieldDTO::getId).containsAll(ids);
        assertThat(fields.getFieldGroup(groups.get(1)).getData().getId()).isEqualTo(groups.get(1));
        assertThat(fields.getField(ids.get(1)).getData().getId()).isEqualTo(ids.get(1));
        assertThat(fields.deleteFieldGroup(groups.get(0)).getData()).isTrue();
        assertThat(fields.deleteField(ids.get(0)).getData()).isTrue();
        assertThat(fields.getField(ids.get(0)).getData()).isNull();

        FieldGroupDeleteForm groupForm = new FieldGroupDeleteForm();
        // subList(1, 3) covers indexes 1 and 2 only, because the end index is exclusive.
        groupForm.setIds(groups.subList(1, 3));
        assertThat(fields.deleteFieldGroups(groupForm).getData()).isTrue();
        // Of indexes 1 to 3, only index 3 may still resolve. containsExactly fails if the batch
        // missed an id or removed an extra one.
        assertThat(groups.subList(1, 4)).filteredOn(id -> fields.getFieldGroup(id).getData() != null).containsExactly(groups.get(3));
        FieldDeleteForm fieldForm = new FieldDeleteForm();
        fieldForm.setIds(ids.subList(1, 3));
        assertThat(fields.deleteFields(fieldForm).getData()).isTrue();
        assertThat(ids.subList(1, 4)).filteredOn(id -> fields.getField(id).getData() != null).containsExactly(ids.get(3));
    }

    @Test
    void menusAndMenuItemsWorkThroughBothMenuServices() {
        // Menu a is created through one service and menu b through the other, yet a search on the
        // first must list both. So the test expects both services to see the same menus.
        Long a = menus.createMenu(new MenuCreateForm()).getData();
        Long b = cmsMenus.createMenu(new MenuCreateForm()).getData();
        assertThat(menus.searchMenus(new MenuSearchForm()).getList()).extracting(MenuDTO::getId).contains(a, b);
        assertThat(cmsMenus.getMenu(b).getData().getId()).isEqualTo(b);
        MenuUpdateForm update = new MenuUpdateForm();
        update.setId(b);
        assertThat(menus.updateMenu(update).getData()).isTrue();
        assertThat(cmsMenus.updateMenu(update).getData()).isTrue();
        // A menu deleted through cmsMenus must read as null through menus.
        assertThat(cmsMenus.deleteMenu(a).getData()).isTrue();
        assertThat(menus.getMenu(a).getData()).isNull();

        // Item creation returns only a boolean, so the new item ids are found by comparing item
        // searches on menu b taken before and after.
        List<MenuItemDTO> before = menus.searchMenuItems(b, new MenuItemSearchForm()).getList();
        assertThat(menus.createMenuItem(b, new MenuItemCreateForm()).getData()).isTrue();
        assertThat(cmsMenus.createMenuItem(b, new MenuItemCreateForm()).getData()).isTrue();
        List<Long> items = added(before, cmsMenus.searchMenuItems(b, new MenuItemSearchForm()).getList(), MenuItemDTO::getId);
        // Exactly two new ids are expected, in search order. The one at index 1 is kept and the
        // one at index 0 is deleted.
        assertThat(items).hasSize(2);
        assertThat(menus.getMenuItemInMenu(b, items.get(1)).getData().getId()).isEqualTo(items.get(1));
        assertThat(cmsMenus.deleteMenuItemsInMenu(b, items.get(0)).getData()).isTrue();
        // After the delete, only the kept item remains among the items added since the snapshot.
        assertThat(added(before, menus.searchMenuItems(b, new MenuItemSearchForm()).getList(), MenuItemDTO::getId)).containsExactly(items.get(1));
    }

    @Test
    void popupsAreCreatedSearchedViewedAndDeleted() {
        Long a = popups.createPopup(new PopupCreateForm()).getData();
        Long b = popups.createPopup(new PopupCreateForm()).getData();
        assertThat(popups.searchPopups(new PopupSearchForm()).getList()).extracting(PopupDTO::getId).contains(a, b);
        assertThat(popups.viewPopup(b).getData().getId()).isEqualTo(b);
        // The batch removal takes the multi-id form built by ids, here holding only a. The scrap
        // and campaign tests below follow the same pattern.
        assertThat(popups.deletePopups(ids(a)).getData()).isTrue();
        assertThat(popups.viewPopup(a).getData()).isNull();
    }

    @Test
    void scrapsAreCreatedSearchedViewedAndRemoved() {
        Long a = scraps.createScrap(new ScrapCreateForm()).getData();
        Long b = scraps.createScrap(new ScrapCreateForm()).getData();
        assertThat(scraps.searchScraps(new ScrapSearchForm()).getList()).extracting(ScrapDTO::getId).contains(a, b);
        assertThat(scraps.viewScrap(b).getData().getId()).isEqualTo(b);
        assertThat(scraps.removeScrap(ids(a)).getData()).isTrue();
        assertThat(scraps.viewScrap(a).getData()).isNull();
    }

    @Test
    void campaignsAreCreatedSearchedViewedAndDeleted() {
        Long a = campaigns.createCampaign(new CampaignCreateForm()).getData();
        Long b = campaigns.createCampaign(new CampaignCreateForm()).getData();
        assertThat(campaigns.searchCampaigns(new CampaignSearchForm()).getList()).extracting(CampaignDTO::getId).contains(a, b);
        assertThat(campaigns.viewCampaign(b).getData().getId()).isEqualTo(b);
        assertThat(campaigns.deleteCampaigns(ids(a)).getData()).isTrue();
        assertThat(campaigns.viewCampaign(a).getData()).isNull();
    }

    @Test
    void surveysAreCreatedSearchedFoundDeletedAndCancelOnTheirOwnUrl() {
        Long a = surveys.createSurvey(new SurveyCreateForm()).getData();
        Long b = surveys.createSurvey(new SurveyCreateForm()).getData();
        assertThat(surveys.searchSurveys(new SurveySearchForm()).getList()).extracting(SurveyDTO::getId).contains(a, b);
        // The boolean on getSurvey is passed as true here and as false after the cancel; either
        // way survey b must come back.
        assertThat(surveys.getSurvey(b, true).getData().getId()).isEqualTo(b);
        assertThat(surveys.deleteSurvey(a).getData()).isTrue();
        assertThat(surveys.cancelVote(b).getData()).isTrue(); // PUT /cms/survey/{b}/cancel withdraws a vote, the survey stays
        assertThat(surveys.getSurvey(b, false).getData().getId()).isEqualTo(b);
        // The vote form names the survey inside itself. Since b still exists after the cancel,
        // voting on it again must succeed.
        SurveyVoteForm vote = new SurveyVoteForm();
        vote.setSurveyId(b);
        assertThat(surveys.vote(vote).getData()).isTrue(); // POST /cms/survey/{b}
    }

    @Test
    void votesAreCreatedSearchedFoundDeletedAndCancelOnTheirOwnUrl() {
        // Unlike createSurvey, createVote returns a DTO, so the id is read from it.
        Long a = votes.createVote(new VoteCreateForm()).getData().getId();
        Long b = votes.createVote(new VoteCreateForm()).getData().getId();
        assertThat(votes.searchVotes(new VoteSearchForm()).getList()).extracting(VoteDTO::getId).contains(a, b);
        assertThat(votes.getVote(b).getData().getId()).isEqualTo(b);
        assertThat(votes.deleteVote(a).getData()).isTrue();
        assertThat(votes.cancelVote(b).getData()).isTrue(); // PUT /cms/vote/cancel/{b}
        assertThat(votes.closeVote(b).getData()).isTrue(); // PUT /cms/vote/{b}/close
        // Even after being cancelled and closed, vote b can still be fetched by id.
        assertThat(votes.getVote(b).getData().getId()).isEqualTo(b);
    }

    @Test
    void whistlesAreReportedAndAuditsListedAndViewed() {
        assertThat(whistles.reportWhistle(new WhistleReport()).getData()).isTrue();
        // The snapshot is taken after the report, so the report does not count towards the
        // difference. auditWhistle returns only a boolean, so the two new audit ids come from
        // comparing this snapshot with the list after both audits.
        List<WhistleTargetAuditDTO> before = whistles.getListWhistleTargetAudit(new WhistleTargetAuditSearchForm()).getList();
        assertThat(whistles.auditWhistle(new WhistleAuditForm()).getData()).isTrue();
        assertThat(whistles.auditWhistle(new WhistleAuditForm()).getData()).isTrue();
        List<Long> audits = added(before, whistles.getListWhistleTargetAudit(new WhistleTargetAuditSearchForm()).getList(), WhistleTargetAuditDTO::getId);
        assertThat(audits).hasSize(2);
        assertThat(whistles.viewWhistleTargetAuditDetail(audits.get(1)).getData().getId()).isEqualTo(audits.get(1));
    }

    @Test
    void statisticsAnswerTheFormTheyWereSent() {
        // One form with service alias "blog" is reused for every count query. Each of these calls
        // is checked only for echoing that alias back in its search form.
        StatisticCountSearchForm form = new StatisticCountSearchForm();
        form.setServiceAlias("blog");
        // No follower data is created, so follower statistics must be empty, seen here as an empty
        // list and below as a zero total count.
        assertThat(profileStatistics.statFollowers(new FollowerStatSearchForm()).getList()).isEmpty();
        assertThat(whistleStatistics.getWhistleCounts(form).getSearchForm().getServiceAlias()).isEqualTo("blog");
        assertThat(whistleStatistics.getWhistleDailyCounts(form).getSearchForm().getServiceAlias()).isEqualTo("blog");
        assertThat(inquiryStatistics.getInquiryCounts(form).getSearchForm().getServiceAlias()).isEqualTo("blog");
        assertThat(inquiryStatistics.getInquiryDailyCounts(form).getSearchForm().getServiceAlias()).isEqualTo("blog");
        assertThat(statistics.getInquiryCounts(form).getSearchForm().getServiceAlias()).isEqualTo("blog");
        assertThat(statistics.statFollowers(new FollowerStatSearchForm()).getTotalCount()).isZero();
    }
}
