/*
 * Six outcomes, NotRun through Doubtful, each bound to an int from 0 to 5 and serialized as that
 * number's string. The map built at class load turns an int back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum VerificationResultEnum {
    @SerializedName("0") NotRun(0),
    @SerializedName("1") Positive(1),
    @SerializedName("2") Negative(2),
    @SerializedName("3") Neutral(3),
    @SerializedName("4") Error(4),
    @SerializedName("5") Doubtful(5);

    private final int value;

    VerificationResultEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Sized to the constant count; keys are the distinct values 0 to 5, so no put overwrites
     * another.
     */
    private static SparseArrayCompat<VerificationResultEnum> map = new SparseArrayCompat<>(VerificationResultEnum.values().length);

    static {
        for (VerificationResultEnum type : VerificationResultEnum.values()) {
            map.put(type.getValue(), type);
        }
    }

    /**
     * Returns null when nothing matches, so valueOf(6) or valueOf(-1) gives null, while valueOf(5)
     * gives Doubtful.
     */
    public static VerificationResultEnum valueOf(int value) {
        return map.get(value);
    }
}
