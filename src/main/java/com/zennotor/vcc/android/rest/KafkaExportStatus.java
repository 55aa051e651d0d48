/*
 * Gives each export status an int code, from Unknown (0) through Failure (4). A static block
 * indexes the constants by code so that valueOf(int) can look them up, and SerializedName gives
 * the matching string for JSON.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum KafkaExportStatus
{
	@SerializedName("0") Unknown(0),
	@SerializedName("1") Enqueued(1),
	@SerializedName("2") Processing(2),
	@SerializedName("3") Success(3),
	@SerializedName("4") Failure(4);

	private static SparseArrayCompat map;

	static {
		map = new SparseArrayCompat(KafkaExportStatus.values().length);
		for (KafkaExportStatus item : KafkaExportStatus.values())
			map.put(item.getValue(), item);
	}

	/**
	 * Returns null for an unmapped code such as 7, so callers must handle null.
	 */
	public static KafkaExportStatus valueOf(int value) {
		return (KafkaExportStatus) map.get(value);
	}

	private final int value;

	KafkaExportStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
