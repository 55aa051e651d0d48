/*
 * Maps each party role to a fixed integer code, with a reverse table from code back to constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum PartyRole {
	/**
	 * Unknown party role.
	 */
	@SerializedName("0")
	Unknown(0),
	/**
	 * Customer.
	 */
	@SerializedName("1")
	Customer(1),
	/**
	 * Agent.
	 */
	@SerializedName("2")
	Agent(2),
	/**
	 * Inquirer.
	 */
	@SerializedName("3")
	Inquirer(3),
	/**
	 * Agent guest.
	 */
	@SerializedName("4")
	AgentGuest(4);

	private final int value;
	/**
	 * Sized to the five constants and filled by the static block below, which runs only after all
	 * constants exist.
	 */
	private static SparseArrayCompat<PartyRole> map = new SparseArrayCompat<PartyRole>(PartyRole.values().length);
	static {
		for (PartyRole item : PartyRole.values()) {
			map.put(item.getValue(), item);
		}
	}
	PartyRole(int value) { this.value = value; }
	/**
	 * Gets party role value assigned
	 * 
	 * @return role value
	 */
	public int getValue() { return this.value; }
	/**
	 * Looks up by numeric code, e.g. 2 gives Agent; a code with no constant, such as 9, gives
	 * null.
	 */
	public static PartyRole valueOf(int value) {
		return map.get(value);
	}

}
