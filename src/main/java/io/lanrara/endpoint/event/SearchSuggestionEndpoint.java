/*
 * Declares the search suggestion contract: one operation under /search/suggest that returns terms
 * related to a keyword, drawn from previously analysed data.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.event.search.data.SearchSuggestionDTO;
import io.lanrara.event.search.data.SearchSuggestionRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RestDocument(project = "SearchSuggestion", value = "추천 검색어")
@RequestMapping("/search/suggest")
public interface SearchSuggestionEndpoint {

    /**
     * With no path or method given, this mapping answers every HTTP method at the class path; the
     * request object must be sent as the body.
     */
    @RequestMapping
    @RestEndpoint(stage = "추천 검색어 관리", value = "추천 검색어 조회", description = "SearchSuggestionRequest 를 전송하여 추천 검색어를 조회한다." +
            " 미리 분석된 정보를 바탕으로 키워드가 들어왔을 때 해당 키워드와 관련된 검색어 정보들을 리턴한다.")
    ResponseEntity<ResponseWrapper<SearchSuggestionDTO>> getSearchSuggestions(@RequestBody SearchSuggestionRequest request);

}
