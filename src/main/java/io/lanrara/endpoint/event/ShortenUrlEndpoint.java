/*
 * Declares the short URL REST contract for searching, viewing, creating and deleting short URL
 * records, with each result wrapped in ResponseWrapper or ResponseListWrapper. Creation takes only
 * the original address as input, and the short form is generated by ShortenUrlUtil. Search binds a
 * body, deletion binds request parameters and creation reads a single query parameter, so each
 * operation expects its input in a different place.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.event.shortenurl.data.ShortenUrlDTO;
import io.lanrara.event.shortenurl.data.ShortenUrlDeleteForm;
import io.lanrara.event.shortenurl.data.ShortenUrlSearchForm;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RestDocument(project = "ShortenUrl", value = "단축 URL")
public interface ShortenUrlEndpoint {


    /**
     * Accepts POST and GET but binds the search form from the body, so a GET caller must still
     * send one.
     */
    @RequestMapping(value = "/event/shorten-url", method = {RequestMethod.POST, RequestMethod.GET})
    @RestEndpoint(stage = "단축 URL 관리", value = "단축 URL 검색", description = "ShortenUrlSearchForm 을 전송하여 단축 URL 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<ShortenUrlDTO, ShortenUrlSearchForm>> searchShortenUrls(@RequestBody ShortenUrlSearchForm searchForm);


    /**
     * The id is a Long path segment, so a non-numeric segment fails conversion before the method
     * runs.
     */
    @GetMapping({"/event/shorten-url/{id}"})
    @RestEndpoint(stage = "단축 URL 관리", value = "단축 URL 조회", description = "단축 URL ID 를 전송하여 단축 URL 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<ShortenUrlDTO>> getShortenUrl(@PathVariable Long id);


    /**
     * originUrl is a query parameter, so an address with slashes travels whole.
     */
    @PostMapping({"/event/shorten-url/add"})
    @RestEndpoint(stage = "단축 URL 관리", value = "단축 URL 생성", description = "URL 정보를 전송하여 단축 URL 정보를 생성한다. 단축 URL 생성은 ShortenUrlUtil#generate(String originUrl) 을 참고하면 된다.")
    ResponseEntity<ResponseWrapper<ShortenUrlDTO>> createShortenUrl(@RequestParam String originUrl);

    @DeleteMapping({"/event/shorten-url"})
    @RestEndpoint(stage = "단축 URL 관리", value = "단축 URL 삭제", description = "ShortenUrlDeleteForm 을 전송하여 단축 URL 정보를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteShortenUrls(ShortenUrlDeleteForm form);
}
