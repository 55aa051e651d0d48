/*
 * Lists proposal statuses with numeric codes and a code-to-constant lookup; codes 7 through 13
 * have no constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ProposalStatus {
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
	 * New.
	 */
	@SerializedName("2")
	New(2),
	/**
	 * Waiting.
	 */
	@SerializedName("3")
	Waiting(3),
	/**
	 * In progress.
	 */
	@SerializedName("4")
	InProgress(4),
	/**
	 * Waiting for verification.
	 */
	@SerializedName("5")
	WaitingForVerification(5),
	/**
	 * Verification.
	 */
	@SerializedName("6")
	Verification(6),
	/**
	 * Finish.
	 */
	@SerializedName("14")
	Finish(14),
	/**
	 * Inactive.
	 */
	@SerializedName("15")
	Inactive(15);

	private final int value;
	/**
	 * Holds nine entries keyed by code, built in the static block; keys are sparse, so the
	 * capacity matches the constant count, not the largest code.
	 */
	private static SparseArrayCompat<ProposalStatus> map = new SparseArrayCompat<ProposalStatus>(ProposalStatus.values().length);
	static {
		for (ProposalStatus item : ProposalStatus.values()) {
			map.put(item.getValue(), item);
		}
	}
	ProposalStatus(int value) { this.value = value; }
	/**
	 * @return Numeric value of the proposal status.
	 */
	public int getValue() { return this.value; }
	/**
	 * Maps a code to its status, e.g. 14 gives Finish and 5 gives WaitingForVerification; any
	 * unlisted code, such as 10, returns null.
	 */
	public static ProposalStatus valueOf(int value) {
		return map.get(value);
	}

}
