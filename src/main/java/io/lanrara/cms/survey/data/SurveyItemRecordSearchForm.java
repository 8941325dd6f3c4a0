/*
 * A serializable bean with a single Long surveyId property; Lombok generates its accessors and
 * no-argument constructor.
 */
package io.lanrara.cms.survey.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class SurveyItemRecordSearchForm implements Serializable {
    protected Long surveyId;
}
