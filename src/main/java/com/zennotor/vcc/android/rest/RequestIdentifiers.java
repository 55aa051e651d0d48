/*
 * Groups seven string identifiers for a request: action, additional context, execution,
 * interaction, party, request origin and session. Each is an independent nullable field with a
 * plain setter, and none is checked against or derived from another. IonRestRequest holds one of
 * these and embeds this object's toString in its own.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class RequestIdentifiers {

    private String Action;

    private String AdditionalContext;

    private String ExecutionId;

    private String InteractionId;

    private String PartyId;

    private String RequestOrigin;

    private String SessionId;


    public String getAction() {

        return Action;
    }

    public String getAdditionalContext() {

        return AdditionalContext;
    }

    public String getExecutionId() {

        return ExecutionId;
    }

    public String getInteractionId() {

        return InteractionId;
    }

    public String getPartyId() {

        return PartyId;
    }

    public String getRequestOrigin() {

        return RequestOrigin;
    }

    public String getSessionId() {

        return SessionId;
    }

    public void setAction(String value) {

        Action = value;
    }

    public void setAdditionalContext(String value) {

        AdditionalContext = value;
    }

    public void setExecutionId(String value) {

        ExecutionId = value;
    }

    public void setInteractionId(String value) {

        InteractionId = value;
    }

    public void setPartyId(String value) {

        PartyId = value;
    }

    public void setRequestOrigin(String value) {

        RequestOrigin = value;
    }

    public void setSessionId(String value) {

        SessionId = value;
    }

    @Override
    public String toString() {

        // Prints the fields in the order action, session, interaction, party, execution,
        // additional context, request origin, which differs from the declaration order. Eight
        // StringLookup fragments sit around and between the seven values. Unset fields print as
        // null.
        return StringLookup.get(21112)
                + getAction()
                + StringLookup.get(21113)
                + getSessionId()
                + StringLookup.get(21114)
                + getInteractionId()
                + StringLookup.get(21115)
                + getPartyId()
                + StringLookup.get(21116)
                + getExecutionId()
                + StringLookup.get(21117)
                + getAdditionalContext()
                + StringLookup.get(21118)
                + getRequestOrigin()
                + StringLookup.get(21119);
    }

}
