/*
 * Carries the last sequence number for a pending-callback request.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetPendingCallbacksRequest {
    /**
     * A Long wrapper, so null means no number was given rather than zero.
     */
    private Long LastSequenceNo;

    public GetPendingCallbacksRequest() {
    }

    public Long getLastSequenceNo() {
        return this.LastSequenceNo;
    }

    public void setLastSequenceNo(Long lastSequenceNo) {
        this.LastSequenceNo = lastSequenceNo;
    }

    @Override
    public String toString() {
        // Prints the number in decimal, or null when unset.
        return StringLookup.lookup(26789) + this.LastSequenceNo + StringLookup.lookup(26790);
    }
}
