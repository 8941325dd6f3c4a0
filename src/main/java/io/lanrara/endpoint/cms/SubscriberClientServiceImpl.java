/*
 * Implements SubscriberClientService through CmsProfileFeignClient, so subscriber lookups go over
 * the profile client. Each method makes one remote call and returns the wrapper body, or null when
 * the response has no body, so callers must handle null. The bean is created only when the
 * CmsProfileFeignClient.FeignEnabled condition matches, and it is registered as
 * rcmSubscriberClientService.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.profile.data.ProfileSummaryDTO;
import io.lanrara.cms.subscriber.data.SubscriberSearchForm;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Conditional(CmsProfileFeignClient.FeignEnabled.class)
@Service("rcmSubscriberClientService")
public class SubscriberClientServiceImpl implements SubscriberClientService {
    /**
     * Set once by the constructor, and reachable from subclasses because it is protected.
     */
    protected final CmsProfileFeignClient client;

    public SubscriberClientServiceImpl(CmsProfileFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<ProfileSummaryDTO, SubscriberSearchForm> searchPublishers(String profileId, SubscriberSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, SubscriberSearchForm>> result = client.searchPublishers(profileId, searchForm);
        // An empty response yields null, and the two methods below repeat the same check.
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseListWrapper<ProfileSummaryDTO, SubscriberSearchForm> searchSubscribers(String profileId, SubscriberSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, SubscriberSearchForm>> result = client.searchSubscribers(profileId, searchForm);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseListWrapper<ProfileSummaryDTO, DefaultSearchForm> recommendPublishers(String profileId, DefaultSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, DefaultSearchForm>> result = client.recommendPublishers(profileId, searchForm);
        return result.hasBody() ? result.getBody() : null;
    }
}
