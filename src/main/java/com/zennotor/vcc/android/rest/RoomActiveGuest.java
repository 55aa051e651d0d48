/*
 * Describes a guest in a room by three strings: an agent public id, a display name and a party
 * public id. The fields are independent and nullable, and no setter validates its input.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class RoomActiveGuest {

    private String AgentPublicId;

    private String DisplayName;

    private String PartyPublicId;


    public String getAgentPublicId() {

        return AgentPublicId;
    }

    public String getDisplayName() {

        return DisplayName;
    }

    public String getPartyPublicId() {

        return PartyPublicId;
    }

    public void setAgentPublicId(String value) {

        AgentPublicId = value;
    }

    public void setDisplayName(String value) {

        DisplayName = value;
    }

    public void setPartyPublicId(String value) {

        PartyPublicId = value;
    }

    @Override
    public String toString() {

        // Prints the party id, then the display name, then the agent id, which differs from the
        // declaration order. A null field prints as null.
        return StringLookup.get(13988)
                + getPartyPublicId()
                + StringLookup.get(13989)
                + getDisplayName()
                + StringLookup.get(13990)
                + getAgentPublicId()
                + StringLookup.get(13991);
    }

}
