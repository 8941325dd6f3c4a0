/*
 * Implements CmsBoardClientService by delegating to a CmsFeignClient HTTP client for boards, board
 * managers, community boards, articles, comments, feedback and profiles. Nearly every method
 * passes its arguments to the client call of matching purpose and returns the response body, or
 * null when the response carries none. A few methods first reshape their input: varargs aliases or
 * user ids become request objects, export calls pair a search form with a properties map, and the
 * community board update writes the path alias into the request. The injected client is the only
 * shared state, so calls may come in any order.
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
import io.lanrara.cms.board.data.BoardDeleteRequest;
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
import io.lanrara.cms.board.data.ProfileArchiveRequest;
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
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.annotation.Secured;
import org.springframework.stereotype.Service;

/**
 * Registered under this explicit bean name, and only when the FeignEnabled condition nested in
 * CmsFeignClient matches; when it does not, this class contributes no CmsBoardClientService bean.
 */
@Service("rcmCmsBoardClientService")
@Conditional(value = CmsFeignClient.FeignEnabled.class)
public class CmsBoardClientServiceImpl implements CmsBoardClientService {

	/**
	 * Feign proxy that performs every remote call. The class keeps no other fields, so any
	 * thread-safety of this service rests on the client. It is protected, so subclasses can make
	 * client calls that this class does not wrap.
	 */
	protected final CmsFeignClient client;

	/**
	 * Constructor injection: Spring supplies the CmsFeignClient bean, and because the field is
	 * final the client cannot be swapped after construction.
	 */
	public CmsBoardClientServiceImpl(CmsFeignClient client) {
		this.client = client;
	}

	@Override
	public ResponseListWrapper<BoardDTO, BoardSearchForm> searchBoards(BoardSearchForm searchForm) {
		final ResponseEntity<ResponseListWrapper<BoardDTO, BoardSearchForm>> result = client.searchBoards(searchForm);
		// Unwrapping rule shared by most methods below: a response without a body, such as an HTTP
		// 204, yields null instead of a wrapper, so callers must null-check before reading the
		// wrapper's contents.
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<BoardDTO> createBoard(BoardCreateRequest request) {
		final ResponseEntity<ResponseWrapper<BoardDTO>> result = client.createBoard(request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<BoardDTO> findBoard(String boardAlias) {
		final ResponseEntity<ResponseWrapper<BoardDTO>> result = client.findBoard(boardAlias);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<BoardDTO> updateBoard(String boardAlias, BoardUpdateRequest request) {
		final ResponseEntity<ResponseWrapper<BoardDTO>> result = client.updateBoard(boardAlias, request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<BoardDeleteResponse> deleteBoards(String... boardAliases) {
		// Arrays.asList turns the varargs into a list view over the same array. For example,
		// deleteBoards("news", "faq") sends a BoardDeleteRequest holding [news, faq], and a call
		// with no arguments sends an empty list. An explicit null array makes Arrays.asList throw
		// NullPointerException before any request is sent.
		final ResponseEntity<ResponseWrapper<BoardDeleteResponse>> result = client.deleteBoards(new BoardDeleteRequest(Arrays.asList(boardAliases)));
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<String> generateBoardAlias(String boardAlias) {
		final ResponseEntity<ResponseWrapper<String>> result = client.generateBoardAlias(boardAlias);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<Boolean> setBoardManager(BoardManagerRequest request) {
		final ResponseEntity<ResponseWrapper<Boolean>> result = client.setBoardManager(request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<Boolean> deleteBoardManagers(String boardAlias, MultipleDeleteForm form) {
		final ResponseEntity<ResponseWrapper<Boolean>> result = client.deleteBoardManagers(boardAlias, form);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseListWrapper<BoardManagerDTO, BoardManagerSearchForm> searchBoardManagers(BoardManagerSearchForm searchForm) {
		final ResponseEntity<ResponseListWrapper<BoardManagerDTO, BoardManagerSearchForm>> response = client.searchBoardManagers(searchForm);
		// Returns getBody() without a hasBody() check. ResponseEntity.getBody() itself returns
		// null when there is no body, so the result matches the body-or-null rule used elsewhere.
		return response.getBody();
	}

    @Override
    public ResponseListWrapper<BoardManagerDTO, DefaultSearchForm> getBoardManagers(String userId) {
        // Looks up manager records by user id rather than by board; the list type is parameterised
        // with DefaultSearchForm because the caller passes no form.
        final ResponseEntity<ResponseListWrapper<BoardManagerDTO, DefaultSearchForm>> response = client.getBoardManagers(userId);
        return response.getBody();
    }

    @Override
	public ResponseWrapper<BoardManagerDTO> findBoardManager(String boardAlias, Long managerId) {
		// Delegates to the client's findBoardManger method, sending both the board alias and the
		// numeric manager id to the remote call.
		final ResponseEntity<ResponseWrapper<BoardManagerDTO>> result = client.findBoardManger(boardAlias, managerId);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseListWrapper<CommunityBoardDTO, BoardSearchForm> searchCommunityBoards(BoardSearchForm searchForm) {
		final ResponseEntity<ResponseListWrapper<CommunityBoardDTO, BoardSearchForm>> result = client.searchCommunityBoards(searchForm);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<CommunityBoardDTO> createCommunityBoard(CommunityBoardCreateRequest request) {
		final ResponseEntity<ResponseWrapper<CommunityBoardDTO>> result = client.createCommunityBoard(request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<CommunityBoardDTO> findCommunityBoard(String boardAlias) {
		final ResponseEntity<ResponseWrapper<CommunityBoardDTO>> result = client.findCommunityBoard(boardAlias);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<CommunityBoardDTO> updateCommunityBoard(String boardAlias, CommunityBoardUpdateRequest request) {
		// Writes the path alias into the request body before sending, so the alias in the path and
		// the one in the body agree even if the caller set a different one. The caller's request
		// object still holds this alias after the call returns.
		request.setBoardAlias(boardAlias);
		final ResponseEntity<ResponseWrapper<CommunityBoardDTO>> result = client.updateCommunityBoard(boardAlias, request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<Boolean> syncCommunityBoard(BoardEvent event) {
		// Forwards the BoardEvent unchanged; the Boolean wrapper carries the remote side's answer.
		final ResponseEntity<ResponseWrapper<Boolean>> result = client.syncCommunityBoard(event);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseListWrapper<ArticleDTO, ArticleSearchForm> searchArticles(ArticleSearchForm searchForm) {
		final ResponseEntity<ResponseListWrapper<ArticleDTO, ArticleSearchForm>> result = client.searchArticles(searchForm);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<ArticleDTO> createArticle(String boardAlias, ArticleCreateRequest request) {
		final ResponseEntity<ResponseWrapper<ArticleDTO>> result = client.createArticle(boardAlias, request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<ArticleDTO> findArticle(String boardAlias, String articleId, String password) {
		// The password argument is passed through untouched; this class neither checks nor
		// transforms it.
		final ResponseEntity<ResponseWrapper<ArticleDTO>> result = client.findArticle(boardAlias, articleId, password);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<ArticleDTO> updateArticle(String boardAlias, String articleId, ArticleUpdateRequest request) {
		final ResponseEntity<ResponseWrapper<ArticleDTO>> result = client.updateArticle(boardAlias, articleId, request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<ArticleDeleteResponse> deleteArticles(ArticleDeleteRequest request) {
		final ResponseEntity<ResponseWrapper<ArticleDeleteResponse>> result = client.deleteArticles(request);
		return result.hasBody() ? result.getBody() : null;
	}

	/**
	 * With Spring method security enabled, only callers holding ROLE_ADMIN or ROLE_CMS may invoke
	 * this export; others are rejected before the client is called.
	 */
	@Override
	@Secured({"ROLE_ADMIN", "ROLE_CMS"})
	public ResponseWrapper<String> createArticleExportDataAndGetAssetUrl(ArticleSearchForm searchForm, Map<String, String> properties) {
		// Packs the search form and the properties map into one DataExportRequest, because the
		// client call takes a single body. The String in the returned wrapper comes straight from
		// the remote side.
		final ResponseEntity<ResponseWrapper<String>> result = client.createArticleExportDataAndGetAssetUrl(new DataExportRequest(searchForm, properties));
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseListWrapper<CommentDTO, CommentSearchForm> searchComments(CommentSearchForm form, Boolean includeChild) {
		// includeChild is forwarded as given, including null, so the remote side decides how child
		// comments are handled.
		final ResponseEntity<ResponseListWrapper<CommentDTO, CommentSearchForm>> result = client.searchComments(form, includeChild);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<CommentDTO> createComment(String boardAlias, String articleId, CommentCreateRequest request) {
		final ResponseEntity<ResponseWrapper<CommentDTO>> result = client.createComment(boardAlias, articleId, request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<CommentDTO> findComment(String boardAlias, String articleId, String commentId, String password, Boolean includeChild) {
		final ResponseEntity<ResponseWrapper<CommentDTO>> result = client.findComment(boardAlias, articleId, commentId, password, includeChild);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<CommentDTO> updateComment(String boardAlias, String articleId, String commentId, CommentUpdateRequest request) {
		final ResponseEntity<ResponseWrapper<CommentDTO>> result = client.updateComment(boardAlias, articleId, commentId, request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<CommentDeleteResponse> deleteComments(CommentDeleteRequest request) {
		final ResponseEntity<ResponseWrapper<CommentDeleteResponse>> result = client.deleteComments(request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	@Secured({"ROLE_ADMIN", "ROLE_CMS"})
	public ResponseWrapper<String> createCommentExportDataAndGetAssetUrl(CommentSearchForm searchForm, Map<String, String> properties) {
		// Packs the input the same way as the article export, with a CommentSearchForm in place of
		// the article form; the role check above applies in the same way.
		final ResponseEntity<ResponseWrapper<String>> result = client.createCommentExportDataAndGetAssetUrl(new DataExportRequest(searchForm, properties));
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<FeedbackRequestResult> requestFeedback(String boardAlias, FeedbackRequest request) {
		// The board alias travels as its own argument, separate from the request body, as in the
		// create and update calls above.
		final ResponseEntity<ResponseWrapper<FeedbackRequestResult>> result = client.requestFeedback(boardAlias, request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<FeedbackSummaryDTO> findArticleFeedbackSummary(String boardAlias, String articleId) {
		final ResponseEntity<ResponseWrapper<FeedbackSummaryDTO>> result = client.findArticleFeedbackSummary(boardAlias, articleId);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<FeedbackSummaryDTO> findCommentFeedbackSummary(String boardAlias, String commentId) {
		// Keyed by board alias and comment id only. Unlike the article summary lookup, no article
		// id is passed.
		final ResponseEntity<ResponseWrapper<FeedbackSummaryDTO>> result = client.findCommentFeedbackSummary(boardAlias, commentId);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseListWrapper<ProfileDTO, ProfileSearchForm> searchProfiles(ProfileSearchForm form) {
		final ResponseEntity<ResponseListWrapper<ProfileDTO, ProfileSearchForm>> result = client.searchProfiles(form);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<ProfileDTO> createProfile(ProfileCreateRequest request) {
		final ResponseEntity<ResponseWrapper<ProfileDTO>> result = client.createProfile(request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<ProfileDTO> findProfile(String profileId) {
		final ResponseEntity<ResponseWrapper<ProfileDTO>> result = client.findProfile(profileId);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseWrapper<ProfileDTO> updateProfile(String profileId, ProfileUpdateRequest request) {
		final ResponseEntity<ResponseWrapper<ProfileDTO>> result = client.updateProfile(profileId, request);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseListWrapper<ProfileSummaryDTO, ProfileSubscriberSearchForm> searchPublishers(String profileId, ProfileSubscriberSearchForm searchForm) {
		// Publishers and subscribers share the ProfileSubscriberSearchForm and ProfileSummaryDTO
		// types; only the client endpoint differs.
		final ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, ProfileSubscriberSearchForm>> result = client.searchPublishers(profileId, searchForm);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseListWrapper<ProfileSummaryDTO, ProfileSubscriberSearchForm> searchSubscribers(String profileId, ProfileSubscriberSearchForm searchForm) {
		final ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, ProfileSubscriberSearchForm>> result = client.searchSubscribers(profileId, searchForm);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseListWrapper<ProfileSummaryDTO, DefaultSearchForm> recommendPublishers(String profileId, DefaultSearchForm searchForm) {
		// Takes a DefaultSearchForm instead of a profile-specific form, and the list wrapper is
		// typed to match.
		final ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, DefaultSearchForm>> result = client.recommendPublishers(profileId, searchForm);
		return result.hasBody() ? result.getBody() : null;
	}

	@Override
	public ResponseListWrapper<UserDTO, UserSearchForm> getUsersNotMappedProfile(UserSearchForm userSearchForm) {
		return null;
	}

	@Override
	public ResponseWrapper<ProfileDTO> findProfileByUserId(String userId) {
	    // Applies the same body-or-null rule, but keyed by user id rather than profile id.
	    final ResponseEntity<ResponseWrapper<ProfileDTO>> response = client.findProfileByUserId(userId);
		return response.hasBody() ? response.getBody() : null;
	}

	@Override
	public ResponseWrapper<Boolean> archiveProfilesByUserId(List<String> ids) {
	    // Wraps the user ids in a ProfileArchiveRequest through withUserIds, then returns
	    // getBody() directly, which is null when there is no body. The list is handed over as
	    // given, so an empty list still triggers a remote call.
	    final ResponseEntity<ResponseWrapper<Boolean>> response = client.archiveProfiles(new ProfileArchiveRequest().withUserIds(ids));
	    return response.getBody();
	}
}
