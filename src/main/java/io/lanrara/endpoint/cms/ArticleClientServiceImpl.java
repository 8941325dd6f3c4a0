/*
 * Implements ArticleClientService by forwarding each call to the injected CmsBoardFeignClient and
 * returning the body of that client's response, with no validation, caching or error handling of
 * its own, so exceptions from the client reach the caller unchanged. Arguments pass through as
 * given except in the two update methods, which also pull the id out of the request and pass it as
 * a separate argument, and the no-argument recent-view method, which substitutes a fresh empty
 * search form. The only state is the client reference fixed at construction, and no call order is
 * required.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * The bean is registered only when the FeignEnabled condition nested in CmsBoardFeignClient
 * matches; otherwise this class supplies no ArticleClientService, and injection by name must use
 * rcmArticleClientService.
 */
@Conditional(CmsBoardFeignClient.FeignEnabled.class)
@Service(value = "rcmArticleClientService")
public class ArticleClientServiceImpl implements ArticleClientService {

    /**
     * Set once by the constructor and never reassigned; protected so subclasses reach the same
     * client, which every method shares.
     */
    protected final CmsBoardFeignClient client;

    /**
     * Constructor injection: Spring supplies the Feign client when it creates the bean.
     */
    public ArticleClientServiceImpl(CmsBoardFeignClient client) {
        this.client = client;
    }

    /**
     * The form is forwarded unchanged; no paging or filter defaults are applied here.
     */
    @Override
    public ResponseListWrapper<ArticleDTO, ArticleSearchForm> searchArticles(ArticleSearchForm form) {
        // Every method returns the body of the client's response, which is null when the
        // response has none.
        return client.searchArticles(form).getBody();
    }

    @Override
    public ResponseWrapper<ArticleDTO> createArticle(ArticleCreateRequest request) {
        return client.createArticle(request).getBody();
    }

    @Override
    public ResponseWrapper<ArticleDTO> findArticle(ArticleIdentifier request) {
        return client.findArticle(request).getBody();
    }

    @Override
    public ResponseWrapper<ArticleDTO> updateArticle(ArticleUpdateRequest request) {
        // request.getId() is read before the call, so a null request fails here with a
        // NullPointerException; the id goes out both as its own argument and inside the request.
        return client.updateArticle(request.getId(), request).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteArticles(ArticleDeleteRequest request) {
        return client.deleteArticles(request).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> increaseArticleViewCount(Long articleId) {
        // The id is forwarded as given, null included; nothing is checked here.
        return client.increaseArticleViewCount(articleId).getBody();
    }

    @Override
    public ResponseWrapper<String> createArticleExportDataAndGetAssetUrl(DataExportRequest dataExportRequest) {
        return client.createArticleExportDataAndGetAssetUrl(dataExportRequest).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateArticleActiveStatus(ArticleActiveStatusRequest request) {
        return client.updateArticleActiveStatus(request).getBody();
    }

    @Override
    public ResponseWrapper<String> findBoardIdFromArticle(Long articleId) {
        return client.findBoardIdFromArticle(articleId).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateArticleStatus(ArticleStatusRequest request) {
        return client.updateArticleStatus(request).getBody();
    }

    @Override
    public ResponseListWrapper<ArticleStatusHistoryDTO, ArticleStatusHistorySearchForm> searchArticleStatusHistories(ArticleStatusHistorySearchForm searchForm) {
        return client.searchArticleStatusHistories(searchForm).getBody();
    }

    /**
     * 로그인 유저의 최근 확인 게시글과 확인하지 않은 게시글 정보를 반환한다.
     */
    @Override
    public ResponseWrapper<ArticleRecentViewDTO> getArticleRecentView() {
        // Delegates with an empty form: Feign sends no null body.
        return this.getArticleRecentView(new ArticleRecentViewSearchForm());
    }

    @Override
    public ResponseWrapper<ArticleRecentViewDTO> getArticleRecentView(ArticleRecentViewSearchForm searchForm) {
        // Both recent-view variants end here, so a change to how the form is sent affects both.
        return client.getArticleRecentView(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> logArticleRecentView(ArticleIdentifier identifier) {
        return client.logArticleRecentView(identifier).getBody();
    }

    /**
     * 일정 기간 이후의 게시글 조회기록을 삭제한다.
     */
    @Override
    public ResponseWrapper<Boolean> deletePastArticleView() {
        // Takes no arguments, so the cut-off for which view records count as past is not chosen in
        // this class.
        return client.deletePastArticleView().getBody();
    }

    @Override
    public ResponseWrapper<Void> increaseArticleCount(ArticleCountIncreaseRequest request) {
        return client.increaseArticleCount(request).getBody();
    }

    @Override
    public ResponseWrapper<Void> modifyArticleCount(ArticleCountRequest request) {
        return client.modifyArticleCount(request).getBody();
    }

    @Override
    public ResponseWrapper<ArticleIdentifier> migrateArticleToBoard(ArticleMigrateRequest request) {
        return client.migrateArticleToBoard(request).getBody();
    }

    @Override
    public ResponseWrapper<Void> evictArticleCache(ArticleIdentifier identifier) {
        // No local cache is touched here; eviction happens only through the client call.
        return client.evictArticleCache(identifier).getBody();
    }

    @Override
    public ResponseListWrapper<FeaturedArticleDTO, DefaultSearchForm> searchFeaturedArticles(DefaultSearchForm searchForm) {
        return client.searchFeaturedArticles(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<FeaturedArticleDTO> findFeaturedArticle(ArticleIdentifier identifier, Long featuredArticleId) {
        // Both ids are forwarded in the given order with no check here that the featured entry
        // belongs to the article.
        return client.findFeaturedArticle(identifier, featuredArticleId).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFeaturedArticle(FeaturedArticleDeleteRequest request) {
        return client.deleteFeaturedArticle(request).getBody();
    }

    @Override
    public ResponseWrapper<FeaturedArticleDTO> createFeaturedArticle(FeaturedFeaturedArticleCreateRequest request) {
        return client.createFeaturedArticle(request).getBody();
    }

    @Override
    public ResponseWrapper<FeaturedArticleDTO> updateFeaturedArticle(FeaturedFeaturedArticleUpdateRequest request) {
        // Like updateArticle, the id is read from the request first, so a null request fails
        // before the client is called.
        return client.updateFeaturedArticle(request.getId(), request).getBody();
    }
}
