package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

/**
 * Used to check if we can download summary PDF file
 */
public class CanGetPdfSummaryRequest {

    /**
     * PartyId is sent as given; this class does no null or format check.
     */
    private String PartyId;

    /**
     * Party to download summary PDF
     */
    public String getPartyId() {
        return PartyId;
    }

    public void setPartyId(String value) {
        PartyId = value;
    }

    @Override
    public String toString() {
        // Two labels, ids 26729 and 26730, surround PartyId.
        return StringDecoder.decode(26729) + PartyId +
                StringDecoder.decode(26730);
    }
}
