/*
 * Each constant carries an int code equal to its serialized name, and a sparse array filled at
 * class load lets valueOf(int) turn a code back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum CancelReason {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    None(1),

    @SerializedName("2")
    NoCameraDevices(2),

    @SerializedName("3")
    NoCameraPermission(3),

    @SerializedName("4")
    UnavailableCamera(4),

    @SerializedName("5")
    UnsupportedBrowser(5),

    @SerializedName("6")
    NotSpecified(6),

    @SerializedName("7")
    ProcessTimeout(7),

    @SerializedName("8")
    StepTimeout(8)

    ;

    private final int value;

    CancelReason(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    private static SparseArrayCompat<CancelReason> map = new SparseArrayCompat<>(CancelReason.values().length);
    static {
        for (CancelReason item : CancelReason.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Looks the code up in map, so 7 yields ProcessTimeout, while a code with no constant, such as
     * 9, yields null.
     */
    public static CancelReason valueOf(int value) {
        return map.get(value);
    }

}
