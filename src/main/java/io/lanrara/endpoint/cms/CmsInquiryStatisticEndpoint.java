/*
 * Declares the HTTP contract for 1:1 inquiry statistics under /cms/statistic, with documentation
 * metadata. CmsInquiryStatisticFeignClient inherits these mappings to call micro-cms, and
 * CmsInquiryStatisticClientServiceImpl unwraps the results.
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
 * It shares the /cms/statistic prefix with the board statistic endpoint, so method paths must not
 * collide with those in CmsBoardStatisticEndpoint.
 */
@RequestMapping("/cms/statistic")
@RestDocument(project = "InquiryStatistic", value = "1:1 문의 통계")
public interface CmsInquiryStatisticEndpoint {

    /**
     * Resolves to /cms/statistic/inquiry and is documented as returning new, answered and
     * unanswered inquiry counts.
     */
    @RequestMapping("/inquiry")
    @RestEndpoint(stage = "1:1 문의 통계 관리", value = "1:1 문의 통계 검색",
            description = "StatisticCountSearchForm 를 전송하여 1:1 문의 통계 정보(신규 문의, 답변 등록 완료/미완료 등) 를 검색한다.")
    ResponseEntity<ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm>> getInquiryCounts(StatisticCountSearchForm searchForm);

    /**
     * Resolves to /cms/statistic/inquiry/daily and returns ItemDailyCountDTO rows of inquiry
     * counts per day.
     */
    @RequestMapping("/inquiry/daily")
    @RestEndpoint(stage = "1:1 문의 통계 관리", value = "1:1 문의 수 일별 검색",
            description = "StatisticCountSearchForm 를 전송하여 1:1 문의 수 일별 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm>> getInquiryDailyCounts(StatisticCountSearchForm searchForm);

}
