/*
 * Declares the HTTP contract for tenant API keys: resolving a key to its tenant and site,
 * searching, creating, reading, updating and deleting keys, and reading a key's detailed
 * permissions. Spring applies these mappings to the implementing controller. RestDocument and
 * RestEndpoint carry the Korean title and description for the group and for each operation.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.security.data.ApiKeyCreateForm;
import io.lanrara.common.security.data.ApiKeyDTO;
import io.lanrara.common.security.data.ApiKeyPermission;
import io.lanrara.common.security.data.ApiKeySearchForm;
import io.lanrara.common.security.data.ApiKeyUpdateForm;
import io.lanrara.common.web.request.data.SiteAwareDTO;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The resolve mapping names no HTTP method, so any method reaches it. Its apiKey header is
 * required by default and is named after the parameter. GET /resolve goes to resolveApiKey rather
 * than retrieveApiKey because a literal segment beats the {id} pattern.
 */
@RequestMapping("/tenant/api-key")
@RestDocument(project = "ApiKey", value = "API 키")
public interface ApiKeyEndpoint {

    /**
     * API Key 를 전송하여 테넌트 Alias 와 사이트 Alias 정보를 조회한다.
     * @return SiteAwareDTO 객체에 테넌트 Alias 포함
     */
    @RequestMapping("/resolve")
    @RestEndpoint(stage = "API 키 관리", value = "사이트 조회", description = "API 키를 전송하여 테넌트 Alias 와 사이트 Alias 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<SiteAwareDTO>> resolveApiKey(@RequestHeader String apiKey);

    /**
     * The search form is read from the request body even on GET and is validated first, so a form
     * that breaks its constraints gets a 400 before the method runs.
     */
    @RequestMapping(method = RequestMethod.GET)
    @RestEndpoint(stage = "API 키 관리", value = "API 키 검색", description = "ApiKeySearchForm 을 전송하여 API 키 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<ApiKeyDTO, ApiKeySearchForm>> searchApiKey(@Valid @RequestBody ApiKeySearchForm searchForm);

    @RequestMapping(method = RequestMethod.POST)
    @RestEndpoint(stage = "API 키 관리", value = "API 키 생성", description = "ApiKeyCreateForm 을 전송하여 API 키를 생성한다.")
    ResponseEntity<ResponseWrapper<ApiKeyDTO>> createApiKey(@Valid @RequestBody ApiKeyCreateForm createForm);

    /**
     * GET, PUT and DELETE share one path segment and are told apart only by HTTP method; retrieve
     * calls the value id, while update and delete call it apiKey.
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @RestEndpoint(stage = "API 키 관리", value = "API 키 조회", description = "API 키 ID 를 전송하여 API 키를 조회한다.")
    ResponseEntity<ResponseWrapper<ApiKeyDTO>> retrieveApiKey(@PathVariable String id);

    @RequestMapping(value = "/{apiKey}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "API 키 관리", value = "API 키 수정", description = "API 키와 ApiKeyUpdateForm 을 전송하여 API 키 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<ApiKeyDTO>> updateApiKey(@PathVariable String apiKey, @Valid @RequestBody ApiKeyUpdateForm updateForm);

    @RequestMapping(value = "/{apiKey}", method = RequestMethod.DELETE)
    @RestEndpoint(stage = "API 키 관리", value = "API 키 삭제", description = "API 키를 전송하여 API 키를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteApiKey(@PathVariable String apiKey);

    @GetMapping("/{apiKey}/permission")
    @RestEndpoint(stage = "API 키 관리", value = "API 키 세부 권한 조회", description = "API 키를 전송하여 세부 권한 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<ApiKeyPermission>> getApiKeyPermissions(@PathVariable String apiKey);

}
