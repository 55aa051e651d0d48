/*
 * Holds the values of a file-chunk request: a file id, an interaction id, an offset and a size.
 * Each is set one at a time after the no-argument constructor. Nothing is checked or derived, so
 * each getter returns exactly what its setter last stored, or null if it was never set.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetFileChunkRequest {
    private String FileId;
    private String InteractionId;
    /**
     * Offset and size are Integer wrappers, not int, so an unset value stays null rather than
     * reading as 0.
     */
    private Integer Offset;
    private Integer Size;

    public GetFileChunkRequest() {
    }

    public String getFileId() {
        return this.FileId;
    }

    public String getInteractionId() {
        return this.InteractionId;
    }

    public Integer getOffset() {
        return this.Offset;
    }

    public Integer getSize() {
        return this.Size;
    }

    public void setFileId(String fileId) {
        this.FileId = fileId;
    }

    public void setInteractionId(String interactionId) {
        this.InteractionId = interactionId;
    }

    public void setOffset(Integer offset) {
        this.Offset = offset;
    }

    public void setSize(Integer size) {
        this.Size = size;
    }

    @Override
    public String toString() {
        // Interleaves looked-up text fragments with the fields in the order file id, offset, size,
        // interaction id; string concatenation renders a null field as the word null.
        return StringLookup.lookup(22722)
                + this.FileId
                + StringLookup.lookup(22723)
                + this.Offset
                + StringLookup.lookup(22724)
                + this.Size
                + StringLookup.lookup(22725)
                + this.InteractionId
                + StringLookup.lookup(22726);
    }
}
