/*
 * Lists the statuses of an integration request, each tied to a number from 0 to 11. The
 * SerializedName annotation writes each constant as that number in string form. A static table
 * maps numbers back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum IntegrationRequestStatus {
    @SerializedName("0") Sent(0),
    @SerializedName("1") Positive(1),
    @SerializedName("2") Negative(2),
    @SerializedName("3") Error(3),
    @SerializedName("4") Canceled(4),
    @SerializedName("5") Retry(5),
    @SerializedName("6") Expired(6),
    @SerializedName("7") TermsAECBAccept(7),
    @SerializedName("8") TermsAECBReject(8),
    @SerializedName("9") TermsApplicationAccept(9),
    @SerializedName("10") TermsApplicationReject(10),
    @SerializedName("11") ExternalNotificationError(11);

    /**
     * Sized to the twelve constants and filled by the static block after they are constructed.
     */
    private static SparseArrayCompat < IntegrationRequestStatus > map = new SparseArrayCompat < IntegrationRequestStatus > (values().length);
    static {
        for (IntegrationRequestStatus type : IntegrationRequestStatus.values()) {
            IntegrationRequestStatus.map.put(type.getValue(), type);
        }
    }

    private final int value;

    IntegrationRequestStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * valueOf(5) returns Retry and valueOf(12) returns null. The built-in valueOf(String) still
     * resolves constants by name.
     */
    public static IntegrationRequestStatus valueOf(int integrationRequestStatus) {
        return IntegrationRequestStatus.map.get(integrationRequestStatus);
    }
}
