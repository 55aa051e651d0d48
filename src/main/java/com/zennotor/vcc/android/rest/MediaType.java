/*
 * Names the three media stream types, audio (0), video (1) and screen (2). Gson writes each as the
 * quoted code from its annotation, and valueOf(int) maps a raw code back through a table filled at
 * class initialization.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum MediaType {
    @SerializedName("0")
    Audio(0),
    @SerializedName("1")
    Video(1),
    @SerializedName("2")
    Screen(2);

    private static SparseArrayCompat<MediaType> map = new SparseArrayCompat<>(MediaType.values().length);

    static {
        for (MediaType item : MediaType.values()) {
            map.put(item.getValue(), item);
        }
    }

    private final int value;

    /**
     * Declared private, which enum constructors are anyway, so only the three constants above are
     * ever created.
     */
    private MediaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code other than 0, 1 or 2.
     */
    public static MediaType valueOf(int mediaType) {
        return map.get(mediaType);
    }
}
