package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Unknown is 0 and the events are numbered 1 to 6. Each JsonField text matches its constructor
 * number, and every number is used by only one constant.
 */
public enum CustomerKycEventLogType {
    @JsonField(value = "0")
    Unknown(0),
    @JsonField(value = "1")
    PhotoReady(1),
    @JsonField(value = "2")
    FileUploadStarted(2),
    @JsonField(value = "3")
    FileUploadFinished(3),
    @JsonField(value = "4")
    OpenedFileExplorer(4),
    @JsonField(value = "5")
    NoCameraPermission(5),
    @JsonField(value = "6")
    CameraStarted(6),;
    private final int value;
    
    private static b0_2 map = new b0_2(CustomerKycEventLogType.values().length);
    
    static {
        for (CustomerKycEventLogType status : CustomerKycEventLogType.values()) {
            map.m(status.getValue(), status);
        }
    }
    
    public static CustomerKycEventLogType valueOf(int i) {
        return (CustomerKycEventLogType) map.g(i);
    }
    
    CustomerKycEventLogType(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return this.value;
    }
    
}
