/*
 * Implements ScrapClientService by forwarding each call to CmsScrapFeignClient and returning the
 * response body, which is null when the remote response has no body. The bean exists only when the
 * CmsScrapFeignClient.FeignEnabled condition matches, and it is registered under the name
 * rcmScrapClientService.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

@Conditional(CmsScrapFeignClient.FeignEnabled.class)
@Service("rcmScrapClientService")
public class ScrapClientServiceImpl implements ScrapClientService {
    /**
     * Protected, so subclasses can make further calls through the same injected client.
     */
    protected final CmsScrapFeignClient client;

    public ScrapClientServiceImpl(CmsScrapFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<ScrapDTO, ScrapSearchForm> searchScraps(ScrapSearchForm searchForm) {
        return client.searchScraps(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<ScrapDTO> viewScrap(Long id) {
        return client.viewScrap(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createScrap(ScrapCreateForm form) {
        return client.createScrap(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateScrap(ScrapUpdateForm form) {
        // The id is taken from the form and passed separately, so the caller sets it once and the
        // id sent always matches the form. A null form fails here with a NullPointerException
        // before any remote call.
        return client.updateScrap(form.getId(), form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> clearScrap(ScrapClearForm form) {
        return client.clearScrap(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> removeScrap(MultipleIdForm form) {
        return client.removeScrap(form).getBody();
    }

    @Override
    public ResponseWrapper<Integer> getScrapCountByType(String scrapType, String serviceEntityId) {
        return client.getScrapCountByType(scrapType, serviceEntityId).getBody();
    }
}
