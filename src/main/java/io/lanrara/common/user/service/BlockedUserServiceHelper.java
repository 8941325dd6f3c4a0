/*
 * Static entry points for checking and changing blocks from code that cannot inject beans. The
 * BlockedUserSearchService bean is fetched from the application context on first use and reused
 * afterwards. Each method logs an error response as a warning.
 */
package io.lanrara.common.user.service;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.user.data.BlockRequestForm;
import io.lanrara.common.user.data.BlockedUserDTO;
import io.lanrara.common.web.response.ResponseData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockedUserServiceHelper {
    private static final Logger log = LoggerFactory.getLogger(BlockedUserServiceHelper.class);
    private static BlockedUserSearchService blockedUserSearchService;

    public static BlockedUserSearchService getBlockedUserSearchService() {
        if (blockedUserSearchService == null) {
            blockedUserSearchService = ApplicationContextHolder.getBean(BlockedUserSearchService.class);
        }

        return blockedUserSearchService;
    }

    /**
     * On an error response this returns an unblocked DTO for the user instead of passing the error
     * on.
     */
    public static BlockedUserDTO isBlocked(String userId) {
        ResponseData<BlockedUserDTO> response = getBlockedUserSearchService().getBlockedUserByUserId(userId);
        if (response.isError()) {
            log.warn(response.getError().getMessage());

            return new BlockedUserDTO(false, userId);
        }

        return response.getData();
    }

    /**
     * Unlike isBlocked, block and release return the error response to the caller after logging
     * it.
     */
    public static ResponseData<Boolean> block(BlockRequestForm form) {
        ResponseData<Boolean> response = getBlockedUserSearchService().setBlockedUser(form);
        if (response.isError()) {
            log.warn(response.getError().getMessage());
        }

        return response;
    }

    public static ResponseData<Boolean> release(String userId) {
        ResponseData<Boolean> response = getBlockedUserSearchService().releaseBlockedUser(userId);
        if (response.isError()) {
            log.warn(response.getError().getMessage());
        }

        return response;
    }
}
