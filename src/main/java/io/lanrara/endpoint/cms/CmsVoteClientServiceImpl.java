/*
 * Implements the vote client by forwarding each call to CmsFeignClient and returning only the body
 * of the ResponseEntity it gets back. Callers therefore see the wrapper but not the HTTP status or
 * headers. No method adds logic of its own: arguments pass through unchanged, and each method
 * calls the client method of the same name exactly once. The bean exists only while the
 * CmsFeignClient.FeignEnabled condition matches.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * The bean is registered under the explicit name rcmCmsVoteClientService. When the condition does
 * not match, no bean of this class is created, so anything injecting CmsVoteClientService must be
 * satisfied by another bean.
 */
@Conditional(CmsFeignClient.FeignEnabled.class)
@Service("rcmCmsVoteClientService")
public class CmsVoteClientServiceImpl implements CmsVoteClientService {

    /**
     * The single remote client used by every method, set once in the constructor and never
     * reassigned.
     */
    protected final CmsFeignClient client;

    @Override
    public ResponseListWrapper<VoteDTO, VoteSearchForm> searchVotes(final VoteSearchForm searchForm) {
        final ResponseEntity<ResponseListWrapper<VoteDTO, VoteSearchForm>> response = client.searchVotes(searchForm);
        // getBody returns null when the response carries no body, and that null goes straight to
        // the caller. The same holds for every method below.
        return response.getBody();
    }

    @Override
    public ResponseWrapper<VoteDTO> createVote(final VoteCreateForm form) {
        final ResponseEntity<ResponseWrapper<VoteDTO>> response = client.createVote(form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateVote(final VoteUpdateForm form) {
        final ResponseEntity<ResponseWrapper<Boolean>> response = client.updateVote(form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteVotes(final VoteIdForm form) {
        final ResponseEntity<ResponseWrapper<Boolean>> response = client.deleteVotes(form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<VoteDTO> getVote(final Long id) {
        final ResponseEntity<ResponseWrapper<VoteDTO>> response = client.getVote(id);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<VoteDTO> findVoteByAlias(final String tenantAlias, final String alias) {
        // The tenant alias goes first, matching the order of the client method's parameters.
        final ResponseEntity<ResponseWrapper<VoteDTO>> response = client.findVoteByAlias(tenantAlias, alias);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> vote(final Long voteId, final Long voteItemId) {
        final ResponseEntity<ResponseWrapper<Boolean>> response = client.vote(voteId, voteItemId);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> closeVote(final Long voteId) {
        final ResponseEntity<ResponseWrapper<Boolean>> response = client.closeVote(voteId);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteVote(final Long voteId) {
        final ResponseEntity<ResponseWrapper<Boolean>> response = client.deleteVote(voteId);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> closeVotes(final VoteIdForm form) {
        final ResponseEntity<ResponseWrapper<Boolean>> response = client.closeVotes(form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> cancelVote(final Long voteId) {
        final ResponseEntity<ResponseWrapper<Boolean>> response = client.cancelVote(voteId);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<VoteParticipantDTO> getParticipants(final Long voteId) {
        final ResponseEntity<ResponseWrapper<VoteParticipantDTO>> response = client.getParticipants(voteId);
        return response.getBody();
    }

    /**
     * This is the only constructor, so Spring uses it to inject the CmsFeignClient bean.
     */
    public CmsVoteClientServiceImpl(final CmsFeignClient client) {
        this.client = client;
    }
}
