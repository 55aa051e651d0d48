package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Result of post survey operation.
 */
public enum PostSurveyResult {
	/**
	 * The survey is rejected.
	 */
	@SerializedName("0")
	SurveyRejected(0),
	/**
	 * The survey is posted successfully.
	 */
	@SerializedName("1")
	Success(1);

	private final int value;
	private static SparseArrayCompat<PostSurveyResult> map = new SparseArrayCompat<PostSurveyResult>(PostSurveyResult.values().length);
	static {
		for (PostSurveyResult item : PostSurveyResult.values()) {
			map.put(item.getValue(), item);
		}
	}
	PostSurveyResult(int value) { this.value = value; }
	/**
	 * @return Value of result.
	 */
	public int getValue() { return this.value; }
	/**
	 * Resolves a number to its result through the lookup filled in the static block.
	 */
	public static PostSurveyResult valueOf(int value) {
		return map.get(value);
	}

}
