/*
 * Enumerates four screen-sharing sources numbered 0 to 3, each SerializedName string matching its
 * int. A static sparse array maps ints back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ScreenSharingSourceType {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    Monitor(1),

    @SerializedName("2")
    Window(2),

    @SerializedName("3")
    Browser(3);

    private final int value;

    ScreenSharingSourceType(int value) {

        this.value = value;
    }

    private static SparseArrayCompat<ScreenSharingSourceType> map = new SparseArrayCompat<ScreenSharingSourceType>(values().length);

    static {
        for (ScreenSharingSourceType item : values())
            map.put(item.getValue(), item);
    }

    /**
     * Returns null for unknown ints, for example valueOf(5). valueOf(0) returns Unknown, not null.
     */
    public static ScreenSharingSourceType valueOf(int value) {
        return map.get(value);
    }

    public int getValue() {

        return value;
    }

}
