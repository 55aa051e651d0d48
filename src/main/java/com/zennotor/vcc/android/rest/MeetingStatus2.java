/*
 * Meeting status codes, each carrying an int and serialized under the name given in its
 * SerializedName annotation; a static sparse array built at class load maps ints back to
 * constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum MeetingStatus2 {
    /**
     *  (0x00000000) Unknown
     */
    @SerializedName("0")
    Unknown(0x00000000),
    /**
     *  (0x00000001) OK
     */
    @SerializedName("1")
    OK(0x00000001),
    /**
     *  (0x00000002) Invalid
     */
    @SerializedName("2")
    Invalid(0x00000002);

    private final int value;
    public int getValue() {
        return value;
    }
    /**
     * Sized to the constant count and filled once by the static block below, so lookups work as
     * soon as the class is loaded.
     */
    private static SparseArrayCompat map = new SparseArrayCompat(MeetingStatus2.values().length);

    static {
        for (MeetingStatus2 status : MeetingStatus2.values()) {
            map.put(status.getValue(), status);
        }
    }
    /**
     * An int with no matching constant, such as 5, gives null instead of throwing; this overloads
     * the built-in valueOf(String).
     */
    public static MeetingStatus2 valueOf(int value) {
        return (MeetingStatus2) map.get(value);
    }

    MeetingStatus2(int value) {
        this.value = value;
    }
}
