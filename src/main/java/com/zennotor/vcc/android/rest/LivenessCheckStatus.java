/*
 * Lists the possible outcomes of a liveness check, each tied to a fixed integer code. Gson writes
 * each constant as the quoted code from its annotation. valueOf(int) turns a raw code back into a
 * constant through a table that is filled once, when the class is initialized.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum LivenessCheckStatus {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    //Pozytywny
    Positive(1),
    @SerializedName("2")
    //Negatywny
    Negative(2),
    @SerializedName("3")
    //Techniczny błąd klienta
    ClientTechnicalError(3),
    @SerializedName("4")
    GoBack(4),
    @SerializedName("5")
    PositiveWithoutRecording(5),
    @SerializedName("6")
    Timeout(6);

    private static SparseArrayCompat<LivenessCheckStatus> map = new SparseArrayCompat<>(LivenessCheckStatus.values().length);

    static {
        for (LivenessCheckStatus item : LivenessCheckStatus.values()) {
            map.put(item.getValue(), item);
        }
    }

    private final int value;

    LivenessCheckStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for a code with no constant, such as 7, so callers must check for null before
     * using the result.
     */
    public static LivenessCheckStatus valueOf(int livenessCheckStatus) {
        return map.get(livenessCheckStatus);
    }
}
