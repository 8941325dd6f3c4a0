/*
 * Exposes the remote follower-statistics search as a named service bean. Each call goes through
 * the injected Feign client and returns only the unwrapped response body.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.statistic.data.FollowerStatDTO;
import io.lanrara.cms.statistic.data.FollowerStatSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * The bean is registered only when CmsProfileStatisticFeignClient.FeignEnabled matches.
 */
@Conditional(CmsProfileStatisticFeignClient.FeignEnabled.class)
@Service("rcmCmsProfileStatisticClientService")
public class CmsProfileStatisticClientServiceImpl implements CmsProfileStatisticClientService {

    protected final CmsProfileStatisticFeignClient client;

    public CmsProfileStatisticClientServiceImpl(CmsProfileStatisticFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<FollowerStatDTO, FollowerStatSearchForm> statFollowers(FollowerStatSearchForm searchForm) {
        // A response without a body yields null, because getBody() is read here without a
        // hasBody() check.
        return client.statFollowers(searchForm).getBody();
    }
}
