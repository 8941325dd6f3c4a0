/*
 * Declares the HTTP contract for feedback operations as Spring MVC mappings under the /cms prefix.
 * Each method returns its payload in a ResponseWrapper inside a ResponseEntity. Summary data sits
 * under the separate feedback-summary paths. The RestDocument and RestEndpoint annotations attach
 * a project, stage, title and description (written in Korean) to each operation for documentation.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.feedback.data.FeedbackIdentifier;
import io.lanrara.cms.feedback.data.FeedbackRequest;
import io.lanrara.cms.feedback.data.FeedbackRequestResult;
import io.lanrara.cms.feedback.data.FeedbackSummaryDTO;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.jpa.domain.template.CommonServiceIdentifier;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RestDocument(project = "Feedback", value = "피드백")
public interface FeedbackEndpoint {

    /**
     * POST, PUT and DELETE all map to this one method, so add, change or release is chosen from
     * the request content, not the verb. The description says a repeated helpful=true request
     * releases existing feedback, a true-to-false request changes it, and a missing record is
     * added.
     */
    @RequestMapping(value = "/cms/feedback", method = {RequestMethod.POST, RequestMethod.PUT, RequestMethod.DELETE})
    @RestEndpoint(stage = "피드백 관리", value = "피드백 요청", description = "FeedbackRequest 를 전송하여 피드백 처리를 진행한다. " +
            "요청한 피드백 정보가 이미 존재하고 helpful 이 True 일 경우, helpful 을 True 로 재요청시 해제 처리되며, 피드백이 True 인 경우 False 를 요청했을 경우 변경 처리, " +
            "피드백 정보가 존재하지 않는다면 추가 처리를 진행한다.")
    ResponseEntity<ResponseWrapper<FeedbackRequestResult>> requestFeedback(@RequestBody FeedbackRequest request);

    /**
     * The identifier is bound from the request body even though the mapping is GET, so it is not
     * read from query parameters.
     */
    @RequestMapping(value = "/cms/feedback/query", method = RequestMethod.GET)
    @RestEndpoint(stage = "피드백 관리", value = "피드백 조회", description = "FeedbackIdentifier 를 전송하여 좋아요 여부를 조회한다.")
    ResponseEntity<ResponseWrapper<Boolean>> isFeedback(@RequestBody FeedbackIdentifier identifier);

    @RequestMapping(value = "/cms/feedback-summary/query", method = RequestMethod.GET)
    @RestEndpoint(stage = "피드백 관리", value = "피드백 요약 정보 조회", description = "FeedbackIdentifier 를 전송하여 피드백 요약 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<FeedbackSummaryDTO>> findFeedbackSummary(@RequestBody FeedbackIdentifier identifier);

    /**
     * No method is set, so this mapping matches any HTTP verb. All three query parameters are
     * required by default, so a missing one fails binding before the method runs.
     */
    @RequestMapping("/cms/feedback-summary/best")
    @RestEndpoint(stage = "피드백 관리", value = "베스트 피드백 조회", description = "serviceId, serviceAlias 와 parentServiceEntityId 를 전송하여 베스트 피드백 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<CommonServiceIdentifier>> findBestFeedbackEntity(@RequestParam String serviceId, @RequestParam String serviceAlias, @RequestParam String parentServiceEntityId);
}
