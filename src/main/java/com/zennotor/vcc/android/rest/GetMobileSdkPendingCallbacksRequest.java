/*
 * Carries the id of the last callback as a pending-callback request; null when never set.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetMobileSdkPendingCallbacksRequest {
    private String LastCallbackId;

    public GetMobileSdkPendingCallbacksRequest() {
    }

    public String getLastCallbackId() {
        return this.LastCallbackId;
    }

    public void setLastCallbackId(String lastCallbackId) {
        this.LastCallbackId = lastCallbackId;
    }

    @Override
    public String toString() {
        // Puts the id between two looked-up fragments, printing null if unset.
        return StringLookup.lookup(23043) + this.LastCallbackId + StringLookup.lookup(23044);
    }
}
