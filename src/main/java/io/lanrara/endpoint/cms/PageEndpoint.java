/*
 * Declares the HTTP contract for CMS pages as a Spring MVC interface. It covers searching,
 * fetching by numeric id or by URL, creating, updating, deleting one page or many, managing the
 * field groups linked to a page, switching active status and exporting. A class implementing it
 * inherits these mappings, so each signature here fixes the path, verb, binding and validation the
 * implementation receives. Responses wrap either a single value in ResponseWrapper or a result
 * list, together with its search form, in ResponseListWrapper.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.field.data.FieldGroupDTO;
import io.lanrara.cms.page.data.PageCreateForm;
import io.lanrara.cms.page.data.PageDTO;
import io.lanrara.cms.page.data.PageDeleteForm;
import io.lanrara.cms.page.data.PageFetchForm;
import io.lanrara.cms.page.data.PageFieldUpdateForm;
import io.lanrara.cms.page.data.PageSearchForm;
import io.lanrara.cms.page.data.PageUpdateForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import jakarta.validation.Valid;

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

@RestDocument(project = "Page", value = "페이지")
public interface PageEndpoint {

	@RequestMapping(value = "/cms/page", method = { RequestMethod.POST, RequestMethod.GET })
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 검색",
		description = "PageSearchForm 을 전송하여 페이지를 검색한다."
	)
	ResponseEntity<ResponseListWrapper<PageDTO, PageSearchForm>> searchPages(PageSearchForm searchForm);

	/**
	 * The \\d+ pattern admits only all-digit segments, such as /cms/page/42, which keeps this
	 * route separate from the URL lookup below.
	 */
	@GetMapping("/cms/page/{id:\\d+}")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 조회",
		description = "페이지 ID 를 전송하여 페이지를 조회한다."
	)
	ResponseEntity<ResponseWrapper<PageDTO>> getPage(@PathVariable Long id);

	/**
	 * The .*\\D.* pattern needs at least one non-digit, so /cms/page/about routes here and
	 * /cms/page/42 goes to getPage. Literal paths such as /cms/page/add also fit this pattern, but
	 * Spring ranks a fully literal mapping above a templated one, so a POST to add or export
	 * reaches that method instead. The fetch form is a required body even on GET.
	 */
	@RequestMapping(value = "/cms/page/{url:.*\\D.*}", method = { RequestMethod.GET, RequestMethod.POST })
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 조회",
		description = "페이지 URL 과 PageFetchForm 을 전송하여 페이지를 조회한다."
	)
	ResponseEntity<ResponseWrapper<PageDTO>> getPageByUrl(@PathVariable String url, @RequestBody PageFetchForm form);

	@PostMapping("/cms/page/add")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 생성",
		description = "PageCreateForm 을 전송하여 페이지를 생성한다. 페이지 생성시 Alias 와 URL 은 필수로 입력해야하며, 페이지에서 제공되는 필드 이외의 정보는 필드 그룹을 연결하여 사용할 수 있다."
	)
	ResponseEntity<ResponseWrapper<Long>> createPage(@RequestBody @Valid PageCreateForm form);

	/**
	 * Unlike getPage, this id has no digit pattern, so a non-numeric segment reaches Spring's Long
	 * conversion and fails there.
	 */
	@PutMapping("/cms/page/{id}")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 수정",
		description = "PageUpdateForm 을 전송하여 페이지를 수정한다. 페이지 생성시 입력한 URL 을 제외하고 모든 정보는 수정 가능하다."
	)
	ResponseEntity<ResponseWrapper<Boolean>> updatePage(@PathVariable Long id, @RequestBody @Valid PageUpdateForm form);

	@DeleteMapping("/cms/page/{id}")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 삭제",
		description = "페이지 ID 를 전송하여 페이지를 삭제한다."
	)
	ResponseEntity<ResponseWrapper<Boolean>> deletePage(@PathVariable Long id);

	/**
	 * Shares the collection path with searchPages but only for DELETE, so the verb alone selects
	 * bulk deletion. The ids travel in the validated body.
	 */
	@DeleteMapping("/cms/page")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 삭제",
		description = "PageDeleteForm 을 전송하여 페이지를 삭제한다. 복수의 페이지 ID 를 지정할 수 있다."
	)
	ResponseEntity<ResponseWrapper<Boolean>> deletePages(@RequestBody @Valid PageDeleteForm form);

	/**
	 * The GET and DELETE mappings below use the same path, and the verb picks the operation.
	 */
	@PutMapping("/cms/page/{id}/field-group")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 필드 그룹 수정",
		description = "페이지 ID 와 PageFieldUpdateForm 을 전송하여 " +
			"페이지에서 사용하는 필드 그룹을 추가 또는 삭제 할 수 있다."
	)
	ResponseEntity<ResponseWrapper<Boolean>> modifyFieldGroupsInPage(@PathVariable Long id, @RequestBody @Valid PageFieldUpdateForm form);

	/**
	 * The DefaultSearchForm is read from the request body, not from parameters as in searchPages.
	 */
	@GetMapping("/cms/page/{id}/field-group")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 필드 그룹 검색",
		description = "페이지 ID 와 DefaultSearchForm 을 전송하여 " +
			"페이지에서 사용하는 필드 그룹을 검색 할 수 있다."
	)
	ResponseEntity<ResponseListWrapper<FieldGroupDTO, DefaultSearchForm>> getFieldGroupsInPage(@PathVariable("id") Long id, @RequestBody DefaultSearchForm form);

	@GetMapping("/cms/page/{id}/field-group/{xrefId}")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 필드 그룹 조회",
		description = "페이지 ID 와 페이지와 필드그룹 연관 관계 ID 를 전송하여 " +
			"페이지에서 사용하는 필드 그룹을 조회 할 수 있다."
	)
	ResponseEntity<ResponseWrapper<FieldGroupDTO>> getFieldGroupInPage(@PathVariable("id") Long id, @PathVariable("xrefId") Long xrefId);

	/**
	 * fieldGroupIds binds from a repeated or comma-separated query parameter. For example,
	 * ?fieldGroupIds=3&fieldGroupIds=7 and ?fieldGroupIds=3,7 both yield [3, 7]. The parameter is
	 * required, so leaving it out fails the request.
	 */
	@DeleteMapping("/cms/page/{id}/field-group")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 필드 그룹 삭제",
		description = "페이지 ID 와 필드 그룹 ID 를 전송하여 " +
			"페이지 내 필드 그룹을 삭제한다."
	)
	ResponseEntity<ResponseWrapper<Boolean>> deleteFieldGroupsInPage(@PathVariable("id") Long id, @RequestParam Long... fieldGroupIds);

	/**
	 * The page id arrives as a String named entityId rather than as a Long id, and active comes
	 * from the query string, as in POST /cms/page/5/status?active=true.
	 */
	@PostMapping("/cms/page/{entityId}/status")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 활성 여부 변경",
		description = "페이지 ID 와 활성 여부를 전송하여 " +
			"페이지의 활성 여부를 변경한다. 디폴트 값은 False 이다."
	)
	ResponseEntity<ResponseWrapper<Boolean>> changePageActiveStatus(@PathVariable String entityId, @RequestParam boolean active);

	/**
	 * The export request is read from the body, and the reply wraps a single String.
	 */
	@PostMapping("/cms/page/export")
	@RestEndpoint(
		stage = "페이지 관리",
		value = "페이지 다운로드",
		description = "DataExportRequest 를 전송하여 " +
			"페이지 정보를 다운로드한다."
	)
	ResponseEntity<ResponseWrapper<String>> createPageExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);
}
