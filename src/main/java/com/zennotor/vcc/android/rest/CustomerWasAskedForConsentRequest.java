/*
 * Carries a single interaction id through a plain getter and setter with no checks; toString
 * places the id between two decoded text pieces.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class CustomerWasAskedForConsentRequest {
    private String InteractionId;

    public String getInteractionId() {
        return InteractionId;
    }

    public void setInteractionId(String value) {
        InteractionId = value;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(38197) + InteractionId + StringDecoder.decode(38198);
    }
}
