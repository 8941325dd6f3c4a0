/*
 * Spring Data repository for BlockedUser entities keyed by Long, registered under the same
 * built-in-user condition. Its lookup matches on the nested user's id. The query has no order by
 * clause, so any ordering and the page size come only from the Pageable passed in.
 */
package io.lanrara.common.user.dao;

import io.lanrara.common.search.data.SimpleSearchRepository;
import io.lanrara.common.user.domain.BlockedUser;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;

@ConditionalOnExpression("${platform.config.common.built-in-user.enabled:true}")
public interface BlockedUserRepository extends SimpleSearchRepository<BlockedUser, Long> {

    /**
     * 사용자 ID로 차단정보를 가져옵니다.
     */
    @Query("select user from BlockedUser user where user.user.id = :userId")
    List<BlockedUser> getLatestBlockedUserByUserId(String userId, Pageable pageable);

}
