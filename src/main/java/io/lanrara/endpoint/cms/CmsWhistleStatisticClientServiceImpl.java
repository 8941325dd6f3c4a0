/*
 * Adapts the whistle-statistic Feign client to CmsWhistleStatisticClientService. Both methods
 * forward the form unchanged to the remote endpoint and return only the HTTP body, dropping status
 * and headers.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.common.statistic.data.ItemDailyCountDTO;
import io.lanrara.common.statistic.data.StatisticCountSearchForm;
import io.lanrara.common.statistic.data.TypedCountDTO;
import io.lanrara.common.web.response.ResponseListWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * Uses the same condition as CmsWhistleStatisticFeignClient itself, so this bean and the client it
 * injects are registered together.
 */
@Conditional(CmsWhistleStatisticFeignClient.FeignEnabled.class)
@Service("rcmCmsWhistleStatisticClientService")
public class CmsWhistleStatisticClientServiceImpl implements CmsWhistleStatisticClientService {

    protected final CmsWhistleStatisticFeignClient client;

    public CmsWhistleStatisticClientServiceImpl(CmsWhistleStatisticFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getWhistleCounts(StatisticCountSearchForm searchForm) {
        // Returns null when the response carries no body, since getBody() is read without a
        // hasBody() check.
        return client.getWhistleCounts(searchForm).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getWhistleDailyCounts(StatisticCountSearchForm searchForm) {
        // Same unwrapping as getWhistleCounts, against the /cms/statistic/whistle/daily mapping.
        return client.getWhistleDailyCounts(searchForm).getBody();
    }
}
