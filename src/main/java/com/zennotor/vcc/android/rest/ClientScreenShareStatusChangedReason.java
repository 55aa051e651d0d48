/*
 * Maps the reasons a screen share status can change to integer codes 0 to 3, serialized as digit
 * strings. A SparseArrayCompat filled in the static block gives lookup from a code back to its
 * constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ClientScreenShareStatusChangedReason {

    @SerializedName("0")
    ClientManual(0),

    @SerializedName("1")
    DeviceSystemError(1),

    @SerializedName("2")
    NotEnoughDiskSpace(2),

    @SerializedName("3")
    ScreenSharingLockError(3);

    static private SparseArrayCompat<ClientScreenShareStatusChangedReason> map = new SparseArrayCompat<>(ClientScreenShareStatusChangedReason.values().length);

    static {
        // The static block runs after the enum constants have been created, so values() returns
        // all of them here and every code gets its entry.
        for (ClientScreenShareStatusChangedReason v : ClientScreenShareStatusChangedReason.values()) {
            map.put(v.getValue(), v);
        }
    }

    private final int value;

    ClientScreenShareStatusChangedReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * valueOf(1) returns DeviceSystemError. There is no fallback constant, so an unknown code
     * yields null.
     */
    public static ClientScreenShareStatusChangedReason valueOf(int value) {
        return map.get(value);
    }
}
