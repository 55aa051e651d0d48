/*
 * Holds a file id and an interaction id as a request; both are plain strings set and read without
 * checks.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetFileRequest {
    private String FileId;
    private String InteractionId;

    public GetFileRequest() {
    }

    public String getFileId() {
        return this.FileId;
    }

    public String getInteractionId() {
        return this.InteractionId;
    }

    public void setFileId(String fileId) {
        this.FileId = fileId;
    }

    public void setInteractionId(String interactionId) {
        this.InteractionId = interactionId;
    }

    @Override
    public String toString() {
        // Joins looked-up fragments around file id then interaction id; a null id appears as null.
        return StringLookup.lookup(25404) + this.FileId + StringLookup.lookup(25405) + this.InteractionId + StringLookup.lookup(25406);
    }
}
