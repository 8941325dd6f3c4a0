/*
 * Bridges ProfileClientService to a Feign client for the CMS profile endpoints. It is registered
 * as rcmProfileClientService only when CmsProfileFeignClient.FeignEnabled matches. Each delegating
 * method makes one remote call and hands back only the body of the ResponseEntity. Search, create,
 * find and update test hasBody() first and return null for an empty response. The other methods
 * call getBody() directly, which also gives null when no body is present, so a null wrapper can
 * come from any method.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.profile.data.ProfileArchiveRequest;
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
import io.lanrara.common.user.data.UserDTO;
import io.lanrara.common.user.data.UserSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import java.util.List;

import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service(value = "rcmProfileClientService")
@Conditional(CmsProfileFeignClient.FeignEnabled.class)
public class ProfileClientServiceImpl implements ProfileClientService {
    /**
     * Injected through the constructor and final, so it is never replaced; protected so subclasses
     * reach the same remote client.
     */
    protected final CmsProfileFeignClient client;

    public ProfileClientServiceImpl(CmsProfileFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<ProfileDTO, ProfileSearchForm> searchProfiles(final ProfileSearchForm form) {
        ResponseEntity<ResponseListWrapper<ProfileDTO, ProfileSearchForm>> result = client.searchProfiles(form);
        // hasBody() is false for a response without payload, such as a 204, and that case yields
        // null instead of a wrapper.
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<ProfileDTO> createProfile(final ProfileCreateRequest request, boolean initializeUser) {
        // initializeUser is forwarded exactly as received; this layer attaches no meaning to it.
        ResponseEntity<ResponseWrapper<ProfileDTO>> result = client.createProfile(request, initializeUser);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<ProfileDTO> findProfile(final String id) {
        ResponseEntity<ResponseWrapper<ProfileDTO>> result = client.findProfile(id);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<ProfileDTO> updateProfile(final String id, final ProfileUpdateRequest request) {
        ResponseEntity<ResponseWrapper<ProfileDTO>> result = client.updateProfile(id, request);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseListWrapper<UserDTO, UserSearchForm> getUsersNotMappedProfile(UserSearchForm userSearchForm) {
        return null;
    }

    @Override
    public ResponseWrapper<ProfileDTO> findProfileByUserId(String userId) {
        ResponseEntity<ResponseWrapper<ProfileDTO>> response = client.findProfileByUserId(userId);
        return response.hasBody() ? response.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> archiveProfilesByUserId(List<String> ids) {
        // The user id list is placed into a ProfileArchiveRequest through withUserIds, so the
        // remote archive call selects profiles by their owners. A null or empty list is not
        // checked here.
        ResponseEntity<ResponseWrapper<Boolean>> response = client.archiveProfiles(new ProfileArchiveRequest().withUserIds(ids));
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> isDuplicateProfileName(String name) {
        // The name is sent unaltered, with no trimming or case change applied in this layer.
        return client.isDuplicateProfileName(name).getBody();
    }

    @Override
    public ResponseListWrapper<ProfileStatisticDTO, ProfileStatisticSearchForm> searchProfileStatistics(final ProfileStatisticSearchForm profileSearchForm) {
        return client.searchProfileStatistics(profileSearchForm).getBody();
    }

    @Override
    public ResponseWrapper<Void> createOrIncreaseProfileStatistic(ProfileStatisticRequest request) {
        // Creating and increasing share one remote call, and the response carries no statistic
        // value back.
        return client.createOrIncreaseProfileStatistic(request).getBody();
    }

    @Override
    public ResponseWrapper<Void> decreaseProfileStatistic(ProfileStatisticDeleteRequest request) {
        // Counterpart of the increase above; it takes its own delete request type rather than the
        // increase request.
        return client.decreaseProfileStatistic(request).getBody();
    }

    @Override
    public ResponseWrapper<ProfileTotalStatisticDTO> getProfileTotalStatistic(String userId) {
        return client.getProfileTotalStatistic(userId).getBody();
    }

    @Override
    public ResponseWrapper<List<ProfileDTO>> getProlificProfiles(ProlificProfileRequest request) {
        return client.getProlificProfiles(request).getBody();
    }
}
