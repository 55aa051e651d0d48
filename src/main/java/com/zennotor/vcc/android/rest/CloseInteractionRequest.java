/*
 * Carries the reason for closing an interaction as an InteractionClosingReason, with a getter, a
 * setter and a toString built from looked-up strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CloseInteractionRequest {

    private InteractionClosingReason Reason;

    public InteractionClosingReason getReason() {
        return Reason;
    }

    public void setReason(InteractionClosingReason reason) {
        Reason = reason;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(35240) + Reason + StringLookup.lookup(35241);
    }
}
