/*
 * Enumerates three tabs, each with a fixed int equal to its SerializedName string. It resolves
 * ints back to constants through a static sparse array filled once at class load.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum RMEngagementModelTab {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    DefaultRM(1),

    @SerializedName("2")
    ServiceTeam(2);

    private final int value;

    RMEngagementModelTab(int value) {

        this.value = value;
    }

    private static SparseArrayCompat<RMEngagementModelTab> map = new SparseArrayCompat<RMEngagementModelTab>(values().length);

    static {
        for (RMEngagementModelTab item : values())
            map.put(item.getValue(), item);
    }

    /**
     * Returns null for any int other than 0, 1 or 2, for example valueOf(3).
     */
    public static RMEngagementModelTab valueOf(int value) {
        return map.get(value);
    }

    public int getValue() {

        return value;
    }

}
