/*
 * Wraps an array of customer session callback items.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetPendingCallbacksResponse {
    private CustomerSessionCallbackDTO[] PendingCallbacks;

    public GetPendingCallbacksResponse() {
    }

    public CustomerSessionCallbackDTO[] getPendingCallbacks() {
        return this.PendingCallbacks;
    }

    public void setPendingCallbacks(CustomerSessionCallbackDTO[] pendingCallbacks) {
        this.PendingCallbacks = pendingCallbacks;
    }

    @Override
    public String toString() {
        // Arrays.toString calls each element's toString in turn, or prints null for a null array.
        return StringLookup.lookup(32080) + Arrays.toString(this.PendingCallbacks) + StringLookup.lookup(32081);
    }
}
