/*
 * Holds the values of a file-preview request: an external file id, an interaction id, and a
 * maximum preview height and width. Fields are filled through setters after the no-argument
 * constructor, and each getter returns the stored value unchanged, or null when unset.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetFilePreviewRequest {
    private String ExternalFileId;
    private String InteractionId;
    /**
     * The bounds are Integer wrappers, so either one can be left null instead of defaulting to 0.
     */
    private Integer MaxPreviewHeight;
    private Integer MaxPreviewWidth;

    public GetFilePreviewRequest() {
    }

    public String getExternalFileId() {
        return this.ExternalFileId;
    }

    public String getInteractionId() {
        return this.InteractionId;
    }

    public Integer getMaxPreviewHeight() {
        return this.MaxPreviewHeight;
    }

    public Integer getMaxPreviewWidth() {
        return this.MaxPreviewWidth;
    }

    public void setExternalFileId(String externalFileId) {
        this.ExternalFileId = externalFileId;
    }

    public void setInteractionId(String interactionId) {
        this.InteractionId = interactionId;
    }

    public void setMaxPreviewHeight(Integer maxPreviewHeight) {
        this.MaxPreviewHeight = maxPreviewHeight;
    }

    public void setMaxPreviewWidth(Integer maxPreviewWidth) {
        this.MaxPreviewWidth = maxPreviewWidth;
    }

    @Override
    public String toString() {
        // Renders width before height even though the fields are declared height first; the full
        // order is external id, width, height, interaction id, with null fields shown as null.
        return StringLookup.lookup(31911)
                + this.ExternalFileId
                + StringLookup.lookup(31912)
                + this.MaxPreviewWidth
                + StringLookup.lookup(31913)
                + this.MaxPreviewHeight
                + StringLookup.lookup(31914)
                + this.InteractionId
                + StringLookup.lookup(31915);
    }
}
