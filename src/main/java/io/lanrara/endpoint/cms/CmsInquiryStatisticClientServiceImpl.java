/*
 * Implements the inquiry statistics service by forwarding each call to
 * CmsInquiryStatisticFeignClient and returning only the response body. It is active under the same
 * condition as that client.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.common.statistic.data.ItemDailyCountDTO;
import io.lanrara.common.statistic.data.StatisticCountSearchForm;
import io.lanrara.common.statistic.data.TypedCountDTO;
import io.lanrara.common.web.response.ResponseListWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * Uses the Feign client's own condition, so this service exists exactly when its injected
 * dependency exists; otherwise constructor injection would fail at startup.
 */
@Conditional(CmsInquiryStatisticFeignClient.FeignEnabled.class)
@Service("rcmCmsInquiryStatisticClientService")
public class CmsInquiryStatisticClientServiceImpl implements CmsInquiryStatisticClientService {

    /**
     * Injected through the constructor and shared by both methods.
     */
    protected final CmsInquiryStatisticFeignClient client;

    public CmsInquiryStatisticClientServiceImpl(CmsInquiryStatisticFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getInquiryCounts(StatisticCountSearchForm searchForm) {
        // getBody() drops the status and headers. A response without a body yields null, which is
        // returned as is.
        return client.getInquiryCounts(searchForm).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getInquiryDailyCounts(StatisticCountSearchForm searchForm) {
        // Unwraps the body in the same way as getInquiryCounts.
        return client.getInquiryDailyCounts(searchForm).getBody();
    }
}
