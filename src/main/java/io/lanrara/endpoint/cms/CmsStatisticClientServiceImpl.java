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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * This uses the same condition as CmsFeignClient because the constructor needs that bean. If the
 * conditions were separated, this service could be created without a client to inject.
 */
@Conditional( CmsFeignClient.FeignEnabled.class)
@Service("rcmCmsStatisticClientService")
public class CmsStatisticClientServiceImpl implements CmsStatisticClientService {

    /**
     * This is the Feign proxy for the remote "micro-cms" service. It is set only through the
     * constructor and never reassigned.
     */
    final protected CmsFeignClient service;

    @Override
    public ResponseListWrapper<BoardStatDTO, BoardStatSearchForm> statBoards( BoardStatSearchForm searchForm ) {
        // Only the body is returned, and the status code and headers are dropped. A response
        // without a body makes this method return null. The methods below forward in the same way.
        return service.statBoards( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<ArticleStatDTO, ArticleStatSearchForm> statArticles(ArticleStatSearchForm searchForm) {
        return service.statArticles( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<CommentStatDTO, CommentStatSearchForm> statComments(CommentStatSearchForm searchForm) {
        return service.statComments( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<FollowerStatDTO, FollowerStatSearchForm> statFollowers(FollowerStatSearchForm searchForm) {
        return service.statFollowers( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getArticleCounts(StatisticCountSearchForm searchForm) {
        return service.getArticleCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getShouldApproveArticleCounts(StatisticCountSearchForm searchForm) {
        return service.getShouldApproveArticleCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getCommentCounts(StatisticCountSearchForm searchForm) {
        return service.getCommentCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getArticleDailyCounts(StatisticCountSearchForm searchForm) {
        return service.getArticleDailyCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getCommentDailyCounts(StatisticCountSearchForm searchForm) {
        return service.getCommentDailyCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getWhistleCounts(StatisticCountSearchForm searchForm) {
        return service.getWhistleCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getWhistleDailyCounts(StatisticCountSearchForm searchForm) {
        return service.getWhistleDailyCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getInquiryCounts(StatisticCountSearchForm searchForm) {
        return service.getInquiryCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getInquiryDailyCounts(StatisticCountSearchForm searchForm) {
        return service.getInquiryDailyCounts( searchForm ).getBody();
    }

    /**
     * Spring uses this single constructor to inject the Feign client.
     */
    public CmsStatisticClientServiceImpl(final CmsFeignClient service) {
        this.service = service;
    }
}
