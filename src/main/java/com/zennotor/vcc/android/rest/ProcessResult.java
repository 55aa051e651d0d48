package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * The numbers run 0 to 8 with no gaps. Unknown (0) and Undefined (1) are separate values.
 */
public enum ProcessResult {
	/**
	 * Unknown.
	 */
	@SerializedName("0")
	Unknown(0),
	/**
	 * Undefined.
	 */
	@SerializedName("1")
	Undefined(1),
	/**
	 * Positive evaluation.
	 */
	@SerializedName("2")
	Positive(2),
	/**
	 * Neutral evaluation.
	 */
	@SerializedName("3")
	Neutral(3),
	/**
	 * Negative evaluation.
	 */
	@SerializedName("4")
	Negative(4),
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
	private static SparseArrayCompat<ProcessResult> map = new SparseArrayCompat<ProcessResult>(ProcessResult.values().length);
	static {
		for (ProcessResult item : ProcessResult.values()) {
			map.put(item.getValue(), item);
		}
	}
	ProcessResult(int value) { this.value = value; }
	/**
	 * @return Numeric value of the process result.
	 */
	public int getValue() { return this.value; }
	/**
	 * Numeric lookup by wire value through the lookup filled in the static block.
	 */
	public static ProcessResult valueOf(int value) {
		return map.get(value);
	}

}
