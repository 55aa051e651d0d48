/*
 * Maps the three confirmation states (0 Unknown, 1 Confirmed, 2 Rejected) to and from their
 * numbers.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum DataConfirmation {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Confirmed(1),
    @SerializedName("2")
    Rejected(2);

    DataConfirmation(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<DataConfirmation> map = new SparseArrayCompat<DataConfirmation>(DataConfirmation.values().length);

    /**
     * Any number not in the table returns null, not Unknown.
     */
    public static DataConfirmation valueOf(int value) {
        return map.get(value);
    }

    static {
        for (DataConfirmation it : DataConfirmation.values()) {
            map.put(it.getValue(), it);
        }
    }
}
