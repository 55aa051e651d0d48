/*
 * Enumerates photo view types with numeric codes 0 to 2 and a reverse lookup from code to
 * constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum PhotoViewType {
	/**
	 * Unknown.
	 */
	@SerializedName("0")
	Unknown(0),
	/**
	 * Standard.
	 */
	@SerializedName("1")
	Standard(1),
	/**
	 * Extended.
	 */
	@SerializedName("2")
	Extended(2);

	private final int value;
	/**
	 * Filled once by the static block after the three constants are built, so valueOf sees every
	 * code.
	 */
	private static SparseArrayCompat<PhotoViewType> map = new SparseArrayCompat<PhotoViewType>(PhotoViewType.values().length);
	static {
		for (PhotoViewType item : PhotoViewType.values()) {
			map.put(item.getValue(), item);
		}
	}
	PhotoViewType(int value) { this.value = value; }
	/**
	 * @return Numeric value of the photo view type.
	 */
	public int getValue() { return this.value; }
	/**
	 * Returns null for any code outside 0 to 2, e.g. 3.
	 */
	public static PhotoViewType valueOf(int value) {
		return map.get(value);
	}

}
