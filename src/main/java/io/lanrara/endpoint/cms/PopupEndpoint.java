/*
 * Declares the HTTP contract of the popup management API under /cms/popup as a Spring MVC mapping
 * interface. It fixes each operation's path and verb, and how path variables, query parameters and
 * JSON bodies are bound. Documentation attributes group every operation under one stage. Each
 * operation answers with a ResponseEntity around the same wrapper types the popup client service
 * returns, so a client bound to these mappings can unwrap the body directly.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.popup.data.PopupCreateForm;
import io.lanrara.cms.popup.data.PopupDTO;
import io.lanrara.cms.popup.data.PopupResult;
import io.lanrara.cms.popup.data.PopupSearchForm;
import io.lanrara.cms.popup.data.PopupUpdateForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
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

@RestDocument(project = "Popup", value = "팝업")
public interface PopupEndpoint {

    @RestEndpoint(stage = "팝업 관리", value = "팝업 목록", description = "PopupSearchForm 을 전송하여 등록된 팝업 목록을 검색한다.")
    @RequestMapping(value = "/cms/popup", method = {RequestMethod.GET, RequestMethod.POST})
    ResponseEntity<ResponseListWrapper<PopupDTO, PopupSearchForm>> searchPopups(@RequestBody PopupSearchForm searchForm);

    @RestEndpoint(stage = "팝업 관리", value = "팝업 조회", description = "팝업 ID 를 전송하여 팝업 정보를 조회한다.")
    @GetMapping(value = "/cms/popup/{id}")
    ResponseEntity<ResponseWrapper<PopupDTO>> viewPopup(@PathVariable Long id);


    @RestEndpoint(stage = "팝업 관리", value = "팝업 등록", description = "PopupCreateForm 를 전송하여 새로운 팝업을 등록한다.")
    @PostMapping(value = "/cms/popup/add")
    ResponseEntity<ResponseWrapper<Long>> createPopup(@RequestBody PopupCreateForm form);

    /**
     * The id comes from the path while the form carries its own; calls made through the popup
     * client service take the path from the form's id, so the two match there.
     */
    @RestEndpoint(stage = "팝업 관리", value = "팝업 수정", description = "팝업 ID 와 PopupUpdateForm 을 전송하여 팝업 정보를 수정한다.")
    @PutMapping(value = "/cms/popup/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> updatePopup(@PathVariable Long id, @RequestBody PopupUpdateForm form);

    @RestEndpoint(stage = "팝업 관리", value = "팝업 삭제", description = "MultipleIdForm 을 전송하여 등록된 팝업 정보를 삭제한다." +
            " MultipleIdForm 에 복수의 팝업 ID 를 지정할 수 있다.")
    @DeleteMapping(value = "/cms/popup")
    ResponseEntity<ResponseWrapper<Boolean>> deletePopups(@RequestBody MultipleIdForm form);


    /**
     * Under GET, the literal segment fetch takes precedence over the /cms/popup/{id} pattern,
     * because Spring prefers the more specific match. A request without deviceType is treated as
     * PC.
     */
    @GetMapping("/cms/popup/fetch")
    @RestEndpoint(stage = "팝업 관리", value = "팝업 목록", description = "URL 과 DeviceType(필수값 아님) 을 전송하여 현재 URL 에서 사용 가능한 팝업 목록을 조회한다")
    ResponseEntity<ResponseWrapper<PopupResult>> getPopups(@RequestParam String url, @RequestParam(required = false, defaultValue = "PC") String deviceType);

    @PostMapping(value = "/cms/popup/export")
    @RestEndpoint(stage = "팝업 관리", value = "팝업 다운로드", description = "DataExportRequest 를 전송하여 팝업 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createPopupExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);


    /**
     * A POST rather than a PUT; omitting active switches the popup to inactive instead of leaving
     * it unchanged.
     */
    @PostMapping(value = "/cms/popup/status/{id}")
    @RestEndpoint(stage = "팝업 관리", value = "팝업 활성 여부 변경", description = "팝업 ID 와 활성 여부(필수값 아님)를 전송하여 팝업의 활성 여부를 변경한다. 디폴트 값은 False 이다.")
    ResponseEntity<ResponseWrapper<Boolean>> changeActiveStatus(@PathVariable Long id, @RequestParam(required = false, defaultValue = "false") boolean active);
}
