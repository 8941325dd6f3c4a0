/*
 * Declares the article operations callers can ask for: searching, creating, reading, updating and
 * deleting articles, changing status and active flags, reading and logging recent views, adjusting
 * counts, moving articles, evicting caches and managing featured articles. Each method returns a
 * ResponseWrapper, or for searches a ResponseListWrapper typed by both the result DTO and the
 * search form. ArticleClientServiceImpl answers every call by forwarding it to
 * CmsBoardFeignClient, so callers depend on this contract rather than on the Feign client.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.board.data.ArticleActiveStatusRequest;
import io.lanrara.cms.board.data.ArticleCountIncreaseRequest;
import io.lanrara.cms.board.data.ArticleCountRequest;
import io.lanrara.cms.board.data.ArticleCreateRequest;
import io.lanrara.cms.board.data.ArticleDTO;
import io.lanrara.cms.board.data.ArticleDeleteRequest;
import io.lanrara.cms.board.data.ArticleIdentifier;
import io.lanrara.cms.board.data.ArticleMigrateRequest;
import io.lanrara.cms.board.data.ArticleRecentViewDTO;
import io.lanrara.cms.board.data.ArticleRecentViewSearchForm;
import io.lanrara.cms.board.data.ArticleSearchForm;
import io.lanrara.cms.board.data.ArticleStatusHistoryDTO;
import io.lanrara.cms.board.data.ArticleStatusHistorySearchForm;
import io.lanrara.cms.board.data.ArticleStatusRequest;
import io.lanrara.cms.board.data.ArticleUpdateRequest;
import io.lanrara.cms.board.data.FeaturedArticleDTO;
import io.lanrara.cms.board.data.FeaturedArticleDeleteRequest;
import io.lanrara.cms.board.data.FeaturedFeaturedArticleCreateRequest;
import io.lanrara.cms.board.data.FeaturedFeaturedArticleUpdateRequest;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

public interface ArticleClientService {

    /**
     * The list wrapper is parameterised by ArticleSearchForm as well as ArticleDTO, so results
     * come back typed with the form the caller sent.
     */
    ResponseListWrapper<ArticleDTO, ArticleSearchForm> searchArticles(ArticleSearchForm searchForm);

    ResponseWrapper<ArticleDTO> createArticle(ArticleCreateRequest request);

    ResponseWrapper<ArticleDTO> findArticle(ArticleIdentifier identifier);

    /**
     * The implementation reads the target id from the request itself, so an ArticleUpdateRequest
     * must carry its id; there is no separate id parameter.
     */
    ResponseWrapper<ArticleDTO> updateArticle(ArticleUpdateRequest request);

    ResponseWrapper<Boolean> deleteArticles(ArticleDeleteRequest request);

    /**
     * Takes a bare article id rather than an ArticleIdentifier, unlike findArticle and
     * logArticleRecentView.
     */
    ResponseWrapper<Boolean> increaseArticleViewCount(Long articleId);

    /**
     * The wrapper holds a String rather than the exported data itself.
     */
    ResponseWrapper<String> createArticleExportDataAndGetAssetUrl(DataExportRequest dataExportRequest);

    ResponseWrapper<Boolean> updateArticleActiveStatus(ArticleActiveStatusRequest request);

    ResponseWrapper<String> findBoardIdFromArticle(Long articleId);

    ResponseWrapper<Boolean> updateArticleStatus(ArticleStatusRequest request);

    ResponseListWrapper<ArticleStatusHistoryDTO, ArticleStatusHistorySearchForm> searchArticleStatusHistories(ArticleStatusHistorySearchForm searchForm);

    /**
     * 로그인 유저의 최근 확인 게시글과 확인하지 않은 게시글 정보를 반환한다.
     */
    ResponseWrapper<ArticleRecentViewDTO> getArticleRecentView();

    /**
     * Overload that takes a filter. The no-argument variant delegates here with an empty form
     * (the Feign client sends no null body).
     */
    ResponseWrapper<ArticleRecentViewDTO> getArticleRecentView(ArticleRecentViewSearchForm searchForm);

    ResponseWrapper<Boolean> logArticleRecentView(ArticleIdentifier identifier);

    /**
     * 일정 기간 이후의 게시글 조회기록을 삭제한다.
     */
    ResponseWrapper<Boolean> deletePastArticleView();

    /**
     * Both count methods return a Void wrapper, so no payload value comes back to the caller.
     */
    ResponseWrapper<Void> increaseArticleCount(ArticleCountIncreaseRequest request);

    ResponseWrapper<Void> modifyArticleCount(ArticleCountRequest request);

    /**
     * Returns only an ArticleIdentifier, not an ArticleDTO; a caller wanting the full article can
     * pass it to findArticle.
     */
    ResponseWrapper<ArticleIdentifier> migrateArticleToBoard(ArticleMigrateRequest request);

    ResponseWrapper<Void> evictArticleCache(ArticleIdentifier identifier);

    /**
     * Featured-article search uses the generic DefaultSearchForm instead of an article-specific
     * form.
     */
    ResponseListWrapper<FeaturedArticleDTO, DefaultSearchForm> searchFeaturedArticles(DefaultSearchForm searchForm);

    /**
     * Needs both the owning article's identifier and the featured entry's own id.
     */
    ResponseWrapper<FeaturedArticleDTO> findFeaturedArticle(ArticleIdentifier identifier, Long featuredArticleId);

    ResponseWrapper<Boolean> deleteFeaturedArticle(FeaturedArticleDeleteRequest request);

    ResponseWrapper<FeaturedArticleDTO> createFeaturedArticle(FeaturedFeaturedArticleCreateRequest request);

    /**
     * As with updateArticle, the implementation takes the target id from the request.
     */
    ResponseWrapper<FeaturedArticleDTO> updateFeaturedArticle(FeaturedFeaturedArticleUpdateRequest request);
}
