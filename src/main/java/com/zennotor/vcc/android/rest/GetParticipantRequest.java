/*
 * Carries one public party id as a participant request.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetParticipantRequest {
    private String PublicPartyId;

    public GetParticipantRequest() {
    }

    public String getPublicPartyId() {
        return this.PublicPartyId;
    }

    public void setPublicPartyId(String publicPartyId) {
        this.PublicPartyId = publicPartyId;
    }

    @Override
    public String toString() {
        // Puts the id between two looked-up fragments, or null when unset.
        return StringLookup.lookup(32872) + this.PublicPartyId + StringLookup.lookup(32873);
    }
}
