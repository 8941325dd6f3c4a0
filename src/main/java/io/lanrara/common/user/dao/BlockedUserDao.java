/*
 * Spring repository bean named rcmBlockedUserDao that only holds the constructor-injected
 * BlockedUserRepository and hands it out. It is registered only when the built-in-user property is
 * true or absent.
 */
package io.lanrara.common.user.dao;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.stereotype.Repository;

@Repository("rcmBlockedUserDao")
@ConditionalOnExpression("${platform.config.common.built-in-user.enabled:true}")
public class BlockedUserDao {

    private final BlockedUserRepository repository;

    public BlockedUserDao(BlockedUserRepository repository) {
        this.repository = repository;
    }

    public BlockedUserRepository getRepository() {
        return repository;
    }

}
