/*
 * Declares the report-statistics operations that callers use without touching HTTP types. Both
 * methods take a StatisticCountSearchForm and return a list wrapper typed with that form.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.common.statistic.data.ItemDailyCountDTO;
import io.lanrara.common.statistic.data.StatisticCountSearchForm;
import io.lanrara.common.statistic.data.TypedCountDTO;
import io.lanrara.common.web.response.ResponseListWrapper;

/**
 * Implemented by CmsWhistleStatisticClientServiceImpl, which exists only when the
 * whistle-statistic Feign condition matches.
 */
public interface CmsWhistleStatisticClientService {

    /**
     * 게시글, 댓글 신고 통계 검색
     *
     * @param searchForm
     */
    ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getWhistleCounts(StatisticCountSearchForm searchForm);

    /**
     * 일별 신고 검색
     *
     * @param searchForm
     */
    ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getWhistleDailyCounts(StatisticCountSearchForm searchForm);

}
