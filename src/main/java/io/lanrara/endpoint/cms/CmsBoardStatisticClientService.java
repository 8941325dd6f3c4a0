/*
 * Declares the board statistics queries as plain service calls. Each method takes a search form
 * and returns a ResponseListWrapper parameterised by its result DTO and that form. The first three
 * return per-board, per-article and per-comment statistics with their own forms. The remaining
 * five share StatisticCountSearchForm and return either TypedCountDTO totals or ItemDailyCountDTO
 * per-day series.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.board.data.ArticleStatDTO;
import io.lanrara.cms.board.data.ArticleStatSearchForm;
import io.lanrara.cms.board.data.BoardStatDTO;
import io.lanrara.cms.board.data.BoardStatSearchForm;
import io.lanrara.cms.board.data.CommentStatDTO;
import io.lanrara.cms.board.data.CommentStatSearchForm;
import io.lanrara.common.statistic.data.ItemDailyCountDTO;
import io.lanrara.common.statistic.data.StatisticCountSearchForm;
import io.lanrara.common.statistic.data.TypedCountDTO;
import io.lanrara.common.web.response.ResponseListWrapper;

public interface CmsBoardStatisticClientService {
    ResponseListWrapper<BoardStatDTO, BoardStatSearchForm> statBoards(BoardStatSearchForm searchForm);

    ResponseListWrapper<ArticleStatDTO, ArticleStatSearchForm> statArticles(ArticleStatSearchForm searchForm);

    ResponseListWrapper<CommentStatDTO, CommentStatSearchForm> statComments(CommentStatSearchForm searchForm);

    /**
     * The three count methods return TypedCountDTO rows, while the daily variants return
     * ItemDailyCountDTO rows for the same kind of form.
     */
    ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getArticleCounts(StatisticCountSearchForm searchForm);

    ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getShouldApproveArticleCounts(StatisticCountSearchForm searchForm);

    ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getCommentCounts(StatisticCountSearchForm searchForm);

    ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getArticleDailyCounts(StatisticCountSearchForm searchForm);

    ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getCommentDailyCounts(StatisticCountSearchForm searchForm);
}
