/*
 * Declares the profile REST contract under /cms/profile as Spring MVC mappings on an interface:
 * profile search, creation and its form, lookup by profile id or user id, update, archiving, a
 * nickname duplicate check, and per-user post and comment statistics. Every method returns a
 * ResponseEntity whose body is either a ResponseWrapper or a ResponseListWrapper, which returns
 * the search form alongside the results. The RestDocument and RestEndpoint annotations carry the
 * Korean documentation labels, grouped under the project Profile. Several literal paths share a
 * prefix with a path-variable route, and Spring sends each of those requests to the literal
 * pattern.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.profile.data.ProfileArchiveRequest;
import io.lanrara.cms.profile.data.ProfileCreateForm;
import io.lanrara.cms.profile.data.ProfileCreateRequest;
import io.lanrara.cms.profile.data.ProfileDTO;
import io.lanrara.cms.profile.data.ProfileSearchForm;
import io.lanrara.cms.profile.data.ProfileStatisticDTO;
import io.lanrara.cms.profile.data.ProfileStatisticDeleteRequest;
import io.lanrara.cms.profile.data.ProfileStatisticRequest;
import io.lanrara.cms.profile.data.ProfileStatisticSearchForm;
import io.lanrara.cms.profile.data.ProfileTotalStatisticDTO;
import io.lanrara.cms.profile.data.ProfileUpdateRequest;
import io.lanrara.cms.profile.data.ProlificProfileRequest;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Carries no path, so it adds no prefix, and each method spells out its full /cms/profile path
 * itself.
 */
@RequestMapping
@RestDocument(project = "Profile", value = "프로필")
public interface ProfileEndpoint {
    /**
     * Accepts both GET and POST but always reads the ProfileSearchForm from the request body, so a
     * GET caller must also send a body for the form to bind.
     */
    @RequestMapping(value = "/cms/profile", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "프로필 관리", value = "프로필 검색", description = "ProfileSearchForm 를 전송하여 프로필 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<ProfileDTO, ProfileSearchForm>> searchProfiles(@RequestBody ProfileSearchForm searchForm);

    /**
     * The literal add-form segment wins over the GET {profileId} route below, because Spring ranks
     * a pattern without variables above one with them.
     */
    @RequestMapping(value = "/cms/profile/add-form", method = RequestMethod.GET)
    @RestEndpoint(stage = "프로필 관리", value = "프로필 생성 폼", description = "프로필 정보 생성 폼을 조회한다.")
    ResponseEntity<ResponseWrapper<ProfileCreateForm>> createProfileForm();

    /**
     * initializeUser is optional, and Spring binds false to the primitive boolean when the
     * parameter is absent, so leaving it out behaves like sending false.
     */
    @RequestMapping(value = "/cms/profile/add", method = RequestMethod.POST)
    @RestEndpoint(stage = "프로필 관리", value = "프로필 생성", description = "ProfileCreateRequest 를 전송하여 프로필 정보를 생성한다. 만약 User 정보가 없을 경우 User 를 함께 생성하려면 initializeUser 를 true 로 전송한다.")
    ResponseEntity<ResponseWrapper<ProfileDTO>> createProfile(@RequestBody ProfileCreateRequest request, @RequestParam(required = false) boolean initializeUser);

    /**
     * Shares its path with the PUT below, so the HTTP method alone decides which handler runs.
     */
    @RequestMapping(value = "/cms/profile/{profileId}", method = RequestMethod.GET)
    @RestEndpoint(stage = "프로필 관리", value = "프로필 조회", description = "프로필 ID 를 전송하여 프로필 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<ProfileDTO>> findProfile(@PathVariable String profileId);

    @RequestMapping(value = "/cms/profile/{profileId}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "프로필 관리", value = "프로필 수정", description = "프로필 ID 와 ProfileUpdateRequest 를 전송하여 프로필 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<ProfileDTO>> updateProfile(@PathVariable String profileId, @RequestBody ProfileUpdateRequest request);

    /**
     * The extra user segment keeps this route apart from the {profileId} one, since the two
     * patterns differ in segment count.
     */
    @RequestMapping(value = "/cms/profile/user/{userId}", method = RequestMethod.GET)
    @RestEndpoint(stage = "프로필 관리", value = "프로필 조회", description = "UserID 를 전송하여 프로필 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<ProfileDTO>> findProfileByUserId(@PathVariable String userId);

    /**
     * The profiles to archive come in the body of the DELETE request rather than the path, so
     * callers must send a body with the DELETE.
     */
    @DeleteMapping("/cms/profile")
    @RestEndpoint(stage = "프로필 관리", value = "프로필 삭제", description = "ProfileArchiveRequest 를 전송하여 프로필 정보를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> archiveProfiles(@RequestBody ProfileArchiveRequest request);

    /**
     * GET /cms/profile/duplicate reaches this handler rather than the {profileId} route because
     * its pattern is literal, and profileName is a required query parameter, so a request without
     * it is rejected before the handler runs.
     */
    @GetMapping("/cms/profile/duplicate")
    @RestEndpoint(stage = "프로필 관리", value = "프로필 닉네임 중복 체크", description = "프로필 닉네임을 전송하여 중복 체크를 진행한다.")
    ResponseEntity<ResponseWrapper<Boolean>> isDuplicateProfileName(@RequestParam String profileName);

    /**
     * No method is given, so this search answers every HTTP method, and the form still comes from
     * the body.
     */
    @RequestMapping("/cms/profile/statistic")
    @RestEndpoint(stage = "프로필 관리", value = "프로필 통계 검색", description = "ProfileStatisticSearchForm 을 전송하여 폼에 지정한 프로필의 유저가 작성한 게시물, 댓글의 카운트를 검색한다.")
    ResponseEntity<ResponseListWrapper<ProfileStatisticDTO, ProfileStatisticSearchForm>> searchProfileStatistics(@RequestBody ProfileStatisticSearchForm searchForm);

    /**
     * This route and the decrease route are both POST, so the path alone decides whether a count
     * goes up or down.
     */
    @PostMapping("/cms/profile/statistic/increase")
    @RestEndpoint(stage = "프로필 관리", value = "프로필 통계 생성", description = "ProfileStatisticRequest 를 전송하여 프로필 통계를 생성한다.")
    ResponseEntity<ResponseWrapper<Void>> createOrIncreaseProfileStatistic(@RequestBody ProfileStatisticRequest request);

    @PostMapping("/cms/profile/statistic/decrease")
    @RestEndpoint(stage = "프로필 관리", value = "프로필 통계 삭제", description = "ProfileStatisticDeleteRequest 를 전송하여 프로필 통계를 삭제한다")
    ResponseEntity<ResponseWrapper<Void>> decreaseProfileStatistic(@RequestBody ProfileStatisticDeleteRequest request);

    /**
     * The pattern would also match statistic/prolific, but Spring routes that literal path to
     * getProlificProfiles below.
     */
    @GetMapping("/cms/profile/statistic/{userId}")
    @RestEndpoint(stage = "프로필 관리", value = "프로필 통계 조회", description = "유저 ID 를 전송하여 프로필 통계를 조회한다.")
    ResponseEntity<ResponseWrapper<ProfileTotalStatisticDTO>> getProfileTotalStatistic(@PathVariable String userId);

    /**
     * Mapped to GET yet reads ProlificProfileRequest from the body, so the exclusion flags arrive
     * in the body, not as query parameters.
     */
    @GetMapping("/cms/profile/statistic/prolific")
    @RestEndpoint(stage = "프로필 관리", value = "프로필 통계 검색", description = "ProlificProfileRequest 를 전송하여 게시글 또는 댓글을 가장 많이 작성한 사람을 조회한다. 전송 시 excludeAlreadySubscribe 를 통해 이미 구독된 프로필 정보를 제외할지, excludeSelf 를 통해 자신의 프로필은 제외할지 설정할 수 있다.")
    ResponseEntity<ResponseWrapper<List<ProfileDTO>>> getProlificProfiles(@RequestBody ProlificProfileRequest request);
}
