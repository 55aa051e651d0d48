/*
 * Pairs Chat, Audio and Video with the codes 0, 1 and 2, and resolves a code back to its constant
 * through a SparseArrayCompat filled in the static block.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum InteractionType {

    @SerializedName("0")
    Chat(0),

    @SerializedName("1")
    Audio(1),

    @SerializedName("2")
    Video(2);

    /**
     * Enum constants are created before this field and block run, so values() is complete here;
     * codes must stay unique, since put overwrites an earlier entry.
     */
    private static SparseArrayCompat<InteractionType> map = new SparseArrayCompat<>(InteractionType.values().length);
    static {
        for (InteractionType interactionType : InteractionType.values()) {
            map.put(interactionType.getValue(), interactionType);
        }
    }

    private final int value;

    InteractionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * valueOf(2) gives Video; unknown codes give null.
     */
    public static InteractionType valueOf(int interactionType) {
        return map.get(interactionType);
    }
}
