/*
 * Lists instruction layouts, each tied to a number written as a string. A static table maps
 * numbers back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum InstructionLayout {
    @SerializedName("0") Unknown(0),
    @SerializedName("1") Vertical(1),
    @SerializedName("2") Horizontal(2);

    /**
     * Sized to the three constants and filled once they all exist.
     */
    private static SparseArrayCompat < InstructionLayout > map = new SparseArrayCompat < InstructionLayout > (values().length);
    static {
        for (InstructionLayout type : InstructionLayout.values()) {
            InstructionLayout.map.put(type.getValue(), type);
        }
    }

    private final int value;

    InstructionLayout(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * valueOf(1) returns Vertical, and numbers with no constant return null.
     */
    public static InstructionLayout valueOf(int instructionLayout) {
        return InstructionLayout.map.get(instructionLayout);
    }
}
