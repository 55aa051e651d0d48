package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import c5.c_2;

/**
 * Codes match TakePhotoResult plus SuccessWithoutRecording at 2, and code 3 is unused. GoBack is
 * ordinal 3 but code 4, so ordinal() is never the code.
 */
public enum TakePhotoWithLivenessCheckResult {
    @c_2("0")
    Unknown(0),
    @c_2("1")
    Success(1),
    @c_2("2")
    SuccessWithoutRecording(2),
    @c_2("4")
    GoBack(4),
    @c_2("5")
    ClientTechnicalError(5),
    @c_2("6")
    Cancel(6);
    
    private static b0_2 map;
    private final int value;
    
    static {
        map = new b0_2(values().length);
        for (TakePhotoWithLivenessCheckResult takePhotoWithLivenessCheckResult : values()) {
            map.m(takePhotoWithLivenessCheckResult.getValue(), takePhotoWithLivenessCheckResult);
        }
    }
    
    private TakePhotoWithLivenessCheckResult(int i) {
        this.value = i;
    }
    
    /**
     * Looks up by numeric code, not by name or ordinal.
     */
    public static TakePhotoWithLivenessCheckResult valueOf(int i) {
        return (TakePhotoWithLivenessCheckResult) map.g(i);
    }
    
    public int getValue() {
        return this.value;
    }
}
