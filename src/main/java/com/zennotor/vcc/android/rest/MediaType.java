package com.zennotor.vcc.android.rest;

import androidx.collection.h_2;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Stream kinds: audio 0, video 1, screen 2. The number and the SerializedName must match.
 */
public enum MediaType {
    @SerializedName("0")
    Audio(0),
    @SerializedName("1")
    Video(1),
    @SerializedName("2")
    Screen(2);

    private static h_2<MediaType> map = new h_2<>(MediaType.values().length);

    static {
        for (MediaType item : MediaType.values()) {
            map.j(item.getValue(), item);
        }
    }

    private final int value;

    private MediaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Looks up the constant for a wire number.
     */
    public static MediaType valueOf(int mediaType) {
        return map.e(mediaType);
    }
}
