/*
 * Names four step-completion statuses with codes 0 to 3, each serialized as its digit string, and
 * keeps a table from each code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum CompleteStepStatus {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    Ok(1),

    @SerializedName("2")
    Cancelled(2),

    @SerializedName("3")
    Assist(3);

    private final int value;

    CompleteStepStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // Lookup of CompleteStepStatus by its int value
    private static SparseArrayCompat<CompleteStepStatus> map = new SparseArrayCompat<>(CompleteStepStatus.values().length);

    static {
        for (CompleteStepStatus item : CompleteStepStatus.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Returns null for any code outside 0 to 3, such as valueOf(4). It does not fall back to
     * Unknown.
     */
    public static CompleteStepStatus valueOf(int value) {
        return map.get(value);
    }
}
