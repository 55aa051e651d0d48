/*
 * Pairs a screen share status with the reason it changed. Both values are typed with the enums
 * ClientScreenShareStatus and ClientScreenShareStatusChangedReason, whose SerializedName codes
 * control how each is written in JSON.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ClientScreenSharingStatusChangedInfo {

    /**
     * De-serialized property
     */
    private ClientScreenShareStatusChangedReason Reason;
    /**
     * De-serialized property
     */
    private ClientScreenShareStatus Status;

    //region Properties

    /**
     * Returns field value.
     */
    public ClientScreenShareStatusChangedReason getReason() {
        // Either field may be null if it was never set. Check before switching on the result,
        // because a switch on a null enum throws NullPointerException.
        return this.Reason;
    }

    /**
     * Returns field value.
     */
    public ClientScreenShareStatus getStatus() {
        return this.Status;
    }

    /**
     * Assigns field value.
     */
    public void setReason(ClientScreenShareStatusChangedReason value) {
        this.Reason = value;
    }

    /**
     * Assigns field value.
     */
    public void setStatus(ClientScreenShareStatus value) {
        this.Status = value;
    }

    //endregion

    @Override
    public String toString() {
        // Prints Status before Reason, which is the reverse of the declaration order. The enums do
        // not override toString, so each prints its constant name, such as Started, and a null
        // field prints as null.
        return StringLookup.get(35900) +
                Status +
                StringLookup.get(35901) + Reason +
                StringLookup.get(35902);
    }
}
