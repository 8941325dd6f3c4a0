/*
 * Defines the service-level API for 1:1 inquiry statistics. It returns unwrapped
 * ResponseListWrapper results, so callers never handle HTTP response objects.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.common.statistic.data.ItemDailyCountDTO;
import io.lanrara.common.statistic.data.StatisticCountSearchForm;
import io.lanrara.common.statistic.data.TypedCountDTO;
import io.lanrara.common.web.response.ResponseListWrapper;

/**
 * 1:1 문의 정보와 관련된 통계 API 정의
 */
public interface CmsInquiryStatisticClientService {

    /**
     * Returns typed counts, such as new, answered and unanswered inquiries, for the given search
     * form.
     */
    ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getInquiryCounts(StatisticCountSearchForm searchForm);

    /**
     * Returns inquiry counts broken down per day.
     */
    ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getInquiryDailyCounts(StatisticCountSearchForm searchForm);

}
