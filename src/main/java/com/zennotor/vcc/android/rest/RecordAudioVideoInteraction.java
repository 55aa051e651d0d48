/*
 * Enumerates four recording modes numbered 0 to 3, each constant's SerializedName matching its
 * int. A lookup table from int to constant is built once in a static block.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum RecordAudioVideoInteraction {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    RecordAll(1),

    @SerializedName("2")
    RecordFromStartEngaged(2),

    @SerializedName("3")
    RecordFromStartDisengaged(3);

    private final int value;

    RecordAudioVideoInteraction(int value) {

        this.value = value;
    }

    private static SparseArrayCompat<RecordAudioVideoInteraction> map = new SparseArrayCompat<RecordAudioVideoInteraction>(values().length);

    static {
        for (RecordAudioVideoInteraction item : values())
            map.put(item.getValue(), item);
    }

    /**
     * Overloads the enum's built-in valueOf(String). This int form returns null instead of
     * throwing when no constant has the value, for example valueOf(4).
     */
    public static RecordAudioVideoInteraction valueOf(int value) {
        return map.get(value);
    }

    public int getValue() {

        return value;
    }

}
