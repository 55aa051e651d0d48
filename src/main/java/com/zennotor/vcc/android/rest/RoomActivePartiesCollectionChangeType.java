/*
 * Two-valued enum marking whether a party joined (0) or left (1) a room's active parties. Each int
 * matches its SerializedName string, and a static sparse-array lookup maps ints back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum RoomActivePartiesCollectionChangeType {

    @SerializedName("0")
    Joined(0),

    @SerializedName("1")
    Left(1);

    private final int value;

    RoomActivePartiesCollectionChangeType(int value) {

        this.value = value;
    }

    private static SparseArrayCompat<RoomActivePartiesCollectionChangeType> map = new SparseArrayCompat<RoomActivePartiesCollectionChangeType>(values().length);

    static {
        for (RoomActivePartiesCollectionChangeType item : values())
            map.put(item.getValue(), item);
    }

    /**
     * Returns null for any int other than 0 or 1.
     */
    public static RoomActivePartiesCollectionChangeType valueOf(int value) {
        return map.get(value);
    }

    public int getValue() {

        return value;
    }

}
