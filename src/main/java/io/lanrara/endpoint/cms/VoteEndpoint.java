/*
 * Declares the HTTP contract for simple polls under /cms/vote, from creating, searching and
 * updating a poll through closing, deleting and exporting it, and for members taking part or
 * withdrawing. Every method returns a ResponseEntity around a ResponseWrapper, or a
 * ResponseListWrapper for search. VoteClientServiceImpl calls methods with these same names and
 * return types on its Feign client and keeps only the body. Many routes share the /cms/vote
 * prefix, so literal path segments and the HTTP method are what keep them apart.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.survey.data.VoteCreateForm;
import io.lanrara.cms.survey.data.VoteDTO;
import io.lanrara.cms.survey.data.VoteIdForm;
import io.lanrara.cms.survey.data.VoteParticipantDTO;
import io.lanrara.cms.survey.data.VoteParticipateForm;
import io.lanrara.cms.survey.data.VoteSearchForm;
import io.lanrara.cms.survey.data.VoteUpdateForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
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
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 간편 설문 관련 Endpoint를 정의한다.
 */
@RestDocument(project = "Vote", value = "간편 설문")
public interface VoteEndpoint {

    /**
     * Both GET and POST reach this method, and in either case the VoteSearchForm is read from the
     * request body rather than from query parameters.
     */
    @RequestMapping(value = "/cms/vote", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "설문 관리", value = "설문 검색", description = "VoteSearchForm 를 전송하여 간편 설문을 검색한다.")
    ResponseEntity<ResponseListWrapper<VoteDTO, VoteSearchForm>> searchVotes(@RequestBody VoteSearchForm searchForm);

    @PostMapping("/cms/vote/add")
    @RestEndpoint(stage = "설문 관리", value = "설문 등록", description = "VoteCreateForm 를 전송하여 " +
        "간편 설문(단일 문항, 객관식)을 생성한다.")
    ResponseEntity<ResponseWrapper<VoteDTO>> createVote(@RequestBody VoteCreateForm form);

    /**
     * The bare /cms/vote path is shared by search (GET, POST), this update (PUT) and batch delete
     * (DELETE), so only the HTTP method picks the handler.
     */
    @PutMapping("/cms/vote")
    @RestEndpoint(stage = "설문 관리", value = "설문 수정", description = "VoteUpdateForm 을 전송하여 " +
        "간편 설문 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateVote(@RequestBody VoteUpdateForm form);

    @DeleteMapping("/cms/vote")
    @RestEndpoint(stage = "설문 관리", value = "설문 삭제", description = "VoteIdForm 을 전송하여 설문 정보를 삭제한다. " +
        "복수의 간편 설문 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteVotes(@RequestBody VoteIdForm form);

    @GetMapping("/cms/vote/{voteId}")
    @RestEndpoint(stage = "설문 관리", value = "설문 조회", description = "간편 설문 ID 를 전송하여 설문 정보를 조회한다. " +
        "이미 진행 중이거나 진행 완료된 경우 설문 통계 정보도 함께 제공한다.")
    ResponseEntity<ResponseWrapper<VoteDTO>> getVote(@PathVariable Long voteId);

    /**
     * In Spring's matching the literal segment find outranks the {voteId} pattern of getVote, so
     * /cms/vote/find is never read as an ID. Both request parameters are required, and a request
     * missing either one is rejected before this method runs.
     */
    @GetMapping("/cms/vote/find")
    @RestEndpoint(stage = "설문 관리", value = "설문 조회", description = "간편 설문 Alias 를 전송하여 설문 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<VoteDTO>> findVoteByAlias(@RequestParam(name = "tenantAlias") String tenantAlias,
                                                             @RequestParam(name = "alias") String alias);

    @PostMapping("/cms/vote/participate")
    @RestEndpoint(stage = "설문 관리", value = "설문 투표", description = "VoteParticipateForm 를 전송하여 설문에 참여한다. " +
        "설문의 설정이 enableRetry = true 인 경우 동일 설문에 재투표가 가능하다. " +
        "단, 설문 진행 기간 내인 경우에만 가능하다.")
    ResponseEntity<ResponseWrapper<Boolean>> vote(@RequestBody VoteParticipateForm form);

    /**
     * Closing a single poll is a PUT on /cms/vote/{voteId}/close, while the batch form closeVotes
     * below is a DELETE with a VoteIdForm body.
     */
    @PutMapping("/cms/vote/{voteId}/close")
    @RestEndpoint(stage = "설문 관리", value = "설문 종료", description = "간편 설문 ID 를 전송하여 진행 중인 설문을 일시 종료한다. " +
        "active 만 false 가 되므로 실제로 삭제되는 것은 아니며 언제든 다시 재개할 수 있다. " +
        "단, 설문 진행 기간이 만료된 경우에는 재개할 수 없다.")
    ResponseEntity<ResponseWrapper<Boolean>> closeVote(@PathVariable Long voteId);

    @DeleteMapping("/cms/vote/{voteId}")
    @RestEndpoint(stage = "설문 관리", value = "설문 삭제", description = "간편 설문 ID 를 전송하여 등록된 설문을 삭제한다. " +
        "실제 데이터가 사용 불가 형태로 변경된다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteVote(@PathVariable Long voteId);

    /**
     * As with find, the literal close segment wins over deleteVote's {voteId} pattern, so DELETE
     * /cms/vote/close reaches this batch method instead.
     */
    @DeleteMapping("/cms/vote/close")
    @RestEndpoint(stage = "설문 관리", value = "설문 종료", description = "VoteIdForm 을 전송하여 진행 중인 설문을 종료한다. " +
        "복수의 간편 설문 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> closeVotes(@RequestBody VoteIdForm form);

    /**
     * Here the ID comes after the cancel segment, whereas close puts it before its segment, so the
     * two patterns never overlap.
     */
    @PutMapping("/cms/vote/cancel/{voteId}")
    @RestEndpoint(stage = "설문 관리", value = "설문 투표 철회", description = "간편 설문 ID 를 전송하여 설문 참여를 철회 할 수 있다. " +
        "설문의 enableRetry 설정이 true 인 경우 참여 했던 설문 투표 기록을 삭제할 수 있다. " +
        "아직 설문이 진행 중이라면, 삭제한 후 다시 투표 가능하다.")
    ResponseEntity<ResponseWrapper<Boolean>> cancelVote(@PathVariable Long voteId);

    @GetMapping("/cms/vote/{voteId}/participants")
    @RestEndpoint(stage = "설문 관리", value = "설문 문항 별 참여자 정보 조회", description = "간편 설문 ID 를 전송하여 " +
        "각 문항 별로 어떤 회원이 선택했는지 확인한다. 단, 각 항목의 회원 ID 를 최대 100 개 까지 리턴한다.")
    ResponseEntity<ResponseWrapper<VoteParticipantDTO>> getParticipants(@PathVariable Long voteId);

    /**
     * The path variable is a String here, where the other vote routes take Long. The active flag
     * is a required query parameter, so a request without it is rejected.
     */
    @PostMapping("/cms/vote/{entityId}/status")
    @RestEndpoint(stage = "설문 관리", value = "설문 활성 여부 변경", description = "간편 설문 ID 와 활성 여부를 전송하여 설문의 활성 여부를 변경한다.")
    ResponseEntity<ResponseWrapper<Boolean>> changeActiveStatus(@PathVariable String entityId, @RequestParam boolean active);

    @PostMapping("/cms/vote/export")
    @RestEndpoint(stage = "설문 관리", value = "설문 다운로드", description = "DataExportRequest 를 전송하여 간편 설문 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createVoteExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);

}
