/*
 * Reports one change to a room's active parties: the change type, the party it applied to, and the
 * full array of parties. The getter and setter pass the array reference through, so the caller and
 * this object share it.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class RoomActivePartiesCollectionChangedDto {

    private RoomActivePartiesCollectionChangeType ChangeType;

    private RoomPartyInfo ChangedParty;

    private RoomPartyInfo[] Parties;


    public RoomActivePartiesCollectionChangeType getChangeType() {

        return ChangeType;
    }

    public RoomPartyInfo getChangedParty() {

        return ChangedParty;
    }

    public RoomPartyInfo[] getParties() {

        return Parties;
    }

    public void setChangeType(RoomActivePartiesCollectionChangeType value) {

        ChangeType = value;
    }

    public void setChangedParty(RoomPartyInfo value) {

        ChangedParty = value;
    }

    public void setParties(RoomPartyInfo[] value) {

        Parties = value;
    }

    @Override
    public String toString() {

        // Arrays.toString lists each party's own toString, since plain concatenation of an array
        // would print only its identity. The null check makes an unset array print as null.
        return StringLookup.get(33659)
                + getChangeType()
                + StringLookup.get(33660)
                + getChangedParty()
                + StringLookup.get(33661)
                + (Parties == null ? null : Arrays.toString(Parties))
                + StringLookup.get(33662);
    }

}
