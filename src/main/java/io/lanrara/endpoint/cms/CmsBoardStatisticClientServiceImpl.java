/*
 * Implements the board statistics service by forwarding each call to the injected
 * CmsBoardStatisticFeignClient and returning only the response body. Every method makes a single
 * client call and unwraps it with getBody(), so callers see neither status nor headers, and an
 * empty response comes back as null. The bean is registered under
 * rcmCmsBoardStatisticClientService and depends on CmsBoardFeignClient.FeignEnabled, not on a
 * condition of its own client.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * Gating on the board client's condition ties the statistics service to the same switch that
 * enables the board Feign client.
 */
@Service("rcmCmsBoardStatisticClientService")
@Conditional(CmsBoardFeignClient.FeignEnabled.class)
public class CmsBoardStatisticClientServiceImpl implements CmsBoardStatisticClientService {

    /**
     * Final and constructor-injected, so the client is fixed for the bean's lifetime.
     */
    private final CmsBoardStatisticFeignClient client;

    public CmsBoardStatisticClientServiceImpl(CmsBoardStatisticFeignClient client) {
        this.client = client;
    }

    /**
     * The search form is passed through unchanged, and the wrapper echoes that form type back to
     * the caller.
     */
    @Override
    public ResponseListWrapper<BoardStatDTO, BoardStatSearchForm> statBoards(BoardStatSearchForm searchForm) {
        return client.statBoards(searchForm).getBody();
    }

    @Override
    public ResponseListWrapper<ArticleStatDTO, ArticleStatSearchForm> statArticles(ArticleStatSearchForm searchForm) {
        return client.statArticles(searchForm).getBody();
    }

    @Override
    public ResponseListWrapper<CommentStatDTO, CommentStatSearchForm> statComments(CommentStatSearchForm searchForm) {
        return client.statComments(searchForm).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getArticleCounts(StatisticCountSearchForm searchForm) {
        return client.getArticleCounts(searchForm).getBody();
    }

    /**
     * Uses the same form type as getArticleCounts but calls a separate remote operation, so the
     * two results can differ for identical input.
     */
    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getShouldApproveArticleCounts(StatisticCountSearchForm searchForm) {
        return client.getShouldApproveArticleCounts(searchForm).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getCommentCounts(StatisticCountSearchForm searchForm) {
        return client.getCommentCounts(searchForm).getBody();
    }

    /**
     * The daily variants pass the shared StatisticCountSearchForm through unchanged, like the
     * count methods, and differ only in their ItemDailyCountDTO result type.
     */
    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getArticleDailyCounts(StatisticCountSearchForm searchForm) {
        return client.getArticleDailyCounts(searchForm).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getCommentDailyCounts(StatisticCountSearchForm searchForm) {
        return client.getCommentDailyCounts(searchForm).getBody();
    }
}
