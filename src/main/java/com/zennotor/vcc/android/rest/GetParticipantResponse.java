/*
 * Wraps a single Participant value; the getter returns the same object the setter received.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetParticipantResponse {
    private Participant Participant;

    public GetParticipantResponse() {
    }

    public Participant getParticipant() {
        return this.Participant;
    }

    public void setParticipant(Participant participant) {
        this.Participant = participant;
    }

    @Override
    public String toString() {
        // Delegates to the Participant's own toString, or prints null.
        return StringLookup.lookup(20532) + this.Participant + StringLookup.lookup(20533);
    }
}
