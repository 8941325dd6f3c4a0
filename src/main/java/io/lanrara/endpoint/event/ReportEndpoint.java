/*
 * Declares the report REST contract: the HTTP paths, methods and required roles for report
 * targets, reports and report summaries. Spring binds each request into the report data types, and
 * each result comes back wrapped in ResponseWrapper or ResponseListWrapper. Target lookups come in
 * two forms. One returns the cached set of targets whose execution code was registered at server
 * start, and the other returns the stored target settings. New reports arrive as a ReportQueue
 * body, and several operations take a tenantAlias, either as a path segment or as a query
 * parameter.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.event.report.data.ReportDTO;
import io.lanrara.event.report.data.ReportQueue;
import io.lanrara.event.report.data.ReportSearchForm;
import io.lanrara.event.report.data.ReportSummaryDTO;
import io.lanrara.event.report.data.ReportSummarySearchForm;
import io.lanrara.event.report.data.ReportTargetCache;
import io.lanrara.event.report.data.ReportTargetDTO;
import io.lanrara.event.report.data.ReportTargetForm;

import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.security.access.annotation.Secured;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

public interface ReportEndpoint {

    @GetMapping("/event/report/cached-target/{tenantAlias}")
    @RestEndpoint(stage = "리포트 타켓", value = "등록된 리포트 타켓", description = "서버가 기동되면서 등록된 리포트 타겟을 조회한다. 관리자도구를 이용해 DB에 저장한 타켓 설정 정보와는 달리, 서버가 기동되면서 각 타겟의 실행 코드가 서버에 등록됐는지 확인한다.")
    ResponseEntity<ResponseWrapper<ReportTargetCache>> getCachedTargets(@PathVariable String tenantAlias);

    /**
     * Lists every configured report target for the tenant; the list wrapper is typed with
     * DefaultSearchForm even though no search form is accepted.
     */
    @RequestMapping(value = "/event/report/target/{tenantAlias}", method = RequestMethod.GET)
    @RestEndpoint(stage = "리포트 타켓", value = "리포트 타겟 정보 조회", description = "설정된 모든 리포트 타겟의 정보를 조회한다.")
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_REPORT"})
    ResponseEntity<ResponseListWrapper<ReportTargetDTO, DefaultSearchForm>> searchReportTargets(@PathVariable String tenantAlias);

    @RequestMapping(value = "/event/report/target", method = RequestMethod.POST)
    @RestEndpoint(stage = "리포트 타켓", value = "리포트 타겟 정보 업데이트", description = "리포트 타겟 설정 정보를 업데이트 한다.")
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_REPORT"})
    ResponseEntity<ResponseWrapper<Boolean>> updateReportTarget(@RequestBody @Valid ReportTargetForm form);
    
    
    @RequestMapping(value = "/event/report/add", method = RequestMethod.POST)
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_REPORT"})
    ResponseEntity<ResponseWrapper<Boolean>> report(@RequestBody ReportQueue queue);


    @RequestMapping(value = "/event/report/summary/{tenantAlias}/{summaryId}", method = RequestMethod.GET)
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_REPORT"})
    ResponseEntity<ResponseWrapper<ReportSummaryDTO>> findReportSummary(@PathVariable String tenantAlias, @PathVariable Long summaryId);

    /**
     * Maps both GET and POST yet reads the search form from the request body, so a GET caller must
     * send a body for it to be bound.
     */
    @RequestMapping(value = "/event/report", method = {RequestMethod.GET, RequestMethod.POST})
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_REPORT"})
    ResponseEntity<ResponseListWrapper<ReportDTO, ReportSearchForm>> searchReports(@RequestBody ReportSearchForm searchForm);

    /**
     * Same result type as getCachedTargets, but the tenant is a required query parameter, e.g.
     * /event/report/cached-target?tenantAlias=x, and the listed roles apply.
     */
    @RequestMapping(value = "/event/report/cached-target", method = RequestMethod.GET)
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_REPORT"})
    ResponseEntity<ResponseWrapper<ReportTargetCache>> getCachedReportTargets(@RequestParam String tenantAlias);


    @RequestMapping(value = "/event/report/summary", method = {RequestMethod.GET, RequestMethod.POST})
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_REPORT"})
    ResponseEntity<ResponseListWrapper<ReportSummaryDTO, ReportSummarySearchForm>> searchReportSummaries(ReportSummarySearchForm searchForm);

    @RequestMapping(value = "/event/report/view/{tenantAlias}/{reportId}", method = RequestMethod.GET)
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_REPORT"})
    ResponseEntity<ResponseWrapper<ReportDTO>> findReport(@PathVariable String tenantAlias, @PathVariable Long reportId);

    /**
     * The entity id arrives as a String path segment while the other lookups use Long ids; active
     * is a required query parameter, so a request without it fails binding.
     */
    @RequestMapping(value = "/event/report/status/{entityId}", method = RequestMethod.POST)
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_REPORT"})
    ResponseEntity<ResponseWrapper<Boolean>> changeReportSummaryActiveStatus(@PathVariable String entityId, @RequestParam boolean active);
}
