package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Holds result of post survey operation.
 */
public class PostSurveyByIdResponse {
	/**
	 * @return Result of the operation.
	 */
	public PostSurveyResult getResult() {
		// May be null if the response carried no result, which is distinct from SurveyRejected.
		return Result;
	}
	private PostSurveyResult Result;
	/**
	 * @param value Result of the operation.
	 */
	public void setResult(PostSurveyResult value) {
		Result = value;
	}
	/**
	 * Wraps the single result between two looked-up fragments.
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(18487) + Result + StringLookup.get(18488);
	}

}
