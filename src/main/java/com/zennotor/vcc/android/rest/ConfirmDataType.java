/*
 * Names two confirm-data kinds, Ocr and ExternalForm, with codes 0 and 1, each serialized as its
 * digit, and keeps a table from each code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ConfirmDataType {

    @SerializedName("0")
    Ocr(0),

    @SerializedName("1")
    ExternalForm(1);

    private final int value;

    ConfirmDataType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // Lookup of ConfirmDataType by its int value
    private static SparseArrayCompat<ConfirmDataType> map = new SparseArrayCompat<>(ConfirmDataType.values().length);

    static {
        for (ConfirmDataType item : ConfirmDataType.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Any other code, such as 2, yields null.
     */
    public static ConfirmDataType valueOf(int value) {
        return map.get(value);
    }
}
