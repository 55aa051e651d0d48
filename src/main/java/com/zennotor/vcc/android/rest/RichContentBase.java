/*
 * Abstract parent holding the RichContentType shared by the answer postback, answer text and
 * element subclasses. Each of those subclasses embeds this toString in its own.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public abstract class RichContentBase {

    private RichContentType Type;


    public RichContentType getType() {

        return Type;
    }

    public void setType(RichContentType value) {

        Type = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(26234)
                + getType()
                + StringLookup.get(26235);
    }

}
