/*
 * Maps the six customer process states (0 to 5) to and from their numbers, using serialized names
 * for the wire form and a table for valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum CustomerProcessStatus {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Accepted(1),
    @SerializedName("2")
    Rejected(2),
    @SerializedName("3")
    Aborted(3),
    @SerializedName("4")
    TechnicalDisconnect(4),
    @SerializedName("5")
    WaitingForVerification(5);

    CustomerProcessStatus(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<CustomerProcessStatus> map = new SparseArrayCompat<CustomerProcessStatus>(CustomerProcessStatus.values().length);

    /**
     * valueOf(5) gives WaitingForVerification, and numbers outside 0 to 5 give null rather than
     * Unknown.
     */
    public static CustomerProcessStatus valueOf(int value) {
        return map.get(value);
    }

    static {
        for (CustomerProcessStatus it : CustomerProcessStatus.values()) {
            map.put(it.getValue(), it);
        }
    }
}
