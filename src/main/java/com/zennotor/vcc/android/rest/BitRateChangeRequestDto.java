/*
 * Pairs a request timestamp with a requested bit rate in kbps. Both fields are nullable boxed or
 * reference types, and toString prints them between three looked-up fragments.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class BitRateChangeRequestDto {

    public Date getRequestTimeStamp() {
        return RequestTimeStamp;
    }

    /**
     * Stores the caller's Date object itself, so mutating that object afterwards changes this
     * request.
     */
    public void setRequestTimeStamp(final Date requestTimeStamp) {
        this.RequestTimeStamp = requestTimeStamp;
    }

    public Integer getRequestedBitRateKbps() {
        return RequestedBitRateKbps;
    }

    public void setRequestedBitRateKbps(final Integer requestedBitRateKbps) {
        this.RequestedBitRateKbps = requestedBitRateKbps;
    }

    private Date RequestTimeStamp;
    private Integer RequestedBitRateKbps;

    public String toString() {
        return StringLookup.lookup(17521) + this.RequestTimeStamp +
                StringLookup.lookup(17522) + this.RequestedBitRateKbps +
                StringLookup.lookup(17523);
    }
}
