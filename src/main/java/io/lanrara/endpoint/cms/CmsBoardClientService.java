/*
 * Declares a client contract for a board-based content service, grouped by resource: boards, board
 * managers, community boards, articles, comments, feedback and profiles. Most groups follow the
 * same pattern of search, create, find, update and delete. Search calls take a form object, and
 * the list wrapper they return is typed with that form class. Articles are addressed by board
 * alias plus article id, and comments also by article id. Bulk deletes take a single request
 * object, not a list of ids. Being an interface, it holds no state and enforces no order between
 * calls.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.board.data.ArticleCreateRequest;
import io.lanrara.cms.board.data.ArticleDTO;
import io.lanrara.cms.board.data.ArticleDeleteRequest;
import io.lanrara.cms.board.data.ArticleDeleteResponse;
import io.lanrara.cms.board.data.ArticleSearchForm;
import io.lanrara.cms.board.data.ArticleUpdateRequest;
import io.lanrara.cms.board.data.BoardCreateRequest;
import io.lanrara.cms.board.data.BoardDTO;
import io.lanrara.cms.board.data.BoardDeleteResponse;
import io.lanrara.cms.board.data.BoardManagerDTO;
import io.lanrara.cms.board.data.BoardManagerRequest;
import io.lanrara.cms.board.data.BoardManagerSearchForm;
import io.lanrara.cms.board.data.BoardSearchForm;
import io.lanrara.cms.board.data.BoardUpdateRequest;
import io.lanrara.cms.board.data.CommentCreateRequest;
import io.lanrara.cms.board.data.CommentDTO;
import io.lanrara.cms.board.data.CommentDeleteRequest;
import io.lanrara.cms.board.data.CommentDeleteResponse;
import io.lanrara.cms.board.data.CommentSearchForm;
import io.lanrara.cms.board.data.CommentUpdateRequest;
import io.lanrara.cms.board.data.CommunityBoardCreateRequest;
import io.lanrara.cms.board.data.CommunityBoardDTO;
import io.lanrara.cms.board.data.CommunityBoardUpdateRequest;
import io.lanrara.cms.board.data.FeedbackRequest;
import io.lanrara.cms.board.data.FeedbackRequestResult;
import io.lanrara.cms.board.data.FeedbackSummaryDTO;
import io.lanrara.cms.board.data.ProfileCreateRequest;
import io.lanrara.cms.board.data.ProfileDTO;
import io.lanrara.cms.board.data.ProfileSearchForm;
import io.lanrara.cms.board.data.ProfileSubscriberSearchForm;
import io.lanrara.cms.board.data.ProfileSummaryDTO;
import io.lanrara.cms.board.data.ProfileUpdateRequest;
import io.lanrara.cms.board.data.event.BoardEvent;
import io.lanrara.common.user.data.UserDTO;
import io.lanrara.common.user.data.UserSearchForm;
import io.lanrara.common.util.data.MultipleDeleteForm;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import java.util.List;
import java.util.Map;

/**
 * Every call returns a ResponseWrapper or ResponseListWrapper, never a bare value, so callers
 * unwrap each result. Boards are addressed by their alias.
 */
public interface CmsBoardClientService {

    // board

    // read & search
    ResponseListWrapper<BoardDTO, BoardSearchForm> searchBoards(final BoardSearchForm searchForm);


    // create
    ResponseWrapper<BoardDTO> createBoard(final BoardCreateRequest request);


    // get
    ResponseWrapper<BoardDTO> findBoard(final String boardAlias);


    // update
    ResponseWrapper<BoardDTO> updateBoard(final String boardAlias, final BoardUpdateRequest request);


    // delete
    ResponseWrapper<BoardDeleteResponse> deleteBoards(final String... boardAliases);


    /**
     * Unlike the other board calls, this one takes a bare alias with no request body and answers
     * with a plain String rather than a BoardDTO. Nothing in its signature creates or returns a
     * board record, so callers read only the text value inside the wrapper.
     */
    ResponseWrapper<String> generateBoardAlias(final String boardAlias);


    // board manager

    // read & search
    ResponseListWrapper<BoardManagerDTO, BoardManagerSearchForm> searchBoardManagers(final BoardManagerSearchForm searchForm);


    // get
    ResponseListWrapper<BoardManagerDTO, DefaultSearchForm> getBoardManagers(final String userId);


    // get
    ResponseWrapper<BoardManagerDTO> findBoardManager(final String boardAlias, final Long managerId);


    // create
    ResponseWrapper<Boolean> setBoardManager(final BoardManagerRequest managerRequest);


    // delete
    ResponseWrapper<Boolean> deleteBoardManagers(final String boardAlias, final MultipleDeleteForm deleteForm);


    // community

    // read & search
    ResponseListWrapper<CommunityBoardDTO, BoardSearchForm> searchCommunityBoards(final BoardSearchForm searchForm);


    // create
    ResponseWrapper<CommunityBoardDTO> createCommunityBoard(final CommunityBoardCreateRequest request);


    // get
    ResponseWrapper<CommunityBoardDTO> findCommunityBoard(final String boardAlias);


    // update
    ResponseWrapper<CommunityBoardDTO> updateCommunityBoard(final String boardAlias, final CommunityBoardUpdateRequest request);


    /**
     * This is the only community-board call driven by a BoardEvent object instead of an alias or
     * request. It reports a single Boolean rather than the updated CommunityBoardDTO, so callers
     * learn whether the sync succeeded but get no board state back.
     */
    ResponseWrapper<Boolean> syncCommunityBoard(final BoardEvent boardEvent);


    // article

    // read & search
    ResponseListWrapper<ArticleDTO, ArticleSearchForm> searchArticles(final ArticleSearchForm searchForm);


    // create
    ResponseWrapper<ArticleDTO> createArticle(final String boardAlias, final ArticleCreateRequest request);


    // get
    ResponseWrapper<ArticleDTO> findArticle(
            final String boardAlias,
            final String articleId,
            final String password
    );


    // update
    ResponseWrapper<ArticleDTO> updateArticle(
            final String boardAlias,
            final String articleId,
            final ArticleUpdateRequest request
    );


    // delete
    ResponseWrapper<ArticleDeleteResponse> deleteArticles(final ArticleDeleteRequest request);


    /**
     * This call takes the same ArticleSearchForm type that searchArticles uses, plus a map of
     * String header pairs. Its wrapper carries a String rather than a list of ArticleDTO, so the
     * result is a single text value, not the matching articles themselves.
     */
    ResponseWrapper<String> createArticleExportDataAndGetAssetUrl(
            final ArticleSearchForm searchForm,
            final Map<String, String> headerMap
    );


    // comment

    // read & search
    ResponseListWrapper<CommentDTO, CommentSearchForm> searchComments(
            final CommentSearchForm searchForm,
            final Boolean includeDeleted
    );


    // create
    ResponseWrapper<CommentDTO> createComment(
            final String boardAlias,
            final String articleId,
            final CommentCreateRequest request
    );


    // get
    ResponseWrapper<CommentDTO> findComment(
            final String boardAlias,
            final String articleId,
            final String commentId,
            final String password,
            final Boolean includeDeleted
    );

    // update
    ResponseWrapper<CommentDTO> updateComment(
            final String boardAlias,
            final String articleId,
            final String commentId,
            final CommentUpdateRequest request
    );


    // delete
    ResponseWrapper<CommentDeleteResponse> deleteComments(final CommentDeleteRequest request);

    /**
     * This is the comment counterpart of the article export call and takes the same
     * CommentSearchForm type as searchComments. Unlike searchComments, it has no includeDeleted
     * flag, so a caller cannot set that choice through this signature.
     */
    ResponseWrapper<String> createCommentExportDataAndGetAssetUrl(
            final CommentSearchForm searchForm,
            final Map<String, String> headerMap
    );


    // feedback

    // create
    ResponseWrapper<FeedbackRequestResult> requestFeedback(final String boardAlias, final FeedbackRequest request);


    // get
    ResponseWrapper<FeedbackSummaryDTO> findArticleFeedbackSummary(final String boardAlias, final String articleId);


    /**
     * This lookup is keyed by board alias and comment id alone. It takes no article id, whereas
     * findComment, updateComment and createComment all need the article id between the board alias
     * and the comment id.
     */
    ResponseWrapper<FeedbackSummaryDTO> findCommentFeedbackSummary(final String boardAlias, final String commentId);


    // profile

    // read & search
    ResponseListWrapper<ProfileDTO, ProfileSearchForm> searchProfiles(final ProfileSearchForm searchForm);


    // create
    ResponseWrapper<ProfileDTO> createProfile(final ProfileCreateRequest request);


    // get
    ResponseWrapper<ProfileDTO> findProfile(final String profileId);


    // update
    ResponseWrapper<ProfileDTO> updateProfile(final String profileId, final ProfileUpdateRequest request);


    /**
     * This method has exactly the same parameter and return types as searchSubscribers. A call
     * site that uses one in place of the other still compiles, so only the method name separates
     * the two lists.
     */
    ResponseListWrapper<ProfileSummaryDTO, ProfileSubscriberSearchForm> searchPublishers(
            final String profileId,
            final ProfileSubscriberSearchForm searchForm
    );


    /**
     * Both this method and searchPublishers page ProfileSummaryDTO rather than full ProfileDTO
     * records, so callers needing complete profile data must follow up with findProfile for each
     * entry.
     */
    ResponseListWrapper<ProfileSummaryDTO, ProfileSubscriberSearchForm> searchSubscribers(
            final String profileId,
            final ProfileSubscriberSearchForm searchForm
    );


    /**
     * Unlike searchPublishers, this call pages with a DefaultSearchForm rather than a
     * ProfileSubscriberSearchForm. Any filters that exist only on the subscriber form therefore
     * cannot be passed here.
     */
    ResponseListWrapper<ProfileSummaryDTO, DefaultSearchForm> recommendPublishers(
            final String profileId,
            final DefaultSearchForm searchForm
    );


    // profile section

    // 사용자는 많지만 현재 프로파일이 없는 경우
    ResponseListWrapper<UserDTO, UserSearchForm> getUsersNotMappedProfile(final UserSearchForm searchForm);


    /**
     * This is keyed by user id, whereas findProfile is keyed by profile id. It returns one
     * ProfileDTO, so a user is matched to at most one profile through this call.
     */
    ResponseWrapper<ProfileDTO> findProfileByUserId(final String userId);

    /**
     * The ids go out together as the user ids of one archive request. A single Boolean answers
     * for the whole list, not one per entry.
     */
    ResponseWrapper<Boolean> archiveProfilesByUserId(final List<String> ids);

}
