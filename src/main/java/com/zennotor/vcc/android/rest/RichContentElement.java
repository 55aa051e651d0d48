/*
 * Has the same payload and title fields as RichContentAnswerPostback, on top of RichContentBase's
 * type.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class RichContentElement extends RichContentBase {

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

        // Unlike RichContentAnswerPostback, prints the title before the payload, then the base
        // type through super.toString.
        return StringLookup.get(16029)
                + getTitle()
                + StringLookup.get(16030)
                + getPayload()
                + StringLookup.get(16031)
                + super.toString()
                + StringLookup.get(16032);
    }

}
