/*
 * Tests the CMS client services for boards and board managers, articles, featured and popular
 * articles, comments, feedback and board statistics. It also checks the static CmsClientHelper
 * accessors. Two nested subclasses add a field to request types, so tests can send a new alias or
 * a tenant alias that the base requests lack. Three helpers build identifiers and id forms. Most
 * tests run create, find, search, update and delete in turn. Delete checks use three records with
 * two deleted, to show that only the listed ids go.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.PlatformTestSupport;
import io.lanrara.cms.board.data.*;
import io.lanrara.cms.comment.data.CommentActiveRequest;
import io.lanrara.cms.comment.data.CommentCreateRequest;
import io.lanrara.cms.comment.data.CommentDTO;
import io.lanrara.cms.comment.data.CommentDeleteRequest;
import io.lanrara.cms.comment.data.CommentIdentifier;
import io.lanrara.cms.comment.data.CommentSearchForm;
import io.lanrara.cms.comment.data.CommentUpdateRequest;
import io.lanrara.cms.feedback.data.FeedbackIdentifier;
import io.lanrara.cms.feedback.data.FeedbackRequest;
import io.lanrara.common.statistic.data.StatisticCountSearchForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;

class CmsBoardArticleClientTest extends PlatformTestSupport {

    @Autowired
    BoardClientService boards;
    @Autowired
    ArticleClientService articles;
    @Autowired
    PopularArticleClientService popularArticles;
    @Autowired
    CommentClientService comments;
    @Autowired
    FeedbackClientService feedback;
    @Autowired
    CmsBoardStatisticClientService statistics;

    /** A board update that also renames the board (BoardUpdateRequest itself carries only the id). */
    static class RenamingBoardUpdate extends BoardUpdateRequest {
        /**
         * Public field holding the new alias. The test expects updateBoard to apply it, which
         * findBoard and findBoardByAlias then confirm.
         */
        public String alias;
    }

    /** A featured article request that also names its tenant. */
    static class TenantFeaturedArticle extends FeaturedFeaturedArticleCreateRequest {
        /**
         * Tenant the featured article belongs to. A search scoped to one tenant must include
         * articles created with that alias and exclude those of another.
         */
        public String tenantAlias;

        /**
         * Sets the tenant alias at construction, so one instance is made per tenant.
         */
        TenantFeaturedArticle(String tenantAlias) {
            this.tenantAlias = tenantAlias;
        }
    }

    /**
     * Wraps a single article id for the find and delete calls that take identifiers.
     */
    static ArticleIdentifier article(Long id) {
        ArticleIdentifier identifier = new ArticleIdentifier();
        identifier.setId(id);
        return identifier;
    }

    /**
     * Wraps a single comment id for the find and delete calls that take identifiers.
     */
    static CommentIdentifier comment(Long id) {
        CommentIdentifier identifier = new CommentIdentifier();
        identifier.setId(id);
        return identifier;
    }

    /**
     * Wraps the given ids for the bulk delete calls. List.of rejects null elements, so a null id
     * throws NullPointerException.
     */
    static MultipleIdForm ids(Long... ids) {
        MultipleIdForm form = new MultipleIdForm();
        form.setIds(List.of(ids));
        return form;
    }

    @Test
    void boardsAreCreatedFoundRenamedAndDeleted() {
        BoardDTO first = boards.createBoard(new BoardCreateRequest()).getData();
        BoardDTO second = boards.createBoard(new BoardCreateRequest()).getData();
        assertThat(boards.searchBoards(new BoardSearchForm()).getList()).extracting(BoardDTO::getId).contains(first.getId(), second.getId());

        RenamingBoardUpdate update = new RenamingBoardUpdate();
        update.setId(first.getId());
        // The alias includes the board id, so repeated runs against shared records do not collide.
        update.alias = "notice-" + first.getId();
        assertThat(boards.updateBoard(update).getData().getAlias()).isEqualTo(update.alias);
        assertThat(boards.findBoard(first.getId()).getData().getAlias()).isEqualTo(update.alias);
        assertThat(boards.findBoardByAlias(update.alias).getData().getId()).isEqualTo(first.getId());
        // The test expects no error for an alias already held by the renamed board. It expects an
        // error for a "free-" alias that no board holds.
        assertThat(boards.checkDuplicateAndRecommendAliases(update.alias).isError()).isFalse();
        assertThat(boards.checkDuplicateAndRecommendAliases("free-" + first.getId()).isError()).isTrue();

        assertThat(boards.deleteBoards(ids(second.getId())).getData()).isTrue();
        assertThat(boards.findBoard(second.getId()).isError()).isTrue();
        // The deleted board must also drop out of search, not only fail a direct look-up.
        assertThat(boards.searchBoards(new BoardSearchForm()).getList()).extracting(BoardDTO::getId).doesNotContain(second.getId());
    }

    @Test
    void boardManagersTopicsFieldsAndExport() {
        BoardDTO board = boards.createBoard(new BoardCreateRequest()).getData();
        // A new board shows up in the manager search under its own id, so managers are keyed by
        // board id.
        assertThat(boards.searchBoardManagers(new BoardManagerSearchForm()).getList()).extracting(BoardManagerDTO::getId).contains(board.getId());
        assertThat(boards.viewBoardManger(board.getId()).getData().getId()).isEqualTo(board.getId());
        assertThat(boards.setBoardManager(new BoardManagerRequest()).getData()).isFalse();
        assertThat(boards.getBoardTopics(new DefaultSearchForm()).getList()).isNotEmpty();
        assertThat(boards.deleteBoardManagers(ids(board.getId())).getData()).isTrue();
        assertThat(boards.updateBoardTopics(new BoardTopicUpdateRequest()).getData()).isFalse();
        assertThat(boards.getBoardFieldGroups(new DefaultSearchForm()).getError()).isNull();
        assertThat(boards.updateBoardFieldGroups(new BoardFieldUpdateRequest()).getData()).isFalse();
        assertThat(boards.updateBoardActiveStatus(new BoardStatusRequest()).getData()).isFalse();
        // A board list requested with a null second argument answers an error.
        assertThat(boards.getBoardList("group", null).isError()).isTrue();
        // The count is taken right before the export, with no board created in between. The file
        // name must then end with it, so 12 boards give "/12-items.xlsx".
        int count = boards.searchBoards(new BoardSearchForm()).getList().size();
        assertThat(boards.createBoardExportDataAndGetAssetUrl(new DataExportRequest()).getData()).endsWith("/" + count + "-items.xlsx");
    }

    @Test
    void articlesAreCreatedFoundUpdatedCountedAndDeleted() {
        ArticleDTO article = articles.createArticle(new ArticleCreateRequest()).getData();
        ArticleIdentifier identifier = article(article.getId());
        assertThat(articles.findArticle(identifier).getData().getId()).isEqualTo(article.getId());
        assertThat(articles.searchArticles(new ArticleSearchForm()).getList()).extracting(ArticleDTO::getId).contains(article.getId());
        ArticleUpdateRequest update = new ArticleUpdateRequest();
        update.setId(article.getId());
        assertThat(articles.updateArticle(update).getData().getId()).isEqualTo(article.getId());
        // The board id found for an article is a String equal to the article's own id.
        assertThat(articles.findBoardIdFromArticle(article.getId()).getData()).isEqualTo(String.valueOf(article.getId()));
        assertThat(articles.increaseArticleViewCount(article.getId()).getData()).isTrue();
        assertThat(articles.increaseArticleCount(new ArticleCountIncreaseRequest()).isError()).isFalse();
        assertThat(articles.modifyArticleCount(new ArticleCountRequest()).isError()).isFalse();
        assertThat(articles.updateArticleStatus(new ArticleStatusRequest()).getData()).isFalse();
        assertThat(articles.updateArticleActiveStatus(new ArticleActiveStatusRequest()).getData()).isFalse();
        assertThat(articles.searchArticleStatusHistories(new ArticleStatusHistorySearchForm()).getError()).isNull();
        // Only the suffix is checked, because the article count is not measured here.
        assertThat(articles.createArticleExportDataAndGetAssetUrl(new DataExportRequest()).getData()).endsWith("-items.xlsx");
        Long second = articles.createArticle(new ArticleCreateRequest()).getData().getId();
        Long third = articles.createArticle(new ArticleCreateRequest()).getData().getId();
        ArticleDeleteRequest delete = new ArticleDeleteRequest();
        delete.setIdentifiers(List.of(identifier, article(second)));
        assertThat(articles.deleteArticles(delete).getData()).isTrue();
        // A deleted article answers null data, so survivors are kept by non-null data. Only the
        // third may remain.
        assertThat(List.of(article.getId(), second, third)).filteredOn(id -> articles.findArticle(article(id)).getData() != null).containsExactly(third);
    }

    @Test
    void featuredArticlesRecentViewsAndMigration() {
        FeaturedArticleDTO featured = articles.createFeaturedArticle(new FeaturedFeaturedArticleCreateRequest()).getData();
        // The featured look-up takes an empty identifier along with the featured article's id.
        assertThat(articles.findFeaturedArticle(new ArticleIdentifier(), featured.getId()).getData().getId()).isEqualTo(featured.getId());
        FeaturedFeaturedArticleUpdateRequest update = new FeaturedFeaturedArticleUpdateRequest();
        update.setId(featured.getId());
        assertThat(articles.updateFeaturedArticle(update).getData().getId()).isEqualTo(featured.getId());
        Long mine = articles.createFeaturedArticle(new TenantFeaturedArticle("lanrara")).getData().getId();
        Long other = articles.createFeaturedArticle(new TenantFeaturedArticle("other")).getData().getId();
        DefaultSearchForm tenant = new DefaultSearchForm();
        tenant.setTenantAlias("lanrara");
        // The tenant-scoped search must list the untagged featured article and this tenant's one,
        // but not the other tenant's.
        assertThat(articles.searchFeaturedArticles(tenant).getList()).extracting(FeaturedArticleDTO::getId).contains(featured.getId(), mine).doesNotContain(other);
        // Deleting with an empty request answers false.
        assertThat(articles.deleteFeaturedArticle(new FeaturedArticleDeleteRequest()).getData()).isFalse();

        assertThat(articles.logArticleRecentView(new ArticleIdentifier()).getData()).isTrue();
        // Right after a view is logged, reading recent views still answers an error.
        assertThat(articles.getArticleRecentView().isError()).isTrue();
        assertThat(articles.deletePastArticleView().getData()).isFalse();
        // Migration answers an article that carries an id.
        assertThat(articles.migrateArticleToBoard(new ArticleMigrateRequest()).getData().getId()).isNotNull();
        assertThat(articles.evictArticleCache(new ArticleIdentifier()).isError()).isFalse();
    }

    @Test
    void popularArticles() {
        Long id = popularArticles.createPopularArticle(new PopularArticleCreateForm()).getData();
        assertThat(popularArticles.viewPopularArticle(id).getData().getId()).isEqualTo(id);
        PopularArticleUpdateForm update = new PopularArticleUpdateForm();
        update.setId(id);
        assertThat(popularArticles.updatePopularArticle(update).getData()).isTrue();
        assertThat(popularArticles.searchPopularArticles(new PopularArticleSearchForm()).getList()).extracting(PopularArticleDTO::getId).contains(id);
        // Listing popular articles under "best" answers an error.
        assertThat(popularArticles.getPopularArticleList("best", true).isError()).isTrue();
        assertThat(popularArticles.deletePopularArticle(id).getData()).isTrue();
        // A second delete of the same id answers false, so the result says whether anything was
        // removed.
        assertThat(popularArticles.deletePopularArticle(id).getData()).isFalse();
        Long other = popularArticles.createPopularArticle(new PopularArticleCreateForm()).getData();
        // The bulk delete removes a record created after the single-delete checks.
        assertThat(popularArticles.deletePopularArticles(ids(other)).getData()).isTrue();
        assertThat(popularArticles.viewPopularArticle(other).isError()).isTrue();
    }

    @Test
    void commentsAreCreatedFoundUpdatedAndDeleted() {
        CommentDTO comment = comments.createComment(new CommentCreateRequest()).getData();
        CommentIdentifier identifier = comment(comment.getId());
        assertThat(comments.findComment(identifier).getData().getId()).isEqualTo(comment.getId());
        assertThat(comments.searchComments(new CommentSearchForm()).getList()).extracting(CommentDTO::getId).contains(comment.getId());
        CommentUpdateRequest update = new CommentUpdateRequest();
        // The update form carries only the id, so the updated comment is checked by id alone.
        update.setId(comment.getId());
        assertThat(comments.updateComment(update).getData().getId()).isEqualTo(comment.getId());
        // An empty active-status request answers false.
        assertThat(comments.updateCommentActiveStatus(new CommentActiveRequest()).getData()).isFalse();
        assertThat(comments.createCommentExportDataAndGetAssetUrl(new DataExportRequest()).getData()).endsWith("-items.xlsx");
        Long second = comments.createComment(new CommentCreateRequest()).getData().getId();
        Long third = comments.createComment(new CommentCreateRequest()).getData().getId();
        CommentDeleteRequest delete = new CommentDeleteRequest();
        delete.setIdentifiers(List.of(identifier, comment(second)));
        assertThat(comments.deleteComments(delete).getData()).isTrue();
        // Same three-record pattern as for articles: only the undeleted third comment must still
        // answer data.
        assertThat(List.of(comment.getId(), second, third)).filteredOn(id -> comments.findComment(comment(id)).getData() != null).containsExactly(third);
    }

    @Test
    void feedback() {
        assertThat(feedback.requestFeedback(new FeedbackRequest()).isError()).isFalse();
        // An empty identifier is reported as not having feedback.
        assertThat(feedback.isFeedback(new FeedbackIdentifier()).getData()).isFalse();
        // Without an identifier, both feedback look-ups answer an error.
        assertThat(feedback.findFeedbackSummary(new FeedbackIdentifier()).isError()).isTrue();
        assertThat(feedback.findBestFeedbackEntity("board", "notice", "1").isError()).isTrue();
    }

    @Test
    void boardStatistics() {
        // The form uses a fixed day and a single service id, so the search form echoed back can be
        // compared field by field.
        StatisticCountSearchForm form = new StatisticCountSearchForm().withDateAt(LocalDate.of(2024, 5, 1)).withServiceIds(List.of("board"));
        // The statistic responses echo their search form. The date and service ids must come back
        // unchanged.
        assertThat(statistics.getArticleCounts(form).getSearchForm().getDateAt()).isEqualTo(form.getDateAt());
        assertThat(statistics.getShouldApproveArticleCounts(form).getSearchForm().getServiceIds()).containsExactly("board");
        assertThat(statistics.getCommentCounts(form).getError()).isNull();
        assertThat(statistics.getArticleDailyCounts(form).getError()).isNull();
        assertThat(statistics.getCommentDailyCounts(form).getError()).isNull();
        assertThat(statistics.statBoards(new BoardStatSearchForm()).getError()).isNull();
        assertThat(statistics.statArticles(new ArticleStatSearchForm()).getError()).isNull();
        assertThat(statistics.statComments(new CommentStatSearchForm()).getError()).isNull();
    }

    @Test
    void cmsClientHelperHandsOutTheServices() {
        // The static getters must return the same beans that were injected here, not separate
        // instances.
        assertThat(CmsClientHelper.getBoardClientService()).isSameAs(boards);
        assertThat(CmsClientHelper.getArticleClientService()).isSameAs(articles);
        assertThat(CmsClientHelper.getCommentClientService()).isSameAs(comments);
        assertThat(CmsClientHelper.getFeedbackClientService()).isSameAs(feedback);
    }
}
