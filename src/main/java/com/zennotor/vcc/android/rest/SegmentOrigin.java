/*
 * Converts segment origins to and from integer codes: the static block fills map once from
 * values(), and valueOf(int) reads it back.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Numbers run 0 to 7 without gaps, and each SerializedName value equals its constructor number.
 */
public enum SegmentOrigin {
    @SerializedName(value = "0")
    Unknown(0),
    @SerializedName(value = "1")
    Standard(1),
    @SerializedName(value = "2")
    Transfer(2),
    @SerializedName(value = "3")
    Consultation(3),
    @SerializedName(value = "4")
    Conference(4),
    @SerializedName(value = "5")
    Requeued(5),
    @SerializedName(value = "6")
    Redirected(6),
    @SerializedName(value = "7")
    TransferRequeued(7);

    /**
     * Raw-typed, so each lookup needs a cast.
     */
    private static SparseArrayCompat map = new SparseArrayCompat(values().length);

    static {
        for (SegmentOrigin type : SegmentOrigin.values()) {
            // Keyed by getValue(), so valueOf(3) returns Consultation.
            map.put(type.getValue(), type);
        }
    }

    private final int value;

    SegmentOrigin(int i) {
        this.value = i;
    }

    /**
     * A code with no constant, such as 8 or -1, returns null rather than throwing, unlike the
     * built-in valueOf(String).
     */
    public static SegmentOrigin valueOf(int i) {
        return (SegmentOrigin) map.get(i);
    }

    public int getValue() {
        return this.value;
    }
}
