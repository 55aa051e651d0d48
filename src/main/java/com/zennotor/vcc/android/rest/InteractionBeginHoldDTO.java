/*
 * Holds which party role started a hold, in one nullable field with plain accessors; toString
 * places that role between two looked-up text pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class InteractionBeginHoldDTO {

    private PartyRole InitiatingSide;

    public PartyRole getInitiatingSide() {
        return InitiatingSide;
    }

    public void setInitiatingSide(PartyRole initiatingSide) {
        InitiatingSide = initiatingSide;
    }

    @Override
    public String toString() {
        return StringLookup.get(9360)
                + InitiatingSide
                + StringLookup.get(9361);
    }
}
