/*
 * Declares the report-statistics HTTP contract shared by the server mapping and
 * CmsWhistleStatisticFeignClient. It offers a typed count search and a per-day count search, both
 * driven by one StatisticCountSearchForm.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.statistic.data.ItemDailyCountDTO;
import io.lanrara.common.statistic.data.StatisticCountSearchForm;
import io.lanrara.common.statistic.data.TypedCountDTO;
import io.lanrara.common.web.response.ResponseListWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Shares the /cms/statistic prefix with the follower-statistics endpoint, so sub-paths here must
 * not collide with /follower.
 */
@RequestMapping("/cms/statistic")
@RestDocument(project = "WhistleStatistic", value = "신고 통계")
public interface CmsWhistleStatisticEndpoint {

    @RequestMapping("/whistle")
    @RestEndpoint(stage = "신고 통계 관리", value = "신고 통계 검색", description = "StatisticCountSearchForm 를 전송하여 신고된 게시물, 댓글의 통계 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm>> getWhistleCounts(StatisticCountSearchForm searchForm);

    /**
     * Maps /cms/statistic/whistle/daily with the same form and binding as getWhistleCounts. Only
     * the path and the element type ItemDailyCountDTO differ.
     */
    @RequestMapping("/whistle/daily")
    @RestEndpoint(stage = "신고 통계 관리", value = "신고 수 일별 검색", description = "StatisticCountSearchForm 를 전송하여 일별 신고된 게시물, 댓글 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm>> getWhistleDailyCounts(StatisticCountSearchForm searchForm);
}
