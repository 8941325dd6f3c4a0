/*
 * Declares the campaign operations a client can call: search, view by id or alias, create, update,
 * delete, activation, participant handling, applying and export, each returning its result inside
 * a response wrapper.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.campaign.data.CampaignApplyResultDTO;
import io.lanrara.cms.campaign.data.CampaignCreateForm;
import io.lanrara.cms.campaign.data.CampaignDTO;
import io.lanrara.cms.campaign.data.CampaignParticipantDTO;
import io.lanrara.cms.campaign.data.CampaignParticipantSearchForm;
import io.lanrara.cms.campaign.data.CampaignSearchForm;
import io.lanrara.cms.campaign.data.CampaignUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

public interface CampaignClientService {
    ResponseListWrapper<CampaignDTO, CampaignSearchForm> searchCampaigns(CampaignSearchForm form);

    ResponseWrapper<CampaignDTO> viewCampaign(Long id);

    ResponseWrapper<CampaignDTO> viewCampaignByAlias(String alias);

    /**
     * Returns a Long rather than the campaign DTO that the view methods return.
     */
    ResponseWrapper<Long> createCampaign(CampaignCreateForm form);

    ResponseWrapper<Boolean> updateCampaign(CampaignUpdateForm form);

    ResponseWrapper<Boolean> deleteCampaigns(MultipleIdForm form);

    /**
     * Two activation methods exist. This one takes a boxed Boolean, so null can be passed, while
     * changeActiveStatus takes a primitive, so passing it a null Boolean fails on unboxing at the
     * call site.
     */
    ResponseWrapper<Boolean> setActive(Long id, Boolean active);

    ResponseListWrapper<CampaignParticipantDTO, CampaignParticipantSearchForm> searchParticipants(CampaignParticipantSearchForm searchForm);

    /**
     * Takes the campaign id separately from the participant ids listed in the form.
     */
    ResponseWrapper<Boolean> deleteParticipants(Long campaignId, MultipleIdForm form);

    ResponseWrapper<CampaignParticipantDTO> viewCampaignParticipant(Long campaignId, Long participantId);

    ResponseWrapper<CampaignApplyResultDTO> apply(Long campaignId);

    ResponseWrapper<CampaignApplyResultDTO> viewCurrentApplyResult(Long campaignId);

    ResponseWrapper<String> createCampaignExportDataAndGetAssetUrl(DataExportRequest request);

    ResponseWrapper<Boolean> changeActiveStatus(Long id, boolean active);
}
