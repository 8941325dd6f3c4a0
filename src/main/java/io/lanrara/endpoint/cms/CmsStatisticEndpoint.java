/*
 * Declares the HTTP contract for the CMS statistics calls under the base path /cms/statistic.
 * CmsFeignClient extends this interface, so Spring Cloud OpenFeign turns each mapping into a
 * request to the micro-cms service. The reply comes back as a ResponseEntity wrapping a
 * ResponseListWrapper. Each path must match the route on the serving side, because changing one
 * here alone changes which handler is reached.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.statistic.data.ArticleStatDTO;
import io.lanrara.cms.statistic.data.ArticleStatSearchForm;
import io.lanrara.cms.statistic.data.BoardStatDTO;
import io.lanrara.cms.statistic.data.BoardStatSearchForm;
import io.lanrara.cms.statistic.data.CommentStatDTO;
import io.lanrara.cms.statistic.data.CommentStatSearchForm;
import io.lanrara.cms.statistic.data.FollowerStatDTO;
import io.lanrara.cms.statistic.data.FollowerStatSearchForm;
import io.lanrara.common.statistic.data.ItemDailyCountDTO;
import io.lanrara.common.statistic.data.StatisticCountSearchForm;
import io.lanrara.common.statistic.data.TypedCountDTO;
import io.lanrara.common.web.response.ResponseListWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Each method path below is appended to this prefix, so statBoards resolves to
 * /cms/statistic/board and getWhistleDailyCounts to /cms/statistic/whistle/daily.
 */
@RequestMapping("/cms/statistic")
public interface CmsStatisticEndpoint {

    @RequestMapping("/board")
    ResponseEntity<ResponseListWrapper<BoardStatDTO, BoardStatSearchForm>> statBoards(@RequestBody BoardStatSearchForm searchForm);

    @RequestMapping("/article")
    ResponseEntity<ResponseListWrapper<ArticleStatDTO, ArticleStatSearchForm>> statArticles(@RequestBody ArticleStatSearchForm searchForm);

    @RequestMapping("/comment")
    ResponseEntity<ResponseListWrapper<CommentStatDTO, CommentStatSearchForm>> statComments(@RequestBody CommentStatSearchForm searchForm);

    @RequestMapping("/follower")
    ResponseEntity<ResponseListWrapper<FollowerStatDTO, FollowerStatSearchForm>> statFollowers(@RequestBody FollowerStatSearchForm searchForm);


    /**
     * From here on the StatisticCountSearchForm parameter carries no annotation, so how it is sent
     * depends on how the Feign contract treats an unannotated parameter.
     */
    @RequestMapping("/article/count")
    ResponseEntity<ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm>> getArticleCounts(StatisticCountSearchForm searchForm);

    @RequestMapping("/article/count/approve")
    ResponseEntity<ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm>> getShouldApproveArticleCounts(StatisticCountSearchForm searchForm);

    @RequestMapping("/comment/count")
    ResponseEntity<ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm>> getCommentCounts(StatisticCountSearchForm searchForm);

    @RequestMapping("/article/daily-count")
    ResponseEntity<ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm>> getArticleDailyCounts(StatisticCountSearchForm searchForm);

    /**
     * Comment daily counts are routed under the /article prefix, and the server route must use
     * this same path.
     */
    @RequestMapping("/article/comment-count")
    ResponseEntity<ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm>> getCommentDailyCounts(StatisticCountSearchForm searchForm);


    /**
     * Whistle and inquiry use the bare subject path for counts and a /daily suffix for the daily
     * series, not the /count and /daily-count suffixes used for articles.
     */
    @RequestMapping("/whistle")
    ResponseEntity<ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm>> getWhistleCounts(StatisticCountSearchForm searchForm);

    @RequestMapping("/whistle/daily")
    ResponseEntity<ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm>> getWhistleDailyCounts(StatisticCountSearchForm searchForm);

    @RequestMapping("/inquiry")
    ResponseEntity<ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm>> getInquiryCounts(StatisticCountSearchForm searchForm);

    @RequestMapping("/inquiry/daily")
    ResponseEntity<ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm>> getInquiryDailyCounts(StatisticCountSearchForm searchForm);
}
