/*
 * Holds a single requested bit rate in kilobits per second, stored without range checks.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class VideoChannelRaiseRequestDto {

    private Integer RequestedBitRateKbps;

    public Integer getRequestedBitRateKbps() {
        return RequestedBitRateKbps;
    }

    public void setRequestedBitRateKbps(Integer requestedBitRateKbps) {
        RequestedBitRateKbps = requestedBitRateKbps;
    }

    @Override
    public String toString() {
        // Wraps the bit rate between two labels from StringLookup.
        return StringLookup.get(21994) + RequestedBitRateKbps + StringLookup.get(21995);
    }
}
