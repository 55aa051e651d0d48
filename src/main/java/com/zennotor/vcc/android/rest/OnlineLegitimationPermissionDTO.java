/*
 * Holds a single permission flag as a Boolean.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class OnlineLegitimationPermissionDTO {
    /**
     * As a Boolean it can be null, besides true or false, when never set, so callers must check it
     * before unboxing.
     */
    private Boolean IsPermissionGranted;

    public Boolean getIsPermissionGranted() {
        return this.IsPermissionGranted;
    }

    public void setIsPermissionGranted(Boolean value) {
        this.IsPermissionGranted = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(38343) + this.IsPermissionGranted + StringLookup.get(38344);
    }
}
