package io.lanrara.endpoint.cms;

import io.lanrara.cms.feedback.data.FeedbackIdentifier;
import io.lanrara.cms.feedback.data.FeedbackRequest;
import io.lanrara.cms.feedback.data.FeedbackRequestResult;
import io.lanrara.cms.feedback.data.FeedbackSummaryDTO;
import io.lanrara.common.jpa.domain.template.CommonServiceIdentifier;
import io.lanrara.common.web.response.ResponseWrapper;

/**
 * Every result comes inside a ResponseWrapper. isFeedback and findFeedbackSummary take the same
 * FeedbackIdentifier. findBestFeedbackEntity instead takes serviceId, serviceAlias and
 * parentServiceEntityId as plain strings.
 */
public interface FeedbackClientService {

    /**
     * 메시지사용자의 피드백 신청
     *
     * @param request
     * @return 피드백 요청 결과
     */
    ResponseWrapper<FeedbackRequestResult> requestFeedback(FeedbackRequest request);

    /**
     * 피드백을 신청했는지 확인
     *
     * @param identifier
     * @return 피드백 여부
     */
    ResponseWrapper<Boolean> isFeedback(FeedbackIdentifier identifier);

    /**
     * CommonService 에 대한 Feedback 을 Summarize
     *
     * @param identifier
     * @return 피드백 결과 요약 정보
     */
    ResponseWrapper<FeedbackSummaryDTO> findFeedbackSummary(FeedbackIdentifier identifier);

    /**
     * questioner 이 종합평가가 좋은 entity 를 조회한다.
     *
     * @param serviceId
     * @param serviceAlias
     * @param parentServiceEntityId
     * @return entity service
     */
    ResponseWrapper<CommonServiceIdentifier> findBestFeedbackEntity(String serviceId, String serviceAlias, String parentServiceEntityId);

}
