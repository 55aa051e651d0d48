/*
 * Defines four border type constants with codes 0 to 3, each annotated with its code as a string.
 * A static table maps each code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum BorderType {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    None(1),
    @SerializedName("2")
    FaceBorder(2),
    @SerializedName("3")
    DocumentBorder(3);

    private final int value;

    BorderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<BorderType> map = new SparseArrayCompat<BorderType>(BorderType.values().length);
    static {
        for (BorderType borderType : BorderType.values()) {
            map.put(borderType.getValue(), borderType);
        }
    }

    /**
     * Returns null for a code with no constant, such as 4.
     */
    public static BorderType valueOf(int borderType) {
        return map.get(borderType);
    }
}
