/*
 * Declares the HTTP contract for managing stop words under the base path /event/search/stop-word:
 * searching, viewing one entry, creating, bulk deleting, switching the active flag, checking a
 * word, and file export and import. Each method pairs a Spring mapping with a RestEndpoint
 * annotation that holds a Korean label and description. Every response is a ResponseEntity around
 * either a ResponseWrapper or a ResponseListWrapper. The interface holds no state and needs no
 * call order. Routes resolve relative to the class-level mapping, so viewStopWord answers GET
 * /event/search/stop-word/{id}.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportRequest;
import io.lanrara.common.web.request.data.DataImportResult;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.event.search.data.StopWordCheckRequest;
import io.lanrara.event.search.data.StopWordCheckResult;
import io.lanrara.event.search.data.StopWordDTO;
import io.lanrara.event.search.data.StopWordForm;
import io.lanrara.event.search.data.StopWordSearchForm;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/event/search/stop-word")
@RestDocument(project = "StopWord", value = "금칙어")
public interface StopWordEndpoint {

    /**
     * No HTTP method is given, so this route matches any method on the base path itself. The
     * search criteria still arrive as a request body. The list wrapper is typed with the search
     * form as well as the result rows.
     */
    @RequestMapping
    @RestEndpoint(
            stage = "금칙어 관리",
            value = "금칙어 검색",
            description = "StopWordSearchForm 를 전송하여 금칙어를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<StopWordDTO, StopWordSearchForm>> searchStopWords(@RequestBody StopWordSearchForm wordForm);

    @GetMapping("/{id}")
    @RestEndpoint(
            stage = "금칙어 관리",
            value = "금칙어 조회",
            description = "금칙어 ID 를 전송하여 금칙어 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<StopWordDTO>> viewStopWord(@PathVariable Long id);

    @PostMapping("/add")
    @RestEndpoint(
            stage = "금칙어 관리",
            value = "금칙어 생성",
            description = "StopWordForm 을 전송하여 금칙어를 생성한다."
    )
    ResponseEntity<ResponseWrapper<Long>> createStopWord(@RequestBody StopWordForm wordForm);

    /**
     * The IDs travel in a DELETE request body rather than in the path, so a single call can name
     * several stop words.
     */
    @DeleteMapping
    @RestEndpoint(
            stage = "금칙어 관리",
            value = "금칙어 삭제",
            description = "MultipleIdForm 을 전송하여 금칙어를 삭제한다. 복수의 금칙어 ID 를 지정할 수 있다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteStopWords(@RequestBody MultipleIdForm idForm);

    /**
     * The ID is bound as a String here, while viewStopWord binds a Long. When the active query
     * parameter is absent it defaults to false, so a bare POST to /active/7 arrives with active
     * set to false.
     */
    @PostMapping("/active/{id}")
    @RestEndpoint(
            stage = "금칙어 관리",
            value = "금칙어 활성 여부 변경",
            description = "금칙어 ID 와 활성 여부를 전송하여 금칙어의 활성 여부를 변경한다. 디폴트 값은 False 이다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> changeStopWordActiveStatus(@PathVariable String id, @RequestParam(required = false, defaultValue = "false") boolean active);

    @PostMapping("/validate")
    @RestEndpoint(
            stage = "금칙어 관리",
            value = "금칙어 여부 확인",
            description = "StopWordCheckRequest 를 전송하여 Request 에 지정한 단어 (origin) 이 금칙어로 지정되어 있는지 확인한다."
    )
    ResponseEntity<ResponseWrapper<StopWordCheckResult>> validateStopWords(@RequestBody StopWordCheckRequest checkRequest);

    /**
     * The result is a String inside the wrapper rather than the exported bytes themselves.
     */
    @PostMapping("/export")
    @RestEndpoint(
            stage = "금칙어 관리",
            value = "금칙어 다운로드",
            description = "DataExportRequest 를 전송하여 금칙어 정보를 다운로드한다."
    )
    ResponseEntity<ResponseWrapper<String>> createStopWordExportDataAndGetAssetUrl(@RequestBody DataExportRequest exportRequest);

    /**
     * This parameter has no RequestBody annotation, unlike the other POST routes. Spring therefore
     * binds DataImportRequest from request parameters or form fields instead of from a JSON body.
     */
    @PostMapping("/import")
    @RestEndpoint(
            stage = "금칙어 관리",
            value = "금칙어 업로드",
            description = "DataImportRequest 를 전송하여 금칙어 정보를 업로드한다."
    )
    ResponseEntity<ResponseWrapper<DataImportResult>> processStopWordImportData(DataImportRequest importRequest);

}
