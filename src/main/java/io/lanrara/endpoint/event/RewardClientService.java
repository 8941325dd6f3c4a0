/*
 * Defines the reward operations offered to in-process callers, one method per reward REST
 * operation, each returning the response body rather than a ResponseEntity.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.event.reward.data.RewardCreateForm;
import io.lanrara.event.reward.data.RewardDTO;
import io.lanrara.event.reward.data.RewardProcessForm;
import io.lanrara.event.reward.data.RewardProcessResult;
import io.lanrara.event.reward.data.RewardSearchForm;
import io.lanrara.event.reward.data.RewardUpdateForm;

public interface RewardClientService {

    ResponseListWrapper<RewardDTO, RewardSearchForm> searchRewards(RewardSearchForm searchForm);

    ResponseWrapper<RewardDTO> viewReward(Long id);

    ResponseWrapper<Long> createReward(RewardCreateForm form);

    ResponseWrapper<Boolean> updateReward(RewardUpdateForm form);

    ResponseWrapper<Boolean> deleteRewards(MultipleIdForm form);

    /**
     * Checks a reward request against its configured conditions; payout happens separately in
     * processRewardBatch.
     */
    ResponseWrapper<RewardProcessResult> processReward(RewardProcessForm form);

    /**
     * Takes no input and runs the pending payout batch; the returned wrapper carries no data.
     */
    ResponseWrapper<Void> processRewardBatch();
}
