/*
 * Implements CmsStatisticClientService by delegating every call to the CmsFeignClient proxy for
 * the micro-cms service and returning only the response body. Spring creates it under the bean
 * name rcmCmsStatisticClientService, and only when CmsFeignClient.FeignEnabled matches. That is
 * the same condition that guards the Feign client itself, so the injected client is present
 * whenever this bean exists. The only state it holds is the final client reference.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * This condition must stay identical to the one on CmsFeignClient: if the two diverged, Spring
 * could try to build this bean with no CmsFeignClient to inject, and context startup would fail.
 */
@Conditional( CmsFeignClient.FeignEnabled.class)
@Service("rcmCmsStatisticClientService")
public class CmsStatisticClientServiceImpl implements CmsStatisticClientService {

    /**
     * Set once by the constructor. Every method goes through this proxy, so the HTTP path and how
     * the form is sent come from the mappings in CmsStatisticEndpoint.
     */
    final protected CmsFeignClient client;

    @Override
    public ResponseListWrapper<BoardStatDTO, BoardStatSearchForm> statBoards( BoardStatSearchForm searchForm ) {
        // getBody() drops the status code and headers of the ResponseEntity, and a response with
        // no body yields null to the caller. Every method below unwraps its response the same way.
        return client.statBoards( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<ArticleStatDTO, ArticleStatSearchForm> statArticles(ArticleStatSearchForm searchForm) {
        return client.statArticles( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<CommentStatDTO, CommentStatSearchForm> statComments(CommentStatSearchForm searchForm) {
        return client.statComments( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<FollowerStatDTO, FollowerStatSearchForm> statFollowers(FollowerStatSearchForm searchForm) {
        return client.statFollowers( searchForm ).getBody();
    }

    /**
     * The count methods pass the StatisticCountSearchForm straight through. This layer neither
     * checks nor alters it, so any filtering happens on the remote side.
     */
    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getArticleCounts(StatisticCountSearchForm searchForm) {
        return client.getArticleCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getShouldApproveArticleCounts(StatisticCountSearchForm searchForm) {
        return client.getShouldApproveArticleCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getCommentCounts(StatisticCountSearchForm searchForm) {
        return client.getCommentCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getArticleDailyCounts(StatisticCountSearchForm searchForm) {
        return client.getArticleDailyCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getCommentDailyCounts(StatisticCountSearchForm searchForm) {
        return client.getCommentDailyCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getWhistleCounts(StatisticCountSearchForm searchForm) {
        return client.getWhistleCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getWhistleDailyCounts(StatisticCountSearchForm searchForm) {
        return client.getWhistleDailyCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<TypedCountDTO, StatisticCountSearchForm> getInquiryCounts(StatisticCountSearchForm searchForm) {
        return client.getInquiryCounts( searchForm ).getBody();
    }

    @Override
    public ResponseListWrapper<ItemDailyCountDTO, StatisticCountSearchForm> getInquiryDailyCounts(StatisticCountSearchForm searchForm) {
        return client.getInquiryDailyCounts( searchForm ).getBody();
    }

    /**
     * Spring supplies the CmsFeignClient proxy as the only constructor argument.
     */
    public CmsStatisticClientServiceImpl(final CmsFeignClient client) {
        this.client = client;
    }
}
