/*
 * Declares the Spring MVC contract for article management under /cms/article. Each abstract method
 * pairs a route with its request and response types, and @RestEndpoint attaches a stage, title and
 * description as documentation metadata. Results come back in a ResponseEntity holding either a
 * ResponseWrapper for one value or a ResponseListWrapper, which pairs a list with the search form
 * that produced it. Views recorded through /recent-view/add are what the recent-view query
 * returns, and the purge route removes older entries of that same log.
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
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The /cms/article prefix applies to every route below, so each value is relative to it, and an
 * empty value targets the prefix itself.
 */
@RestDocument(project = "Article", value = "게시물")
@RequestMapping(value = "/cms/article")
public interface ArticleEndpoint {

  @RequestMapping(value = "", method = {RequestMethod.GET, RequestMethod.POST})
  @RestEndpoint(
      stage = "게시물 관리",
      value = "게시물 검색",
      description = "ArticleSearchForm 을 전송하여 게시물을 검색한다.")
  ResponseEntity<ResponseListWrapper<ArticleDTO, ArticleSearchForm>> searchArticles(
      @RequestBody ArticleSearchForm searchForm);

  @RequestMapping(value = "/add", method = RequestMethod.POST)
  @RestEndpoint(
      stage = "게시물 관리",
      value = "게시물 생성",
      description = "ArticleCreateRequest 를 전송하여 게시물을 생성한다.")
  ResponseEntity<ResponseWrapper<ArticleDTO>> createArticle(@RequestBody ArticleCreateRequest request);

  /**
   * No method is listed, so Spring maps every HTTP method here. For a guest, the password travels
   * inside ArticleIdentifier, which makes the identifier both the lookup key and the credential.
   */
  @RequestMapping(value = "/view")
  @RestEndpoint(
      stage = "게시물 관리",
      value = "게시물 조회",
      description = "ArticleIdentifier 를 전송하여 게시물을 조회한다. 비회원인 경우 ArticleIdentifier 에 패스워드 정보를 함께 넘겨줘야 한다.")
  ResponseEntity<ResponseWrapper<ArticleDTO>> findArticle(@RequestBody ArticleIdentifier identifier);

  /**
   * The article to change comes from the path and the new values from the body. For a guest
   * author, the password goes inside ArticleUpdateRequest rather than in a separate parameter.
   */
  @RequestMapping(value = "/{articleId}", method = RequestMethod.PUT)
  @RestEndpoint(
      stage = "게시물 관리",
      value = "게시물 수정",
      description =
          "게시물 ID 와 ArticleUpdateRequest 를 전송하여 게시물 정보를 수정한다. 비회원인 경우 ArticleUpdateRequest 에 패스워드 정보를 함께 넘겨줘야 한다.")
  ResponseEntity<ResponseWrapper<ArticleDTO>> updateArticle(@PathVariable Long articleId, @RequestBody ArticleUpdateRequest request);

  /**
   * Shares the bare prefix with search but is told apart by DELETE. One request may name several
   * ArticleIdentifier entries, and a single Boolean reports the outcome for the whole batch.
   */
  @RequestMapping(value = "", method = RequestMethod.DELETE)
  @RestEndpoint(
      stage = "게시물 관리",
      value = "게시물 삭제",
      description = "ArticleDeleteRequest 를 전송하여 게시물을 삭제한다. ArticleDeleteRequest 에 복수의 ArticleIdentifier 를 지정할 수 있다.")
  ResponseEntity<ResponseWrapper<Boolean>> deleteArticles(@RequestBody ArticleDeleteRequest request);

  /**
   * Takes only the path ID and returns a Boolean, whereas the counter routes below take a typed
   * request body and return no payload.
   */
  @Deprecated
  @RequestMapping(value = "/count/{articleId}", method = RequestMethod.POST)
  @RestEndpoint(
      stage = "게시물 관리",
      value = "게시물 조회수 증가",
      description = "게시물 ID 를 전송하여 게시물의 조회수를 증가 시킨다.")
  ResponseEntity<ResponseWrapper<Boolean>> increaseArticleViewCount(@PathVariable Long articleId);

  /**
   * Increments whichever counter the request's ArticleCountType selects, while /count/modify
   * applies an ArticleCountRequest instead of an increment.
   */
  @RequestMapping(value = "/count/increase")
  @RestEndpoint(
      stage = "게시물 관리",
      value = "게시물 댓글/피드백 수 증가",
      description =
          "ArticleCountIncreaseRequest 를 전송하여 게시물의 댓글/피드백(ArticleCountType 정보 확인) 수를 증가 시킨다.")
  ResponseEntity<ResponseWrapper<Void>> increaseArticleCount(@RequestBody ArticleCountIncreaseRequest request);


  @PostMapping("/count/modify")
  @RestEndpoint(
      stage = "게시물 관리",
      value = "게시물 댓글/피드백 수 수정",
      description =
          "ArticleCountRequest 를 전송하여 게시물의 댓글/피드백(ArticleCountType 정보 확인) 수를 수정한다.")
  ResponseEntity<ResponseWrapper<Void>> modifyArticleCount(@RequestBody ArticleCountRequest request);


  /**
   * The String payload is the asset URL of the generated export, so the file itself is not
   * streamed in this response.
   */
  @RequestMapping("/export")
  @RestEndpoint(stage = "게시물 관리", value = "게시물 다운로드", description = "DataExportRequest 를 전송하여 게시물 정보를 다운로드한다.")
  ResponseEntity<ResponseWrapper<String>> createArticleExportDataAndGetAssetUrl(
      @RequestBody DataExportRequest request);

  /**
   * Changes only the active flag. The workflow state (approved, rejected and so on) is changed
   * separately through /approve/change.
   */
  @PostMapping("/status")
  @RestEndpoint(stage = "게시물 관리", value = "게시물 활성 여부 변경",
      description = "ArticleActiveStatusRequest 를 전송하여 게시물의 활성 여부를 변경한다.")
  ResponseEntity<ResponseWrapper<Boolean>> updateArticleActiveStatus(@RequestBody ArticleActiveStatusRequest request);

  @GetMapping("/find-board/{articleId}")
  @RestEndpoint(stage = "게시물 관리", value = "게시판 ID 조회",
      description = "게시물 ID 를 전송하여 게시물이 등록되어 있는 게시판 ID 를 조회한다.")
  ResponseEntity<ResponseWrapper<String>> findBoardIdFromArticle(@PathVariable Long articleId);


  @PostMapping("/approve/change")
  @RestEndpoint(stage = "게시물 관리", value = "게시물 상태 변경",
      description = "ArticleStatusRequest 를 전송하여 게시물의 상태를 변경한다. 게시물의 상태(ArticleStatusType) 는 승인, 반려, 이용제한, 검토중, " +
          "작성중으로 구분되어 진다.")
  ResponseEntity<ResponseWrapper<Boolean>> updateArticleStatus(@RequestBody ArticleStatusRequest request);

  @RequestMapping(value = "/approve")
  @RestEndpoint(stage = "게시물 관리", value = "게시물 상태 변경 이력 조회",
      description = "ArticleStatusHistorySearchForm 를 전송하여 게시물의 상태 변경 이력을 조회한다.")
  ResponseEntity<ResponseListWrapper<ArticleStatusHistoryDTO, ArticleStatusHistorySearchForm>>
  searchArticleStatusHistories(ArticleStatusHistorySearchForm searchForm);

  /**
   * The body is optional, so an implementation can receive a null form. Results come only from
   * views recorded through /recent-view/add.
   */
  @RequestMapping(value = "/recent-view")
  @RestEndpoint(stage = "게시물 관리", value = "최근 본 게시물 조회 ",
      description = "ArticleRecentViewSearchForm(필수값 아님) 를 전송하여 최근 본 게시물을 조회한다. logArticleRecentView 를 통해 적재한 " +
          "최근 본 게시물에 대해 해당 API 를 통해 조회한다.")
  ResponseEntity<ResponseWrapper<ArticleRecentViewDTO>> getArticleRecentView(@RequestBody(required = false) ArticleRecentViewSearchForm searchForm);

  @PostMapping("/recent-view/add")
  @RestEndpoint(stage = "게시물 관리", value = "게시물 조회 이력 저장",
      description = "ArticleIdentifier 를 전송하여 게시물 조회 이력을 저장한다. 저장된 이력을 바탕으로 최근 본 게시물을 조회할 수 있다.")
  ResponseEntity<ResponseWrapper<Boolean>> logArticleRecentView(@RequestBody ArticleIdentifier identifier);

  /**
   * Takes no parameters, because the cutoff age is a server-side setting (seven days by default,
   * per the description). Callers cannot choose how much history to drop.
   */
  @DeleteMapping("/recent-view/delete")
  @RestEndpoint(stage = "게시물 관리", value = "게시물 조회 이력 삭제",
      description = "게시물 조회 이력에 대해 설정된 기간(기본 설정 7일, CmsSettings 의 recentArticleDays 참고) 이전의 데이터를 " +
          "삭제한다.")
  ResponseEntity<ResponseWrapper<Boolean>> deletePastArticleView();

  /**
   * Like the status-history search, the request is bound from parameters rather than from the
   * body. The route returns an ArticleIdentifier for the moved article.
   */
  @PostMapping("/migrate-article")
  @RestEndpoint(stage = "게시물 관리", value = "게시판 변경",
      description = "ArticleMigrateRequest 를 전송하여 게시판 정보를 변경한다.")
  ResponseEntity<ResponseWrapper<ArticleIdentifier>> migrateArticleToBoard(ArticleMigrateRequest request);

  /**
   * Bound from parameters, not from the body; it clears cached data for the identified article.
   */
  @PostMapping("/cache/evict")
  @RestEndpoint(stage = "게시물 관리", value = "게시판 변경",
      description = "ArticleIdentifier 를 전송하여 게시물 캐시 정보를 삭제한다.")
  ResponseEntity<ResponseWrapper<Void>> evictArticleCache(ArticleIdentifier request);

  /**
   * Lists featured entries using the generic DefaultSearchForm, bound from parameters. The
   * single-entry, create, update and delete routes below share the /featured path and differ by
   * HTTP method and the {id} segment.
   */
  @RequestMapping(value = "/featured")
  @RestEndpoint(stage = "게시물 관리", value = "게시판 노출 타입 조회",
      description = "DefaultSearchForm 을 전송하여 게시글의 노출타입을 조회한다.")
  ResponseEntity<ResponseListWrapper<FeaturedArticleDTO, DefaultSearchForm>>
  searchFeaturedArticles(DefaultSearchForm request);

  @GetMapping("/featured/{id}")
  ResponseEntity<ResponseWrapper<FeaturedArticleDTO>> findFeaturedArticle(@RequestBody ArticleIdentifier request, @PathVariable Long id);

  @DeleteMapping("/featured")
  ResponseEntity<ResponseWrapper<Boolean>> deleteFeaturedArticle(@RequestBody FeaturedArticleDeleteRequest request);

  @PostMapping("/featured")
  ResponseEntity<ResponseWrapper<FeaturedArticleDTO>> createFeaturedArticle(@RequestBody FeaturedFeaturedArticleCreateRequest request);

  /**
   * Takes the entry ID from the path and the new values from the body, in the same way as
   * updateArticle.
   */
  @PutMapping("/featured/{id}")
  ResponseEntity<ResponseWrapper<FeaturedArticleDTO>> updateFeaturedArticle(@PathVariable Long id,
                                                                            @RequestBody FeaturedFeaturedArticleUpdateRequest request);
}
