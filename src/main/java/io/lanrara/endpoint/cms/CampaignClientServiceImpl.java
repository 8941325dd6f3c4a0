/*
 * Exposes the campaign operations as plain service calls by forwarding each one to the injected
 * CmsCampaignFeignClient and returning only the response body. Every method makes exactly one
 * client call and unwraps it with getBody(), so HTTP status and headers never reach the caller,
 * and a response without a body yields null. The bean is registered under the name
 * rcmCampaignClientService only when CmsCampaignFeignClient.FeignEnabled matches.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * The explicit bean name lets callers pick this implementation by qualifier, and the condition
 * keeps the bean out of the context when the Feign client is disabled.
 */
@Service("rcmCampaignClientService")
@Conditional(CmsCampaignFeignClient.FeignEnabled.class)
public class CampaignClientServiceImpl implements CampaignClientService {
    /**
     * Constructor-injected and final, so all calls on one instance share the same remote client.
     */
    protected final CmsCampaignFeignClient client;

    public CampaignClientServiceImpl(CmsCampaignFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<CampaignDTO, CampaignSearchForm> searchCampaigns(CampaignSearchForm searchForm) {
        return client.searchCampaigns(searchForm).getBody();
    }

    /**
     * The id travels as a path segment; a null id reaches the client unchanged.
     */
    @Override
    public ResponseWrapper<CampaignDTO> viewCampaign(Long id) {
        return client.viewCampaign(id).getBody();
    }

    @Override
    public ResponseWrapper<CampaignDTO> viewCampaignByAlias(String alias) {
        return client.viewCampaignByAlias(alias).getBody();
    }

    @Override
    public ResponseWrapper<Long> createCampaign(CampaignCreateForm form) {
        return client.createCampaign(form).getBody();
    }

    /**
     * The path id is read from the form itself, so the id in the URL and the id in the body always
     * agree; a null form throws a NullPointerException before any request is sent.
     */
    @Override
    public ResponseWrapper<Boolean> updateCampaign(CampaignUpdateForm form) {
        return client.updateCampaign(form.getId(), form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteCampaigns(MultipleIdForm form) {
        return client.deleteCampaigns(form).getBody();
    }

    /**
     * Boolean is boxed here, unlike changeActiveStatus, which takes a primitive and so can never
     * pass null.
     */
    @Override
    public ResponseWrapper<Boolean> setActive(Long campaignId, Boolean active) {
        return client.setActive(campaignId, active).getBody();
    }

    /**
     * The campaign id in the path is taken from the search form, so a form without a campaign id
     * produces a request with a null path variable.
     */
    @Override
    public ResponseListWrapper<CampaignParticipantDTO, CampaignParticipantSearchForm> searchParticipants(CampaignParticipantSearchForm searchForm) {
        return client.searchParticipants(searchForm.getCampaignId(), searchForm).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteParticipants(Long campaignId, MultipleIdForm form) {
        return client.deleteParticipants(campaignId, form).getBody();
    }

    @Override
    public ResponseWrapper<CampaignParticipantDTO> viewCampaignParticipant(Long campaignId, Long id) {
        return client.viewCampaignParticipant(campaignId, id).getBody();
    }

    /**
     * The service name apply maps onto the client method applyCampaign; the remaining methods keep
     * the client's names.
     */
    @Override
    public ResponseWrapper<CampaignApplyResultDTO> apply(Long campaignId) {
        return client.applyCampaign(campaignId).getBody();
    }

    @Override
    public ResponseWrapper<CampaignApplyResultDTO> viewCurrentApplyResult(Long campaignId) {
        return client.viewCurrentApplyResult(campaignId).getBody();
    }

    /**
     * The body is a single string, which the method name describes as the URL of the exported
     * asset.
     */
    @Override
    public ResponseWrapper<String> createCampaignExportDataAndGetAssetUrl(DataExportRequest request) {
        return client.createCampaignExportDataAndGetAssetUrl(request).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> changeActiveStatus(Long id, boolean active) {
        return client.changeActiveStatus(id, active).getBody();
    }
}
