/*
 * Pairs a party public id with its PartyRole. RoomActivePartiesCollectionChangedDto uses it for
 * the changed party and for each entry in its party array.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class RoomPartyInfo {

    private String PartyPublicId;

    /**
     * Named like its type, so the bare name in an expression here means the field.
     */
    private PartyRole PartyRole;


    public String getPartyPublicId() {

        return PartyPublicId;
    }

    public PartyRole getPartyRole() {

        return PartyRole;
    }

    public void setPartyPublicId(String value) {

        PartyPublicId = value;
    }

    public void setPartyRole(PartyRole value) {

        PartyRole = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(5368)
                + getPartyPublicId()
                + StringLookup.get(5369)
                + getPartyRole()
                + StringLookup.get(5370);
    }

}
