/*
 * Declares the HTTP mappings for CMS votes. They cover searching, creating, updating, closing,
 * cancelling and deleting votes, looking one up by id or by alias, recording a choice of item, and
 * listing participants. Each signature returns a ResponseEntity around the same wrapper that
 * CmsVoteClientService returns unwrapped.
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

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

public interface CmsVoteEndpoint {

    @RequestMapping(value = "/cms/vote", method = { RequestMethod.GET, RequestMethod.POST })
    ResponseEntity<ResponseListWrapper<VoteDTO, VoteSearchForm>> searchVotes(@RequestBody VoteSearchForm searchForm);

    @PostMapping("/cms/vote/add")
    ResponseEntity<ResponseWrapper<VoteDTO>> createVote(@RequestBody VoteCreateForm form);

    @PutMapping("/cms/vote")
    ResponseEntity<ResponseWrapper<Boolean>> updateVote(@RequestBody VoteUpdateForm form);

    @DeleteMapping("/cms/vote")
    ResponseEntity<ResponseWrapper<Boolean>> deleteVotes(@RequestBody VoteIdForm form);

    @GetMapping("/cms/vote/{id}")
    ResponseEntity<ResponseWrapper<VoteDTO>> getVote(@PathVariable Long id);

    /**
     * Spring prefers the literal find segment over the {id} pattern, so
     * /cms/vote/find?tenantAlias=a&alias=b reaches this method. Both query parameters are
     * required.
     */
    @GetMapping("/cms/vote/find")
    ResponseEntity<ResponseWrapper<VoteDTO>> findVoteByAlias(@RequestParam(name = "tenantAlias") String tenantAlias,
                                                             @RequestParam(name = "alias") String alias);

    /**
     * The path carries two variables, so POST /cms/vote/7/42 passes voteId 7 and voteItemId 42.
     */
    @PostMapping("/cms/vote/{voteId}/{voteItemId}")
    ResponseEntity<ResponseWrapper<Boolean>> vote(@PathVariable Long voteId, @PathVariable Long voteItemId);

    @PutMapping("/cms/vote/{voteId}/close")
    ResponseEntity<ResponseWrapper<Boolean>> closeVote(@PathVariable Long voteId);

    @DeleteMapping("/cms/vote/{voteId}")
    ResponseEntity<ResponseWrapper<Boolean>> deleteVote(@PathVariable Long voteId);

    /**
     * Closing several votes uses DELETE with the ids in the body, while closing one vote uses PUT
     * on /cms/vote/{voteId}/close. The literal close segment takes precedence over DELETE
     * /cms/vote/{voteId}.
     */
    @DeleteMapping("/cms/vote/close")
    ResponseEntity<ResponseWrapper<Boolean>> closeVotes(@RequestBody VoteIdForm form);

    @PutMapping("/cms/vote/cancel/{voteId}")
    ResponseEntity<ResponseWrapper<Boolean>> cancelVote(@PathVariable Long voteId);

    @GetMapping("/cms/vote/{voteId}/participants")
    ResponseEntity<ResponseWrapper<VoteParticipantDTO>> getParticipants(@PathVariable Long voteId);
}
