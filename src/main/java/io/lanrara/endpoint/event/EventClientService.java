/*
 * Declares the client calls into the event service on top of EventRequestService. They cover
 * notification providers, templates and history, shortened URLs, reports and report summaries,
 * one-time passwords, popular and stop words, search suggestions, word statistics, and word import
 * and export. Single results come back in ResponseWrapper, and searches come back in
 * ResponseListWrapper, which pairs the item type with the search form type that produced the list.
 * Some lookups need a tenant alias next to the id while others take the id alone, so callers must
 * match each signature.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportRequest;
import io.lanrara.common.web.request.data.DataImportResult;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.event.report.data.ReportDTO;
import io.lanrara.event.report.data.ReportSearchForm;
import io.lanrara.event.report.data.ReportSummaryDTO;
import io.lanrara.event.report.data.ReportSummarySearchForm;
import io.lanrara.event.report.data.ReportTargetCache;
import io.lanrara.event.report.data.ReportTargetDTO;
import io.lanrara.event.report.data.ReportTargetForm;
import io.lanrara.event.search.data.PopularWordCountDTO;
import io.lanrara.event.search.data.PopularWordCountSearchForm;
import io.lanrara.event.search.data.PopularWordDTO;
import io.lanrara.event.search.data.PopularWordForm;
import io.lanrara.event.search.data.PopularWordRequest;
import io.lanrara.event.search.data.PopularWordSearchForm;
import io.lanrara.event.search.data.SearchSuggestionDTO;
import io.lanrara.event.search.data.SearchSuggestionRequest;
import io.lanrara.event.search.data.StopWordCheckRequest;
import io.lanrara.event.search.data.StopWordCheckResult;
import io.lanrara.event.search.data.StopWordDTO;
import io.lanrara.event.search.data.StopWordForm;
import io.lanrara.event.search.data.StopWordSearchForm;
import io.lanrara.event.shortenurl.data.ShortenUrlDTO;
import io.lanrara.event.shortenurl.data.ShortenUrlSearchForm;
import io.lanrara.event.statistic.data.PopularWordStatDTO;
import io.lanrara.event.statistic.data.PopularWordStatSearchForm;
import io.lanrara.notification.data.CheckDuplicateNotificationForm;
import io.lanrara.notification.data.CreateNotificationTemplateForm;
import io.lanrara.notification.data.DeleteTemplateForm;
import io.lanrara.notification.data.NotificationForm;
import io.lanrara.notification.data.NotificationHistoryDTO;
import io.lanrara.notification.data.NotificationHistorySearchForm;
import io.lanrara.notification.data.NotificationProviderCache;
import io.lanrara.notification.data.NotificationProviderDTO;
import io.lanrara.notification.data.NotificationQueue;
import io.lanrara.notification.data.NotificationTemplateDTO;
import io.lanrara.notification.data.NotificationTemplateResult;
import io.lanrara.notification.data.NotificationTemplateSearchForm;
import io.lanrara.notification.data.ParseNotificationTemplateRequest;
import io.lanrara.notification.data.UpdateNotificationTemplateForm;
import io.lanrara.security.otp.data.OnetimePasswordDTO;
import io.lanrara.security.otp.data.OtpRequest;

public interface EventClientService extends EventRequestService {

    /**
     * A provider is looked up by tenant alias and provider alias together.
     */
    ResponseWrapper<NotificationProviderDTO> findProvider(String tenantAlias, String providerAlias);

    /**
     * Returns only a Boolean outcome, not the updated provider.
     */
    ResponseWrapper<Boolean> updateProvider(NotificationForm notificationForm);

    ResponseWrapper<Boolean> sendMessage(NotificationQueue queue);

    /**
     * Uses the generic DefaultSearchForm, which also becomes the second type parameter of the
     * returned list wrapper.
     */
    ResponseListWrapper<NotificationProviderDTO, DefaultSearchForm> searchProviders(DefaultSearchForm searchForm);

    /**
     * Needs only the tenant alias, unlike findProvider, which also takes a provider alias.
     */
    ResponseWrapper<NotificationProviderCache> getCachedProviders(String tenantAlias);

    /**
     * Takes a raw id array, unlike the word deletions, which take a MultipleIdForm.
     */
    ResponseWrapper<Boolean> deleteShortenUrls(Long[] ids);

    /**
     * Takes just the original URL string and returns the resulting ShortenUrlDTO.
     */
    ResponseWrapper<ShortenUrlDTO> createShortenUrl(String originUrl);

    /**
     * Looked up by numeric id alone, with no tenant alias.
     */
    ResponseWrapper<ShortenUrlDTO> getShortenUrl(Long id);

    ResponseListWrapper<ShortenUrlDTO, ShortenUrlSearchForm> searchShortenUrls(ShortenUrlSearchForm searchForm);

    /**
     * Tenant-wide cache call, parallel to getCachedProviders for notification providers.
     */
    ResponseWrapper<ReportTargetCache> getCachedReportTargets(String tenantAlias);

    /**
     * Shares DefaultSearchForm with searchProviders rather than using a search form of its own.
     */
    ResponseListWrapper<ReportTargetDTO, DefaultSearchForm> searchReportTargets(DefaultSearchForm searchForm);

    ResponseWrapper<Boolean> updateReportTarget(ReportTargetForm reportTargetForm);

    ResponseListWrapper<ReportSummaryDTO, ReportSummarySearchForm> searchReportSummaries(ReportSummarySearchForm searchForm);

    /**
     * Summaries are addressed by tenant alias and summary id together.
     */
    ResponseWrapper<ReportSummaryDTO> findReportSummary(String tenantAlias, Long summaryId);

    ResponseListWrapper<ReportDTO, ReportSearchForm> searchReports(ReportSearchForm reportSearchForm);

    /**
     * Reports also need the tenant alias alongside the report id.
     */
    ResponseWrapper<ReportDTO> findReport(String tenantAlias, Long reportId);

    ResponseListWrapper<NotificationTemplateDTO, NotificationTemplateSearchForm> searchTemplates(NotificationTemplateSearchForm notificationTemplateSearchForm);

    /**
     * Templates are fetched by id alone, unlike reports and summaries, which also need a tenant
     * alias.
     */
    ResponseWrapper<NotificationTemplateDTO> getNotificationTemplate(Long templateId);

    /**
     * Deletion takes a form object instead of an id array.
     */
    ResponseWrapper<Boolean> deleteNotificationTemplates(DeleteTemplateForm deleteTemplateForm);

    ResponseWrapper<Boolean> updateNotificationTemplate(UpdateNotificationTemplateForm updateNotificationTemplateRequest);

    ResponseWrapper<NotificationTemplateDTO> createNotificationTemplate(CreateNotificationTemplateForm createNotificationTemplateForm);

    /**
     * Returns a Boolean built from a CheckDuplicateNotificationForm, so the caller gets no details
     * about any match.
     */
    ResponseWrapper<Boolean> checkDuplicates(CheckDuplicateNotificationForm checkDuplicateNotificationForm);

    ResponseWrapper<NotificationTemplateResult> parseNotificationTemplate(ParseNotificationTemplateRequest parseNotificationTemplateRequest);

    /**
     * Call this before validateOnetimePassword, which checks a code against the id of the password
     * this call issues.
     */
    ResponseWrapper<OnetimePasswordDTO> requestOnetimePassword(OtpRequest otpRequest);

    /**
     * Validation is keyed only by the issued password's id and the code.
     */
    ResponseWrapper<Boolean> validateOnetimePassword(String id, String otpCode);

    /**
     * Toggles the one summary the entity id names.
     */
    ResponseWrapper<Boolean> changeReportSummaryActiveStatus(String entityId, boolean active);

    ResponseListWrapper<PopularWordDTO, PopularWordSearchForm> searchPopularWords(PopularWordSearchForm searchForm);

    ResponseWrapper<PopularWordDTO> viewPopularWord(Long id);

    /**
     * One call both creates and updates and returns a Long, unlike createStopWord, which only
     * creates.
     */
    ResponseWrapper<Long> createOrUpdatePopularWord(PopularWordForm popularWordForm);

    ResponseWrapper<Boolean> deletePopularWords(MultipleIdForm form);

    /**
     * Takes a PopularWordRequest rather than the PopularWordForm used for editing, and returns
     * only a Boolean.
     */
    ResponseWrapper<Boolean> hitSearchWord(PopularWordRequest popularWordRequest);

    /**
     * Word counts have their own DTO and search form, separate from searchPopularWords.
     */
    ResponseListWrapper<PopularWordCountDTO, PopularWordCountSearchForm> searchPopularWordCounts(PopularWordCountSearchForm searchForm);

    /**
     * Addressed by the word's id, passed as a String.
     */
    ResponseWrapper<Boolean> changePopularWordActiveStatus(String entityId, boolean active);

    ResponseListWrapper<StopWordDTO, StopWordSearchForm> searchStopWords(StopWordSearchForm searchForm);

    ResponseWrapper<StopWordDTO> viewStopWord(Long id);

    /**
     * Returns a Long like createOrUpdatePopularWord, but has no update counterpart in this
     * interface.
     */
    ResponseWrapper<Long> createStopWord(StopWordForm stopWordForm);

    ResponseWrapper<Boolean> deleteStopWords(MultipleIdForm form);

    /**
     * Like popular words, stop words are toggled by their id as a String.
     */
    ResponseWrapper<Boolean> changeStopWordActiveStatus(String entityId, boolean active);

    /**
     * Returns a StopWordCheckResult rather than a plain Boolean, so the caller gets a structured
     * result.
     */
    ResponseWrapper<StopWordCheckResult> validateStopWords(StopWordCheckRequest stopWordCheckRequest);

    /**
     * Suggestions come back as a single SearchSuggestionDTO, not as a paged list.
     */
    ResponseWrapper<SearchSuggestionDTO> getSearchSuggestions(SearchSuggestionRequest searchSuggestionRequest);

    ResponseListWrapper<NotificationHistoryDTO, NotificationHistorySearchForm> searchNotificationHistory(NotificationHistorySearchForm searchForm);

    /**
     * History entries are viewed by numeric id alone.
     */
    ResponseWrapper<NotificationHistoryDTO> viewNotificationHistory(Long id);

    /**
     * Statistics reuse the list wrapper, paired with their own PopularWordStatSearchForm.
     */
    ResponseListWrapper<PopularWordStatDTO, PopularWordStatSearchForm> statPopularWords(PopularWordStatSearchForm statSearchForm);

    /**
     * The export side of the stop word pair returns only a String in the wrapper, while
     * processStopWordImportData answers with a DataImportResult.
     */
    ResponseWrapper<String> createStopWordExportDataAndGetAssetUrl(DataExportRequest request);

    ResponseWrapper<DataImportResult> processStopWordImportData(DataImportRequest request);

    /**
     * Same export and import pairing as the stop word calls, for popular words.
     */
    ResponseWrapper<String> createPopularWordExportDataAndGetAssetUrl(DataExportRequest request);

    ResponseWrapper<DataImportResult> processPopularWordImportData(DataImportRequest request);
}
