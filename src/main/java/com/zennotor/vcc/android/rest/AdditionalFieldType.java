/*
 * Enumerates additional field kinds, each tied to an int code. The SerializedName annotations make
 * JSON carry the code as a string, and valueOf(int) maps a code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Enum definition
 *
 */
public enum AdditionalFieldType {

    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Checkbox(1),
    @SerializedName("2")
    DatePicker(2),
    @SerializedName("3")
    InputDigit(3),
    @SerializedName("4")
    InputText(4)
    ;

    private final int value;
    private static SparseArrayCompat<AdditionalFieldType> map = new SparseArrayCompat<AdditionalFieldType>(AdditionalFieldType.values().length);
    static {
        for (AdditionalFieldType item : AdditionalFieldType.values()) {
            map.put(item.getValue(), item);
        }
    }

    private AdditionalFieldType(final int value) { this.value = value; }

    public int getValue() { return value; }

    public static AdditionalFieldType valueOf(int value) {
        // Returns null for a code with no constant, such as valueOf(7); valueOf(3) yields
        // InputDigit.
        return map.get(value);
    }

}
