/*
 * Abstract base for requests that holds session, interaction and party id strings through plain
 * accessors. The constructor sets none of them, so each stays null until its setter runs. toString
 * prints them in the order session, interaction, party, with decoded text between them.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public abstract class RequestBase {

    private String SessionId;

    public String getInteractionId() {
        return InteractionId;
    }

    public String getPartyId() {
        return PartyId;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setInteractionId(String interactionId) {
        InteractionId = interactionId;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    private String InteractionId;

    private String PartyId;

    public RequestBase() { }

    @Override
    public String toString() {
        return StringDecoder.decode(4756) +
            SessionId + StringDecoder.decode(4757) +
            InteractionId + StringDecoder.decode(4758) +
            PartyId + StringDecoder.decode(4759);
    }

}
