/*
 * Maps the integer codes 0 and 1 to the OK and Error constants. The reverse lookup goes through a
 * SparseArrayCompat that is filled once when the class loads.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum InteractionSummaryStatus {

    @SerializedName("0")
    OK(0),

    @SerializedName("1")
    Error(1);

    private static SparseArrayCompat<InteractionSummaryStatus> map = new SparseArrayCompat<>(InteractionSummaryStatus.values().length);
    static {
        for (InteractionSummaryStatus status : InteractionSummaryStatus.values()) {
            map.put(status.getValue(), status);
        }
    }

    private final int value;

    InteractionSummaryStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * valueOf(1) returns Error; a code with no constant, such as 2, returns null from
     * SparseArrayCompat.get.
     */
    public static InteractionSummaryStatus valueOf(int status) {
        return map.get(status);
    }
}
