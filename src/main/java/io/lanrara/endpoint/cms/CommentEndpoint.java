/*
 * Declares the comment HTTP contract with a full path on each method and no class-level prefix.
 * Search and delete share /cms/comment and differ only by HTTP method. Every operation sends its
 * input as a request body, and update also carries the comment id in the path.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.comment.data.CommentActiveRequest;
import io.lanrara.cms.comment.data.CommentCreateRequest;
import io.lanrara.cms.comment.data.CommentDTO;
import io.lanrara.cms.comment.data.CommentDeleteRequest;
import io.lanrara.cms.comment.data.CommentIdentifier;
import io.lanrara.cms.comment.data.CommentSearchForm;
import io.lanrara.cms.comment.data.CommentUpdateRequest;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RestDocument(project = "Comment", value = "댓글")
public interface CommentEndpoint {

    /**
     * Accepts both GET and POST with the form in the body. The same path with DELETE routes to
     * deleteComments instead, so the method alone picks the handler.
     */
    @RequestMapping(value = "/cms/comment", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "댓글 관리", value = "댓글 검색", description = "CommentSearchForm 를 전송하여 댓글을 검색한다.")
    ResponseEntity<ResponseListWrapper<CommentDTO, CommentSearchForm>> searchComments(@RequestBody CommentSearchForm form);

    /**
     * A separate /add sub-path keeps creation apart from the POST search on /cms/comment.
     */
    @RequestMapping(value = "/cms/comment/add", method = RequestMethod.POST)
    @RestEndpoint(stage = "댓글 관리", value = "댓글 생성", description = "CommentCreateRequest 를 전송하여 댓글을 생성한다. 비밀 댓글일 경우 password 정보를 함께 전송해야 한다.")
    ResponseEntity<ResponseWrapper<CommentDTO>> createComment(@RequestBody CommentCreateRequest request);

    /**
     * Reads the identifier from the body even though the method is GET.
     */
    @RequestMapping(value = "/cms/comment/view", method = RequestMethod.GET)
    @RestEndpoint(stage = "댓글 관리", value = "댓글 조회", description = "CommentIdentifier 를 전송하여 댓글을 조회한다. 비밀 댓글일 경우 password 정보를 함께 전송해야 한다.")
    ResponseEntity<ResponseWrapper<CommentDTO>> findComment(@RequestBody CommentIdentifier identifier);

    /**
     * The path id and the body are separate inputs. CommentClientServiceImpl fills the path from
     * request.getId(), so both carry the same id when called through it.
     */
    @RequestMapping(value = "/cms/comment/{commentId}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "댓글 관리", value = "댓글 수정", description = "댓글 ID 와 CommentUpdateRequest 를 전송하여 댓글 정보를 수정한다. 비밀 댓글일 경우 password 정보를 함께 전송해야 한다.")
    ResponseEntity<ResponseWrapper<CommentDTO>> updateComment(@PathVariable Long commentId, @RequestBody CommentUpdateRequest request);

    /**
     * Only the DELETE method reaches this mapping on the shared /cms/comment path. One Boolean
     * answers for the whole request, however many identifiers it lists.
     */
    @RequestMapping(value = "/cms/comment", method = RequestMethod.DELETE)
    @RestEndpoint(stage = "댓글 관리", value = "댓글 삭제", description = "CommentDeleteRequest 를 전송하여 게시물을 삭제한다. CommentDeleteRequest 에 복수의 CommentIdentifier 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteComments(@RequestBody CommentDeleteRequest request);

    /**
     * No HTTP method is set, so as a Spring MVC mapping any method reaches the export. The wrapped
     * String is the asset URL of the generated data.
     */
    @RequestMapping("/cms/comment/export")
    @RestEndpoint(stage = "댓글 관리", value = "댓글 다운로드", description = "DataExportRequest 를 전송하여 댓글 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createCommentExportDataAndGetAssetUrl(@RequestBody DataExportRequest dataExportRequest);

    /**
     * POST only; unlike export, other HTTP methods on this path do not map here.
     */
    @PostMapping("/cms/comment/status")
    @RestEndpoint(stage = "댓글 관리", value = "댓글 활성 여부 수정", description = "CommentActiveRequest 를 전송하여 댓글 활성 여부를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateCommentActiveStatus(@RequestBody CommentActiveRequest request);
}
