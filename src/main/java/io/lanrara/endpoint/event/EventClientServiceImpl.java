/*
 * Adapts the event service interface onto the EventFeignClient HTTP client. Nearly every method
 * makes one remote call and hands back only the body of the ResponseEntity, which is a
 * ResponseWrapper or ResponseListWrapper, without looking at the HTTP status. A few methods
 * reshape their arguments first: they send only the tenant alias of a search form, pack ids into a
 * delete form, or move the template id into the path. The bean is named rcmEventClientService and
 * is registered under the same condition as the Feign client. Its single field is set once in the
 * constructor and shared by every call.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportRequest;
import io.lanrara.common.web.request.data.DataImportResult;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.event.data.EventRequest;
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
import io.lanrara.event.shortenurl.data.ShortenUrlDeleteForm;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * Uses the same FeignEnabled condition that gates EventFeignClient, so this service is registered
 * under exactly the configuration that registers its client.
 */
@Conditional(EventFeignClient.FeignEnabled.class)
@Service(value = "rcmEventClientService")
public class EventClientServiceImpl implements EventClientService {

    /**
     * Proxy that carries every remote call made by this class. It is final and assigned only in
     * the constructor, and because injection is optional it may hold null.
     */
    private final EventFeignClient eventFeignClient;

    /**
     * required = false lets Spring build this bean even when no EventFeignClient bean exists. In
     * that case the field is set to null.
     */
    public EventClientServiceImpl(@Autowired(required = false) EventFeignClient eventFeignClient) {
        this.eventFeignClient = eventFeignClient;
    }

    @Async
    public void asyncEventRequest(EventRequest eventRequest) {
    }

    @Override
    public ResponseWrapper<NotificationProviderDTO> findProvider(String tenantAlias, String providerAlias) {
        // Both aliases go to the client as separate arguments. Callers receive the wrapper taken
        // out of the ResponseEntity, not the entity itself.
        ResponseEntity<ResponseWrapper<NotificationProviderDTO>> result = eventFeignClient.findProvider(tenantAlias, providerAlias);
        return result.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateProvider(NotificationForm notificationForm) {
        // The client method behind this call is named updateNotifyForm, not updateProvider; the
        // form is passed through unchanged.
        ResponseEntity<ResponseWrapper<Boolean>> result = eventFeignClient.updateNotifyForm(notificationForm);
        return result.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> sendMessage(NotificationQueue queue) {
        ResponseEntity<ResponseWrapper<Boolean>> result = eventFeignClient.sendMessage(queue);
        return result.getBody();
    }

    @Override
    public ResponseListWrapper<NotificationProviderDTO, DefaultSearchForm> searchProviders(DefaultSearchForm searchForm) {
        // Only the tenant alias leaves this process. No other field of the DefaultSearchForm is
        // sent, although the result type is still parameterised by that form.
        ResponseEntity<ResponseListWrapper<NotificationProviderDTO, DefaultSearchForm>> result = eventFeignClient.searchNotificationProviders(searchForm.getTenantAlias());
        return result.getBody();
    }

    @Override
    public ResponseWrapper<NotificationProviderCache> getCachedProviders(String tenantAlias) {
        // Reads the remote provider cache for one tenant alias; nothing is cached inside this
        // class.
        ResponseEntity<ResponseWrapper<NotificationProviderCache>> result = eventFeignClient.getCachedProviders(tenantAlias);
        return result.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteShortenUrls(Long... ids) {
        // The varargs ids are packed into a new ShortenUrlDeleteForm through its fluent addIds, so
        // one request carries them all. For example, deleteShortenUrls(3L, 7L) sends a single form
        // holding both ids.
        ShortenUrlDeleteForm deleteForm = new ShortenUrlDeleteForm().addIds(ids);
        ResponseEntity<ResponseWrapper<Boolean>> result = eventFeignClient.deleteShortenUrls(deleteForm);
        return result.getBody();
    }

    @Override
    public ResponseWrapper<ShortenUrlDTO> createShortenUrl(String originUrl) {
        // Only the original URL string is sent; the ShortenUrlDTO that comes back is produced
        // remotely.
        ResponseEntity<ResponseWrapper<ShortenUrlDTO>> response = eventFeignClient.createShortenUrl(originUrl);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<ShortenUrlDTO> getShortenUrl(Long id) {
        ResponseEntity<ResponseWrapper<ShortenUrlDTO>> response = eventFeignClient.getShortenUrl(id);
        return response.getBody();
    }

    @Override
    public ResponseListWrapper<ShortenUrlDTO, ShortenUrlSearchForm> searchShortenUrls(ShortenUrlSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<ShortenUrlDTO, ShortenUrlSearchForm>> response = eventFeignClient.searchShortenUrls(searchForm);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<ReportTargetCache> getCachedReportTargets(String tenantAlias) {
        // The client method behind this call is named getCachedTargets.
        ResponseEntity<ResponseWrapper<ReportTargetCache>> result = eventFeignClient.getCachedTargets(tenantAlias);
        return result.getBody();
    }

    @Override
    public ResponseListWrapper<ReportTargetDTO, DefaultSearchForm> searchReportTargets(DefaultSearchForm searchForm) {
        // As in searchProviders, only the tenant alias of the form is forwarded, and the other
        // form fields stay local.
        ResponseEntity<ResponseListWrapper<ReportTargetDTO, DefaultSearchForm>> result = eventFeignClient.searchReportTargets(searchForm.getTenantAlias());
        return result.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateReportTarget(ReportTargetForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> result = eventFeignClient.updateReportTarget(form);
        return result.getBody();
    }

    @Override
    public ResponseListWrapper<ReportSummaryDTO, ReportSummarySearchForm> searchReportSummaries(ReportSummarySearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<ReportSummaryDTO, ReportSummarySearchForm>> result = eventFeignClient.searchReportSummaries(searchForm);
        return result.getBody();
    }

    @Override
    public ResponseWrapper<ReportSummaryDTO> findReportSummary(String tenantAlias, Long summaryId) {
        // The tenant alias travels together with the summary id in one call; findReport follows
        // the same pattern with a report id.
        ResponseEntity<ResponseWrapper<ReportSummaryDTO>> result = eventFeignClient.findReportSummary(tenantAlias, summaryId);
        return result.getBody();
    }

    @Override
    public ResponseListWrapper<ReportDTO, ReportSearchForm> searchReports(ReportSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<ReportDTO, ReportSearchForm>> result = eventFeignClient.searchReports(searchForm);
        return result.getBody();
    }

    @Override
    public ResponseWrapper<ReportDTO> findReport(String tenantAlias, Long reportId) {
        ResponseEntity<ResponseWrapper<ReportDTO>> result = eventFeignClient.findReport(tenantAlias, reportId);
        return result.getBody();
    }

    @Override
    public ResponseListWrapper<NotificationTemplateDTO, NotificationTemplateSearchForm> searchTemplates(NotificationTemplateSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<NotificationTemplateDTO, NotificationTemplateSearchForm>> response = eventFeignClient.searchTemplates(searchForm);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<NotificationTemplateDTO> getNotificationTemplate(Long id) {
        ResponseEntity<ResponseWrapper<NotificationTemplateDTO>> response = eventFeignClient.getNotificationTemplate(id);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteNotificationTemplates(DeleteTemplateForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = eventFeignClient.deleteNotificationTemplates(form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateNotificationTemplate(UpdateNotificationTemplateForm form) {
        // The id is read from the form and sent separately as the {id} path segment of the PUT.
        // The whole form, id included, still goes as the request body.
        ResponseEntity<ResponseWrapper<Boolean>> response = eventFeignClient.updateNotificationTemplate(form.getId(), form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<NotificationTemplateDTO> createNotificationTemplate(CreateNotificationTemplateForm form) {
        ResponseEntity<ResponseWrapper<NotificationTemplateDTO>> response = eventFeignClient.createNotificationTemplate(form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> checkDuplicates(CheckDuplicateNotificationForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = eventFeignClient.checkDuplicates(form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<NotificationTemplateResult> parseNotificationTemplate(ParseNotificationTemplateRequest request) {
        // The client method behind this call is named parseTemplate.
        ResponseEntity<ResponseWrapper<NotificationTemplateResult>> response = eventFeignClient.parseTemplate(request);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<OnetimePasswordDTO> requestOnetimePassword(OtpRequest request) {
        ResponseEntity<ResponseWrapper<OnetimePasswordDTO>> response = eventFeignClient.requestOnetimePassword(request);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> validateOnetimePassword(String id, String otpCode) {
        // The id and the code are passed as two plain arguments. The Boolean result is decided by
        // the remote service, not here.
        ResponseEntity<ResponseWrapper<Boolean>> response = eventFeignClient.validateOnetimePassword(id, otpCode);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> changeReportSummaryActiveStatus(String entityId, boolean active) {
        // entityId is a String here, unlike the Long ids of the lookup methods, and active is the
        // status value sent along with it.
        ResponseEntity<ResponseWrapper<Boolean>> response = eventFeignClient.changeReportSummaryActiveStatus(entityId, active);
        return response.getBody();
    }

    @Override
    public ResponseListWrapper<PopularWordDTO, PopularWordSearchForm> searchPopularWords(PopularWordSearchForm searchForm) {
        // From here on, each method chains the call and getBody() in one expression. The behaviour
        // matches the two-line form used above.
        return eventFeignClient.searchPopularWords(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<PopularWordDTO> viewPopularWord(Long id) {
        return eventFeignClient.viewPopularWord(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createOrUpdatePopularWord(PopularWordForm form) {
        return eventFeignClient.createOrUpdatePopularWord(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deletePopularWords(MultipleIdForm form) {
        // Several ids travel in one MultipleIdForm, the same form type that deleteStopWords uses.
        return eventFeignClient.deletePopularWords(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> hitSearchWord(PopularWordRequest request) {
        // The PopularWordRequest is sent unchanged; nothing is counted or stored in this class.
        return eventFeignClient.hitSearchWord(request).getBody();
    }

    @Override
    public ResponseListWrapper<PopularWordCountDTO, PopularWordCountSearchForm> searchPopularWordCounts(PopularWordCountSearchForm searchForm) {
        return eventFeignClient.searchPopularWordCounts(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> changePopularWordActiveStatus(String entityId, boolean active) {
        // Takes the same String entityId and boolean active pair as
        // changeReportSummaryActiveStatus.
        return eventFeignClient.changePopularWordActiveStatus(entityId, active).getBody();
    }

    @Override
    public ResponseListWrapper<StopWordDTO, StopWordSearchForm> searchStopWords(StopWordSearchForm searchForm) {
        return eventFeignClient.searchStopWords(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<StopWordDTO> viewStopWord(Long id) {
        return eventFeignClient.viewStopWord(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createStopWord(StopWordForm form) {
        return eventFeignClient.createStopWord(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteStopWords(MultipleIdForm form) {
        return eventFeignClient.deleteStopWords(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> changeStopWordActiveStatus(String entityId, boolean active) {
        // Same entityId and active pattern as the popular-word and report-summary status changes.
        return eventFeignClient.changeStopWordActiveStatus(entityId, active).getBody();
    }

    @Override
    public ResponseWrapper<StopWordCheckResult> validateStopWords(StopWordCheckRequest request) {
        // Checking happens on the remote side; the StopWordCheckResult is returned untouched.
        return eventFeignClient.validateStopWords(request).getBody();
    }

    @Override
    public ResponseWrapper<SearchSuggestionDTO> getSearchSuggestions(SearchSuggestionRequest request) {
        return eventFeignClient.getSearchSuggestions(request).getBody();
    }

    @Override
    public ResponseListWrapper<NotificationHistoryDTO, NotificationHistorySearchForm> searchNotificationHistory(NotificationHistorySearchForm searchForm) {
        // Returns the history page wrapper as built remotely, parameterised by the same search
        // form that was sent.
        return eventFeignClient.searchNotificationHistory(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<NotificationHistoryDTO> viewNotificationHistory(Long id) {
        return eventFeignClient.viewNotificationHistory(id).getBody();
    }

    @Override
    public ResponseListWrapper<PopularWordStatDTO, PopularWordStatSearchForm> statPopularWords(PopularWordStatSearchForm searchForm) {
        return eventFeignClient.statPopularWords(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<String> createStopWordExportDataAndGetAssetUrl(DataExportRequest request) {
        // The export is produced remotely, and only the String in the wrapper is returned. Nothing
        // is written locally.
        return eventFeignClient.createStopWordExportDataAndGetAssetUrl(request).getBody();
    }

    @Override
    public ResponseWrapper<DataImportResult> processStopWordImportData(DataImportRequest request) {
        // The whole DataImportRequest is sent in one call, and the DataImportResult comes back as
        // produced remotely.
        return eventFeignClient.processStopWordImportData(request).getBody();
    }

    @Override
    public ResponseWrapper<String> createPopularWordExportDataAndGetAssetUrl(DataExportRequest request) {
        // The popular-word export and import below mirror the stop-word pair above and differ only
        // in the client method they call.
        return eventFeignClient.createPopularWordExportDataAndGetAssetUrl(request).getBody();
    }

    @Override
    public ResponseWrapper<DataImportResult> processPopularWordImportData(DataImportRequest request) {
        return eventFeignClient.processPopularWordImportData(request).getBody();
    }

    /**
     * Exposes the same client instance, which may be null, so callers can invoke the client
     * directly and bypass the wrappers in this class.
     */
    public EventFeignClient getEventFeignClient() {
        return eventFeignClient;
    }
}
