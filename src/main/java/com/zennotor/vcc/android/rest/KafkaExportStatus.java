package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Codes run 0 to 4 in declaration order, but valueOf(int) and the JSON use the int, not the
 * position.
 */
public enum KafkaExportStatus
{
	@JsonField("0") Unknown(0),
	@JsonField("1") Enqueued(1),
	@JsonField("2") Processing(2),
	@JsonField("3") Success(3),
	@JsonField("4") Failure(4);

	private static b0_2 map;

	static {
		map = new b0_2(KafkaExportStatus.values().length);
		for (KafkaExportStatus enumChannel : KafkaExportStatus.values())
			map.m(enumChannel.getValue(), enumChannel);
	}

	/**
	 * Reordering constants is harmless here, since lookup goes by code.
	 */
	public static KafkaExportStatus valueOf(int value) {
		return (KafkaExportStatus) map.g(value);
	}

	private final int value;

	KafkaExportStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
