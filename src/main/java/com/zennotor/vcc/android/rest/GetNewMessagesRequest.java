/*
 * Holds two external ids, one for the last message and one for the last sent file, as a
 * new-messages request. The two ids are set and read independently, and either may be left null.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetNewMessagesRequest {
    /**
     * A plain string, with no format check on what is stored.
     */
    private String LastMessageExternalId;
    /**
     * Kept apart from the message id, so the two values may differ or be missing independently.
     */
    private String LastSentFileExternalId;

    public GetNewMessagesRequest() {
    }

    public String getLastMessageExternalId() {
        return this.LastMessageExternalId;
    }

    public String getLastSentFileExternalId() {
        return this.LastSentFileExternalId;
    }

    public void setLastMessageExternalId(String lastMessageExternalId) {
        this.LastMessageExternalId = lastMessageExternalId;
    }

    public void setLastSentFileExternalId(String lastSentFileExternalId) {
        this.LastSentFileExternalId = lastSentFileExternalId;
    }

    @Override
    public String toString() {
        // Order is message id then file id, with null shown for an unset id.
        return StringLookup.lookup(17936)
                + this.LastMessageExternalId
                + StringLookup.lookup(17937)
                + this.LastSentFileExternalId
                + StringLookup.lookup(17938);
    }
}
