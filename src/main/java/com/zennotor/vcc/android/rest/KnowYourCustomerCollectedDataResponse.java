/*
 * Wraps one string, SerializedData, which this class neither builds nor parses.
 */
package com.zennotor.vcc.android.rest;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class KnowYourCustomerCollectedDataResponse {

    private String SerializedData;

    public String getSerializedData() {
        return SerializedData;
    }

    public void setSerializedData(String serializedData) {
        SerializedData = serializedData;
    }

    @Override
    public String toString() {
        // A null value prints as null between the two labels.
        return StringLookup.get(16558) + SerializedData + StringLookup.get(16559);
    }
}
