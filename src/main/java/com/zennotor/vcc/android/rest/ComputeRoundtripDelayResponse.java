/*
 * Carries two tick values, the request's arrival time and the response's send time. Both are Long
 * and null until set, and toString prints them in that order.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ComputeRoundtripDelayResponse {
    private Long RequestArrivalTimeTicks;

    private Long ResponseSendTimeTicks;

    public Long getRequestArrivalTimeTicks() {
        return this.RequestArrivalTimeTicks;
    }

    public Long getResponseSendTimeTicks() {
        return this.ResponseSendTimeTicks;
    }

    /**
     * Nothing links the two values, so a send time earlier than the arrival time is accepted.
     */
    public void setRequestArrivalTimeTicks(Long requestArrivalTimeTicks) {
        this.RequestArrivalTimeTicks = requestArrivalTimeTicks;
    }

    public void setResponseSendTimeTicks(Long responseSendTimeTicks) {
        this.ResponseSendTimeTicks = responseSendTimeTicks;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(14391) + this.RequestArrivalTimeTicks + StringLookup.lookup(14392) + this.ResponseSendTimeTicks + StringLookup.lookup(14393);
    }
}
