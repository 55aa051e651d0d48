package com.zennotor.vcc.android.rest;

import androidx.collection.h_2;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Each SerializedName must match the number passed to the constructor; Unknown takes 0.
 */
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
    private static h_2<CompleteStepStatus> map = new h_2<>(CompleteStepStatus.values().length);

    static {
        for (CompleteStepStatus legEnum : CompleteStepStatus.values()) {
            map.j(legEnum.getValue(), legEnum);
        }
    }

    /**
     * Maps a numeric status to its constant using the table filled when the class is initialized.
     */
    public static CompleteStepStatus valueOf(int legNo) {
        return map.e(legNo);
    }
}
