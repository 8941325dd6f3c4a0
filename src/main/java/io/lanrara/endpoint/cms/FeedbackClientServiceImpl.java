/*
 * Adapts the feedback Feign client to the FeedbackClientService interface. Each method forwards
 * its arguments unchanged to the matching client call and unwraps the HTTP ResponseEntity,
 * returning only its ResponseWrapper payload. The injected client is the class's only state, and
 * the bean exists only when the client's FeignEnabled condition matches.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.feedback.data.FeedbackIdentifier;
import io.lanrara.cms.feedback.data.FeedbackRequest;
import io.lanrara.cms.feedback.data.FeedbackRequestResult;
import io.lanrara.cms.feedback.data.FeedbackSummaryDTO;
import io.lanrara.common.jpa.domain.template.CommonServiceIdentifier;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Spring registers this bean, under the explicit name given, only when the FeignEnabled condition
 * matches, so callers cannot count on it existing otherwise.
 */
@Conditional(CmsFeedbackFeignClient.FeignEnabled.class)
@Service("rcmFeedbackClientService")
public class FeedbackClientServiceImpl implements FeedbackClientService {

    /**
     * Set once through the constructor and shared by every call, so the service keeps no
     * per-request data of its own.
     */
    protected final CmsFeedbackFeignClient client;

    public FeedbackClientServiceImpl(CmsFeedbackFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseWrapper<FeedbackRequestResult> requestFeedback(FeedbackRequest request) {
        ResponseEntity<ResponseWrapper<FeedbackRequestResult>> result = client.requestFeedback(request);
        // A response with no body yields null rather than an empty wrapper, so callers must check
        // for null before reading the payload; the two lookups below follow the same rule.
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> isFeedback(FeedbackIdentifier identifier) {
        ResponseEntity<ResponseWrapper<Boolean>> result = client.isFeedback(identifier);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<FeedbackSummaryDTO> findFeedbackSummary(FeedbackIdentifier identifier) {
        ResponseEntity<ResponseWrapper<FeedbackSummaryDTO>> result = client.findFeedbackSummary(identifier);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<CommonServiceIdentifier> findBestFeedbackEntity(String serviceId, String serviceAlias, String parentServiceEntityId) {
        // Here the body is taken without a hasBody check, but getBody itself returns null when
        // there is no body, so the caller sees the same null case.
        return client.findBestFeedbackEntity(serviceId, serviceAlias, parentServiceEntityId).getBody();
    }
}
