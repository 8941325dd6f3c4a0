/*
 * Declares the HTTP contract for campaign management with Spring MVC mapping annotations, and
 * attaches @RestDocument and @RestEndpoint metadata that groups every operation under one
 * documentation stage. Campaign CRUD, activation, participant lookup and deletion, applying to a
 * campaign, reading the current user's apply state, and export all live under /cms/campaign.
 * Several paths overlap, and Spring resolves them by specificity: a literal segment beats a path
 * variable, and a mapping that names its HTTP method beats one that does not.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.campaign.data.CampaignApplyResultDTO;
import io.lanrara.cms.campaign.data.CampaignCreateForm;
import io.lanrara.cms.campaign.data.CampaignDTO;
import io.lanrara.cms.campaign.data.CampaignParticipantDTO;
import io.lanrara.cms.campaign.data.CampaignParticipantSearchForm;
import io.lanrara.cms.campaign.data.CampaignSearchForm;
import io.lanrara.cms.campaign.data.CampaignUpdateForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RestDocument(project = "Campaign", value = "캠페인(이벤트)")
public interface CampaignEndpoint {

    @RequestMapping("/cms/campaign")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 검색",
            description = "CampaignSearchForm 를 전송하여 캠페인을 검색한다.")
    ResponseEntity<ResponseListWrapper<CampaignDTO, CampaignSearchForm>> searchCampaigns(@RequestBody CampaignSearchForm searchForm);

    /**
     * The created campaign's id comes back as a Long inside the wrapper.
     */
    @PostMapping("/cms/campaign/add")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 생성",
            description = "CampaignCreateForm 를 전송하여 캠페인을 생성한다. Alias, 이름, 시작일과 종료일은 반드시 입력되어야 한다.")
    ResponseEntity<ResponseWrapper<Long>> createCampaign(@RequestBody CampaignCreateForm form);

    /**
     * campaignId must convert to Long, so a request such as /cms/campaign/abc fails argument
     * conversion instead of reaching the method.
     */
    @GetMapping("/cms/campaign/{campaignId}")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 조회",
            description = "캠페인 ID 를 전송하여 캠페인 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<CampaignDTO>> viewCampaign(@PathVariable Long campaignId);

    /**
     * The literal segment view outranks the {campaignId} pattern, so GET
     * /cms/campaign/view?alias=x resolves here and never to viewCampaign.
     */
    @GetMapping("/cms/campaign/view")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 조회",
            description = "캠페인 Alias 를 전송하여 캠페인 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<CampaignDTO>> viewCampaignByAlias(@RequestParam String alias);

    /**
     * The campaign id appears both in the path and in the form; the two are separate inputs, and
     * nothing here checks that they match.
     */
    @PutMapping("/cms/campaign/{campaignId}")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 수정",
            description = "캠페인 ID 와 CampaignUpdateForm 를 전송하여 캠페인 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateCampaign(@PathVariable Long campaignId, @RequestBody CampaignUpdateForm form);

    @DeleteMapping("/cms/campaign")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 삭제",
            description = "MultipleIdForm 를 전송하여 캠페인을 삭제한다. MultipleIdForm 에 복수의 캠페인 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteCampaigns(@RequestBody MultipleIdForm form);

    /**
     * The active parameter is required by default, so omitting it is rejected with a
     * missing-parameter error; compare changeActiveStatus.
     */
    @PostMapping("/cms/campaign/{campaignId}/active")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 활성 여부 수정",
            description = "캠페인 ID 와 활성 여부를 전송하여 캠페인의 활성 여부를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> setActive(@PathVariable Long campaignId, @RequestParam Boolean active);

    /**
     * Any HTTP verb matches this mapping except DELETE, which goes to deleteParticipants because
     * that mapping declares its method.
     */
    @RequestMapping("/cms/campaign/{campaignId}/participants")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 참여자 검색",
            description = "캠페인 ID 와 CampaignParticipantSearchForm 를 전송하여 캠페인 참여자(참여 인정 횟수를 달성한 사람) 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<CampaignParticipantDTO, CampaignParticipantSearchForm>> searchParticipants(@PathVariable Long campaignId,
                                                                                                                  @RequestBody CampaignParticipantSearchForm searchForm);

    /**
     * Both ids come from the path, so a participant is always addressed within one campaign.
     */
    @GetMapping("/cms/campaign/{campaignId}/participants/{participantId}")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 참여자 조회",
            description = "캠페인 ID 와 참여자 ID 를 전송하여 캠페인 참여자 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<CampaignParticipantDTO>> viewCampaignParticipant(@PathVariable Long campaignId, @PathVariable Long participantId);

    @DeleteMapping("/cms/campaign/{campaignId}/participants")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 참여자 삭제",
            description = "캠페인 ID 와 MultipleIdForm 를 전송하여 캠페인 참여자 정보를 삭제한다. MultipleIdForm 에 복수의 캠페인 참여자 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteParticipants(@PathVariable Long campaignId, @RequestBody MultipleIdForm form);

    /**
     * No body is sent; the method identifies the applying user from outside its parameters.
     */
    @PostMapping("/cms/campaign/{campaignId}/apply")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 참여",
            description = "캠페인 ID 를 전송하여 캠페인에 참여한다. 참여 후 설정에 따라 유효한 인정 횟수가 증가 될 수도 있으며, 시도 횟수만 증가될 수도 있다. " +
                    "예를 들어 5회 출석시 적립금 지급인 경우, 4회차 까지는 시도 횟수만 증가(participated 가 false 로 리턴) 되며, 5회차 시도시 유효한 인정 횟수가 증가(participated 가 true 로 리턴) 된다.")
    ResponseEntity<ResponseWrapper<CampaignApplyResultDTO>> applyCampaign(@PathVariable Long campaignId);

    /**
     * Reads the same CampaignApplyResultDTO that applyCampaign returns, without recording a new
     * attempt.
     */
    @GetMapping("/cms/campaign/{campaignId}/status")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 참여 정보 조회",
            description = "캠페인 ID 를 전송하여 현재 User 의 참여 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<CampaignApplyResultDTO>> viewCurrentApplyResult(@PathVariable Long campaignId);

    /**
     * Declared as a POST so that the DataExportRequest can travel in the body; the literal segment
     * export cannot collide with the {campaignId} paths because every one of those has further
     * segments or uses a different verb.
     */
    @PostMapping("/cms/campaign/export")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 다운로드",
            description = "DataExportRequest 를 전송하여 캠페인 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createCampaignExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);

    /**
     * Unlike setActive, the active flag is optional and defaults to false, so POST
     * /cms/campaign/status/7 with no parameter deactivates campaign 7.
     */
    @PostMapping("/cms/campaign/status/{campaignId}")
    @RestEndpoint(stage = "캠페인 관리", value = "캠페인 활성 여부 수정",
            description = "캠페인 ID 와 활성 여부를 전송하여 캠페인의 활성 여부를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> changeActiveStatus(@PathVariable Long campaignId,
                                                                @RequestParam(required = false, defaultValue = "false") boolean active);
}
