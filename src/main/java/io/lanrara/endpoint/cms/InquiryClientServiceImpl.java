/*
 * Implements InquiryClientService by forwarding each call, with its arguments unchanged, to the
 * inquiry Feign client and returning the response body. Unlike the group service, no method checks
 * its inputs, sets fields on the passed forms or tests hasBody, so a response without a body gives
 * the caller null.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.inquiry.data.InquiryCreateForm;
import io.lanrara.cms.inquiry.data.InquiryDTO;
import io.lanrara.cms.inquiry.data.InquiryDetailTypeCreateForm;
import io.lanrara.cms.inquiry.data.InquiryDetailTypeDTO;
import io.lanrara.cms.inquiry.data.InquiryMessageForm;
import io.lanrara.cms.inquiry.data.InquirySearchForm;
import io.lanrara.cms.inquiry.data.InquiryUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * Spring registers this bean under the given name only when the condition class named here
 * matches.
 */
@Conditional(CmsInquiryStatisticFeignClient.FeignEnabled.class)
@Service("rcmInquiryClientService")
public class InquiryClientServiceImpl implements InquiryClientService {

    private final static Logger log = LoggerFactory.getLogger(InquiryClientServiceImpl.class);
    /**
     * This field holds the remote Feign client. Every method delegates to it.
     */
    protected final CmsInquiryFeignClient client;

    /**
     * The client is injected through the constructor and never reassigned.
     */
    public InquiryClientServiceImpl(CmsInquiryFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<InquiryDTO, InquirySearchForm> searchInquiries(InquirySearchForm searchForm) {
        // getBody() is returned as is; it is null when the remote response has no body, so callers
        // must check before use.
        return client.searchInquiries(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<InquiryDTO> createInquiry(InquiryCreateForm form) {
        return client.createInquiry(form).getBody();
    }

    @Override
    public ResponseWrapper<InquiryDTO> updateInquiry(InquiryUpdateForm form) {
        return client.updateInquiry(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> addInquiryMessage(InquiryMessageForm form) {
        return client.addInquiryMessage(form).getBody();
    }

    @Override
    public ResponseWrapper<InquiryDTO> viewInquiry(Long id, String password) {
        // Both id and password go to the remote side unchanged; no check is made here.
        return client.viewInquiry(id, password).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteInquiry(Long id) {
        // Single-id delete; a null id is forwarded as is, without a local guard.
        return client.deleteInquiry(id).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteInquiry(MultipleIdForm form) {
        // The overload choice between a Long and a MultipleIdForm decides which remote delete is
        // called.
        return client.deleteInquiry(form).getBody();
    }

    @Override
    public ResponseListWrapper<InquiryDetailTypeDTO, DefaultSearchForm> searchInquiryDetailTypes() {
        return client.searchInquiryDetailTypes().getBody();
    }

    @Override
    public ResponseWrapper<Long> createInquiryDetail(InquiryDetailTypeCreateForm form) {
        // The body wraps a Long rather than a DTO, following the interface.
        return client.createInquiryDetail(form).getBody();
    }

    @Override
    public ResponseWrapper<InquiryDetailTypeDTO> viewInquiryDetailType(Long id) {
        return client.viewInquiryDetailType(id).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateInquiryDetailType(InquiryDetailTypeDTO form) {
        return client.updateInquiryDetailType(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteInquiryDetailType(Long id) {
        return client.deleteInquiryDetailType(id).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteInquiryDetailType(MultipleIdForm form) {
        return client.deleteInquiryDetailType(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteInquiryReply(Long inquiryId, Long inquiryMessageId) {
        // Both the inquiry id and the message id are passed, so the remote side can find the reply
        // within its inquiry.
        return client.deleteInquiryReply(inquiryId, inquiryMessageId).getBody();
    }

    @Override
    public ResponseWrapper<String> createInquiryExportDataAndGetAssetUrl(DataExportRequest request) {
        // The export result is a string inside the wrapper, returned without a body check.
        return client.createInquiryExportDataAndGetAssetUrl(request).getBody();
    }

}
