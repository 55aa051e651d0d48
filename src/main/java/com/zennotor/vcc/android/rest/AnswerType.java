/*
 * Answer kinds with codes 0 to 4, written by the serializer as the code strings; valueOf(int) maps
 * a code back through the static map.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Enum definition
 *
 */
public enum AnswerType {

    @SerializedName("0")
    SingleChoice(0),
    @SerializedName("1")
    MultipleChoice(1),
    @SerializedName("2")
    Rating(2),
    @SerializedName("3")
    Open(3),
    @SerializedName("4")
    Nps(4)
    ;

    private final int value;
    private static SparseArrayCompat<AnswerType> map = new SparseArrayCompat<AnswerType>(AnswerType.values().length);
    static {
        for (AnswerType item : AnswerType.values()) {
            map.put(item.getValue(), item);
        }
    }

    private AnswerType(final int value) { this.value = value; }

    public int getValue() { return value; }

    public static AnswerType valueOf(int value) {
        // valueOf(4) gives Nps; a negative or larger code returns null instead of throwing.
        return map.get(value);
    }

}
