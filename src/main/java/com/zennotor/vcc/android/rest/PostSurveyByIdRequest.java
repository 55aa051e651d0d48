package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

/**
 * Holds arguments to complete the survey.
 */
public class PostSurveyByIdRequest {
	/**
	 * Returns the stored array without copying; may be null.
	 */
	public CompletedSurveyQuestionDTO[] getAnsweredQuestions() {
		return AnsweredQuestions;
	}
	/**
	 * Gets The survey id.
	 * 
	 * @return The survey id.
	 */
	public String getSurveyId() {
		return SurveyId;
	}
	private CompletedSurveyQuestionDTO[] AnsweredQuestions;
	private String SurveyId;
	public void setAnsweredQuestions(CompletedSurveyQuestionDTO[] value) {
		AnsweredQuestions = value;
	}
	/**
	 * Sets The survey id.
	 * 
	 * @param value The survey id.
	 */
	public void setSurveyId(String value) {
		SurveyId = value;
	}
	/**
	 * Prints SurveyId and then the answered questions, each element formatted by its own toString.
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(13616) + SurveyId + StringLookup.get(13617) + Arrays.toString(AnsweredQuestions) + StringLookup.get(13618);
	}

}
