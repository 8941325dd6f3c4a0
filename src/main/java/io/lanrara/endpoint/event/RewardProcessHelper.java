/*
 * Gives static code access to the reward client service by looking the bean up from the
 * application context on first use and caching it in a static field.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.configuration.ApplicationContextHolder;

public class RewardProcessHelper {

    /**
     * Stays null until a lookup yields a bean, so the lookup repeats on each call until then.
     */
    private static RewardClientService rewardClientService;

    public static RewardClientService getRewardClientService() {
        if (rewardClientService == null) {
            rewardClientService = ApplicationContextHolder.getBean(RewardClientService.class);
        }
        return rewardClientService;
    }

    public static void processRewardBatch() {
        RewardClientService clientService = getRewardClientService();
        // Skips the batch call when no service was obtained.
        if (clientService != null) {
            clientService.processRewardBatch();
        }

    }
}
