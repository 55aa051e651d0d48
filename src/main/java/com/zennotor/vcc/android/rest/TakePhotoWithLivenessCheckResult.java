/*
 * Outcome codes of a photo step with liveness check, which Gson reads and writes as each
 * constant's number in string form. Code reads go through valueOf(int), backed by a table that the
 * static block fills once when the class loads.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum TakePhotoWithLivenessCheckResult {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Success(1),
    @SerializedName("2")
    SuccessWithoutRecording(2),
    @SerializedName("4")
    GoBack(4),
    @SerializedName("5")
    ClientTechnicalError(5),
    @SerializedName("6")
    Cancel(6);
    
    /**
     * Table from numeric code to constant, which the static block fills with one entry per
     * constant.
     */
    private static SparseArrayCompat map;
    private final int value;
    
    static {
        // Sized to the number of constants, with each constant keyed by its own code.
        map = new SparseArrayCompat(values().length);
        for (TakePhotoWithLivenessCheckResult takePhotoWithLivenessCheckResult : values()) {
            map.put(takePhotoWithLivenessCheckResult.getValue(), takePhotoWithLivenessCheckResult);
        }
    }
    
    private TakePhotoWithLivenessCheckResult(int i) {
        this.value = i;
    }
    
    /**
     * A code with no constant, such as 3, gives null rather than an exception.
     */
    public static TakePhotoWithLivenessCheckResult valueOf(int i) {
        return (TakePhotoWithLivenessCheckResult) map.get(i);
    }
    
    public int getValue() {
        return this.value;
    }
}
