package io.lanrara.endpoint.cms;

import io.lanrara.cms.scrap.data.ScrapClearForm;
import io.lanrara.cms.scrap.data.ScrapCreateForm;
import io.lanrara.cms.scrap.data.ScrapDTO;
import io.lanrara.cms.scrap.data.ScrapSearchForm;
import io.lanrara.cms.scrap.data.ScrapUpdateForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 스크랩 관리에 대한 Endpoint.
 */
@RestDocument(project = "Scrap", value = "스크랩")
@RequestMapping("/cms/scrap")
public interface ScrapEndpoint {
    /**
     * 스크랩 정보를 검색한다.
     *
     * @param searchForm 검색할 스크랩 정보를 담은 폼
     * @return 검색된 스크랩 정보를 반환한다.
     * @see ScrapSearchForm
     */
    @RequestMapping(method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "스크랩 관리", value = "스크랩 검색", description = "ScrapSearchForm 을 전송하여 스크랩을 검색한다.")
    ResponseEntity<ResponseListWrapper<ScrapDTO, ScrapSearchForm>> searchScraps(@RequestBody ScrapSearchForm searchForm);

    /**
     * 해당 하는 id의 스크랩 정보를 조회한다.
     *
     * @param id 조회할 스크랩의 id
     * @return 조회된 스크랩 정보를 반환한다.
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @RestEndpoint(stage = "스크랩 관리", value = "스크랩 조회", description = "스크랩 ID 를 전송하여 스크랩을 조회한다.")
    ResponseEntity<ResponseWrapper<ScrapDTO>> viewScrap(@PathVariable Long id);

    /**
     * 스크랩을 생성한다.
     *
     * @param form 스크랩을 생성하기 위한 스크랩 정보를 담은 폼
     * @return 생성된 스크랩의 id 를 반환한다.
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @RestEndpoint(stage = "스크랩 관리", value = "스크랩 생성", description = "ScrapCreateForm 을 전송하여 스크랩을 생성한다.")
    ResponseEntity<ResponseWrapper<Long>> createScrap(@RequestBody ScrapCreateForm form);

    /**
     * 스크랩을 수정한다.
     *
     * @param id   수정할 스크랩의 id
     * @param form 수정할 스크랩 정보를 담은 폼
     * @return 성공 여부를 반환한다.
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "스크랩 관리", value = "스크랩 수정", description = "스크랩 ID 와 ScrapUpdateForm 을 전송하여 스크랩 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateScrap(@PathVariable Long id, @RequestBody ScrapUpdateForm form);

    /**
     * 스크랩을 삭제한다.
     *
     * @param form 스크랩을 삭제하기 위한 정보를 담은 폼
     * @return 성공 여부를 반환한다.
     */
    @RequestMapping(value = "/clear", method = RequestMethod.DELETE)
    @RestEndpoint(stage = "스크랩 관리", value = "스크랩 삭제", description = "ScrapClearForm 을 전송하여 스크랩 정보를 삭제한다. ScrapType 과 ServiceId 를 지정하여 특정 스크랩 정보를 삭제 할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> clearScrap(@RequestBody ScrapClearForm form);

    /**
     * 스크랩을 삭제한다.
     *
     * @param form 스크랩을 삭제하기 위한 정보를 담은 폼
     * @return 성공 여부를 반환한다.
     */
    @RequestMapping(method = RequestMethod.DELETE)
    @RestEndpoint(stage = "스크랩 관리", value = "스크랩 삭제", description = "MultipleIdForm 을 전송하여 스크랩 정보를 삭제한다. MultipleIdForm 에 복수의 스크랩 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> removeScrap(@RequestBody MultipleIdForm form);

    /**
     * 스크랩 유무를 판별한다.
     *
     * @param serviceId       스크랩을 확인하기 위한 서비스 id
     * @param serviceEntityId 스크랩을 확인하기 위한 서비스 엔티티 id
     * @return 스크랩 여부를 반환한다.
     */
    @RequestMapping(value = "/{serviceId}/{serviceEntityId}", method = RequestMethod.GET)
    @RestEndpoint(stage = "스크랩 관리", value = "스크랩 여부", description = "ServiceId 와 serviceEntityId 를 전송하여 스크랩 여부를 확인한다.")
    ResponseEntity<ResponseWrapper<Boolean>> isScraped(@PathVariable String serviceId, @PathVariable String serviceEntityId);

    /**
     * 특정 서비스의 스크랩 개수를 조회한다.
     *
     * @param scrapType       스크랩 유형
     * @param serviceEntityId 스크랩을 확인하기 위한 서비스 엔티티 id
     * @return 스크랩 개수를 반환한다.
     */
    @RequestMapping(value = "/count/{scrapType}/{serviceEntityId}", method = RequestMethod.GET)
    @RestEndpoint(stage = "스크랩 관리", value = "스크랩 카운트", description = "ScrapType 과 serviceEntityId 를 전송하여 스크랩 수를 조회한다.")
    ResponseEntity<ResponseWrapper<Integer>> getScrapCountByType(@PathVariable String scrapType, @PathVariable String serviceEntityId);
}
