/*
 * Declares the inquiry operations that callers use without handling HTTP: searching, creating,
 * updating and viewing inquiries, adding messages, removing inquiries and replies, managing detail
 * types and requesting an export. Results arrive as ResponseWrapper or ResponseListWrapper values.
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

public interface InquiryClientService {

    ResponseListWrapper<InquiryDTO, InquirySearchForm> searchInquiries(InquirySearchForm searchForm);

    ResponseWrapper<InquiryDTO> createInquiry(InquiryCreateForm form);

    ResponseWrapper<InquiryDTO> updateInquiry(InquiryUpdateForm form);

    ResponseWrapper<Boolean> addInquiryMessage(InquiryMessageForm form);

    /**
     * Takes a password alongside the id; the implementation passes both to the remote call
     * unchanged.
     */
    ResponseWrapper<InquiryDTO> viewInquiry(Long id, String password);

    ResponseWrapper<Boolean> deleteInquiry(Long id);

    /**
     * Bulk form of deleteInquiry, taking several ids in one MultipleIdForm.
     */
    ResponseWrapper<Boolean> deleteInquiry(MultipleIdForm form);

    ResponseListWrapper<InquiryDetailTypeDTO, DefaultSearchForm> searchInquiryDetailTypes();

    /**
     * Returns only a Long inside the wrapper, unlike createInquiry, which returns a DTO.
     */
    ResponseWrapper<Long> createInquiryDetail(InquiryDetailTypeCreateForm form);

    ResponseWrapper<InquiryDetailTypeDTO> viewInquiryDetailType(Long id);

    ResponseWrapper<Boolean> updateInquiryDetailType(InquiryDetailTypeDTO form);

    ResponseWrapper<Boolean> deleteInquiryDetailType(Long id);

    /**
     * Bulk form of deleteInquiryDetailType, taking a MultipleIdForm.
     */
    ResponseWrapper<Boolean> deleteInquiryDetailType(MultipleIdForm form);

    ResponseWrapper<Boolean> deleteInquiryReply(Long inquiryId, Long inquiryMessageId);

    ResponseWrapper<String> createInquiryExportDataAndGetAssetUrl(DataExportRequest request);

}
