/*
 * Carries one survey id as a lookup request.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetSurveyByIdRequest {
    private String SurveyId;

    public GetSurveyByIdRequest() {
    }

    public String getSurveyId() {
        return this.SurveyId;
    }

    public void setSurveyId(String surveyId) {
        this.SurveyId = surveyId;
    }

    @Override
    public String toString() {
        // Puts the id between two looked-up fragments, printing null if unset.
        return StringLookup.lookup(16537) + this.SurveyId + StringLookup.lookup(16538);
    }
}
