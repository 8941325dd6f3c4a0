/*
 * Declares the vote-side set of calls that parallels the survey endpoint: search, create, update,
 * single and bulk delete and close, voting, cancelling, participants, active status and export.
 * Unlike that endpoint, it returns ResponseWrapper or ResponseListWrapper directly with no
 * ResponseEntity, and takes plain arguments with no web binding annotations.
 */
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

public interface VoteClientService {

    ResponseListWrapper<VoteDTO, VoteSearchForm> searchVotes(VoteSearchForm searchForm);

    /**
     * Creation returns the full VoteDTO, whereas createSurvey returns only a Long id.
     */
    ResponseWrapper<VoteDTO> createVote(VoteCreateForm createForm);

    ResponseWrapper<Boolean> updateVote(VoteUpdateForm updateForm);

    ResponseWrapper<Boolean> deleteVotes(VoteIdForm idForm);

    ResponseWrapper<VoteDTO> getVote(Long id);

    ResponseWrapper<VoteDTO> findVoteByAlias(String tenantAlias, String alias);

    /**
     * Takes no vote id; the target is not a separate argument, only part of the form.
     */
    ResponseWrapper<Boolean> vote(VoteParticipateForm participateForm);

    ResponseWrapper<Boolean> closeVote(Long voteId);

    ResponseWrapper<Boolean> deleteVote(Long voteId);

    ResponseWrapper<Boolean> closeVotes(VoteIdForm idForm);

    ResponseWrapper<Boolean> cancelVote(Long voteId);

    ResponseWrapper<VoteParticipantDTO> getParticipants(Long voteId);

    ResponseWrapper<Boolean> changeActiveStatus(String entityId, boolean status);

    /**
     * Takes no voteId; the only input is the DataExportRequest.
     */
    ResponseWrapper<String> createVoteExportDataAndGetAssetUrl(DataExportRequest exportRequest);
}
