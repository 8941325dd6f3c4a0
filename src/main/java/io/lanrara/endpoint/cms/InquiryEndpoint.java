/*
 * Declares the Spring MVC contract for one-to-one inquiries under /cms/inquiry: searching,
 * creating, updating, viewing and deleting inquiries, adding and deleting replies, managing
 * inquiry detail types under /type, and exporting. Each method carries a mapping annotation and a
 * @RestEndpoint description and returns ResponseEntity around ResponseWrapper or
 * ResponseListWrapper, so an implementing controller takes its routes and binding rules from here.
 * Several routes share a URL and differ only by HTTP method, or by a literal segment against a
 * variable one, so a new path must be checked against the existing patterns.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.inquiry.data.InquiryCreateForm;
import io.lanrara.cms.inquiry.data.InquiryDTO;
import io.lanrara.cms.inquiry.data.InquiryDetailTypeCreateForm;
import io.lanrara.cms.inquiry.data.InquiryDetailTypeDTO;
import io.lanrara.cms.inquiry.data.InquiryMessageForm;
import io.lanrara.cms.inquiry.data.InquirySearchForm;
import io.lanrara.cms.inquiry.data.InquiryUpdateForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Prefix joined to every method path; a method without its own path, such as search or bulk
 * delete, answers at /cms/inquiry itself.
 */
@RequestMapping("/cms/inquiry")
@RestDocument(
        project = "Inquiry",
        value = "1:1 문의")
public interface InquiryEndpoint {

    @RequestMapping(method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 검색",
            description = "InquirySearchForm 을 전송하여 1:1 문의를 검색한다. InquirySearcheForm 의 detailView 를 true 로 입력시 1:1 문의 정보와 답변 정보를 모두 검색해 올 수 있다.")
    ResponseEntity<ResponseListWrapper<InquiryDTO, InquirySearchForm>> searchInquiries(@RequestBody InquirySearchForm searchForm);

    @PostMapping("/add")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 생성",
            description = "InquiryCreateForm 을 전송하여 1:1 문의를 생성한다. 비회원일 경우 반드시 비밀번호를 입력해야한다.")
    ResponseEntity<ResponseWrapper<InquiryDTO>> createInquiry(@RequestBody InquiryCreateForm form);

    @PutMapping
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 수정",
            description = "InquiryUpdateForm 을 전송하여 1:1 문의를 수정한다. 비회원일 경우 반드시 비밀번호를 입력해야한다.")
    ResponseEntity<ResponseWrapper<InquiryDTO>> updateInquiry(@RequestBody InquiryUpdateForm form);

    @PostMapping("/add-message")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 답변 생성",
            description = "InquiryMessageForm 을 전송하여 1:1 문의에 대한 답변을 생성한다.")
    ResponseEntity<ResponseWrapper<Boolean>> addInquiryMessage(@RequestBody InquiryMessageForm form);

    /**
     * The password query parameter may be absent: GET /cms/inquiry/7 gives id 7 and password null,
     * while /cms/inquiry/7?password=x gives "x".
     */
    @GetMapping("/{id}")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 조회",
            description = "1:1 문의 ID 와 비밀번호(비회원일 경우 1:1 문의 생성시 비밀번호를 입력해야한다. 필수값 아님) 를 전송하여 1:1 문의를 조회한다.")
    ResponseEntity<ResponseWrapper<InquiryDTO>> viewInquiry(@PathVariable Long id, @RequestParam(required = false) String password);

    /**
     * The two deleteInquiry overloads are told apart by route: DELETE /cms/inquiry/7 lands here,
     * and DELETE /cms/inquiry with a body of ids lands on the next one.
     */
    @DeleteMapping("/{id}")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 삭제",
            description = "1:1 문의 ID 를 전송하여 1:1 문의를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteInquiry(@PathVariable Long id);

    @DeleteMapping
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 삭제",
            description = "MultipleIdForm 를 전송하여 1:1 문의를 삭제한다. MultipleIdForm 에 복수의 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteInquiry(@RequestBody MultipleIdForm form);

    /**
     * Both segments bind as Longs, so DELETE /cms/inquiry/7/12 gives id 7 and inquiryMessageId 12;
     * a non-numeric segment fails conversion.
     */
    @DeleteMapping("/{id}/{inquiryMessageId}")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 답변 삭제",
            description = "1:1 문의 ID 와 1:1 문의 답변 ID 를 전송하여 1:1 문의의 답변 내용을 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteInquiryReply(@PathVariable Long id, @PathVariable Long inquiryMessageId);

    /**
     * Takes no request input, yet the list wrapper is typed with DefaultSearchForm; for GET
     * /cms/inquiry/type the literal pattern wins over /{id}.
     */
    @RequestMapping(value = "/type", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 유형 검색",
            description = "1:1 문의에서 사용하는 유형과 세부 유형 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<InquiryDetailTypeDTO, DefaultSearchForm>> searchInquiryDetailTypes();

    @PostMapping("/type/add")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 세부 유형 생성",
            description = "InquiryDetailTypeCreateForm 을 전송하여 1:1 문의에서 사용하는 세부 유형 정보를 생성한다.")
    ResponseEntity<ResponseWrapper<Long>> createInquiryDetail(@RequestBody InquiryDetailTypeCreateForm form);

    @GetMapping("/type/{id}")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 세부 유형 조회",
            description = "1:1 문의 세부 유형 ID 를 전송하여 세부 유형 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<InquiryDetailTypeDTO>> viewInquiryDetailType(@PathVariable Long id);

    /**
     * Binds the DTO type itself as the update body rather than a separate form class.
     */
    @PutMapping("/type")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 세부 유형 수정",
            description = "InquiryDetailTypeDTO 을 전송하여 세부 유형 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateInquiryDetailType(@RequestBody InquiryDetailTypeDTO form);

    /**
     * DELETE /cms/inquiry/type/3 matches both this pattern and /{id}/{inquiryMessageId}; Spring
     * prefers the one with fewer variables, so it reaches here and not the reply delete.
     */
    @DeleteMapping("/type/{id}")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 세부 유형 삭제",
            description = "1:1 문의 세부 유형 ID 를 전송하여 세부 유형 정보를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteInquiryDetailType(@PathVariable Long id);

    @DeleteMapping("/type")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 세부 유형 삭제",
            description = "MultipleIdForm 을 전송하여 세부 유형 정보를 삭제한다. MultipleIdForm 에 복수의 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteInquiryDetailType(@RequestBody MultipleIdForm form);

    /**
     * The export result comes back as a String inside ResponseWrapper rather than as a file body.
     */
    @PostMapping("/export")
    @RestEndpoint(
            stage = "1:1 문의 관리",
            value = "1:1 문의 다운로드",
            description = "DataExportRequest 를 전송하여 1:1 문의 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createInquiryExportDataAndGetAssetUrl(@RequestBody DataExportRequest form);
}
