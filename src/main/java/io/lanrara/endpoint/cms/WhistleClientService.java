/*
 * Defines the calls for reports (whistles) against content and users. Members can file a report.
 * Administrators can search reported targets, hide them through an audit form, review the hiding
 * history, list reporters and reported users, and build export files whose location comes back as
 * a string. Each method returns a ResponseWrapper or, for searches, a ResponseListWrapper typed
 * with its search form.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.whistle.data.WhistleAuditForm;
import io.lanrara.cms.whistle.data.WhistleListDTO;
import io.lanrara.cms.whistle.data.WhistleListSearchForm;
import io.lanrara.cms.whistle.data.WhistleReport;
import io.lanrara.cms.whistle.data.WhistleTargetAuditDTO;
import io.lanrara.cms.whistle.data.WhistleTargetAuditSearchForm;
import io.lanrara.cms.whistle.data.WhistleTargetDTO;
import io.lanrara.cms.whistle.data.WhistlerDTO;
import io.lanrara.cms.whistle.data.WhistlerSearchForm;
import io.lanrara.cms.whistle.service.type.WhistleTargetType;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

/**
 * The two viewWhistleTargetDetail overloads return the same WhistleTargetDTO: one is keyed by the
 * target's own numeric ID, the other by target type plus the reported entity's ID. searchWhistler
 * and searchWhistleTargeter take and return identical types, so only the method chosen tells the
 * two searches apart.
 */
public interface WhistleClientService {

    /**
     * 신고하기
     */
    ResponseWrapper<Boolean> reportWhistle(WhistleReport report);

    /**
     * 신고된 게시글 검색(관리자)
     */
    ResponseListWrapper<WhistleListDTO, WhistleListSearchForm> searchWhistleTargetList(WhistleListSearchForm searchForm);

    /**
     * 신고된 게시글 정보(관리자)
     */
    ResponseWrapper<WhistleTargetDTO> viewWhistleTargetDetail(Long whistleTargetId);

    /**
     * 신고된 게시글 정보(관리자)
     * @param whistleTargetType 신고 대상 유형
     * @param targetEntityId 신고 대상 ID
     */
    ResponseWrapper<WhistleTargetDTO> viewWhistleTargetDetail(WhistleTargetType whistleTargetType, String targetEntityId);

    /**
     * 신고된 게시글 숨김처리(관리자)
     */
    ResponseWrapper<Boolean> auditWhistle(WhistleAuditForm form);

    /**
     * 신고대상 숨김처리 이력(관리자)
     */
    ResponseListWrapper<WhistleTargetAuditDTO, WhistleTargetAuditSearchForm> getListWhistleTargetAudit(WhistleTargetAuditSearchForm searchForm);

    /**
     * 신고자 조회(관리자)
     */
    ResponseListWrapper<WhistlerDTO, WhistlerSearchForm> searchWhistler(WhistlerSearchForm searchForm);

    /**
     * 신고대상자 조회(관리자)
     */
    ResponseListWrapper<WhistlerDTO, WhistlerSearchForm> searchWhistleTargeter(WhistlerSearchForm searchForm);

    /**
     * 신고대상자 숨김처리 이력 상세정보(관리자)
     */
    ResponseWrapper<WhistleTargetAuditDTO> viewWhistleTargetAuditDetail(Long whistleTargetAuditId);

    /**
     * 신고대상 내보내기 데이터 생성(관리자)
     */
    ResponseWrapper<String> createWhistleTargetExportDataAndGetAssetUrl(DataExportRequest request);

    /**
     * 신고자 내보내기 데이터 생성(관리자)
     */
    ResponseWrapper<String> createWhistlerExportDataAndGetAssetUrl(DataExportRequest request);
}
