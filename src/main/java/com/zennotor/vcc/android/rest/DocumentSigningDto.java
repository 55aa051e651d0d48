package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Carries the name of the file to sign.
 */
public class DocumentSigningDto {

    private String FileName;

    public String getFileName() {
        return this.FileName;
    }

    public void setFileName(String value) {
        this.FileName = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(24145) + FileName + StringLookup.get(24146);
    }
}
