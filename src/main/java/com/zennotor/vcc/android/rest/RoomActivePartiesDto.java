/*
 * Holds an array of PartyRole values. toString lists the elements through Arrays.toString, and an
 * unset array prints as null.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class RoomActivePartiesDto {

    private PartyRole[] Parties;


    public PartyRole[] getParties() {

        return Parties;
    }

    public void setParties(PartyRole[] value) {

        Parties = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(16962)
                + (Parties == null ? null : Arrays.toString(Parties))
                + StringLookup.get(16963);
    }

}
