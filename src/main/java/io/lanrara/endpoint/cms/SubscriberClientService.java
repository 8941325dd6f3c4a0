/*
 * Declares lookups that return a page of ProfileSummaryDTO results for a given profile id: its
 * publishers, its subscribers, and recommended publishers.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.profile.data.ProfileSummaryDTO;
import io.lanrara.cms.subscriber.data.SubscriberSearchForm;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;

public interface SubscriberClientService {
    ResponseListWrapper<ProfileSummaryDTO, SubscriberSearchForm> searchPublishers(String profileId, SubscriberSearchForm searchForm);

    ResponseListWrapper<ProfileSummaryDTO, SubscriberSearchForm> searchSubscribers(String profileId, SubscriberSearchForm searchForm);

    /**
     * Pages with the generic DefaultSearchForm rather than SubscriberSearchForm.
     */
    ResponseListWrapper<ProfileSummaryDTO, DefaultSearchForm> recommendPublishers(String profileId, DefaultSearchForm searchForm);
}
