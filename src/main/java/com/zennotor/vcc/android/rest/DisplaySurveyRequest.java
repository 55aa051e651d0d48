package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Carries the id of the survey to display.
 */
public class DisplaySurveyRequest {

    private String SurveyId;

    public String getSurveyId() {
        return this.SurveyId;
    }

    public void setSurveyId(String value) {
        this.SurveyId = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(28452) + SurveyId + StringLookup.get(28453);
    }
}
