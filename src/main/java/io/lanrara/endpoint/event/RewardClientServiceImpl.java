/*
 * Implements the reward client by forwarding each call to EventFeignClient and returning only the
 * body of the HTTP response, so status codes and headers are dropped and callers see just the
 * wrapper. The class holds no state beyond the injected client, and each method maps one-to-one
 * onto the client method of the same name.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * The bean is registered only when the FeignEnabled condition matches, and it is registered under
 * the explicit name rcmRewardClientService.
 */
@Conditional(EventFeignClient.FeignEnabled.class)
@Service("rcmRewardClientService")
public class RewardClientServiceImpl implements RewardClientService {

    /**
     * Protected, so subclasses can reach the same client.
     */
    protected final EventFeignClient client;

    public RewardClientServiceImpl(EventFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<RewardDTO, RewardSearchForm> searchRewards(RewardSearchForm searchForm) {
        // ResponseEntity.getBody returns null when the response has no body, and that null is
        // passed on to the caller as is.
        return client.searchRewards(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<RewardDTO> viewReward(Long id) {
        return client.viewReward(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createReward(RewardCreateForm form) {
        return client.createReward(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateReward(RewardUpdateForm form) {
        return client.updateReward(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteRewards(MultipleIdForm form) {
        return client.deleteRewards(form).getBody();
    }

    @Override
    public ResponseWrapper<RewardProcessResult> processReward(RewardProcessForm form) {
        return client.processReward(form).getBody();
    }

    @Override
    public ResponseWrapper<Void> processRewardBatch() {
        return client.processRewardBatch().getBody();
    }
}
