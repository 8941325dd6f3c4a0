/*
 * Declares the HTTP contract for tenants, their sites and contracts as Spring MVC mapping
 * annotations on an interface, so one set of signatures can be implemented by a server-side
 * controller and inherited by TenantFeignClient for remote calls. Every path sits under the
 * class-level "/tenant" prefix, so findTenantByAlias answers at /tenant/tenant/{alias}. Single
 * results come back in ResponseWrapper and searches in ResponseListWrapper, which pairs the result
 * type with the search form that produced it.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.request.data.SiteAwareDTO;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.tenant.data.ContractDTO;
import io.lanrara.tenant.data.ContractSearchForm;
import io.lanrara.tenant.data.SiteDTO;
import io.lanrara.tenant.data.SiteForm;
import io.lanrara.tenant.data.SiteSearchForm;
import io.lanrara.tenant.data.TenantDTO;
import io.lanrara.tenant.data.TenantForm;
import io.lanrara.tenant.data.TenantSearchForm;

import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 테넌트, 사이트, 약관 정보를 조회 및 관리하기 위한 인터페이스 정의
 */
@RequestMapping("/tenant")
@RestDocument(project = "Tenant", value = "테넌트")
public interface TenantEndpoint {

    @GetMapping("/tenant/{alias}")
    @RestEndpoint(stage = "테넌트 관리",value = "테넌트 조회", description = "테넌트 Alias 를 전송하여 테넌트 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<TenantDTO>> findTenantByAlias(@PathVariable(name = "alias") String alias);

    /**
     * Spring MVC prefers literal segments such as resolve, sites and contract over the /{id}
     * pattern, so /tenant/resolve never reaches getTenant. Port is a primitive int and both
     * parameters are required by default, so a request missing either one, or with a non-numeric
     * port, fails binding instead of passing null.
     */
    @GetMapping("/resolve")
    @RestEndpoint(stage = "테넌트 관리",value = "사이트 조회", description = "도메인 정보와 포트 정보를 전송하여 사이트 Alias 와 테넌트 Alias 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<SiteAwareDTO>> resolveSiteAware(@RequestParam("domain") String domain, @RequestParam("port") int port);

    /**
     * Maps GET on the bare prefix and reads the search criteria from the request body rather than
     * from query parameters.
     */
    @RequestMapping(method = RequestMethod.GET)
    @RestEndpoint(stage = "테넌트 관리",value = "테넌트 검색", description = "TenantSearchForm 을 전송하여 테넌트 정보를 검색한다." )
    ResponseEntity<ResponseListWrapper<TenantDTO, TenantSearchForm>> getTenantList(@RequestBody TenantSearchForm searchForm);

    /**
     * Shares the bare /tenant path with getTenantList, and only the HTTP method separates listing
     * from creating.
     */
    @RequestMapping(method = RequestMethod.POST)
    @RestEndpoint(stage = "테넌트 관리", value = "테넌트 생성", description = "TenantForm 을 전송하여 테넌트를 생성한다.")
    ResponseEntity<ResponseWrapper<Long>> createTenant(@Valid @RequestBody TenantForm form);

    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @RestEndpoint(stage = "테넌트 관리",value = "테넌트 조회", description = "테넌트 ID 를 전송하여 테넌트 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<TenantDTO>> getTenant(@PathVariable Long id);

    @RequestMapping(value = "/{id}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "테넌트 관리",value = "테넌트 수정", description = "테넌트 ID 와 TenantForm 을 전송하여 테넌트 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateTenant(@PathVariable Long id, @Valid @RequestBody TenantForm form);

    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    @RestEndpoint(stage = "테넌트 관리",value = "테넌트 삭제", description = "테넌트 ID 를 전송하여 테넌트를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteTenant(@PathVariable Long id);

    /**
     * The site is created and linked to the tenant in one call, and the tenant is identified here
     * by its numeric ID, not by its alias.
     */
    @RequestMapping(value = "/{tenantId}/site", method = RequestMethod.POST)
    @RestEndpoint(stage = "테넌트 관리",value = "사이트 추가", description = "테넌트 ID 와 SiteForm 을 전송하여 사이트를 생성한 후 테넌트에 매핑한다.")
    ResponseEntity<ResponseWrapper<Long>> addSite(@PathVariable Long tenantId, @Valid @RequestBody SiteForm form);

    @RequestMapping(value = "/sites", method = RequestMethod.GET)
    @RestEndpoint(stage = "테넌트 관리",value = "사이트 검색", description = "SiteSearchForm 을 전송하여 사이트 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<SiteDTO, SiteSearchForm>> getSiteList(@RequestBody SiteSearchForm searchForm);

    /**
     * Uses the same path template as updateSite and deleteSite, but here the first segment is
     * bound as a tenant alias, whereas PUT and DELETE bind it as a numeric tenant ID, so clients
     * send different values in that position depending on the method.
     */
    @RequestMapping(value = "/{tenantAlias}/site/{siteId}", method = RequestMethod.GET)
    @RestEndpoint(stage = "테넌트 관리",value = "사이트 조회", description = "테넌트 Alias 와 사이트 ID 를 전송하여 사이트 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<SiteDTO>> getSite(@PathVariable String tenantAlias, @PathVariable Long siteId);

    @RequestMapping(value = "/{tenantId}/site/{siteId}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "테넌트 관리",value = "사이트 수정", description = "테넌트 ID, 사이트 ID 와 SiteForm 을 전송하여 사이트 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateSite(@PathVariable Long tenantId, @PathVariable Long siteId, @RequestBody SiteForm form);

    @RequestMapping(value = "/{tenantId}/site/{siteId}", method = RequestMethod.DELETE)
    @RestEndpoint(stage = "테넌트 관리",value = "사이트 삭제", description = "테넌트 ID, 사이트 ID 를 전송하여 사이트를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteSite(@PathVariable Long tenantId, @PathVariable Long siteId);

    @GetMapping("/contract/{tenantAlias}/{alias}")
    @RestEndpoint(stage = "테넌트 관리",value = "약관 조회", description = "테넌트 Alias 와 약관 Alias 를 전송하여 약관 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<ContractDTO>> findContractByAlias(@PathVariable String tenantAlias, @PathVariable String alias);

    /**
     * Declares no HTTP method, so Spring MVC on the implementing controller matches
     * /tenant/contract for every method.
     */
    @RequestMapping("/contract")
    @RestEndpoint(stage = "테넌트 관리",value = "약관 검색", description = "ContractSearchForm 을 전송하여 약관 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<ContractDTO, ContractSearchForm>> searchContracts(@RequestBody ContractSearchForm searchForm);
}
