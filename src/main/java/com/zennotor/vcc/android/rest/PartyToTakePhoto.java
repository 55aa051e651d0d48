package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Numbering differs from PartyRole: here Agent is 1 and Customer is 2. Do not convert between the
 * two enums by number.
 */
public enum PartyToTakePhoto {
	/**
	 * Unknown.
	 */
	@SerializedName("0")
	Unknown(0),
	/**
	 * Agent.
	 */
	@SerializedName("1")
	Agent(1),
	/**
	 * Customer.
	 */
	@SerializedName("2")
	Customer(2);

	private final int value;
	private static SparseArrayCompat<PartyToTakePhoto> map = new SparseArrayCompat<PartyToTakePhoto>(PartyToTakePhoto.values().length);
	static {
		for (PartyToTakePhoto item : PartyToTakePhoto.values()) {
			map.put(item.getValue(), item);
		}
	}
	PartyToTakePhoto(int value) { this.value = value; }
	/**
	 * Gets the numeric value of the party to take the photo.
	 * 
	 * @return Numeric value of the party to take the photo.
	 */
	public int getValue() { return this.value; }
	/**
	 * Resolves by numeric value through the lookup that the static block fills.
	 */
	public static PartyToTakePhoto valueOf(int value) {
		return map.get(value);
	}

}
