/*
 * Holds a single confirmation flag.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CrossButtonCloseDto {

    /**
     * Boxed, so null (never set) is distinct from false.
     */
    private Boolean IsConfirmed;

    public Boolean getIsConfirmed() {
        return this.IsConfirmed;
    }

    public void setIsConfirmed(Boolean value) {
        this.IsConfirmed = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(16205) + IsConfirmed + StringLookup.get(16206);
    }
}
