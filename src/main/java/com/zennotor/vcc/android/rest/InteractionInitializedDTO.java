/*
 * Holds the data for an initialized interaction: whether a hold has finished, customer
 * participants data, the connection type and an InteractionParameters group. Two of its fields are
 * DTOs shown here, so toString, which joins all four fields between looked-up text pieces, also
 * calls their toString methods and prints null for any absent part.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class InteractionInitializedDTO {
    /**
     * Boxed Boolean, so null means not reported, apart from false; unboxing null throws
     * NullPointerException.
     */
    private Boolean HoldFinished;

    private InteractionParticipantsDataDTO ParticipantsData;

    private InteractionType ConnectionType;

    private InteractionParameters Parameters;

    public InteractionType getConnectionType() {
        return ConnectionType;
    }

    public Boolean getHoldFinished() {
        return HoldFinished;
    }

    public InteractionParameters getParameters() {
        return Parameters;
    }

    public InteractionParticipantsDataDTO getParticipantsData() {
        return ParticipantsData;
    }

    public void setConnectionType(InteractionType connectionType) {
        ConnectionType = connectionType;
    }

    public void setHoldFinished(Boolean holdFinished) {
        HoldFinished = holdFinished;
    }

    public void setParameters(InteractionParameters parameters) {
        Parameters = parameters;
    }

    public void setParticipantsData(InteractionParticipantsDataDTO participantsData) {
        ParticipantsData = participantsData;
    }

    @Override
    public String toString() {
        return StringLookup.get(9131) +
                HoldFinished +
                StringLookup.get(9132) +
                ParticipantsData +
                StringLookup.get(9133) +
                ConnectionType +
                StringLookup.get(9134) +
                Parameters +
                StringLookup.get(9135);
    }
}
