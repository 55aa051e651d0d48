/*
 * Gives each Kafka export failure an int code, with 0 to 3 covering all four constants. A
 * SparseArrayCompat built at class load maps each code back to its constant for valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * NotAvailable holds code 0; each SerializedName string must match its constructor int.
 */
public enum KafkaFailureCode {
	@SerializedName("0") NotAvailable(0),
	@SerializedName("1") GeneralError(1),
	@SerializedName("2") InternalError(2),
	@SerializedName("3") KafkaServiceError(3);

	private static SparseArrayCompat map;

	static {
		map = new SparseArrayCompat(KafkaFailureCode.values().length);
		for (KafkaFailureCode item : KafkaFailureCode.values())
			map.put(item.getValue(), item);
	}

	/**
	 * A lookup outside 0 to 3, for example valueOf(-1), returns null rather than throwing.
	 */
	public static KafkaFailureCode valueOf(int value) {
		return (KafkaFailureCode) map.get(value);
	}

	private final int value;

	KafkaFailureCode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
