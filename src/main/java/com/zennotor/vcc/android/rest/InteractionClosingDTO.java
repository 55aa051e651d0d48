/*
 * Carries one closing reason code as free text rather than as the InteractionClosingReason enum,
 * so nothing here checks it; toString wraps it in looked-up pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class InteractionClosingDTO {
    private String ReasonCode;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    @Override
    public String toString() {
        return StringLookup.get(37957) +
                ReasonCode +
                StringLookup.get(37958);
    }
}
