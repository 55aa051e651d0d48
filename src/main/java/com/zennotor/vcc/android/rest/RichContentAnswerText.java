/*
 * Adds a payload string on top of the rich content type held by RichContentBase.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class RichContentAnswerText extends RichContentBase {

    private String Payload;


    public String getPayload() {

        return Payload;
    }

    public void setPayload(String value) {

        Payload = value;
    }

    @Override
    public String toString() {

        // The base toString is nested inside this one, so the type prints after the payload.
        return StringLookup.get(21363)
                + getPayload()
                + StringLookup.get(21364)
                + super.toString()
                + StringLookup.get(21365);
    }

}
