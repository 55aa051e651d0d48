/*
 * Maps phone call status values 0 to 2 to integer codes. The codes are serialized as digit
 * strings, and reverse lookup by code goes through a SparseArrayCompat filled in the static block.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ClientPhoneCallStatus {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    PhoneCallStarted(1),
    @SerializedName("2")
    PhoneCallEnded(2);
    private static SparseArrayCompat<ClientPhoneCallStatus> map = new SparseArrayCompat<ClientPhoneCallStatus>(
            ClientPhoneCallStatus.values().length);

    static {
        for (ClientPhoneCallStatus v : ClientPhoneCallStatus.values())
            map.put(v.getValue(), v);
    }

    private final int value;

    ClientPhoneCallStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * valueOf(2) returns PhoneCallEnded. An unknown code returns null rather than Unknown, so null
     * and Unknown(0) are distinct outcomes.
     */
    public static ClientPhoneCallStatus valueOf(int value) {
        return map.get(value);
    }
}
