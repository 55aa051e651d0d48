package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * The numbering differs from ProcessResult: here Positive is 1, not 2. Values must not be
 * converted between the two enums by number.
 */
public enum ProcessVerificationResult {
	/**
	 * Unknown.
	 */
	@SerializedName("0")
	Unknown(0),
	/**
	 * Positive verification evaluation.
	 */
	@SerializedName("1")
	Positive(1),
	/**
	 * Neutral verification evaluation.
	 */
	@SerializedName("2")
	Neutral(2),
	/**
	 * Negative verification evaluation.
	 */
	@SerializedName("3")
	Negative(3),
	/**
	 * Negative verification evaluation caused only by liveness.
	 */
	@SerializedName("4")
	NegativeLivenessOnly(4),
	/**
	 * Process was cancelled by agent.
	 */
	@SerializedName("5")
	CancelledByAgent(5),
	/**
	 * Process was cancelled by client.
	 */
	@SerializedName("6")
	CancelledByClient(6),
	/**
	 * Technical disconnect.
	 */
	@SerializedName("7")
	CancelledByTechnicalDisconnect(7),
	/**
	 * Process in progress.
	 */
	@SerializedName("8")
	InProgress(8);

	private final int value;
	private static SparseArrayCompat<ProcessVerificationResult> map = new SparseArrayCompat<ProcessVerificationResult>(ProcessVerificationResult.values().length);
	static {
		for (ProcessVerificationResult item : ProcessVerificationResult.values()) {
			map.put(item.getValue(), item);
		}
	}
	ProcessVerificationResult(int value) { this.value = value; }
	/**
	 * @return Numeric value of the verification result.
	 */
	public int getValue() { return this.value; }
	/**
	 * Resolves a verification result from its serialized number.
	 */
	public static ProcessVerificationResult valueOf(int value) {
		return map.get(value);
	}

}
