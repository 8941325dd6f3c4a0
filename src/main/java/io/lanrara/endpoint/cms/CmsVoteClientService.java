/*
 * Declares the vote operations for callers that should not deal with HTTP. Each method returns the
 * response wrapper directly rather than a ResponseEntity, and the method names and parameters
 * match those of CmsVoteEndpoint.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.vote.data.VoteCreateForm;
import io.lanrara.cms.vote.data.VoteDTO;
import io.lanrara.cms.vote.data.VoteIdForm;
import io.lanrara.cms.vote.data.VoteParticipantDTO;
import io.lanrara.cms.vote.data.VoteSearchForm;
import io.lanrara.cms.vote.data.VoteUpdateForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

public interface CmsVoteClientService {

    ResponseListWrapper<VoteDTO, VoteSearchForm> searchVotes(VoteSearchForm searchForm);

    ResponseWrapper<VoteDTO> createVote(VoteCreateForm form);

    ResponseWrapper<Boolean> updateVote(VoteUpdateForm form);

    ResponseWrapper<Boolean> deleteVotes(VoteIdForm form);

    ResponseWrapper<VoteDTO> getVote(Long id);

    /**
     * Finds a vote by the pair of tenant alias and vote alias instead of by its numeric id.
     */
    ResponseWrapper<VoteDTO> findVoteByAlias(String tenantAlias, String alias);

    /**
     * Takes the vote's id and the id of the chosen item within that vote.
     */
    ResponseWrapper<Boolean> vote(Long voteId, Long voteItemId);

    ResponseWrapper<Boolean> closeVote(Long voteId);

    ResponseWrapper<Boolean> deleteVote(Long voteId);

    ResponseWrapper<Boolean> closeVotes(VoteIdForm form);

    ResponseWrapper<Boolean> cancelVote(Long voteId);

    ResponseWrapper<VoteParticipantDTO> getParticipants(Long voteId);
}
