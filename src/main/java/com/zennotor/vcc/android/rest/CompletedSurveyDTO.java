/*
 * Carries a finished survey: the survey id, a party id and an array of answered questions, each
 * one a CompletedSurveyQuestionDTO.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class CompletedSurveyDTO {

    private CompletedSurveyQuestionDTO[] AnsweredQuestions;

    private String PartyId;

    private Long SurveyId;

    public CompletedSurveyQuestionDTO[] getAnsweredQuestions() {
        return AnsweredQuestions;
    }

    public String getPartyId() {
        return PartyId;
    }

    public Long getSurveyId() {
        return SurveyId;
    }

    /**
     * Stores the caller's array itself, so changes made to that array afterwards are visible here.
     */
    public void setAnsweredQuestions(CompletedSurveyQuestionDTO[] answeredQuestions) {
        AnsweredQuestions = answeredQuestions;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public void setSurveyId(Long surveyId) {
        SurveyId = surveyId;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each question through that question's own toString, and prints a
        // null array as "null".
        return StringLookup.lookup(21507) + SurveyId + StringLookup.lookup(21508) + PartyId + StringLookup.lookup(21509) + Arrays.toString(AnsweredQuestions) + StringLookup.lookup(21510);
    }
}
