/*
 * Holds one survey id, and toString places that id between two text pieces fetched from
 * StringLookup, so a null id prints as the text null.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CancelSurveyByIdRequest
{

    private String SurveyId;

    
    /**
     * @return The SurveyId
     */
    public String getSurveyId() {
        return SurveyId;
    }

    /**
     * @param SurveyId The SurveyId
     */
    public void setSurveyId(String SurveyId) {
        this.SurveyId = SurveyId;
    }

    @Override
    public String toString() {
        return StringLookup.get(34895) + SurveyId + StringLookup.get(34896);
    }
}
