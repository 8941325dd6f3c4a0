/*
 * Clears every cached API-key permission set after a listened entity is inserted, updated or
 * deleted, so later permission checks reload from the service.
 */
package io.lanrara.common.security.domain.listener;

import io.lanrara.common.security.service.ApiPermissionChecker;

import jakarta.persistence.PostPersist;
import jakarta.persistence.PostRemove;
import jakarta.persistence.PostUpdate;

import org.springframework.stereotype.Component;

@Component
public class ApiRoleListener {

    @PostPersist
    @PostUpdate
    @PostRemove
    public void roleChanged(Object roleObj) {
        ApiPermissionChecker.evictCache();
    }

}
