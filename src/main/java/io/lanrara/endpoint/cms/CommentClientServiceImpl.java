/*
 * Adapts the comment Feign client to CommentClientService. Each method makes exactly one remote
 * call and returns only the response body, or null when the response carries none. The update
 * method takes the id out of the request and places it in the URL. Export is the only operation
 * with a role check.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.comment.data.CommentActiveRequest;
import io.lanrara.cms.comment.data.CommentCreateRequest;
import io.lanrara.cms.comment.data.CommentDTO;
import io.lanrara.cms.comment.data.CommentDeleteRequest;
import io.lanrara.cms.comment.data.CommentIdentifier;
import io.lanrara.cms.comment.data.CommentSearchForm;
import io.lanrara.cms.comment.data.CommentUpdateRequest;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.security.access.annotation.Secured;
import org.springframework.stereotype.Service;

/**
 * The bean is loaded only when the condition of CmsCommentFeignClient matches.
 */
@Conditional(CmsCommentFeignClient.FeignEnabled.class)
@Service("rcmCommentClientService")
public class CommentClientServiceImpl implements CommentClientService {

    /**
     * Used by every method; the class holds no other state.
     */
    protected final CmsCommentFeignClient client;

    public CommentClientServiceImpl(CmsCommentFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<CommentDTO, CommentSearchForm> searchComments(CommentSearchForm form) {
        final var result = client.searchComments(form);
        // hasBody() guards the unwrap, so a response without a body returns null to the caller
        // instead of an empty wrapper.
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<CommentDTO> createComment(CommentCreateRequest request) {
        final var result = client.createComment(request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<CommentDTO> findComment(CommentIdentifier identifier) {
        final var result = client.findComment(identifier);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<CommentDTO> updateComment(CommentUpdateRequest request) {
        // The comment id is read from the request and sent as the {commentId} path segment, so the
        // request must carry the id of the comment to change.
        final var result = client.updateComment(request.getId(), request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> deleteComments(CommentDeleteRequest request) {
        final var result = client.deleteComments(request);
        return result.hasBody() ? result.getBody() : null;
    }

    /**
     * When secured method security is enabled, only callers with ROLE_ADMIN or ROLE_CMS get past
     * this method, and the check runs before the remote call. No other method in this class has a
     * role restriction.
     */
    @Override
    @Secured({"ROLE_ADMIN", "ROLE_CMS"})
    public ResponseWrapper<String> createCommentExportDataAndGetAssetUrl(DataExportRequest dataExportRequest) {
        final var result = client.createCommentExportDataAndGetAssetUrl(dataExportRequest);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> updateCommentActiveStatus(CommentActiveRequest request) {
        // Reads the body without hasBody(). getBody() still gives null for an empty response,
        // which matches the other methods.
        return client.updateCommentActiveStatus(request).getBody();
    }
}
