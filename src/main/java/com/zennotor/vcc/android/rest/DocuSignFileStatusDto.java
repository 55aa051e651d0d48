package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Pairs a file id with a status.
 */
public class DocuSignFileStatusDto {

    private String FileId;

    /**
     * The status is a free-form string, not an enum, so no set of allowed values is enforced here.
     */
    private String Status;

    public String getFileId() {
        return this.FileId;
    }

    public String getStatus() {
        return this.Status;
    }

    public void setFileId(String value) {
        this.FileId = value;
    }

    public void setStatus(String value) {
        this.Status = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(22309) + FileId + StringLookup.get(22310) + Status + StringLookup.get(22311);
    }
}
