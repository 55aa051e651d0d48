/*
 * Holds the identifier of a client to ban. toString wraps it between two looked-up text fragments.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ClientBanDTO
{
    /**
     * De-serialized property
     */
    private String Identifier;
    /**
     * Returns field value.
     */
    public String getIdentifier()
    {
        return this.Identifier;
    }
    /**
     * Assigns field value.
     */
    public void setIdentifier(String value)
    {
        this.Identifier = value;
    }

    @Override
    public String toString() {
        // Concatenation turns a null identifier into the text null instead of throwing.
        return StringLookup.get(32641) +
                Identifier +
                StringLookup.get(32642);
    }
}
