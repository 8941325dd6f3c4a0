package io.lanrara.endpoint.cms;

import io.lanrara.cms.survey.data.VoteCreateForm;
import io.lanrara.cms.survey.data.VoteDTO;
import io.lanrara.cms.survey.data.VoteIdForm;
import io.lanrara.cms.survey.data.VoteParticipantDTO;
import io.lanrara.cms.survey.data.VoteParticipateForm;
import io.lanrara.cms.survey.data.VoteSearchForm;
import io.lanrara.cms.survey.data.VoteUpdateForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Delegates vote requests to the CMS survey Feign client.
 */
@Conditional({CmsSurveyFeignClient.FeignEnabled.class})
@Service("rcmVoteClientService")
public class VoteClientServiceImpl implements VoteClientService {

    // Registered only when CmsSurveyFeignClient.FeignEnabled matches, so this bean never exists
    // without the Feign client it wraps. Each method makes exactly one client call, with no retry,
    // caching or mapping.
    protected final CmsSurveyFeignClient client;

    public VoteClientServiceImpl(CmsSurveyFeignClient client) {
        this.client = client;
    }

    /**
     * @param searchForm {@link VoteSearchForm}
     * @return {@link ResponseListWrapper} of {@link VoteDTO}
     */
    @Override
    public ResponseListWrapper<VoteDTO, VoteSearchForm> searchVotes(VoteSearchForm searchForm) {
        // Only the body is kept: the HTTP status and headers are dropped, and a null body is
        // passed straight to the caller.
        ResponseEntity<ResponseListWrapper<VoteDTO, VoteSearchForm>> response = client.searchVotes(searchForm);
        return response.getBody();
    }

    /**
     * @param form {@link VoteCreateForm}
     * @return {@link ResponseWrapper#result} VoteDTO
     */
    @Override
    public ResponseWrapper<VoteDTO> createVote(VoteCreateForm form) {
        ResponseEntity<ResponseWrapper<VoteDTO>> response = client.createVote(form);
        return response.getBody();
    }

    /**
     * @param form {@link VoteUpdateForm}
     * @return {@link ResponseWrapper#result} True or False
     */
    @Override
    public ResponseWrapper<Boolean> updateVote(VoteUpdateForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = client.updateVote(form);
        return response.getBody();
    }

    /**
     * @param form {@link VoteIdForm}
     * @return {@link ResponseWrapper#result} True or False
     */
    @Override
    public ResponseWrapper<Boolean> deleteVotes(VoteIdForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = client.deleteVotes(form);
        return response.getBody();
    }

    /**
     * @param id Vote ID(Primary key)
     * @return {@link ResponseWrapper#result} {@link VoteDTO}
     */
    @Override
    public ResponseWrapper<VoteDTO> getVote(Long id) {
        ResponseEntity<ResponseWrapper<VoteDTO>> response = client.getVote(id);
        return response.getBody();
    }

    // Both aliases go through unchanged, and the endpoint declares each as a required request
    // parameter.
    @Override
    public ResponseWrapper<VoteDTO> findVoteByAlias(String tenantAlias, String alias) {
        ResponseEntity<ResponseWrapper<VoteDTO>> response = client.findVoteByAlias(tenantAlias, alias);
        return response.getBody();
    }

    /**
     * @param form {@link VoteParticipateForm}
     * @return {@link ResponseWrapper#result} True or False
     */
    @Override
    public ResponseWrapper<Boolean> vote(VoteParticipateForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = client.vote(form);
        return response.getBody();
    }

    /**
     * @param voteId Vote Id(Primary key)
     * @return {@link ResponseWrapper#result} True or False
     */
    @Override
    public ResponseWrapper<Boolean> closeVote(Long voteId) {
        ResponseEntity<ResponseWrapper<Boolean>> response = client.closeVote(voteId);
        return response.getBody();
    }

    /**
     * @param voteId {@link Long id}
     * @return {@link ResponseWrapper#result} True or False
     */
    @Override
    public ResponseWrapper<Boolean> deleteVote(Long voteId) {
        ResponseEntity<ResponseWrapper<Boolean>> response = client.deleteVote(voteId);
        return response.getBody();
    }

    // Takes a form so several vote IDs close in one call. closeVote closes one vote by path ID.
    @Override
    public ResponseWrapper<Boolean> closeVotes(VoteIdForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = client.closeVotes(form);
        return response.getBody();
    }

    /**
     * @param voteId {@link Long id}
     * @return {@link ResponseWrapper#result} True or False
     */
    @Override
    public ResponseWrapper<Boolean> cancelVote(Long voteId) {
        ResponseEntity<ResponseWrapper<Boolean>> response = client.cancelVote(voteId);
        return response.getBody();
    }

    // The endpoint description caps each option at 100 member IDs, so this result may not list
    // every participant.
    @Override
    public ResponseWrapper<VoteParticipantDTO> getParticipants(Long voteId) {
        ResponseEntity<ResponseWrapper<VoteParticipantDTO>> response = client.getParticipants(voteId);
        return response.getBody();
    }

    /**
     * @param entityId {@link String}
     * @param active new active status
     * @return {@link ResponseWrapper#result} True or False
     */
    @Override
    public ResponseWrapper<Boolean> changeActiveStatus(String entityId, boolean active) {
        ResponseEntity<ResponseWrapper<Boolean>> response = client.changeActiveStatus(entityId, active);
        return response.getBody();
    }

    // Chained form of the same pattern: status and headers are discarded and only the body is
    // returned.
    @Override
    public ResponseWrapper<String> createVoteExportDataAndGetAssetUrl(DataExportRequest request) {
        return client.createVoteExportDataAndGetAssetUrl(request).getBody();
    }
}
