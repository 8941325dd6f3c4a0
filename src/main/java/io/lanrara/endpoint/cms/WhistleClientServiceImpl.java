/*
 * Implements WhistleClientService by forwarding each call to a CmsWhistleFeignClient and returning
 * the response body. The status code and headers of the ResponseEntity are dropped. getBody may
 * return null, and that null goes straight back to the caller.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * The bean named rcmWhistleClientService exists only when this condition matches; otherwise any
 * injection of WhistleClientService needs another implementation.
 */
@Conditional({CmsWhistleFeignClient.FeignEnabled.class})
@Service("rcmWhistleClientService")
public class WhistleClientServiceImpl implements WhistleClientService {

    // The sole collaborator, injected once through the constructor. Every method performs its HTTP
    // call through it.
    protected final CmsWhistleFeignClient client;

    public WhistleClientServiceImpl(CmsWhistleFeignClient client) {
        this.client = client;

    }

    /**
     * 신고하기
     */
    @Override
    public ResponseWrapper<Boolean> reportWhistle(WhistleReport report) {
        // Nothing here catches errors, so whatever the client throws for a failed call reaches the
        // caller unchanged.
        return client.reportWhistle(report).getBody();
    }

    @Override
    public ResponseListWrapper<WhistleListDTO, WhistleListSearchForm> searchWhistleTargetList(WhistleListSearchForm searchForm) {
        return client.searchWhistleTargetList(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<WhistleTargetDTO> viewWhistleTargetDetail(Long whistleTargetId) {
        return client.viewWhistleTargetDetail(whistleTargetId).getBody();
    }

    @Override
    public ResponseWrapper<WhistleTargetDTO> viewWhistleTargetDetail(WhistleTargetType whistleTargetType, String targetEntityId) {
        // This overload passes the target type and the reported entity ID through unchanged
        // instead of a target ID; the client resolves them.
        return client.viewWhistleTargetDetail(whistleTargetType, targetEntityId).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> auditWhistle(WhistleAuditForm form) {
        return client.auditWhistle(form).getBody();
    }

    @Override
    public ResponseListWrapper<WhistleTargetAuditDTO, WhistleTargetAuditSearchForm> getListWhistleTargetAudit(WhistleTargetAuditSearchForm searchForm) {
        return client.getListWhistleTargetAudit(searchForm).getBody();
    }

    @Override
    public ResponseListWrapper<WhistlerDTO, WhistlerSearchForm> searchWhistler(WhistlerSearchForm searchForm) {
        return client.searchWhistler(searchForm).getBody();
    }

    @Override
    public ResponseListWrapper<WhistlerDTO, WhistlerSearchForm> searchWhistleTargeter(WhistlerSearchForm searchForm) {
        // Same form and DTO types as searchWhistler; only the client method differs.
        return client.searchWhistleTargeter(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<WhistleTargetAuditDTO> viewWhistleTargetAuditDetail(Long whistleTargetAuditId) {
        return client.viewWhistleTargetAuditDetail(whistleTargetAuditId).getBody();
    }

    @Override
    public ResponseWrapper<String> createWhistleTargetExportDataAndGetAssetUrl(DataExportRequest request) {
        return client.createWhistleTargetExportDataAndGetAssetUrl(request).getBody();
    }

    @Override
    public ResponseWrapper<String> createWhistlerExportDataAndGetAssetUrl(DataExportRequest request) {
        // The export methods return the string result wrapped, not the exported data itself.
        return client.createWhistlerExportDataAndGetAssetUrl(request).getBody();
    }
}
