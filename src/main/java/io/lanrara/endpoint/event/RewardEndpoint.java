/*
 * Declares the reward REST contract: search, view, create, update and delete of reward
 * definitions, plus two payout steps. processReward checks a request against a reward's conditions
 * and stores accepted requests as RewardTarget records. processRewardBatch later pays those stored
 * targets to customers, so the batch only has work after the first step has accepted something.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.event.reward.data.RewardCreateForm;
import io.lanrara.event.reward.data.RewardDTO;
import io.lanrara.event.reward.data.RewardProcessForm;
import io.lanrara.event.reward.data.RewardProcessResult;
import io.lanrara.event.reward.data.RewardSearchForm;
import io.lanrara.event.reward.data.RewardUpdateForm;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@RestDocument(project = "Reward", value = "보상")
public interface RewardEndpoint {

    /**
     * A GET that reads its search form from the request body; a client that cannot send a body
     * with GET cannot bind a form here.
     */
    @RestEndpoint(stage = "보상 관리", value = "보상 검색", description = "RewardSearchForm 을 전송하여 보상 정보를 검색한다.")
    @GetMapping("/event/reward")
    ResponseEntity<ResponseListWrapper<RewardDTO, RewardSearchForm>> searchRewards(@RequestBody RewardSearchForm searchForm);

    @RestEndpoint(stage = "보상 관리", value = "보상 조회", description = "보상 ID 를 전송하여 보상 정보를 조회한다.")
    @GetMapping("/event/reward/{id}")
    ResponseEntity<ResponseWrapper<RewardDTO>> viewReward(@PathVariable Long id);

    /**
     * Reward type, reward service, trigger point and point amount are all set through the form;
     * the response carries a Long value.
     */
    @RestEndpoint(stage = "보상 관리", value = "보상 생성", description = "RewardCreateForm 울 전송하여 보상을 생성한다. 보상 유형 (마일리지 또는 적립금), 보상 서비스 (게시판, 캠페인, 투표), 보상 시점 (글 생성, 글 승인, 캠페인 참여, 투표 참여 등) 과 포인트 액을 지정할 수 있다.")
    @PostMapping("/event/reward/add")
    ResponseEntity<ResponseWrapper<Long>> createReward(@RequestBody RewardCreateForm form);

    @RestEndpoint(stage = "보상 관리", value = "보상 수정", description = "RewardUpdateForm 를 전송하여 보상 정보를 수정한다.")
    @PutMapping("/event/reward")
    ResponseEntity<ResponseWrapper<Boolean>> updateReward(@RequestBody RewardUpdateForm form);

    /**
     * DELETE with a body, so several reward ids can be removed at once through MultipleIdForm.
     */
    @RestEndpoint(stage = "보상 관리", value = "보상 삭제", description = "MultipleIdForm 를 전송하여 보상 정보를 삭제한다. 복수의 보상 ID 를 지정할 수 있다.")
    @DeleteMapping("/event/reward")
    ResponseEntity<ResponseWrapper<Boolean>> deleteRewards(@RequestBody MultipleIdForm form);

    /**
     * Checks that the reward exists and that its payout conditions are met; passing requests are
     * saved as RewardTarget rows for the batch, not paid immediately.
     */
    @RestEndpoint(stage = "보상 관리", value = "보상 처리", description = "RewardProcessForm 를 전송하여 보상에 대한 정보가 존재하는지 확인하고, 설정된 지급 조건에 부합하는지 확인한다. 정상적인 데이터는 실제 보상을 처리하기 위한 RewardTarget 에 저장되며, 배치를 통해 고객에게 보상이 처리된다.")
    @PostMapping("/event/reward/process")
    ResponseEntity<ResponseWrapper<RewardProcessResult>> processReward(@RequestBody RewardProcessForm form);

    /**
     * Takes no parameters and pays out the targets stored by processReward.
     */
    @RestEndpoint(stage = "보상 관리", value = "보상 처리", description = "고객에게 실제 보상 처리를 진행한다.")
    @PostMapping("/event/reward/process-batch")
    ResponseEntity<ResponseWrapper<Void>> processRewardBatch();

}
