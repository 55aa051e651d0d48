/*
 * Enumerates how a file may be used: for sending, for presentation, or both. Both is its own
 * constant with code 2, not a combination of codes 0 and 1.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum FileUsageRestriction {

    @SerializedName("0") Sending(0),
    @SerializedName("1") Presentation(1),
    @SerializedName("2") SendingAndPresentation(2);

    private final int value;

    private FileUsageRestriction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<FileUsageRestriction> map = new SparseArrayCompat<FileUsageRestriction>(FileUsageRestriction.values().length);
    static {
        for (FileUsageRestriction type : FileUsageRestriction.values()) {
            map.put(type.getValue(), type);
        }
    }

    /**
     * Returns the constant for an integer code from the static index, or null for any code outside
     * 0 to 2.
     */
    public static FileUsageRestriction valueOf(int type) {
        return map.get(type);
    }
};
