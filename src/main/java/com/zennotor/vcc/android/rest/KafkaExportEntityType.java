/*
 * Gives each export entity type a fixed int code. Gson reads and writes the code as its
 * SerializedName string, and getValue and valueOf convert it in code. A static block fills a
 * SparseArrayCompat from code to constant when the class loads.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Unknown holds code 0; a new entity type needs the next free code in both SerializedName and
 * constructor.
 */
public enum KafkaExportEntityType
{
	@SerializedName("0") Unknown(0),
	@SerializedName("1") Interaction(1),
	@SerializedName("2") OutboundSet(2),
	@SerializedName("3") Survey(3),
	@SerializedName("4") CustomerNote(4),
	@SerializedName("5") Report(5);

	private static SparseArrayCompat map;

	static {
		map = new SparseArrayCompat(KafkaExportEntityType.values().length);
		for (KafkaExportEntityType item : KafkaExportEntityType.values())
			map.put(item.getValue(), item);
	}

	/**
	 * Finds the constant in the sparse map, and returns null for a code with no constant, for
	 * example valueOf(6). It overloads Enum.valueOf(String) and does not replace it.
	 */
	public static KafkaExportEntityType valueOf(int value) {
		return (KafkaExportEntityType) map.get(value);
	}

	private final int value;

	KafkaExportEntityType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
