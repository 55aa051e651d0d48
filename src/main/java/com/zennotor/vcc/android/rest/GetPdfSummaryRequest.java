/*
 * Carries one party id as a PDF summary request.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetPdfSummaryRequest {
    private String PartyId;

    public GetPdfSummaryRequest() {
    }

    public String getPartyId() {
        return this.PartyId;
    }

    public void setPartyId(String partyId) {
        this.PartyId = partyId;
    }

    @Override
    public String toString() {
        // Puts the party id between two looked-up fragments.
        return StringLookup.lookup(31244) + this.PartyId + StringLookup.lookup(31245);
    }
}
