/*
 * Drives the event-side client services against the test context that PlatformTestSupport
 * provides. The areas covered are notifications and providers, notification templates and history,
 * one-time passwords, popular and stop words, the static SearchHelper entry points, short URLs,
 * reports and rewards. Each test takes one resource through create, look-up, update and delete
 * calls on the autowired EventClientService, EventFeignClient or RewardClientService. It judges
 * the outcome from the data, list, total count or error status of the returned wrapper. Record
 * state is shared through the services, so counts are compared with a baseline read inside the
 * same test rather than taken as absolute totals.
 */
package io.lanrara.endpoint;

import io.lanrara.PlatformTestSupport;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.endpoint.event.EventClientService;
import io.lanrara.endpoint.event.EventFeignClient;
import io.lanrara.endpoint.event.RewardClientService;
import io.lanrara.endpoint.event.RewardProcessHelper;
import io.lanrara.event.report.data.*;
import io.lanrara.event.reward.data.*;
import io.lanrara.event.search.data.*;
import io.lanrara.event.search.service.SearchHelper;
import io.lanrara.event.shortenurl.data.ShortenUrlDTO;
import io.lanrara.event.shortenurl.data.ShortenUrlSearchForm;
import io.lanrara.event.statistic.data.PopularWordStatSearchForm;
import io.lanrara.notification.data.*;
import io.lanrara.security.otp.data.OtpRequest;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatCode;

class EventClientTest extends PlatformTestSupport {

    /**
     * Tenant alias used in the form built by tenant() and in per-tenant look-ups such as
     * findProvider, getCachedProviders, findReport and getCachedReportTargets.
     */
    static final String TENANT = "lanrara";

    @Autowired
    EventClientService events;
    @Autowired
    EventFeignClient eventFeignClient;
    @Autowired
    RewardClientService rewards;

    /**
     * Wraps the given ids for the bulk delete calls. List.of rejects null elements, so passing a
     * null id throws NullPointerException before any service is called.
     */
    static MultipleIdForm ids(Long... ids) {
        MultipleIdForm form = new MultipleIdForm();
        form.setIds(List.of(ids));
        return form;
    }

    /**
     * Search form scoped to TENANT, used where a test counts provider or report-target records for
     * that tenant.
     */
    static DefaultSearchForm tenant() {
        DefaultSearchForm form = new DefaultSearchForm();
        form.setTenantAlias(TENANT);
        return form;
    }

    @Test
    void notificationsAreSentAndProvidersLookedUp() {
        // The baseline is read before sending, so the later check expects growth by exactly one.
        // For example, 3 providers before means 4 are expected after.
        long before = events.searchProviders(tenant()).getTotalCount();
        assertThat(events.sendMessage(new NotificationQueue()).getData()).isTrue();
        assertThat(events.searchProviders(tenant()).getTotalCount()).isEqualTo(before + 1);
        // A missing provider comes back as an error wrapper with status 404, not as an exception
        // or null data.
        assertThat(events.findProvider(TENANT, "no-such-provider").getError().getStatus()).isEqualTo(404);
        assertThat(events.getCachedProviders(TENANT).isError()).isTrue();
        assertThat(events.updateProvider(new NotificationForm()).getData()).isFalse(); // the form names no provider
        // A duplicate check with an empty form answers false.
        assertThat(events.checkDuplicates(new CheckDuplicateNotificationForm()).getData()).isFalse();
    }

    @Test
    void notificationTemplatesAreCreatedSearchedUpdatedParsedAndDeleted() {
        // Three templates are created so that deleting two can be checked against one that must
        // survive.
        Long first = events.createNotificationTemplate(new CreateNotificationTemplateForm()).getData().getId();
        Long second = events.createNotificationTemplate(new CreateNotificationTemplateForm()).getData().getId();
        Long third = events.createNotificationTemplate(new CreateNotificationTemplateForm()).getData().getId();
        assertThat(events.searchTemplates(new NotificationTemplateSearchForm()).getList())
                .extracting(NotificationTemplateDTO::getId).contains(first, second);
        assertThat(events.getNotificationTemplate(second).getData().getId()).isEqualTo(second);
        UpdateNotificationTemplateForm update = new UpdateNotificationTemplateForm();
        update.setId(first);
        assertThat(events.updateNotificationTemplate(update).getData()).isTrue();
        // Reuses the same form with an id no template has, so the update answers false instead of
        // throwing.
        update.setId(-1L);
        assertThat(events.updateNotificationTemplate(update).getData()).isFalse();
        assertThat(events.parseNotificationTemplate(new ParseNotificationTemplateRequest()).getData()).isNotNull();
        DeleteTemplateForm delete = new DeleteTemplateForm();
        delete.setIds(List.of(first, second));
        assertThat(events.deleteNotificationTemplates(delete).getData()).isTrue();
        // Keeps only the ids that are still found without error. After the first two are deleted,
        // exactly the third remains, which shows the delete removed only the listed ids.
        assertThat(List.of(first, second, third)).filteredOn(id -> !events.getNotificationTemplate(id).isError()).containsExactly(third);
    }

    @Test
    void notificationHistoryIsSearchedAndAnUnknownEntryIsNotFound() {
        // The history search starts empty, so entry 1 cannot exist and is expected to answer 404.
        assertThat(events.searchNotificationHistory(new NotificationHistorySearchForm()).getList()).isEmpty();
        assertThat(events.viewNotificationHistory(1L).getError().getStatus()).isEqualTo(404);
    }

    @Test
    void onetimePasswordsAreIssuedAndOnlyAnIssuedOneValidates() {
        // The id of the issued request is kept, because validation is keyed by it.
        String id = events.requestOnetimePassword(new OtpRequest()).getData().getId();
        // A wrong code for an issued id is rejected with false data, not with an error.
        assertThat(events.validateOnetimePassword(id, "000000").getData()).isFalse();
        assertThat(events.validateOnetimePassword(id, id).getData()).isTrue(); // the stand-in's code is what it issued
    }

    @Test
    void popularWordsAreCreatedCountedExportedAndRemoved() {
        // Baseline for the counts that follow. hitSearchWord and createOrUpdatePopularWord each
        // add one record, so with 5 words before, the count, stat and export checks expect 7.
        long before = events.searchPopularWords(new PopularWordSearchForm()).getTotalCount();
        assertThat(events.hitSearchWord(new PopularWordRequest()).getData()).isTrue();
        Long id = events.createOrUpdatePopularWord(new PopularWordForm()).getData();
        assertThat(events.viewPopularWord(id).getData().getId()).isEqualTo(id);
        assertThat(events.searchPopularWords(new PopularWordSearchForm()).getList()).extracting(PopularWordDTO::getId).contains(id);
        // The active-status call takes the id as a String, hence String.valueOf.
        assertThat(events.changePopularWordActiveStatus(String.valueOf(id), true).getData()).isTrue();
        assertThat(events.searchPopularWordCounts(new PopularWordCountSearchForm()).getTotalCount()).isEqualTo(before + 2);
        assertThat(events.statPopularWords(new PopularWordStatSearchForm()).getTotalCount()).isEqualTo(before + 2);
        // The export file name carries the item count. With a baseline of 5 it must end in
        // "/7-items.xlsx".
        assertThat(events.createPopularWordExportDataAndGetAssetUrl(new DataExportRequest()).getData()).endsWith("/" + (before + 2) + "-items.xlsx");
        assertThat(events.processPopularWordImportData(new DataImportRequest()).getData()).isNotNull();
        assertThat(events.deletePopularWords(ids(id)).getData()).isTrue();
        // Once deleted, a popular word can no longer be viewed and the call answers an error.
        assertThat(events.viewPopularWord(id).isError()).isTrue();
    }

    @Test
    void stopWordsAreCreatedFoundValidatedAndRemoved() {
        Long id = events.createStopWord(new StopWordForm()).getData();
        assertThat(events.viewStopWord(id).getData().getId()).isEqualTo(id);
        assertThat(events.searchStopWords(new StopWordSearchForm()).getList()).extracting(StopWordDTO::getId).contains(id);
        assertThat(events.changeStopWordActiveStatus(String.valueOf(id), false).getData()).isTrue();
        // Stop-word validation reports this outcome as a 404 error in the wrapper rather than as
        // false data.
        assertThat(events.validateStopWords(new StopWordCheckRequest()).getError().getStatus()).isEqualTo(404); // names no stop word
        // Stop-word exports are checked by their folder prefix, while popular-word exports are
        // checked by item count.
        assertThat(events.createStopWordExportDataAndGetAssetUrl(new DataExportRequest()).getData()).startsWith("/static/exports/StopWordEndpoint/");
        assertThat(events.processStopWordImportData(new DataImportRequest()).getData()).isNotNull();
        assertThat(events.deleteStopWords(ids(id)).getData()).isTrue();
        // A second delete of the same id answers false, so the result says whether anything was
        // removed.
        assertThat(events.deleteStopWords(ids(id)).getData()).isFalse();
        assertThat(events.viewStopWord(id).isError()).isTrue();
    }

    @Test
    void searchHelperHitsWordsChecksStopWordsAndSplitsPhrasesIntoPhonemeTokens() {
        // The static hit is expected to land in the same records that searchPopularWords reads, so
        // one hit raises the total by one.
        long before = events.searchPopularWords(new PopularWordSearchForm()).getTotalCount();
        SearchHelper.hitSearchWord(new PopularWordRequest());
        assertThat(events.searchPopularWords(new PopularWordSearchForm()).getTotalCount()).isEqualTo(before + 1);
        assertThat(SearchHelper.checkContainsStopWords(new StopWordCheckRequest()).getError().getStatus()).isEqualTo(404);
        assertThat(events.getSearchSuggestions(new SearchSuggestionRequest()).getError().getStatus()).isEqualTo(404);

        // Each Hangul syllable is split into its jamo, and the result holds the whole phrase plus
        // each space-separated word. A two-word phrase therefore gives three tokens, in any order.
        assertThat(SearchHelper.getPopularWordTokens("한국 사람")).containsExactlyInAnyOrder("ㅎㅏㄴㄱㅜㄱ ㅅㅏㄹㅏㅁ", "ㅎㅏㄴㄱㅜㄱ", "ㅅㅏㄹㅏㅁ");
        // A single word gives just one token, because the phrase and the word are the same string.
        assertThat(SearchHelper.getPopularWordTokens("사람")).containsExactly("ㅅㅏㄹㅏㅁ");
        // Whitespace-only input yields no tokens.
        assertThat(SearchHelper.getPopularWordTokens(" ")).isEmpty();
    }

    @Test
    void shortUrlsAreCreatedFoundSearchedAndDeleted() {
        // The origin is stored exactly as passed. A bare host and a full address with scheme and
        // path are both kept unchanged.
        ShortenUrlDTO created = events.createShortenUrl("lanrara.io").getData();
        assertThat(created.getOriginUrl()).isEqualTo("lanrara.io");
        assertThat(events.getShortenUrl(created.getId()).getData().getOriginUrl()).isEqualTo("lanrara.io");
        assertThat(events.createShortenUrl("https://lanrara.io/notice/1").getData().getOriginUrl()).isEqualTo("https://lanrara.io/notice/1");
        assertThat(events.searchShortenUrls(new ShortenUrlSearchForm()).getList()).extracting(ShortenUrlDTO::getId).contains(created.getId());
        // Short URLs are deleted by a Long array rather than a MultipleIdForm.
        assertThat(events.deleteShortenUrls(new Long[]{created.getId()}).getData()).isTrue();
        assertThat(events.getShortenUrl(created.getId()).isError()).isTrue();
    }

    @Test
    void reportsAreFiledFoundAndTheirSummariesSwitched() {
        // The report is filed straight through the Feign client, whose reply is an HTTP entity, so
        // the wrapper is read from its body.
        assertThat(eventFeignClient.report(new ReportQueue()).getBody().getData()).isTrue();
        List<ReportDTO> reports = events.searchReports(new ReportSearchForm()).getList();
        // The last listed report is taken as the one just filed. This relies on the search
        // returning reports in creation order.
        Long id = reports.get(reports.size() - 1).getId();
        assertThat(events.findReport(TENANT, id).getData().getId()).isEqualTo(id);
        assertThat(events.findReportSummary(TENANT, id).getData().getId()).isEqualTo(id);
        assertThat(events.searchReportSummaries(new ReportSummarySearchForm()).getList()).extracting(ReportSummaryDTO::getId).contains(id);
        assertThat(events.changeReportSummaryActiveStatus(String.valueOf(id), false).getData()).isTrue();
        // The tenant's report targets are expected to number exactly as many as the reports
        // listed.
        assertThat(events.searchReportTargets(tenant()).getTotalCount()).isEqualTo(reports.size());
        assertThat(events.updateReportTarget(new ReportTargetForm()).getData()).isFalse(); // the form names no target
        assertThat(events.getCachedReportTargets(TENANT).isError()).isTrue();
    }

    @Test
    void rewardsAreCreatedViewedUpdatedProcessedAndDeleted() {
        Long id = rewards.createReward(new RewardCreateForm()).getData();
        assertThat(rewards.viewReward(id).getData().getId()).isEqualTo(id);
        assertThat(rewards.searchRewards(new RewardSearchForm()).getList()).extracting(RewardDTO::getId).contains(id);
        RewardUpdateForm update = new RewardUpdateForm();
        update.setId(id);
        assertThat(rewards.updateReward(update).getData()).isTrue();
        assertThat(rewards.processReward(new RewardProcessForm()).getData()).isNotNull();
        // The static accessor must return the same bean that was injected here, so batch
        // processing uses that service.
        assertThat(RewardProcessHelper.getRewardClientService()).isSameAs(rewards);
        assertThatCode(RewardProcessHelper::processRewardBatch).doesNotThrowAnyException();
        assertThat(rewards.deleteRewards(ids(id)).getData()).isTrue();
        assertThat(rewards.viewReward(id).isError()).isTrue();
        // Reuses the form whose id was valid before the delete; once the reward is gone, the
        // update answers false.
        assertThat(rewards.updateReward(update).getData()).isFalse();
    }
}
