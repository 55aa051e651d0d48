/*
 * Carries a single request send time in ticks as a Long, which is null until it is set. The class
 * itself computes nothing.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ComputeRoundtripDelayRequest {
    private Long RequestSendTimeTicks;

    public Long getRequestSendTimeTicks() {
        return this.RequestSendTimeTicks;
    }

    public void setRequestSendTimeTicks(Long requestSendTimeTicks) {
        this.RequestSendTimeTicks = requestSendTimeTicks;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(15638) + this.RequestSendTimeTicks + StringLookup.lookup(15639);
    }
}
