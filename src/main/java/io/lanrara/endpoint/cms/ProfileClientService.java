/*
 * Declares the profile operations callers use: search and lookup by profile or user id, creation,
 * update, archiving, name checks, and per-user statistics that are raised, lowered, searched and
 * totalled. Methods return the response wrappers directly instead of HTTP entities;
 * ProfileClientServiceImpl supplies them through a remote client.
 */
package io.lanrara.endpoint.cms;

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

public interface ProfileClientService {
    ResponseListWrapper<ProfileDTO, ProfileSearchForm> searchProfiles(final ProfileSearchForm searchForm);

    /**
     * The initializeUser flag is passed through unchanged with the request to the remote create call.
     */
    ResponseWrapper<ProfileDTO> createProfile(final ProfileCreateRequest request, boolean initializeUser);

    /**
     * Looks up by the profile's own id, whereas findProfileByUserId looks up by the owning user's
     * id.
     */
    ResponseWrapper<ProfileDTO> findProfile(String id);

    ResponseWrapper<ProfileDTO> updateProfile(String id, final ProfileUpdateRequest request);

    ResponseListWrapper<UserDTO, UserSearchForm> getUsersNotMappedProfile(final UserSearchForm userSearchForm) ;

    ResponseWrapper<ProfileDTO> findProfileByUserId(String userId);

    /**
     * Takes user ids, not profile ids; the implementation wraps them in an archive request keyed
     * by user.
     */
    ResponseWrapper<Boolean> archiveProfilesByUserId(final List<String> ids);

    ResponseWrapper<Boolean> isDuplicateProfileName(String name);

    ResponseListWrapper<ProfileStatisticDTO, ProfileStatisticSearchForm> searchProfileStatistics(final ProfileStatisticSearchForm profileSearchForm);

    /**
     * Returns a Void wrapper, so no payload comes back beyond the wrapper itself.
     */
    ResponseWrapper<Void> createOrIncreaseProfileStatistic(ProfileStatisticRequest request);

    ResponseWrapper<Void> decreaseProfileStatistic(ProfileStatisticDeleteRequest request);

    ResponseWrapper<ProfileTotalStatisticDTO> getProfileTotalStatistic(String userId);

    ResponseWrapper<List<ProfileDTO>> getProlificProfiles(ProlificProfileRequest request);

}
