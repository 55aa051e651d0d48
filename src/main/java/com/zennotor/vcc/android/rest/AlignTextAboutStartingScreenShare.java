/*
 * Lists text alignment choices with fixed int values 0 to 3, which each SerializedName repeats,
 * and maps ints back to constants through a SparseArrayCompat filled once when the enum class
 * loads.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum AlignTextAboutStartingScreenShare {
    @SerializedName("0") Unknown(0),
    @SerializedName("1") Left(1),
    @SerializedName("2") Center(2),
    @SerializedName("3") Justify(3);

    private final int value;
    private static SparseArrayCompat map = new SparseArrayCompat(AlignTextAboutStartingScreenShare.values().length);

    private AlignTextAboutStartingScreenShare(int value)
    {
        this.value = value;
    }

    static {
        for (AlignTextAboutStartingScreenShare e : AlignTextAboutStartingScreenShare.values()) {
            map.put(e.getValue(), e);
        }
    }

    /**
     * valueOf(2) returns Center, and an unlisted int such as 4 returns null rather than Unknown,
     * so callers must handle null themselves.
     */
    public static AlignTextAboutStartingScreenShare valueOf(int id) {
        return (AlignTextAboutStartingScreenShare) map.get(id);
    }

    public int getValue() {
        return value;
    }
}
