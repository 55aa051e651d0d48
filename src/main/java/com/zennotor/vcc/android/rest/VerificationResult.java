/*
 * Three fixed outcomes serialized through SerializedName as the string of their number; NotSet, at
 * 0, stands for no outcome.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum VerificationResult {
    @SerializedName("0") NotSet(0),
    @SerializedName("1") Positive(1),
    @SerializedName("2") Negative(2);


    private final int value;


    VerificationResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<VerificationResult> map = new SparseArrayCompat<VerificationResult>(VerificationResult.values().length);

    static {
        for (VerificationResult type : VerificationResult.values()) {
            map.put(type.getValue(), type);
        }
    }

    /**
     * Looks the int up in the map filled at class load; valueOf(2) returns Negative, and any
     * unlisted int such as 3 returns null.
     */
    public static VerificationResult valueOf(int value) {
        return map.get(value);
    }
}
