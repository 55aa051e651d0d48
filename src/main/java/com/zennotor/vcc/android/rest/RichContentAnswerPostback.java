/*
 * Adds a payload and a title on top of the rich content type held by RichContentBase.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class RichContentAnswerPostback extends RichContentBase {

    private String Payload;

    private String Title;


    public String getPayload() {

        return Payload;
    }

    public String getTitle() {

        return Title;
    }

    public void setPayload(String value) {

        Payload = value;
    }

    public void setTitle(String value) {

        Title = value;
    }

    @Override
    public String toString() {

        // Prints the payload, then the title, then the base toString. The type therefore appears
        // after this subclass's fields.
        return StringLookup.get(7789)
                + getPayload()
                + StringLookup.get(7790)
                + getTitle()
                + StringLookup.get(7791)
                + super.toString()
                + StringLookup.get(7792);
    }

}
