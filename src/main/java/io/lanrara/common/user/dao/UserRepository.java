/*
 * Spring Data repository for User entities keyed by String, offering lookups by id, by login name
 * within a tenant, and prefix searches that return only user ids.
 */
package io.lanrara.common.user.dao;

import io.lanrara.common.search.data.SimpleSearchRepository;
import io.lanrara.common.user.domain.User;

import java.util.List;
import java.util.Optional;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.data.jpa.repository.Query;

@ConditionalOnExpression("${platform.config.common.built-in-user.enabled:true}")
public interface UserRepository extends SimpleSearchRepository<User, String> {

    /**
     * The result is empty when no user has the id.
     */
    @Query("select user from User user where user.id = :userId")
    Optional<User> findUserById(String userId);

    /**
     * A user with a null tenantAlias matches every tenant, so more than one row can match, and
     * then Spring Data throws instead of picking one.
     */
    @Query("select user from User user where user.loginName = :loginName and (user.tenantAlias is null or user.tenantAlias = :tenantAlias)")
    User findUserByLoginNameAndTenantAlias(String loginName, String tenantAlias);

    /**
     * The trailing percent sign makes this a prefix match, so ad matches admin but not sysadmin.
     */
    @Query("select user.id from User user where user.loginName like :loginName%")
    List<String> getMatchedUserIdsByLoginName(String loginName);

    @Query("select user.id from User user where user.name like :name%")
    List<String> getMatchedUserIdsByName(String name);

    /**
     * Both prefixes must match the same user.
     */
    @Query("select user.id from User user where user.loginName like :loginName% and user.name like :name%")
    List<String> getMatchedUserIdsByLoginNameAndName(String loginName, String name);

    /**
     * Returns null when no user has the id.
     */
    @Query("select user.profileImage from User user where user.id = :userId")
    String findProfileImageByUserId(String userId);

}
