/*
 * Fulfils SurveyClientService by forwarding each call to the injected CmsSurveyFeignClient and
 * returning only the body of the ResponseEntity it gets back. Status codes and headers never reach
 * the caller, and a response without a body comes back as null. Where the client method wants the
 * survey id as its own argument, the id is read from the incoming form and passed next to it. The
 * class keeps no state other than the client reference.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * The bean, named rcmSurveyClientService, is created only when the FeignEnabled condition on
 * CmsSurveyFeignClient matches; otherwise this implementation is absent from the context.
 */
@Conditional(CmsSurveyFeignClient.FeignEnabled.class)
@Service("rcmSurveyClientService")
public class SurveyClientServiceImpl implements SurveyClientService {

    private final CmsSurveyFeignClient client;

    /**
     * Constructor injection fills the final field once, before any method can run.
     */
    public SurveyClientServiceImpl(CmsSurveyFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<SurveyDTO, SurveySearchForm> searchSurveys(SurveySearchForm searchForm) {
        return client.searchSurveys(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<Long> createSurvey(SurveyCreateForm form) {
        return client.createSurvey(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateSurvey(SurveyUpdateForm form) {
        return client.updateSurvey(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteSurveys(MultipleIdForm form) {
        return client.deleteSurveys(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteSurvey(Long surveyId) {
        return client.deleteSurvey(surveyId).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> closeSurvey(Long surveyId) {
        return client.closeSurvey(surveyId).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> closeSurveys(MultipleIdForm form) {
        return client.closeSurveys(form).getBody();
    }

    @Override
    public ResponseWrapper<SurveyDTO> getSurvey(Long surveyId, boolean detailView) {
        return client.getSurvey(surveyId, detailView).getBody();
    }

    @Override
    public ResponseWrapper<SurveyDTO> findSurveyByAlias(String tenantAlias, String alias, boolean detailView) {
        return client.findSurveyByAlias(tenantAlias, alias, detailView).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> vote(SurveyVoteForm form) {
        // The survey id goes to the client both as its own argument, taken from the form, and
        // inside the form itself, so the form must already name its survey.
        return client.vote(form.getSurveyId(), form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> cancelVote(Long surveyId) {
        // The client-side names differ here and in changeActiveStatus (cancelSurveyVote,
        // changeSurveyActiveStatus), so searching the client by this interface's method names will
        // miss them.
        return client.cancelSurveyVote(surveyId).getBody();
    }

    @Override
    public ResponseWrapper<SurveyResultDTO> getResult(Long surveyId, boolean fetchAllRecords) {
        return client.getResult(surveyId, fetchAllRecords).getBody();
    }

    @Override
    public ResponseListWrapper<SurveyItemResultDTO, DefaultSearchForm> getResults(Long surveyId, String userId) {
        return client.getResults(surveyId, userId).getBody();
    }

    @Override
    public ResponseListWrapper<SurveyResultSubjectiveItemDTO, SurveyResultSubjectiveSearchForm> getSubjectiveResults(SurveyResultSubjectiveSearchForm searchForm) {
        // Same split as vote: the survey id is lifted from the search form and passed beside it.
        return client.getSubjectiveResults(searchForm.getSurveyId(), searchForm)
                .getBody();
    }

    @Override
    public ResponseWrapper<Boolean> isEnablePublish(Long surveyId) {
        return client.isEnablePublish(surveyId).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> isEnableClose(Long surveyId) {
        return client.isEnableClose(surveyId).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> publish(Long surveyId) {
        return client.publish(surveyId).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> changeActiveStatus(String surveyId, boolean active) {
        return client.changeSurveyActiveStatus(surveyId, active).getBody();
    }

    @Override
    public ResponseListWrapper<SurveyItemRecordDTO, SurveyItemRecordSearchForm> searchSurveyItemRecords(SurveyItemRecordSearchForm searchForm) {
        return client.searchSurveyItemRecords(searchForm.getSurveyId(), searchForm).getBody();
    }

    @Override
    public ResponseWrapper<String> createSurveyItemRecordExportDataAndGetAssetUrl(DataExportRequest request) {
        // The cast assumes the export request carries a SurveyItemRecordSearchForm. Any other form
        // type throws ClassCastException here, and a null form passes the cast but fails with
        // NullPointerException on the next line when the survey id is read.
        SurveyItemRecordSearchForm searchForm = (SurveyItemRecordSearchForm) request.getSearchForm();
        return client.createSurveyItemRecordExportDataAndGetAssetUrl(searchForm.getSurveyId(), request).getBody();
    }
}
