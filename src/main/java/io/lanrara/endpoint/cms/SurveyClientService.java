/*
 * Lists the survey operations offered to callers: search, create, update, delete and close (singly
 * by id or in batches through MultipleIdForm), lookup by id or by tenant and survey alias, voting
 * and vote cancellation, and summary, per-item and free-text results. It also covers publish and
 * close checks, publishing, activation, and search and export of item answer records. Results come
 * back as response wrappers rather than HTTP responses.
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
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

public interface SurveyClientService {

    ResponseListWrapper<SurveyDTO, SurveySearchForm> searchSurveys(SurveySearchForm searchForm);

    ResponseWrapper<Long> createSurvey(SurveyCreateForm form);

    ResponseWrapper<Boolean> updateSurvey(SurveyUpdateForm form);

    /**
     * 삭제
     * @param form
     * @return
     */
    ResponseWrapper<Boolean> deleteSurveys(MultipleIdForm form);

    /**
     * 삭제
     * @param surveyId
     * @return
     */
    ResponseWrapper<Boolean> deleteSurvey(Long surveyId);

    /**
     * 즉시 마감
     * @param surveyId
     * @return
     */
    ResponseWrapper<Boolean> closeSurvey(Long surveyId);

    /**
     * 즉시 마감
     * @param form
     * @return
     */
    ResponseWrapper<Boolean> closeSurveys(MultipleIdForm form);

    /**
     * 상세 설문 조회
     * @param surveyId
     * @param detailView
     * @return
     */
    ResponseWrapper<SurveyDTO> getSurvey(Long surveyId, boolean detailView);

    /**
     * Looks a survey up by the pair of tenant alias and survey alias instead of its numeric id;
     * detailView plays the same role as in getSurvey.
     */
    ResponseWrapper<SurveyDTO> findSurveyByAlias(String tenantAlias, String alias, boolean detailView);

    /**
     * 투표
     * @param form
     * @return
     */
    ResponseWrapper<Boolean> vote(SurveyVoteForm form);

    /**
     * 투표 취소
     * @param surveyId
     * @return
     */
    ResponseWrapper<Boolean> cancelVote(Long surveyId);

    /**
     * 투표 결과 요약 조회
     * @param surveyId
     * @param fetchAllRecords
     * @return
     */
    ResponseWrapper<SurveyResultDTO> getResult(Long surveyId, boolean fetchAllRecords);

    /**
     * 문항별 결과 조회
     * @param surveyId
     * @param userId
     * @return
     */
    ResponseListWrapper<SurveyItemResultDTO, DefaultSearchForm> getResults(Long surveyId, String userId);

    /**
     * 문항별 주관식 응답 조회
     * @param searchForm
     * @return
     */
    ResponseListWrapper<SurveyResultSubjectiveItemDTO, SurveyResultSubjectiveSearchForm> getSubjectiveResults(
            SurveyResultSubjectiveSearchForm searchForm);

    /**
     * Both checks are calls separate from publish and closeSurvey, so nothing here forces a caller
     * to ask before acting.
     */
    ResponseWrapper<Boolean> isEnablePublish(Long surveyId);
    ResponseWrapper<Boolean> isEnableClose(Long surveyId);

    ResponseWrapper<Boolean> publish(Long surveyId);
    /**
     * Unlike every other single-survey method in this interface, this one takes the survey id as a
     * String rather than a Long.
     */
    ResponseWrapper<Boolean> changeActiveStatus(String surveyId, boolean active);

    /**
     * The search form carries both the paging and the survey whose item records are listed.
     */
    ResponseListWrapper<SurveyItemRecordDTO, SurveyItemRecordSearchForm> searchSurveyItemRecords(SurveyItemRecordSearchForm searchForm);

    ResponseWrapper<String> createSurveyItemRecordExportDataAndGetAssetUrl(final DataExportRequest request);


}
