/*
 * Groups three enum values for a screen-sharing change (status, reason and source), and each is
 * set and read independently through its own accessor pair.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class NotifyScreenSharingStateChangeRequest {
    /**
     * Each field is an object reference and stays null until its setter runs, and nothing here
     * requires all three to be set together.
     */
    private ClientScreenShareStatusChangedReason Reason;
    private ScreenSharingSourceType Source;
    private ClientScreenShareStatus Status;

    public ClientScreenShareStatusChangedReason getReason() {
        return this.Reason;
    }

    public ScreenSharingSourceType getSource() {
        return this.Source;
    }

    public ClientScreenShareStatus getStatus() {
        return this.Status;
    }

    public void setReason(ClientScreenShareStatusChangedReason value) {
        this.Reason = value;
    }

    public void setSource(ScreenSharingSourceType value) {
        this.Source = value;
    }

    public void setStatus(ClientScreenShareStatus value) {
        this.Status = value;
    }

    @Override
    public String toString() {
        // The output order is Status, Reason, Source, not declaration order, and a null field
        // prints as "null".
        return StringLookup.get(187) + this.Status + StringLookup.get(188) + this.Reason + StringLookup.get(189) + this.Source + StringLookup.get(190);
    }
}
