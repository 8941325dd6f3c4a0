/*
 * Exercises user blocking through the static BlockedUserServiceHelper and through
 * BlockedUserSearchService, with users saved by UserService. Every user comes from user(), which
 * gives a random id, so no test sees another test's block. The tests cover blocks with no bounds
 * and their release, a block whose window has already passed, cached blocks that must still start
 * and end on the clock, the USER_NOT_FOUND error for an id with no user, and search by login name.
 * That search runs first under the JPA provider and then under Hibernate, and JPA is restored
 * afterwards.
 */
package io.lanrara.common.user;

import io.lanrara.PlatformTestSupport;
import io.lanrara.common.cache.LocalCacheManager;
import io.lanrara.common.configuration.platform.DataProviderConfig;
import io.lanrara.common.configuration.platform.SearchProvider;
import io.lanrara.common.security.service.exception.UserServiceErrorType;
import io.lanrara.common.user.data.BlockRequestForm;
import io.lanrara.common.user.data.BlockedUserDTO;
import io.lanrara.common.user.data.BlockedUserSearchForm;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.service.BlockedUserSearchService;
import io.lanrara.common.user.service.BlockedUserServiceHelper;
import io.lanrara.common.user.service.UserService;
import io.lanrara.common.util.type.SiteType;
import io.lanrara.common.web.response.ResponseData;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

class BlockedUserTest extends PlatformTestSupport {

    @Autowired
    UserService userService;
    @Autowired
    BlockedUserSearchService blockedUserSearchService;
    @Autowired
    LocalCacheManager rcmLocalCacheManager;

    /**
     * Saves a FRONT user whose id is "b" plus a random UUID and whose login name is "login-" plus
     * that id, so each call gives a distinct user and a distinct login name for the search test to
     * filter on.
     */
    User user() {
        String id = "b" + UUID.randomUUID();
        return userService.save(new User().withId(id).withLoginName("login-" + id).withName("Blocked").withSiteType(SiteType.FRONT));
    }

    /**
     * Builds a block request with the fixed content "spam"; a null from or until leaves that bound
     * open, so block(id, null, null) blocks with no start and no end.
     */
    static BlockRequestForm block(String userId, LocalDateTime from, LocalDateTime until) {
        BlockRequestForm form = new BlockRequestForm();
        form.setUserId(userId);
        form.setContent("spam");
        form.setAvailableAt(from);
        form.setAvailableUntil(until);
        return form;
    }

    @Test
    void aBlockedUserIsBlockedUntilReleasedAndAnExpiredBlockBlocksNot() {
        User user = user();
        assertThat(BlockedUserServiceHelper.isBlocked(user.getId()).isBlocked()).isFalse();
        // A block with both bounds open is expected to take effect at once, and the helper reports
        // success as true in its data.
        assertThat(BlockedUserServiceHelper.block(block(user.getId(), null, null)).getData()).isTrue();
        BlockedUserDTO blocked = BlockedUserServiceHelper.isBlocked(user.getId());
        assertThat(blocked.isBlocked()).isTrue();
        // The block record carries the user's login name, so isBlocked must join the block with
        // the saved user.
        assertThat(blocked.getLoginName()).isEqualTo(user.getLoginName());

        // Releasing must lift the block at once; the next isBlocked call must not answer from an
        // older blocked state.
        assertThat(BlockedUserServiceHelper.release(user.getId()).getData()).isTrue();
        assertThat(BlockedUserServiceHelper.isBlocked(user.getId()).isBlocked()).isFalse();

        User expired = user();
        LocalDateTime now = LocalDateTime.now();
        // The window runs from two days ago until one day ago, so it has already ended; the block
        // is stored but must not count.
        BlockedUserServiceHelper.block(block(expired.getId(), now.minusDays(2), now.minusDays(1)));
        assertThat(BlockedUserServiceHelper.isBlocked(expired.getId()).isBlocked()).isFalse();
        // The search service must apply the same expiry rule as the helper, so both lookups are
        // checked.
        assertThat(blockedUserSearchService.getBlockedUserByUserId(expired.getId()).getData().isBlocked()).isFalse();
    }

    @Test
    void aCachedBlockStillStartsAndEndsOnTime() {
        // Three users: one blocked from two seconds ahead, one blocked until two seconds ahead,
        // and a third blocked like the first whose cache entry is dropped before it is read.
        User pending = user();
        User ending = user();
        User pendingReadAgain = user();
        LocalDateTime now = LocalDateTime.now();
        BlockedUserServiceHelper.block(block(pending.getId(), now.plusSeconds(2), null));
        BlockedUserServiceHelper.block(block(ending.getId(), null, now.plusSeconds(2)));
        BlockedUserServiceHelper.block(block(pendingReadAgain.getId(), now.plusSeconds(2), null));
        // Dropping the entry from the "blocked-user-data" cache makes the next lookup load it
        // again, so the rule is checked on a freshly loaded entry as well as on one cached at
        // block time.
        rcmLocalCacheManager.getCache("blocked-user-data").remove(pendingReadAgain.getId());
        assertThat(BlockedUserServiceHelper.isBlocked(pending.getId()).isBlocked()).isFalse();
        assertThat(BlockedUserServiceHelper.isBlocked(ending.getId()).isBlocked()).isTrue();
        assertThat(BlockedUserServiceHelper.isBlocked(pendingReadAgain.getId()).isBlocked()).isFalse();

        // Each wait allows up to 10 seconds, and the 2-second bounds pass inside it; a cached
        // answer must therefore be checked against the current time on each lookup, and not be
        // fixed when it was cached.
        await().atMost(Duration.ofSeconds(10)).until(() -> BlockedUserServiceHelper.isBlocked(pending.getId()).isBlocked());
        await().atMost(Duration.ofSeconds(10)).until(() -> !BlockedUserServiceHelper.isBlocked(ending.getId()).isBlocked());
        await().atMost(Duration.ofSeconds(10)).until(() -> BlockedUserServiceHelper.isBlocked(pendingReadAgain.getId()).isBlocked());
    }

    @Test
    void anUnknownUserCannotBeBlocked() {
        // No saved user has this random id, so blocking is expected to answer with an error in the
        // response rather than throw.
        ResponseData<Boolean> response = BlockedUserServiceHelper.block(block("nobody-" + UUID.randomUUID(), null, null));
        assertThat(response.isError()).isTrue();
        assertThat(response.getError().getType()).isEqualTo(UserServiceErrorType.USER_NOT_FOUND.getType());
    }

    @Test
    void blockedUsersAreSearchedByLoginName() {
        User first = user();
        User second = user();
        BlockedUserServiceHelper.block(block(first.getId(), null, null));
        BlockedUserServiceHelper.block(block(second.getId(), null, null));
        BlockedUserSearchForm form = new BlockedUserSearchForm();
        form.setLoginName(first.getLoginName());

        // Both users are blocked, but the filter names only the first user's login name, so
        // exactly that one user id is expected.
        assertThat(blockedUserSearchService.searchBlockedUsers(form).getBody().getList())
                .extracting(BlockedUserDTO::getUserId).containsExactly(first.getId());
        try {
            // Constructing a DataProviderConfig switches the search provider the service uses; the
            // finally block restores JPA so later tests do not search under Hibernate.
            new DataProviderConfig(SearchProvider.HIBERNATE);
            assertThat(blockedUserSearchService.searchBlockedUsers(form).getBody().getList())
                    .extracting(BlockedUserDTO::getUserId).containsExactly(first.getId());
        } finally {
            new DataProviderConfig(SearchProvider.JPA);
        }
    }
}
