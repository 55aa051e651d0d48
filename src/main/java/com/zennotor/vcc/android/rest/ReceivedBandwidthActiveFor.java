/*
 * Enumerates three constants numbered 0 to 2, each SerializedName string matching its int. A
 * sparse array filled in a static block maps ints back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ReceivedBandwidthActiveFor {

    @SerializedName("0")
    A(0),

    @SerializedName("1")
    V(1),

    @SerializedName("2")
    AV(2),

    ;


    private final int value;

    ReceivedBandwidthActiveFor(int value) {

        this.value = value;
    }

    /**
     * Sized to the constant count. It is filled only after the constants exist, so the static loop
     * sees all of them.
     */
    private static SparseArrayCompat<ReceivedBandwidthActiveFor> map = new SparseArrayCompat<ReceivedBandwidthActiveFor>(values().length);

    static {
        for (ReceivedBandwidthActiveFor item : values())
            map.put(item.getValue(), item);
    }

    /**
     * Unmatched ints such as -1 return null rather than throwing.
     */
    public static ReceivedBandwidthActiveFor valueOf(int value) {
        return map.get(value);
    }

    public int getValue() {

        return value;
    }

}
