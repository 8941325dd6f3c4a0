/*
 * Declares the popular-search-word contract as a Spring web interface whose routes all sit under
 * the class-level /event/search/popular prefix, with behaviour supplied by an implementing
 * controller. It covers paged search, single lookup, create-or-update, bulk delete, hit counting,
 * count and daily statistic searches, activation toggling, and export and import. Search-style
 * methods take criteria as JSON bodies and answer in a list wrapper parameterised by the same form
 * type. No method declares role restrictions.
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
import io.lanrara.event.search.data.PopularWordCountDTO;
import io.lanrara.event.search.data.PopularWordCountSearchForm;
import io.lanrara.event.search.data.PopularWordDTO;
import io.lanrara.event.search.data.PopularWordForm;
import io.lanrara.event.search.data.PopularWordRequest;
import io.lanrara.event.search.data.PopularWordSearchForm;
import io.lanrara.event.statistic.data.PopularWordStatDTO;
import io.lanrara.event.statistic.data.PopularWordStatSearchForm;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/event/search/popular")
@RestDocument(project = "PopularWord", value = "인기 검색어")
public interface PopularWordEndpoint {

    @RequestMapping
    @RestEndpoint(
            stage = "인기 검색어 관리",
            value = "인기 검색어 검색",
            description = "PopularWordSearchForm 을 전송하여 인기 검색어 정보를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<PopularWordDTO, PopularWordSearchForm>> searchPopularWords(@RequestBody PopularWordSearchForm searchForm);

    /**
     * A GET on /count or /statistic matches those literal mappings, which Spring prefers over this
     * pattern; other non-numeric segments fail conversion to Long.
     */
    @GetMapping("/{id}")
    @RestEndpoint(
            stage = "인기 검색어 관리",
            value = "인기 검색어 조회",
            description = "인기 검색어 ID 를 전송하여 인기 검색어 정보를 조회한다."
    )
    ResponseEntity<ResponseWrapper<PopularWordDTO>> viewPopularWord(@PathVariable Long id);

    /**
     * Returns a Long in the wrapper for both the create and the update case.
     */
    @PostMapping("/add")
    @RestEndpoint(
            stage = "인기 검색어 관리",
            value = "인기 검색어 생성/수정",
            description = "PopularWordForm 을 전송하여 인기 검색어 정보를 생성 또는 수정한다."
    )
    ResponseEntity<ResponseWrapper<Long>> createOrUpdatePopularWord(@RequestBody PopularWordForm form);

    /**
     * Maps DELETE on the prefix itself and reads the ids from the body, so several words go in one
     * call.
     */
    @DeleteMapping
    @RestEndpoint(
            stage = "인기 검색어 관리",
            value = "인기 검색어 삭제",
            description = "MultipleIdForm 을 전송하여 인기 검색어 정보를 삭제한다. 복수의 인기 검색어 ID 를 지정할 수 있다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deletePopularWords(@RequestBody MultipleIdForm idForm);

    @PostMapping("/hit")
    @RestEndpoint(
            stage = "인기 검색어 관리",
            value = "인기 검색어 검색 수 증가",
            description = "PopularWordRequest 를 전송하여 검색 수를 증가 시킨다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> hitSearchWord(@RequestBody PopularWordRequest request);

    /**
     * Like the plain search, this mapping accepts any HTTP method.
     */
    @RequestMapping("/count")
    @RestEndpoint(
            stage = "인기 검색어 관리",
            value = "인기 검색어 검색 수 검색",
            description = "PopularWordCountSearchForm 을 전송하여 인기 검색어의 검색 수를 검색할 수 있다. 인기 검색어의 ID 와 기간, 디바이스 유형을 지정할 수 있으며, 검색 결과로 총 검색된 수를 리턴한다."
    )
    ResponseEntity<ResponseListWrapper<PopularWordCountDTO, PopularWordCountSearchForm>> searchPopularWordCounts(@RequestBody PopularWordCountSearchForm searchForm);

    /**
     * The flag is an optional query parameter defaulting to false, so POST /active/7 without it
     * deactivates word 7 while ?active=true activates it; the id is bound as a String here, unlike
     * the Long in the lookup.
     */
    @PostMapping("/active/{id}")
    @RestEndpoint(
            stage = "인기 검색어 관리",
            value = "인기 검색어 활성 여부 수정",
            description = "인기 검색어 ID 와 활성 여부를 전송하여 인기 검색어의 활성 여부를 수정한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> changePopularWordActiveStatus(@PathVariable String id, @RequestParam(defaultValue = "false", required = false) boolean active);

    @RequestMapping("/statistic")
    @RestEndpoint(
            stage = "인기 검색어 관리",
            value = "인기 검색어 통계 정보 검색",
            description = "PopularWordStatSearchForm 을 전송하여 인기 검색어의 날짜별 통계 정보를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<PopularWordStatDTO, PopularWordStatSearchForm>> statPopularWords(@RequestBody PopularWordStatSearchForm searchForm);

    @PostMapping("/export")
    @RestEndpoint(
            stage = "인기 검색어 관리",
            value = "인기 검색어 다운로드",
            description = "DataExportRequest 를 전송하여 인기 검색어 정보를 다운로드한다."
    )
    ResponseEntity<ResponseWrapper<String>> createPopularWordExportDataAndGetAssetUrl(@RequestBody DataExportRequest exportRequest);

    @PostMapping("/import")
    @RestEndpoint(
            stage = "인기 검색어 관리",
            value = "인기 검색어 업로드",
            description = "DataImportRequest 를 전송하여 인기 검색어 정보를 업로드한다."
    )
    ResponseEntity<ResponseWrapper<DataImportResult>> processPopularWordImportData(DataImportRequest importRequest);

}
