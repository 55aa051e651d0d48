package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Unknown holds code 0; a new entity type needs the next free code in both JsonField and
 * constructor.
 */
public enum KafkaExportEntityType
{
	@JsonField("0") Unknown(0),
	@JsonField("1") Interaction(1),
	@JsonField("2") OutboundSet(2),
	@JsonField("3") Survey(3),
	@JsonField("4") CustomerNote(4),
	@JsonField("5") Report(5);

	private static b0_2 map;

	static {
		map = new b0_2(KafkaExportEntityType.values().length);
		for (KafkaExportEntityType enumChannel : KafkaExportEntityType.values())
			map.m(enumChannel.getValue(), enumChannel);
	}

	/**
	 * Cast back to this enum because map is not declared with this enum type.
	 */
	public static KafkaExportEntityType valueOf(int value) {
		return (KafkaExportEntityType) map.g(value);
	}

	private final int value;

	KafkaExportEntityType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
