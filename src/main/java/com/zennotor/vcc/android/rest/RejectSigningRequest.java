/*
 * Carries only a file id. toString wraps it between two StringLookup fragments and prints null
 * when the id is unset.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class RejectSigningRequest {

    private String FileId;


    public String getFileId() {

        return FileId;
    }

    public void setFileId(String value) {

        FileId = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(35140)
                + getFileId()
                + StringLookup.get(35141);
    }

}
