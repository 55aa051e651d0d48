/*
 * Defines two availability status constants, 0 and 1, each annotated with its code as a string. A
 * static table built when the class loads maps each code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum BusinessAvailabilityStatus {
    @SerializedName("0")
    Available(0),
    @SerializedName("1")
    CCOutOfWork(1);

    private final int value;

    BusinessAvailabilityStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<BusinessAvailabilityStatus> map = new SparseArrayCompat<BusinessAvailabilityStatus>(BusinessAvailabilityStatus.values().length);
    static {
        for (BusinessAvailabilityStatus businessAvailabilityStatus : BusinessAvailabilityStatus.values()) {
            map.put(businessAvailabilityStatus.getValue(), businessAvailabilityStatus);
        }
    }

    /**
     * Only 0 and 1 resolve to a constant; any other int, such as 2, returns null because the table
     * has no entry for it.
     */
    public static BusinessAvailabilityStatus valueOf(int businessAvailabilityStatus) {
        return map.get(businessAvailabilityStatus);
    }
}
