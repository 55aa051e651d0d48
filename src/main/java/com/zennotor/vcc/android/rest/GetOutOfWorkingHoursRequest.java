/*
 * Adds entry type and medium type strings to whatever state SafeExternalRestRequest holds, as an
 * out-of-working-hours request.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetOutOfWorkingHoursRequest extends SafeExternalRestRequest {
    private String EntryType;
    private String MediumType;

    /**
     * Implicitly calls the superclass no-argument constructor before the fields start out null.
     */
    public GetOutOfWorkingHoursRequest() {
    }

    public String getEntryType() {
        return this.EntryType;
    }

    public String getMediumType() {
        return this.MediumType;
    }

    public void setEntryType(String entryType) {
        this.EntryType = entryType;
    }

    public void setMediumType(String mediumType) {
        this.MediumType = mediumType;
    }

    @Override
    public String toString() {
        // super.toString() nests the inherited part's text between the fragments that follow the
        // two fields.
        return StringLookup.lookup(8148)
                + this.EntryType
                + StringLookup.lookup(8149)
                + this.MediumType
                + StringLookup.lookup(8150)
                + super.toString()
                + StringLookup.lookup(8151);
    }
}
