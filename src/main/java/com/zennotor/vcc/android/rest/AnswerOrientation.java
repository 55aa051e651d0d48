/*
 * Two orientations with codes 0 and 1, serialized as those codes in string form; valueOf(int)
 * looks a code up in the map built at class load.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Enum definition
 *
 */
public enum AnswerOrientation {

    @SerializedName("0")
    Horizontal(0),
    @SerializedName("1")
    Vertical(1)
    ;

    private final int value;
    private static SparseArrayCompat<AnswerOrientation> map = new SparseArrayCompat<AnswerOrientation>(AnswerOrientation.values().length);
    static {
        for (AnswerOrientation item : AnswerOrientation.values()) {
            map.put(item.getValue(), item);
        }
    }

    private AnswerOrientation(final int value) { this.value = value; }

    public int getValue() { return value; }

    public static AnswerOrientation valueOf(int value) {
        // Any code other than 0 or 1 yields null, such as valueOf(2).
        return map.get(value);
    }

}
