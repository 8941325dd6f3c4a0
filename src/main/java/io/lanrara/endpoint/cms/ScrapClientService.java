/*
 * Declares the scrap operations that callers use in-process, returning the wrapper bodies directly
 * instead of a ResponseEntity; ScrapClientServiceImpl carries out each one by forwarding it to
 * CmsScrapFeignClient.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.scrap.data.ScrapClearForm;
import io.lanrara.cms.scrap.data.ScrapCreateForm;
import io.lanrara.cms.scrap.data.ScrapDTO;
import io.lanrara.cms.scrap.data.ScrapSearchForm;
import io.lanrara.cms.scrap.data.ScrapUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

public interface ScrapClientService {
    ResponseListWrapper<ScrapDTO, ScrapSearchForm> searchScraps(ScrapSearchForm searchForm);

    ResponseWrapper<ScrapDTO> viewScrap(Long id);

    ResponseWrapper<Long> createScrap(ScrapCreateForm form);

    /**
     * Takes only the form, so the scrap id must be set inside it; the implementation reads the id
     * from there.
     */
    ResponseWrapper<Boolean> updateScrap(ScrapUpdateForm form);

    ResponseWrapper<Boolean> clearScrap(ScrapClearForm form);

    ResponseWrapper<Boolean> removeScrap(MultipleIdForm form);

    ResponseWrapper<Integer> getScrapCountByType(String scrapType, String serviceEntityId);
}
