package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Requests a consultant's avatar by agent public id in a chosen ImageSize.
 */
public class DownloadConsultantAvatarRequest {

    private String AgentPublicId;

    /**
     * Null until set, and the class applies no default size.
     */
    private ImageSize Size;

    public String getAgentPublicId() {
        return this.AgentPublicId;
    }

    public ImageSize getSize() {
        return this.Size;
    }

    public void setAgentPublicId(String value) {
        this.AgentPublicId = value;
    }

    public void setSize(ImageSize value) {
        this.Size = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(7503) + AgentPublicId + StringLookup.get(7504) + Size + StringLookup.get(7505);
    }
}
