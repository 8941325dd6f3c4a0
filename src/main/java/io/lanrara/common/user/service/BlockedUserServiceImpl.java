/*
 * Implements BlockedUserService on top of the repository obtained from BlockedUserDao, with Spring
 * transactions around save and delete.
 */
package io.lanrara.common.user.service;

import io.lanrara.common.search.data.SimpleSearchContext;
import io.lanrara.common.search.data.SimpleSearchRepositoryHelper;
import io.lanrara.common.user.dao.BlockedUserDao;
import io.lanrara.common.user.data.BlockedUserSearchForm;
import io.lanrara.common.user.domain.BlockedUser;

import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@ConditionalOnExpression(value = "${platform.config.common.built-in-user.enabled:true}")
@Service("rcmBlockedUserService")
public class BlockedUserServiceImpl implements BlockedUserService {
    protected final BlockedUserDao dao;

    public BlockedUserServiceImpl(BlockedUserDao dao) {
        this.dao = dao;
    }


    /**
     * 차단 회원 정보 조회
     *
     * @param searchForm 회원 조회 조건
     */
    @Override
    public Page<BlockedUser> searchBlockedUsers(BlockedUserSearchForm searchForm) {
        // Turns the search form into a SimpleSearchContext and passes it to the repository's
        // findAll to get one page.
        SimpleSearchContext simpleSearchContext = new SimpleSearchContext(BlockedUser.class, searchForm);
        return dao.getRepository().findAll(simpleSearchContext);
    }

    @Override
    public BlockedUser getLatestBlockedUserByUserId(String userId) {
        // Returns the first element of the list fetched with getLatestPageable; a null or empty
        // list yields null, which the search service reads as no block.
        Pageable pageable = SimpleSearchRepositoryHelper.getLatestPageable();
        List<BlockedUser> blockedUsers = dao.getRepository().getLatestBlockedUserByUserId(userId, pageable);

        return CollectionUtils.isEmpty(blockedUsers) ? null : blockedUsers.get(0);
    }

    @Override
    @Transactional
    public BlockedUser save(BlockedUser blockedUser) {
        return dao.getRepository().save(blockedUser);
    }

    @Override
    @Transactional
    public boolean delete(BlockedUser blockedUser) {
        // A failed delete is printed and reported as false instead of being thrown.
        try {
            dao.getRepository().delete(blockedUser);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public Optional<BlockedUser> getBlockedUserById(Long id) {
        // Returns an empty Optional when no row has that id.
        return dao.getRepository().findById(id);
    }
}
