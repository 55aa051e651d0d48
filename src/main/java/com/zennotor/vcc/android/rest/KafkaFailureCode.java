package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * NotAvailable holds code 0; each JsonField string must match its constructor int.
 */
public enum KafkaFailureCode {
	@JsonField("0") NotAvailable(0),
	@JsonField("1") GeneralError(1),
	@JsonField("2") InternalError(2),
	@JsonField("3") KafkaServiceError(3);

	private static b0_2 map;

	static {
		map = new b0_2(KafkaFailureCode.values().length);
		for (KafkaFailureCode enumChannel : KafkaFailureCode.values())
			map.m(enumChannel.getValue(), enumChannel);
	}

	/**
	 * Cast back to this enum because map is not declared with this enum type.
	 */
	public static KafkaFailureCode valueOf(int value) {
		return (KafkaFailureCode) map.g(value);
	}

	private final int value;

	KafkaFailureCode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
