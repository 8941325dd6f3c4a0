/*
 * Serves blocked-user lookups and changes, and catches exceptions so that failures come back as
 * error responses instead of being thrown. Searches go either to Hibernate Search or to
 * BlockedUserService's paged query, depending on DataProviderConfig, and build turns each
 * BlockedUser entity into a BlockedUserDTO. Per-user block state is kept in the local cache
 * "blocked-user-data", which is created lazily. getBlockedUserByUserId reads and fills that cache,
 * setBlockedUser overwrites the entry after saving, and releaseBlockedUser evicts it. Only the
 * latest block record of a user is read or changed.
 */
package io.lanrara.common.user.service;

import io.lanrara.common.cache.LocalCacheManager;
import io.lanrara.common.configuration.CommonCacheRegion;
import io.lanrara.common.configuration.platform.DataProviderConfig;
import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.search.data.HibernateSearchContext;
import io.lanrara.common.search.data.HibernateSearchResult;
import io.lanrara.common.security.service.exception.UserServiceErrorType;
import io.lanrara.common.security.service.exception.UserServiceException;
import io.lanrara.common.user.data.BlockRequestForm;
import io.lanrara.common.user.data.BlockedUserDTO;
import io.lanrara.common.user.data.BlockedUserSearchForm;
import io.lanrara.common.user.domain.BlockedUser;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.service.exception.BlockedUserErrorType;
import io.lanrara.common.user.service.exception.BlockedUserException;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseHelper;
import io.lanrara.common.web.response.ResponseListData;
import io.lanrara.common.web.response.ResponseListWrapper;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import javax.cache.Cache;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@ConditionalOnExpression(value = "${platform.config.common.built-in-user.enabled:true}")
@Service("rcmBlockedUserSearchService")
public class BlockedUserSearchServiceImpl implements BlockedUserSearchService {
    protected final BlockedUserService service;
    private final LocalCacheManager cacheManager;
    /**
     * Stays null until the first getCache call; the constructor does not set it.
     */
    private Cache<String, BlockedUserDTO> cache;

    public BlockedUserSearchServiceImpl(BlockedUserService service,
                                        LocalCacheManager cacheManager) {
        this.service = service;
        this.cacheManager = cacheManager;
    }

    /**
     * Looks up the named cache in the manager and creates it with the BlockedUser TTL only when it
     * does not exist yet, then keeps it in the field for later calls.
     */
    protected Cache<String, BlockedUserDTO> getCache() {
        if (this.cache == null) {
            Cache<String, BlockedUserDTO> cache = cacheManager.getCache("blocked-user-data");
            if (cache == null) {
                cache = cacheManager.createCache("blocked-user-data", CommonCacheRegion.BlockedUser.TTL, 100, String.class, BlockedUserDTO.class);
            }
            this.cache = cache;
        }

        return this.cache;
    }

    /**
     * 차단 회원 정보 조회
     *
     * @param searchForm 회원 조회 조건
     */
    @Override
    public ResponseListData<BlockedUserDTO, BlockedUserSearchForm> searchBlockedUsers(BlockedUserSearchForm searchForm) {
        ResponseListWrapper<BlockedUserDTO, BlockedUserSearchForm> listWrapper = new ResponseListWrapper<>(searchForm);
        try {
            List<BlockedUser> list;
            // With Hibernate Search the totals come from the index result; otherwise they come
            // from the Spring Data Page.
            if (DataProviderConfig.useHibernateSearch()) {
                HibernateSearchContext context = new HibernateSearchContext(BlockedUser.class, searchForm);
                HibernateSearchResult result = context.getResult();

                listWrapper.setTotalCount(result.getTotalCount());
                listWrapper.setTotalPage(result.getTotalPage());

                list = result.getResult().hits();
            } else {
                Page<BlockedUser> pages = service.searchBlockedUsers(searchForm);
                listWrapper.setTotalPage(pages.getTotalPages());
                listWrapper.setTotalCount(pages.getTotalElements());

                list = pages.getContent();
            }

            // emptyIfNull lets a null hit list produce an empty page instead of failing.
            for (BlockedUser blockedUser : CollectionUtils.emptyIfNull(list)) {
                listWrapper.addListItem(build(blockedUser));
            }
        } catch (Exception e) {
            // Any failure, including one inside build, is recorded as an error on the wrapper, and
            // items added before it stay in the list.
            listWrapper.setError(new ErrorDTO(e));
        }

        return ResponseHelper.resultList(listWrapper);
    }

    /**
     * 회원 차단 정보 조회
     *
     * @param userId 회원 ID
     */
    @Override
    public ResponseData<BlockedUserDTO> getBlockedUserByUserId(String userId) {
        try {
            BlockedUserDTO cached = getCache().get(userId);
            // A cached state holds only until the block's start or end time passes.
            if (cached != null && (cached.isBlocked() ? !cached.isEndedNow() : (cached.getAvailableAt() == null
                    || cached.getAvailableAt().isAfter(LocalDateTime.now()) || cached.isEndedNow()))) {
                // A blocked entry is reused while isEndedNow is false. An unblocked entry is
                // reused when it has no start, when its start is still in the future, or when the
                // block has ended. For example, an unblocked entry with availableAt 10:00 hits the
                // cache at 09:00 but is reloaded at 10:05.
                return ResponseHelper.result(cached);
            }

            // On a cache miss or a stale entry, the latest record is reloaded from storage.
            BlockedUser blockedUser = service.getLatestBlockedUserByUserId(userId);

            BlockedUserDTO dto;
            if (blockedUser == null) {
                // A user with no record at all is reported as not blocked.
                dto = new BlockedUserDTO(false, userId);
            } else {
                // isAvailableNow on a BlockedUser means the block is in force, so it maps to
                // blocked=true together with its time window; unlike build, these DTOs carry no
                // content.
                if (blockedUser.isAvailableNow()) {
                    dto = new BlockedUserDTO(true, userId)
                            .withAvailableAt(blockedUser.getAvailableAt())
                            .withAvailableUntil(blockedUser.getAvailableUntil());
                } else {
                    // 시작일 없이 종료일이 이미 지난 경우 종료일을 함께 전달한다.
                    if (blockedUser.getAvailableAt() == null && blockedUser.getAvailableUntil() != null
                            && !blockedUser.getAvailableUntil().isAfter(LocalDateTime.now())) {

                        dto = new BlockedUserDTO(false, userId)
                                .withAvailableAt(null)
                                .withAvailableUntil(blockedUser.getAvailableUntil());
                    } else {
                        // A block that has not started yet, or has already ended, is reported as
                        // unblocked but keeps its window, which lets the cache check above notice
                        // when the start time arrives.
                        dto = new BlockedUserDTO(false, userId)
                                .withAvailableAt(blockedUser.getAvailableAt())
                                .withAvailableUntil(blockedUser.getAvailableUntil());
                    }
                }
            }

            // Every outcome is cached, including the no-record case.
            getCache().put(userId, dto);

            return ResponseHelper.result(dto);
        } catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    /**
     * 차단 회원 정보 조회
     *
     * @param id 차단 정보 ID
     */
    @Override
    public ResponseData<BlockedUserDTO> getBlockedUserById(Long id) {
        try {
            Optional<BlockedUser> optional = service.getBlockedUserById(id);
            if (optional.isEmpty()) {
                // A missing id becomes a NOT_FOUND error response rather than empty data.
                throw new BlockedUserException(BlockedUserErrorType.NOT_FOUND);
            }

            BlockedUserDTO dto = build(optional.get());

            return ResponseHelper.result(dto);
        } catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    /**
     * 회원 정보 차단
     *
     * @param form 차단 정보
     */
    @Override
    @Transactional
    public ResponseData<Boolean> setBlockedUser(BlockRequestForm form) {
        try {
            // Validation runs before any lookup, so an invalid form fails without touching
            // storage.
            form.validate();

            User user = UserServiceHelper.getUserData(form.getUserId());
            if (user == null) {
                throw new UserServiceException(UserServiceErrorType.USER_NOT_FOUND);
            }

            // The latest record is updated in place; a new record is created only when the user
            // has none.
            BlockedUser blockedUser = service.getLatestBlockedUserByUserId(form.getUserId());
            if (blockedUser == null) {
                blockedUser = new BlockedUser();
                blockedUser.setUser(user);
            }

            // All three values are overwritten from the form, including with null.
            blockedUser.setContent(form.getContent());
            blockedUser.setAvailableAt(form.getAvailableAt());
            blockedUser.setAvailableUntil(form.getAvailableUntil());

            blockedUser = service.save(blockedUser);

            // The cache gets the saved state, so the next lookup does not need to reload.
            getCache().put(form.getUserId(), build(blockedUser));

            return ResponseHelper.result(true);
        } catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }

    /**
     * The blocked flag is computed from isAvailableNow when build is called, and the content is
     * included.
     */
    protected BlockedUserDTO build(BlockedUser blockedUser) {
        return new BlockedUserDTO(blockedUser.isAvailableNow(), blockedUser.getUserId())
                .withContent(blockedUser.getContent())
                .withAvailableAt(blockedUser.getAvailableAt())
                .withAvailableUntil(blockedUser.getAvailableUntil());
    }

    /**
     * 회원 차단 해제
     *
     * @param userId 회원 ID
     */
    @Override
    @Transactional
    public ResponseData<Boolean> releaseBlockedUser(String userId) {
        try {
            User user = UserServiceHelper.getUserData(userId);
            if (user == null) {
                throw new UserServiceException(UserServiceErrorType.USER_NOT_FOUND);
            }

            BlockedUser blockedUser = service.getLatestBlockedUserByUserId(userId);
            if (blockedUser != null) {
                // Ends the block by setting its end to one second ago instead of deleting the
                // record, so later lookups read it as ended; the cache entry is then evicted.
                blockedUser.setAvailableUntil(LocalDateTime.now().minusSeconds(1L));
                blockedUser = service.save(blockedUser);

                getCache().remove(userId);
            }

            // Returns true even when the user had no block record.
            return ResponseHelper.result(true);
        } catch (Exception e) {
            return ResponseHelper.result(e);
        }
    }
}
