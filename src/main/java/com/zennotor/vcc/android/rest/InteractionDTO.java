/*
 * Holds the identifiers of one interaction: a text id, its type, an optional numeric call id and a
 * further CIC id string. Each field is a nullable reference set through plain setters with no
 * checks; toString joins all four between looked-up text pieces and prints null for any unset
 * field.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class InteractionDTO {
    private String InteractionId;

    private InteractionType InteractionType;

    /**
     * Boxed Long, so an absent call id stays null; unboxing it into a long throws
     * NullPointerException.
     */
    private Long NumericCallId;

    private String CICInteractionID;

    public String getCICInteractionID() {
        return CICInteractionID;
    }

    public String getInteractionId() {
        return InteractionId;
    }

    public InteractionType getInteractionType() {
        return InteractionType;
    }

    public Long getNumericCallId() {
        return NumericCallId;
    }

    public void setCICInteractionID(final String CICInteractionID) {
        this.CICInteractionID = CICInteractionID;
    }

    public void setInteractionId(final String interactionId) {
        InteractionId = interactionId;
    }

    public void setInteractionType(final InteractionType interactionType) {
        InteractionType = interactionType;
    }

    public void setNumericCallId(final Long numericCallId) {
        NumericCallId = numericCallId;
    }

    @Override
    public String toString() {
        return StringLookup.get(32703) +
                InteractionId +
                StringLookup.get(32704) +
                InteractionType +
                StringLookup.get(32705) +
                NumericCallId +
                StringLookup.get(32706) +
                CICInteractionID +
                StringLookup.get(32707);
    }
}
