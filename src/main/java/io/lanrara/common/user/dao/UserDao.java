/*
 * Spring repository bean named rcmUserDao that holds the constructor-injected UserRepository and
 * exposes it through a getter.
 */
package io.lanrara.common.user.dao;

import org.springframework.stereotype.Repository;

@Repository("rcmUserDao")
public class UserDao {

    private final UserRepository userRepository;

    public UserDao(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }
}
