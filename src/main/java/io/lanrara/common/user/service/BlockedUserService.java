/*
 * Storage-level operations on BlockedUser records: paged search by form, lookup of a user's latest
 * record, lookup by id, save and delete.
 */
package io.lanrara.common.user.service;

import io.lanrara.common.user.data.BlockedUserSearchForm;
import io.lanrara.common.user.domain.BlockedUser;

import java.util.Optional;

import org.springframework.data.domain.Page;

public interface BlockedUserService {
    /**
     * 차단 회원 정보 조회
     *
     * @param searchForm 회원 조회 조건
     */
    Page<BlockedUser> searchBlockedUsers(BlockedUserSearchForm searchForm);

    BlockedUser getLatestBlockedUserByUserId(String userId);

    BlockedUser save(BlockedUser blockedUser);

    boolean delete(BlockedUser blockedUser);

    Optional<BlockedUser> getBlockedUserById(Long id);
}
