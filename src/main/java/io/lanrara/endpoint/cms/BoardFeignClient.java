/*
 * Declares a Spring Cloud OpenFeign client for the service named "micro-cms", covering boards,
 * community boards, posts, comments, feedback summaries and profiles. Feign builds a proxy whose
 * methods become HTTP calls on the annotated paths: path variables fill URI slots, @RequestBody
 * and unannotated parameters become the body, and @RequestParam becomes a query parameter. Every
 * method except searchProfiles returns a ResponseEntity around a ResponseWrapper for one item or a
 * ResponseListWrapper for a list plus its search form. The bean exists only when
 * GroupFeignClient's condition matches.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.board.data.BoardCreateRequest;
import io.lanrara.cms.board.data.BoardDTO;
import io.lanrara.cms.board.data.BoardDeleteRequest;
import io.lanrara.cms.board.data.BoardDeleteResponse;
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
import io.lanrara.cms.board.data.PostCreateRequest;
import io.lanrara.cms.board.data.PostDTO;
import io.lanrara.cms.board.data.PostDeleteRequest;
import io.lanrara.cms.board.data.PostDeleteResponse;
import io.lanrara.cms.board.data.PostSearchForm;
import io.lanrara.cms.board.data.PostUpdateRequest;
import io.lanrara.cms.board.data.ProfileArchiveRequest;
import io.lanrara.cms.board.data.ProfileCreateRequest;
import io.lanrara.cms.board.data.ProfileDTO;
import io.lanrara.cms.board.data.ProfileSearchForm;
import io.lanrara.cms.board.data.ProfileSubscriberSearchForm;
import io.lanrara.cms.board.data.ProfileSummaryDTO;
import io.lanrara.cms.board.data.ProfileUpdateRequest;
import io.lanrara.cms.board.data.event.BoardEvent;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListData;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Gated by GroupFeignClient's condition, not the nested FeignEnabled below. Both run the same
 * check, so this client and GroupFeignClient are created or skipped together.
 */
@Conditional(GroupFeignClient.FeignEnabled.class)
@FeignClient(name = "micro-cms")
public interface BoardFeignClient {

    /********************************** Board Endpoint **********************************/

    @RequestMapping("/cms/board")
    ResponseEntity<ResponseListWrapper<BoardDTO, BoardSearchForm>> searchBoards(@RequestBody BoardSearchForm searchForm);

    /**
     * The "/add" suffix keeps creation apart from "/cms/board", which search and bulk delete
     * already use with a body.
     */
    @PostMapping("/cms/board/add")
    ResponseEntity<ResponseWrapper<BoardDTO>> createBoard(@RequestBody BoardCreateRequest request);

    /**
     * The board alias keys each board-scoped path in this client.
     */
    @GetMapping("/cms/board/{boardAlias}")
    ResponseEntity<ResponseWrapper<BoardDTO>> findBoard(@PathVariable String boardAlias);

    /**
     * The alias picks the board and the body carries the changes, using a type separate from the
     * create request.
     */
    @PutMapping("/cms/board/{boardAlias}")
    ResponseEntity<ResponseWrapper<BoardDTO>> updateBoard(@PathVariable String boardAlias, @RequestBody BoardUpdateRequest request);

    /**
     * Bulk delete puts its selection in a DELETE body rather than the path and returns a
     * BoardDeleteResponse instead of a flag.
     */
    @DeleteMapping("/cms/board")
    ResponseEntity<ResponseWrapper<BoardDeleteResponse>> deleteBoards(@RequestBody BoardDeleteRequest request);

    /**
     * Sends the board name as the "name" query parameter and returns the alias string the server
     * derives. The path segment must match the server route exactly as spelled.
     */
    @GetMapping("/cms/board/alias-generage")
    ResponseEntity<ResponseWrapper<String>> generateBoardAlias(@RequestParam("name") String boardName);

    /********************************** Community Board Endpoint **********************************/

    @RequestMapping("/cms/board/community")
    ResponseEntity<ResponseListWrapper<CommunityBoardDTO, BoardSearchForm>> searchCommunityBoards(@RequestBody BoardSearchForm searchForm);

    @RequestMapping("/cms/board/community/add")
    ResponseEntity<ResponseWrapper<CommunityBoardDTO>> createCommunityBoard(@RequestBody CommunityBoardCreateRequest request);

    /**
     * Also has no method in its mapping, so this lookup goes out as GET with only the alias in the
     * path.
     */
    @RequestMapping("/cms/board/community/{boardAlias}")
    ResponseEntity<ResponseWrapper<CommunityBoardDTO>> findCommunityBoard(@PathVariable String boardAlias);

    @PutMapping("/cms/board/community/{boardAlias}")
    ResponseEntity<ResponseWrapper<CommunityBoardDTO>> updateCommunityBoard(@PathVariable String boardAlias, @RequestBody CommunityBoardUpdateRequest request);

    /**
     * Sends a BoardEvent as the body and returns the server's Boolean result inside the wrapper.
     */
    @RequestMapping("/cms/board/community/sync")
    ResponseEntity<ResponseWrapper<Boolean>> syncCommunityBoard(@RequestBody BoardEvent boardEvent);

    /********************************** Post Endpoint **********************************/

    @RequestMapping("/cms/board/post")
    ResponseEntity<ResponseListWrapper<PostDTO, PostSearchForm>> searchPosts(@RequestBody PostSearchForm searchForm);

    /**
     * The alias selects the board that receives the post, and the body holds the post fields.
     */
    @PostMapping("/cms/board/{boardAlias}/post/add")
    ResponseEntity<ResponseWrapper<PostDTO>> createPost(@PathVariable String boardAlias, @RequestBody PostCreateRequest request);

    /**
     * option travels as a query parameter beside the board and post keys in the path.
     */
    @GetMapping("/cms/board/{boardAlias}/post/{postId}")
    ResponseEntity<ResponseWrapper<PostDTO>> findPost(@PathVariable String boardAlias, @PathVariable String postId, @RequestParam String option);

    /**
     * A post is reached only through both its board alias and its id.
     */
    @PutMapping("/cms/board/{boardAlias}/post/{postId}")
    ResponseEntity<ResponseWrapper<PostDTO>> updatePost(@PathVariable String boardAlias, @PathVariable String postId, @RequestBody PostUpdateRequest request);

    /**
     * Like deleteBoards, bulk post deletion sends its selection in a DELETE body on a path without
     * a board alias.
     */
    @DeleteMapping("/cms/board/post")
    ResponseEntity<ResponseWrapper<PostDeleteResponse>> deletePosts(@RequestBody PostDeleteRequest request);

    /********************************** Comment Endpoint **********************************/

    @RequestMapping("/cms/comment")
    ResponseEntity<ResponseListWrapper<CommentDTO, CommentSearchForm>> searchComments(@RequestBody CommentSearchForm searchForm);

    /**
     * Creating a comment needs the whole board and post chain in the path. The body holds the
     * comment fields.
     */
    @PostMapping("/cms/board/{boardAlias}/post/{postId}/comment/add")
    ResponseEntity<ResponseWrapper<CommentDTO>> createComment(@PathVariable String boardAlias, @PathVariable String postId, @RequestBody CommentCreateRequest request);

    /**
     * Uses the same three-level key as createComment, plus an option query parameter as in
     * findPost.
     */
    @GetMapping("/cms/board/{boardAlias}/post/{postId}/comment/{commentId}")
    ResponseEntity<ResponseWrapper<CommentDTO>> findComment(@PathVariable String boardAlias, @PathVariable String postId, @PathVariable String commentId, @RequestParam String option);

    @PutMapping("/cms/board/{boardAlias}/post/{postId}/comment/{commentId}")
    ResponseEntity<ResponseWrapper<CommentDTO>> updateComment(@PathVariable String boardAlias, @PathVariable String postId, @PathVariable String commentId, @RequestBody CommentUpdateRequest request);

    /**
     * Bulk comment deletion sends its selection in a DELETE body.
     */
    @DeleteMapping("/cms/board/comment")
    ResponseEntity<ResponseWrapper<CommentDeleteResponse>> deleteComments(@RequestBody CommentDeleteRequest request);

    /**
     * searchForm has no annotation, so Feign sends it as the request body of this GET. The
     * returned list pairs the comments with a DefaultSearchForm, not a CommentSearchForm.
     */
    @GetMapping("/cms/board/{boardAlias}/post/{postId}/comment")
    ResponseEntity<ResponseListWrapper<CommentDTO, DefaultSearchForm>> getComments(@PathVariable String boardAlias, @PathVariable String postId, DefaultSearchForm searchForm);

    /********************************** Feedback Endpoint **********************************/

    @GetMapping("/cms/board/{boardAlias}/feedback")
    ResponseEntity<ResponseWrapper<FeedbackRequestResult>> requestFeedback(@PathVariable String boardAlias, @RequestBody FeedbackRequest feedbackRequest);

    @GetMapping("/cms/board/{boardAlias}/post/{postId}/feedback-summary")
    ResponseEntity<ResponseWrapper<FeedbackSummaryDTO>> findPostFeedbackSummary(@PathVariable String boardAlias, @PathVariable String postId);

    /**
     * Comment summaries are keyed by board alias and comment id alone, with no post id in the
     * path.
     */
    @GetMapping("/cms/board/{boardAlias}/comment/{commentId}/feedback-summary")
    ResponseEntity<ResponseWrapper<FeedbackSummaryDTO>> findCommentFeedbackSummary(@PathVariable String boardAlias, @PathVariable String commentId);

    /********************************** Profile Endpoint **********************************/

    @RequestMapping("/cms/board/profile")
    ResponseListData<ProfileDTO, ProfileSearchForm> searchProfiles(@RequestBody ProfileSearchForm searchForm);

    /**
     * Profiles are not scoped to a board, so creation takes no alias.
     */
    @PostMapping("/cms/board/profile/add")
    ResponseEntity<ResponseWrapper<ProfileDTO>> createProfile(@RequestBody ProfileCreateRequest request);

    @GetMapping("/cms/board/profile/{profileId}")
    ResponseEntity<ResponseWrapper<ProfileDTO>> findProfile(@PathVariable String profileId);

    /**
     * Profile updates go out as POST, where boards, posts and comments use PUT.
     */
    @PostMapping("/cms/board/profile/{profileId}")
    ResponseEntity<ResponseWrapper<ProfileDTO>> updateProfile(@PathVariable String profileId, @RequestBody ProfileUpdateRequest request);

    /**
     * Finds the profile tied to a user id. The "user" segment keeps this route apart from
     * findProfile.
     */
    @GetMapping("/cms/board/profile/user/{userId}")
    ResponseEntity<ResponseWrapper<ProfileDTO>> findProfileByUserId(@PathVariable String userId);

    /**
     * The request has no annotation, so Feign sends it as the DELETE body. The result is a
     * Boolean.
     */
    @DeleteMapping("/cms/board/profile")
    ResponseEntity<ResponseWrapper<Boolean>> archiveProfiles(ProfileArchiveRequest request);

    /**
     * Has no method in its mapping, so it goes out as GET with the form as body. It shares its
     * form and result types with searchSubscribers.
     */
    @RequestMapping("/cms/board/profile/{profileId}/publisher")
    ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, ProfileSubscriberSearchForm>> searchPublishers(@PathVariable String profileId, @RequestBody ProfileSubscriberSearchForm searchForm);

    @RequestMapping("/cms/board/profile/{profileId}/subscriber")
    ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, ProfileSubscriberSearchForm>> searchSubscribers(@PathVariable String profileId, @RequestBody ProfileSubscriberSearchForm searchForm);

    /**
     * Pages recommended publishers for the profile, using a DefaultSearchForm sent as the body of
     * a GET.
     */
    @RequestMapping("/cms/board/profile/{profileId}/publisher/recommend")
    ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, DefaultSearchForm>> recommendPublishers(@PathVariable String profileId, @RequestBody DefaultSearchForm searchForm);

    /********************************** Others **********************************/

    class FeignEnabled implements Condition {
        /**
         * Spring calls this while reading bean definitions, before any Feign proxy exists, with
         * the environment and registry available through context.
         */
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // Delegates to FeignInitialConfig.FeignClientCondition with the context, the key "cms"
            // and fixed arguments, and returns its verdict unchanged.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false", "false", false).matches();
        }
    }
}
