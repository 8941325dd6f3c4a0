/*
 * Declares the HTTP contract for popular search tags under one base path: searching with a form,
 * viewing one tag, saving, bulk deleting and switching a tag's active flag. An implementing
 * controller supplies the behavior.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.event.search.data.PopularTagDTO;
import io.lanrara.event.search.data.PopularTagForm;
import io.lanrara.event.search.data.PopularTagSearchForm;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/event/search/popular-tag")
public interface PopularTagEndpoint {
    /**
     * With no HTTP method given, this mapping accepts any verb on the base path. The search form
     * is a required request body, so even GET callers must send one.
     */
    @RequestMapping
    ResponseEntity<ResponseListWrapper<PopularTagDTO, PopularTagSearchForm>> searchPopularTags(
            @RequestBody PopularTagSearchForm searchForm
    );

    @GetMapping("/{id}")
    ResponseEntity<ResponseWrapper<PopularTagDTO>> viewPopularTag(
            @PathVariable Long id
    );

    @PostMapping("/add")
    ResponseEntity<ResponseWrapper<Long>> createOrUpdatePopularTag(
            @RequestBody PopularTagForm form
    );

    /**
     * A DELETE to the base path carries several ids in the body. Spring picks this mapping over
     * the method-less search one because it names the method.
     */
    @DeleteMapping
    ResponseEntity<ResponseWrapper<Boolean>> deletePopularTags(
            @RequestBody MultipleIdForm multipleIdForm
    );

    /**
     * The id binds as a String here but as a Long in viewPopularTag. An omitted active parameter
     * defaults to false, so a bare call asks for inactive status.
     */
    @PostMapping("/active/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> changePopularTagActiveStatus(
            @PathVariable String id,
            @RequestParam(required = false, defaultValue = "false") boolean active
    );
}
