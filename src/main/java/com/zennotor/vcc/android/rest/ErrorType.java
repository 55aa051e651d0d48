/*
 * Enumerates field error kinds. Each constant is tied to a fixed integer that matches its
 * SerializedName string, and a static index turns that integer back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ErrorType
{

    @SerializedName("0") VisualFieldError(0),
    @SerializedName("1") MrzFieldError(1),
    @SerializedName("2") VisualMrzComparisonError(2);

    private final int value;
    private ErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<ErrorType> map = new SparseArrayCompat<ErrorType>(ErrorType.values().length);
        static {
            for (ErrorType type : ErrorType.values()) {
                map.put(type.getValue(), type);
            }
    }

    /**
     * Reads the index filled in the static block: valueOf(2) gives VisualMrzComparisonError, and
     * an unknown code such as 7 gives null.
     */
    public static ErrorType valueOf(int type) {
        return map.get(type);
    }

};
