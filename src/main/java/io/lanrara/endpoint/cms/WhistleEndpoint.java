/*
 * Declares the CMS HTTP contract for reported content under /cms/whistle. It covers searching
 * reports, viewing one report by its ID or by target type and entity ID, processing a report,
 * searching and viewing processing records, searching reporters and reported users, and exporting.
 * The interface carries only Spring mapping and documentation annotations, so an implementing
 * controller supplies all behaviour. Search calls take their form in the request body and return a
 * list wrapper typed with both the row DTO and that same form type. Single lookups and actions
 * return a ResponseWrapper around one value.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.whistle.data.WhistleAuditForm;
import io.lanrara.cms.whistle.data.WhistleListDTO;
import io.lanrara.cms.whistle.data.WhistleListSearchForm;
import io.lanrara.cms.whistle.data.WhistleTargetAuditDTO;
import io.lanrara.cms.whistle.data.WhistleTargetAuditSearchForm;
import io.lanrara.cms.whistle.data.WhistleTargetDTO;
import io.lanrara.cms.whistle.data.WhistlerDTO;
import io.lanrara.cms.whistle.data.WhistlerSearchForm;
import io.lanrara.cms.whistle.service.type.WhistleTargetType;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every mapping below is resolved relative to this prefix. A literal path such as /audit or
 * /whistler sits beside the variable path /{whistleTargetId}, and for a request to
 * /cms/whistle/audit Spring picks the literal pattern because it is more specific.
 */
@RequestMapping("/cms/whistle")
@RestDocument(project = "Whistle", value = "신고 내역")
public interface WhistleEndpoint {

    /**
     * With no path and no method restriction, this maps the prefix itself for every HTTP method.
     * The search form must still arrive as a request body, so a request without one fails to bind.
     */
    @RequestMapping
    @RestEndpoint(stage = "신고 내역 관리", value = "신고 내역 검색", description = "WhistleListSearchForm 를 전송하여 신고된 목록을 검색한다.")
    ResponseEntity<ResponseListWrapper<WhistleListDTO, WhistleListSearchForm>> searchWhistleTargetList(@RequestBody WhistleListSearchForm searchForm);

    @GetMapping("/{whistleTargetId}")
    @RestEndpoint(stage = "신고 내역 관리", value = "신고 내역 조회", description = "신고 내역 ID 를 전송하여 신고된 내역을 조회한다.")
    ResponseEntity<ResponseWrapper<WhistleTargetDTO>> viewWhistleTargetDetail(@PathVariable Long whistleTargetId);

    /**
     * The two path segments keep this overload apart from the single-ID lookup above. The first
     * segment is converted to WhistleTargetType before the call, and for paths starting with
     * audit, /audit/{id} below wins because its first segment is literal.
     */
    @GetMapping("/{whistleTargetType}/{targetEntityId}")
    @RestEndpoint(stage = "신고 내역 관리", value = "신고 내역 조회", description = "신고 내역 타입과 대상 엔티티 ID 를 전송하여 신고된 내역을 조회한다.")
    ResponseEntity<ResponseWrapper<WhistleTargetDTO>> viewWhistleTargetDetail(@PathVariable WhistleTargetType whistleTargetType,
                                                                              @PathVariable String targetEntityId);

    /**
     * Restricted to POST, unlike the search mappings, so this state-changing call is not reachable
     * with GET.
     */
    @PostMapping("/audit/process")
    @RestEndpoint(stage = "신고 내역 관리", value = "신고 내역 처리", description = "WhistleAuditForm 을 전송하여 신고된 내역을 처리한다.")
    ResponseEntity<ResponseWrapper<Boolean>> auditWhistle(@RequestBody WhistleAuditForm auditForm);

    @RequestMapping("/audit")
    @RestEndpoint(stage = "신고 내역 관리", value = "신고 내역 처리 현황 검색", description = "WhistleTargetAuditSearchForm 을 전송하여 신고 내역 처리 현황에 대해 검색한다.")
    ResponseEntity<ResponseListWrapper<WhistleTargetAuditDTO, WhistleTargetAuditSearchForm>> getListWhistleTargetAudit(@RequestBody WhistleTargetAuditSearchForm searchForm);

    /**
     * This call and the one below share WhistlerSearchForm and WhistlerDTO; only the path tells
     * the implementation whether to search reporters or reported users.
     */
    @RequestMapping("/whistler")
    @RestEndpoint(stage = "신고 내역 관리", value = "신고자 검색", description = "WhistlerSearchForm 을 전송하여 신고자를 검색한다.")
    ResponseEntity<ResponseListWrapper<WhistlerDTO, WhistlerSearchForm>> searchWhistler(@RequestBody WhistlerSearchForm searchForm);

    @RequestMapping("/whistle-targeter")
    @RestEndpoint(stage = "신고 내역 관리", value = "피신고자 검색", description = "WhistlerSearchForm 을 전송하여 피신고자를 검색한다.")
    ResponseEntity<ResponseListWrapper<WhistlerDTO, WhistlerSearchForm>> searchWhistleTargeter(@RequestBody WhistlerSearchForm searchForm);

    @GetMapping("/audit/{id}")
    @RestEndpoint(stage = "신고 내역 관리", value = "신고 내역 처리 현황 조회", description = "신고 내역 ID 를 전송하여 신고 내역 처리 현황을 조회한다.")
    ResponseEntity<ResponseWrapper<WhistleTargetAuditDTO>> viewWhistleTargetAuditDetail(@PathVariable Long id);

    /**
     * Answers with a String inside a ResponseWrapper rather than streaming the data. The same
     * DataExportRequest type drives the reporter export below.
     */
    @PostMapping("/export")
    @RestEndpoint(stage = "신고 내역 관리", value = "신고 내역 다운로드", description = "DataExportRequest 를 전송하여 신고 내역 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createWhistleTargetExportDataAndGetAssetUrl(@RequestBody DataExportRequest exportRequest);

    @PostMapping("/whistler/export")
    @RestEndpoint(stage = "신고 내역 관리", value = "신고자/피신고자 다운로드", description = "DataExportRequest 를 전송하여 신고자/피신고자 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createWhistlerExportDataAndGetAssetUrl(@RequestBody DataExportRequest exportRequest);

}
