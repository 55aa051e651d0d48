/*
 * Wraps the array of callback items in a pending-callback response.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetMobileSdkPendingCallbacksResponse {
    private MobileSdkCallbackDto[] Callbacks;

    public GetMobileSdkPendingCallbacksResponse() {
    }

    public MobileSdkCallbackDto[] getCallbacks() {
        return this.Callbacks;
    }

    public void setCallbacks(MobileSdkCallbackDto[] callbacks) {
        this.Callbacks = callbacks;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element through its own toString, or null for a null array.
        return StringLookup.lookup(29972) + Arrays.toString(this.Callbacks) + StringLookup.lookup(29973);
    }
}
