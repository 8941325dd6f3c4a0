/*
 * Declares the CMS survey REST contract as a Spring MVC interface. Each method binds a URL under
 * /cms/survey to a body form, a path id or query flags, and returns a ResponseEntity holding
 * either a single value (ResponseWrapper) or a list wrapper typed by the form it answers
 * (ResponseListWrapper). The operations cover the survey lifecycle (create, update, publish,
 * close, delete), voting and cancelling, and reading results and item records. The enable-publish
 * and enable-close checks are read-only and can be called before publish or close. Several paths
 * put a literal segment where another mapping has {surveyId}, so Spring's preference for literal
 * segments decides which method receives a request.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.survey.data.SurveyCreateForm;
import io.lanrara.cms.survey.data.SurveyDTO;
import io.lanrara.cms.survey.data.SurveyItemRecordDTO;
import io.lanrara.cms.survey.data.SurveyItemRecordSearchForm;
import io.lanrara.cms.survey.data.SurveyItemResultDTO;
import io.lanrara.cms.survey.data.SurveyResultDTO;
import io.lanrara.cms.survey.data.SurveyResultSubjectiveItemDTO;
import io.lanrara.cms.survey.data.SurveyResultSubjectiveSearchForm;
import io.lanrara.cms.survey.data.SurveySearchForm;
import io.lanrara.cms.survey.data.SurveyUpdateForm;
import io.lanrara.cms.survey.data.SurveyVoteForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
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
 * Tags the whole interface with the Survey project and a display title for the
 * RestDocument/RestEndpoint documentation annotations.
 */
@RestDocument(
    project = "Survey",
    value = "설문"
)
public interface SurveyEndpoint {

    /**
     * Accepts both GET and POST and binds the search form from the request body in either case, so
     * the same SurveySearchForm JSON works with POST as well as GET.
     */
    @RequestMapping(value = "/cms/survey", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 검색",
        description = "SurveySearchForm 를 전송하여 간편 설문을 검색한다."
    )
    ResponseEntity<ResponseListWrapper<SurveyDTO, SurveySearchForm>> searchSurveys(@RequestBody SurveySearchForm searchForm);

    /**
     * Creation uses the literal /add path and returns the new survey's Long id rather than a DTO.
     * A POST to plain /cms/survey goes to searchSurveys instead.
     */
    @PostMapping(value = "/cms/survey/add")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 등록",
        description = "SurveyCreateForm 를 전송하여 설문(복수 문항, 객관식, 주관식)을 생성한다."
    )
    ResponseEntity<ResponseWrapper<Long>> createSurvey(@RequestBody SurveyCreateForm createForm);

    /**
     * The survey to change is identified inside SurveyUpdateForm, since the path carries no id.
     */
    @PutMapping(value = "/cms/survey")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 수정",
        description = "SurveyUpdateForm 을 전송하여 간편 설문 정보를 수정한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> updateSurvey(@RequestBody SurveyUpdateForm updateForm);

    /**
     * Bulk delete reads its ids from the MultipleIdForm body, while the single-id variant below
     * takes the id from the path. Both report only a Boolean.
     */
    @DeleteMapping(value = "/cms/survey")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 삭제",
        description = "MultipleIdForm 을 전송하여 설문 정보를 삭제한다. 복수의 간편 설문 ID 를 지정할 수 있다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteSurveys(@RequestBody MultipleIdForm idForm);

    @DeleteMapping(value = "/cms/survey/{surveyId}")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 삭제",
        description = "설문 ID 를 전송하여 설문 정보를 삭제한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> deleteSurvey(@PathVariable Long surveyId);

    /**
     * Per its description, close only sets active to false, so a closed survey can be resumed
     * unless its period has expired. changeSurveyActiveStatus exposes the same flag directly.
     */
    @PutMapping(value = "/cms/survey/{surveyId}/close")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 종료",
        description = "설문 ID 를 전송하여 진행 중인 설문을 일시 종료한다. active 만 false 가 되므로 실제로 삭제되는 것은 아니며 언제든 다시 재개할 수 있다. 단, 설문 진행 기간이 만료된 경우에는 재개할 수 없다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> closeSurvey(@PathVariable Long surveyId);

    /**
     * The literal close segment follows /cms/survey directly, so this path has one segment fewer
     * than /{surveyId}/close and the two never compete.
     */
    @PutMapping(value = "/cms/survey/close")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 종료",
        description = "MultipleIdForm 을 전송하여 진행 중인 설문을 종료한다. 복수의 설문 ID 를 지정할 수 있다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> closeSurveys(@RequestBody MultipleIdForm idForm);

    /**
     * detailView is optional and defaults to false when absent; true is needed to get groups,
     * items and options. A GET to /cms/survey/find does not land here, because Spring prefers the
     * literal path of findSurveyByAlias.
     */
    @GetMapping(value = "/cms/survey/{id}")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 조회",
        description = "설문 ID 를 전송하여 설문 정보를 조회한다." +
        " 이미 진행 중이거나 진행 완료된 경우 설문 통계 정보도 함께 제공한다." +
        " 설문 그룹(설문 항목을 하나의 그룹으로 매핑할 수 있다.), 설문 항목, 항목에 대한 선택 옵션 등과 같은 자세한 정보를 확인하기 위해서는 detailView 를 True 로 넘겨야 한다."
    )
    ResponseEntity<ResponseWrapper<SurveyDTO>> getSurvey(@PathVariable Long id, @RequestParam(required = false, defaultValue = "false") boolean detailView);

    /**
     * tenantAlias and alias are both required query parameters, so Spring rejects a request
     * missing either before the method runs. detailView defaults to false as in getSurvey.
     */
    @GetMapping(value = "/cms/survey/find")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 조회",
        description = "설문 Alias 를 전송하여 설문 정보를 조회한다." +
        " 이미 진행 중이거나 진행 완료된 경우 설문 통계 정보도 함께 제공한다." +
        " 설문 그룹(설문 항목을 하나의 그룹으로 매핑할 수 있다.), 설문 항목, 항목에 대한 선택 옵션 등과 같은 자세한 정보를 확인하기 위해서는 detailView 를 True 로 넘겨야 한다."
    )
    ResponseEntity<ResponseWrapper<SurveyDTO>> findSurveyByAlias(@RequestParam(name = "tenantAlias") String tenantAlias, @RequestParam(name = "alias") String alias, @RequestParam(required = false, defaultValue = "false") boolean detailView);

    /**
     * Spring ranks the literal /cms/survey/add above this {surveyId} pattern, so a POST to /add
     * still reaches createSurvey.
     */
    @PostMapping(value = "/cms/survey/{surveyId}")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 투표",
        description = "SurveyVoteForm 를 전송하여 설문에 참여한다." +
        " 설문의 설정이 enableRetry = true 인 경우 동일 설문에 재투표가 가능하다. 또한, 설문 설정에 따라 복수로 항목을 선택할 수 있다." +
        " 단, 설문 진행 기간 내인 경우에만 가능하다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> vote(@PathVariable Long surveyId, @RequestBody SurveyVoteForm voteForm);

    /**
     * Cancelling takes only the survey id, so whose vote is removed is not a parameter here. Per
     * the description it applies only when enableRetry is true.
     */
    @PutMapping(value = "/cms/survey/{surveyId}/cancel")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 투표 철회",
        description = "설문 ID 를 전송하여 설문 참여를 철회 할 수 있다." +
        " 설문의 enableRetry 설정이 true 인 경우 참여 했던 설문 투표 기록을 삭제할 수 있다." +
        " 아직 설문이 진행 중이라면, 삭제한 후 다시 투표 가능하다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> cancelSurveyVote(@PathVariable Long surveyId);

    /**
     * With getchAllRecords at its default of false, the result holds only whether the caller voted
     * and the total participation count. Passing true adds the caller's chosen items and options.
     */
    @GetMapping(value = "/cms/survey/{surveyId}/result")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 투표 결과 조회",
        description = "설문 ID 를 전송하여 설문 투표 결과를 조회 할 수 있다." +
        " 결과는 자신이 투표를 했는지 여부와 총 투표에 참여한 횟수를 기본적으로 제공하며," +
        " 자신이 투표한 항목과 옵션에 대한 자세한 정보는 getchAllRecords 를 True 로 전송해야 함께 리턴된다." +
        " 기본값은 False 이다."
    )
    ResponseEntity<ResponseWrapper<SurveyResultDTO>> getResult(@PathVariable Long surveyId, @RequestParam(required = false, defaultValue = "false") boolean getchAllRecords);

    /**
     * userId is a String path segment, unlike the Long survey id. The list is typed with
     * DefaultSearchForm because no search form is passed in.
     */
    @GetMapping(value = "/cms/survey/{surveyId}/result/{userId}")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 투표 결과 검색",
        description = "설문 ID 와 User ID 를 전송하여 설문 투표 결과를 조회 할 수 있다." +
        " 특정 User 에 대한 선택한 항목 및 옵션에 대해 검색할 수 있다."
    )
    ResponseEntity<ResponseListWrapper<SurveyItemResultDTO, DefaultSearchForm>> getResults(@PathVariable Long surveyId, @PathVariable String userId);

    /**
     * Paging and filtering for subjective answers come from a SurveyResultSubjectiveSearchForm
     * read from the request body of this GET mapping.
     */
    @GetMapping(value = "/cms/survey/{surveyId}/result-subjective")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 투표 결과 검색",
        description = "설문 ID 와 SurveyResultSubjectiveSearchForm 을 전송하여 주관식 항목에 대한 설문 투표 결과를 조회 할 수 있다."
    )
    ResponseEntity<ResponseListWrapper<SurveyResultSubjectiveItemDTO, SurveyResultSubjectiveSearchForm>> getSubjectiveResults(@PathVariable Long surveyId, @RequestBody SurveyResultSubjectiveSearchForm searchForm);

    /**
     * This is a read-only check meant to precede publish. Per the description it answers false for
     * a survey that has already started or ended.
     */
    @GetMapping(value = "/cms/survey/{surveyId}/enable-publish")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 개시 가능 여부",
        description = "설문 ID 를 전송하여 설문을 개시해도 되는지 여부를 판단한다." +
        " 이미 시작된 설문이나 종료된 설문인지 확인한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> isEnablePublish(@PathVariable Long surveyId);

    /**
     * This is the read-only counterpart to closeSurvey and closeSurveys, and it changes nothing.
     */
    @GetMapping(value = "/cms/survey/{surveyId}/enable-close")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 종료 가능 여부",
        description = "설문 ID 를 전송하여 설문을 종료해도 되는지 여부를 판단한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> isEnableClose(@PathVariable Long surveyId);

    /**
     * Publishing is a POST on the survey's own path, and isEnablePublish reports beforehand
     * whether it should be done.
     */
    @PostMapping(value = "/cms/survey/{surveyId}/publish")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 개시",
        description = "설문 ID 를 전송하여 설문을 개시한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> publish(@PathVariable Long surveyId);

    /**
     * The path variable here is a String entityId rather than a Long. active is a required query
     * parameter with no default, so leaving it out fails binding instead of meaning false.
     */
    @PostMapping(value = "/cms/survey/{entityId}/status")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 활성 여부 변경",
        description = "설문 ID 와 활성 여부를 전송하여 설문의 활성 여부를 변경한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> changeSurveyActiveStatus(@PathVariable String entityId, @RequestParam boolean active);

    /**
     * Item records are searched with a SurveyItemRecordSearchForm bound from the body. The export
     * below returns one String instead of a list.
     */
    @GetMapping(value = "/cms/survey/{surveyId}/record")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 다운로드",
        description = "설문 ID 와 SurveyItemRecordSearchForm 을 전송하여 설문 항목을 검색한다."
    )
    ResponseEntity<ResponseListWrapper<SurveyItemRecordDTO, SurveyItemRecordSearchForm>> searchSurveyItemRecords(@PathVariable Long surveyId, @RequestBody SurveyItemRecordSearchForm searchForm);

    /**
     * The export request comes from the body, and the result is a single String in
     * ResponseWrapper, not a ResponseListWrapper of records.
     */
    @GetMapping(value = "/cms/survey/{surveyId}/record/export")
    @RestEndpoint(
        stage = "설문 관리",
        value = "설문 다운로드",
        description = "DataExportRequest 를 전송하여 설문 정보를 다운로드한다."
    )
    ResponseEntity<ResponseWrapper<String>> createSurveyItemRecordExportDataAndGetAssetUrl(@PathVariable Long surveyId, @RequestBody DataExportRequest exportRequest);
}
