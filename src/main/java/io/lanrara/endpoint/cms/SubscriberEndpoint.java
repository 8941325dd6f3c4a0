/*
 * Declares the HTTP contract for follow relationships between profiles: listing the profiles a
 * given profile follows, listing its followers, following and unfollowing another profile, and
 * searching recommended profiles. Every path is rooted at /cms/profile/{profileId}. The two list
 * searches read paging from a SubscriberSearchForm in the request body, while the recommendation
 * search takes a DefaultSearchForm. The recommendation mapping names no HTTP method, so it matches
 * any verb.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.profile.data.ProfileSummaryDTO;
import io.lanrara.cms.subscriber.data.SubscriberSearchForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Request mappings are declared on the interface, so an implementing class inherits these paths
 * and verbs without repeating them; every endpoint below also repeats the same stage label in its
 * RestEndpoint annotation.
 */
@RestDocument(project = "Subscriber",
        value = "구독")
public interface SubscriberEndpoint {

    /**
     * 프로필이 구독하고 있는 작가 정보
     * @param profileId
     * @param searchForm
     * @return
     */
    @RequestMapping(value = "/cms/profile/{profileId}/publisher",
            method = { RequestMethod.GET, RequestMethod.POST })
    @RestEndpoint(
            stage = "작가 구독 정보",
            value = "팔로잉 정보 검색",
            description = "프로필 시퀀스 (profileId) 와 Paging 정보를 전송하여 팔로잉 정보 조회")
    ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, SubscriberSearchForm>> searchPublishers(
            @PathVariable String profileId,
            @RequestBody SubscriberSearchForm searchForm);

    /**
     * Same shape as searchPublishers but in the opposite direction: per its description it returns
     * the followers of profileId rather than the profiles it follows. Both accept GET and POST and
     * still bind the search form from the body, so a GET caller must send a body too.
     */
    @RequestMapping(value = "/cms/profile/{profileId}/subscriber",
            method = { RequestMethod.GET, RequestMethod.POST })
    @RestEndpoint(
            stage = "작가 구독 정보",
            value = "팔로워 정보 검색",
            description = "프로필 시퀀스 (profileId) 와 Paging 정보를 전송하여 구독하고 있는 팔로워 정보 조회")
    ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, SubscriberSearchForm>> searchSubscribers(
                                                    @PathVariable String profileId,
                                                    @RequestBody SubscriberSearchForm searchForm);
    /* Subscribe */
    @RequestMapping(value = "/cms/profile/{profileId}/subscribe/{publisherId}",
            method = { RequestMethod.POST })
    @RestEndpoint(
            stage = "작가 구독 정보",
            value = "작가 구독 신청",
            description = "프로필 시퀀스 (profileId) 와 구독할 프로필 시퀀스 (publisherId) 를 전송하여 작가 구독 신청. publisherId 는 프로필의 시퀀스 ID (profileId) 를 의미한다.")
    ResponseEntity<ResponseWrapper<Boolean>> subscribeProfile(@PathVariable String profileId,
                                                              @PathVariable String publisherId);

    /**
     * Shares its path with subscribeProfile, so only the DELETE verb separates unfollowing from
     * following; in both, publisherId names the followed profile by its profile id.
     */
    @RequestMapping(value = "/cms/profile/{profileId}/subscribe/{publisherId}",
            method = { RequestMethod.DELETE })
    @RestEndpoint(
            stage = "작가 구독 정보",
            value = "작가 구독 해제",
            description = "프로필 시퀀스 (profileId) 와 구독할 프로필 시퀀스 (publisherId) 를 전송하여 작가 구독 해제. publisherId 는 프로필의 시퀀스 ID (profileId) 를 의미한다.")
    ResponseEntity<ResponseWrapper<Boolean>> unsubscribeProfile(@PathVariable String profileId,
                                                                @PathVariable String publisherId);

    /* Recommend */
    @RequestMapping(value = "/cms/profile/{profileId}/publisher/recommend")
    @RestEndpoint(
            stage = "작가 구독 정보",
            value = "추천 작가 검색",
            description = "프로필 시퀀스 (profileId) 와 DefaultSearchForm 을 전송하여 추천 작가를 검색한다.")
    ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, DefaultSearchForm>> recommendPublishers(
                                                    @PathVariable String profileId,
                                                    @RequestBody DefaultSearchForm searchForm);
}
