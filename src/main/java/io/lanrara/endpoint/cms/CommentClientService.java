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

/**
 * Comment operations forwarded to the CMS service. The shown implementation returns the response
 * body, or null when there is none, so callers must null-check. Only the export is restricted by
 * role (ROLE_ADMIN or ROLE_CMS). Update uses the request's own id as the path id.
 */
public interface CommentClientService {

    /**
     * 댓글 검색
     *
     * @param form
     * @return 댓글 목록 조회 결과
     */
    ResponseListWrapper<CommentDTO, CommentSearchForm> searchComments(CommentSearchForm form);

    /**
     * 댓글 생성
     *
     * @param request
     * @return 댓글 생성 결과
     */
    ResponseWrapper<CommentDTO> createComment(CommentCreateRequest request);

    /**
     * 댓글 조회
     *
     * @param identifier
     * @return 댓글 상세 정보
     */
    ResponseWrapper<CommentDTO> findComment(CommentIdentifier identifier);

    /**
     * 댓글 정보 수정
     *
     * @param request
     * @return 댓글 수정 결과
     */
    ResponseWrapper<CommentDTO> updateComment(CommentUpdateRequest request);

    /**
     * 댓글 삭제
     *
     * @param request
     * @return 댓글 삭제 결과
     */
    ResponseWrapper<Boolean> deleteComments(CommentDeleteRequest request);

    /**
     * 댓글 목록의 내보내기 데이터를 생성한다.
     *
     * @param dataExportRequest
     * @return 생성된 데이터의 Asset URL
     */
    ResponseWrapper<String> createCommentExportDataAndGetAssetUrl(DataExportRequest dataExportRequest);

    /**
     * Comment 의 활성상태를 변경한다.
     *
     * @param request
     */
    ResponseWrapper<Boolean> updateCommentActiveStatus(CommentActiveRequest request);

}
