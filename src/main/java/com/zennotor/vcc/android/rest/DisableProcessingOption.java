package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Maps four processing options to and from their numbers.
 */
public enum DisableProcessingOption {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    Audio(1),
    @SerializedName("2")
    Video(2),
    /**
     * Both is 3, which equals Audio | Video (1 | 2). valueOf does no bit splitting, though, so 3
     * maps to Both only because it has its own constant.
     */
    @SerializedName("3")
    Both(3);

    DisableProcessingOption(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<DisableProcessingOption> map = new SparseArrayCompat<DisableProcessingOption>(DisableProcessingOption.values().length);

    /**
     * Returns null for any number above 3 or below 0.
     */
    public static DisableProcessingOption valueOf(int value) {
        return map.get(value);
    }

    static {
        for (DisableProcessingOption it : DisableProcessingOption.values()) {
            map.put(it.getValue(), it);
        }
    }
}
