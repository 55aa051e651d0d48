package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Wire numbers 0 to 2, with Unknown at 0 as in the other enums here.
 */
public enum QuestionType {
	/**
	 * Represents an unknown question type.
	 */
	@SerializedName("0")
	Unknown(0),
	/**
	 * Represents an open-ended question.
	 */
	@SerializedName("1")
	OpenEnded(1),
	/**
	 * Represents a closed-ended question.
	 */
	@SerializedName("2")
	ClosedEnded(2);

	private final int value;
	private static SparseArrayCompat<QuestionType> map = new SparseArrayCompat<QuestionType>(QuestionType.values().length);
	static {
		for (QuestionType item : QuestionType.values()) {
			map.put(item.getValue(), item);
		}
	}
	QuestionType(int value) { this.value = value; }
	/**
	 * Gets the numeric value of the question type.
	 * 
	 * @return Numeric value of the question type.
	 */
	public int getValue() { return this.value; }
	/**
	 * Numeric lookup; the built-in valueOf(String) still resolves by constant name.
	 */
	public static QuestionType valueOf(int value) {
		return map.get(value);
	}

}
