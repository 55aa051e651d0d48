package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Each photo kind maps to a fixed serialized number, 0 through 6. New kinds must take unused
 * numbers so that stored values keep their meaning.
 */
public enum PhotoType {
	/**
	 * Unknown.
	 */
	@SerializedName("0")
	Unknown(0),
	/**
	 * Face photo.
	 */
	@SerializedName("1")
	FacePhoto(1),
	/**
	 * Front document photo.
	 */
	@SerializedName("2")
	FrontDocumentPhoto(2),
	/**
	 * Back document photo.
	 */
	@SerializedName("3")
	BackDocumentPhoto(3),
	/**
	 * Face with document photo.
	 */
	@SerializedName("4")
	FaceWithDocumentPhoto(4),
	/**
	 * Tax Id photo.
	 */
	@SerializedName("5")
	TaxIdPhoto(5),
	/**
	 * Document with all pages.
	 */
	@SerializedName("6")
	DocumentWithPages(6);

	private final int value;
	/**
	 * Built from values() at class load, so every constant is registered before valueOf can be
	 * called.
	 */
	private static SparseArrayCompat<PhotoType> map = new SparseArrayCompat<PhotoType>(PhotoType.values().length);
	static {
		for (PhotoType item : PhotoType.values()) {
			map.put(item.getValue(), item);
		}
	}
	PhotoType(int value) { this.value = value; }
	/**
	 * Gets the numeric value of the photo type.
	 * 
	 * @return Numeric value of the photo type.
	 */
	public int getValue() { return this.value; }
	/**
	 * Looks up by wire number rather than by name; the name form is the inherited valueOf(String).
	 */
	public static PhotoType valueOf(int value) {
		return map.get(value);
	}

}
