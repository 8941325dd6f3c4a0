/*
 * Declares one transactional method that handles a UserEvent to sync user data.
 */
package io.lanrara.common.user.service;

import io.lanrara.common.user.domain.event.UserEvent;

import org.springframework.transaction.annotation.Transactional;

public interface UserMappedService {
    @Transactional
    void syncUserData(UserEvent event);
}
