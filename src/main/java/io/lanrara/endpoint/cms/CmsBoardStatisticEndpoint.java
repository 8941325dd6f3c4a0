/*
 * Declares the HTTP contract for board, article and comment statistics under /cms/statistic. Each
 * operation takes a search form as the request body and returns a ResponseEntity around a
 * ResponseListWrapper, typed by the result DTO and by that same form type. The interface carries
 * only Spring MVC mappings and RestDocument/RestEndpoint documentation metadata.
 * CmsBoardStatisticFeignClient extends it, so Feign builds its outgoing requests from these same
 * annotations.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.board.data.ArticleStatDTO;
import io.lanrara.cms.board.data.ArticleStatSearchForm;
import io.lanrara.cms.board.data.BoardStatDTO;
import io.lanrara.cms.board.data.BoardStatSearchForm;
import io.lanrara.cms.board.data.CommentStatDTO;
import io.lanrara.cms.board.data.CommentStatSearchForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.statistic.data.ItemDailyCountDTO;
import io.lanrara.common.statistic.data.StatisticCountSearchForm;
import io.lanrara.common.statistic.data.TypedCountDTO;
import io.lanrara.common.web.response.ResponseListWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This prefix is joined to every method path; for example, statBoards resolves to
 * /cms/statistic/board.
 */
@RequestMapping("/cms/statistic")
@RestDocument(project = "BoardStatistic", value = "게시판 통계")
public interface CmsBoardStatisticEndpoint {

    /**
     * Documented as returning per-date article and comment counts for boards.
     */
    @RequestMapping("/board")
    @RestEndpoint(stage = "게시판 통계 관리", value = "게시판 통계 검색",
        description = "BoardStatSearchForm 를 전송하여 게시판 통계 정보(날짜별 게시물수과 댓글수 등) 를 검색한다.")
    ResponseEntity<ResponseListWrapper<BoardStatDTO, BoardStatSearchForm>> statBoards(@RequestBody BoardStatSearchForm searchForm);

    /**
     * Documented as per-article figures such as view, comment and feedback counts.
     */
    @RequestMapping("/article")
    @RestEndpoint(stage = "게시물 통계 관리", value = "게시물 통계 검색",
        description = "ArticleStatSearchForm 를 전송하여 게시물 통계 정보(게시물별 조회수, 댓글수, 피드백수 등) 를 검색한다.")
    ResponseEntity<ResponseListWrapper<ArticleStatDTO, ArticleStatSearchForm>> statArticles(@RequestBody ArticleStatSearchForm searchForm);

    /**
     * Documented as per-comment figures such as reply and feedback counts.
     */
    @RequestMapping("/comment")
    @RestEndpoint(stage = "댓글 통계 관리", value = "댓글 통계 검색",
        description = "CommentStatSearchForm 를 전송하여 댓글 통계 정보(댓글별 하위 댓글수, 피드백수 등)를 검색한다.")
    ResponseEntity<ResponseListWrapper<CommentStatDTO, CommentStatSearchForm>> statComments(@RequestBody CommentStatSearchForm searchForm);

    /**
     * Covers articles that need no approval and is documented as returning today's count and the
     * overall total.
     */
    @RequestMapping("/article/count")
    @RestEndpoint(stage = "게시물 통계 관리", value = "게시물 수 검색",
        description = "StatisticCountSearchForm 를 전송하여 승인이 필요없는 게시물에 대한 오늘 작성된 글 수, 전체 글 수를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm>> getArticleCounts(@RequestBody StatisticCountSearchForm searchForm);

    /**
     * Has the same value text as getArticleCounts but maps a separate path,
     * /cms/statistic/article/count/approve. It covers articles that need approval and adds the
     * number still pending.
     */
    @RequestMapping("/article/count/approve")
    @RestEndpoint(stage = "게시물 통계 관리", value = "게시물 수 검색",
        description = "StatisticCountSearchForm 를 전송하여 승인이 필요한 게시물에 대한 승인 필요 글 수, 오늘 작성된 글 수, 전체 글 수를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm>> getShouldApproveArticleCounts(@RequestBody StatisticCountSearchForm searchForm);

    /**
     * The comment counterpart of getArticleCounts, for comments that need no approval.
     */
    @RequestMapping("/comment/count")
    @RestEndpoint(stage = "댓글 통계 관리", value = "댓글 수 검색",
        description = "StatisticCountSearchForm 를 전송하여 승인이 필요없는 댓글에 대한 오늘 작성된 댓글 수, 전체 댓글 수를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm>> getCommentCounts(@RequestBody StatisticCountSearchForm searchForm);

    /**
     * Returns ItemDailyCountDTO rows holding total article counts per service and date.
     */
    @RequestMapping("/article/daily-count")
    @RestEndpoint(stage = "게시물 통계 관리", value = "게시물 수 일별 검색",
            description = "StatisticCountSearchForm 를 전송하여 서비스와 날짜별 전체 게시물 수를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm>> getArticleDailyCounts(@RequestBody StatisticCountSearchForm searchForm);

    /**
     * Returns daily comment totals, but the path sits under /article, so it resolves to
     * /cms/statistic/article/comment-count.
     */
    @RequestMapping("/article/comment-count")
    @RestEndpoint(stage = "댓글 통계 관리", value = "댓글 수 일별 검색",
            description = "StatisticCountSearchForm 를 전송하여 서비스와 날짜별 전체 댓글 수를 검색한다."
    )
    ResponseEntity<ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm>> getCommentDailyCounts(@RequestBody StatisticCountSearchForm searchForm);

}
