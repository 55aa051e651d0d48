package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Unknown is 0 and the events are numbered 1 to 6. Each SerializedName text matches its constructor
 * number, and every number is used by only one constant.
 */
public enum CustomerKycEventLogType {
    @SerializedName(value = "0")
    Unknown(0),
    @SerializedName(value = "1")
    PhotoReady(1),
    @SerializedName(value = "2")
    FileUploadStarted(2),
    @SerializedName(value = "3")
    FileUploadFinished(3),
    @SerializedName(value = "4")
    OpenedFileExplorer(4),
    @SerializedName(value = "5")
    NoCameraPermission(5),
    @SerializedName(value = "6")
    CameraStarted(6),;
    private final int value;
    
    private static SparseArrayCompat map = new SparseArrayCompat(CustomerKycEventLogType.values().length);
    
    static {
        for (CustomerKycEventLogType status : CustomerKycEventLogType.values()) {
            map.put(status.getValue(), status);
        }
    }
    
    public static CustomerKycEventLogType valueOf(int i) {
        return (CustomerKycEventLogType) map.get(i);
    }
    
    CustomerKycEventLogType(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return this.value;
    }
    
}
