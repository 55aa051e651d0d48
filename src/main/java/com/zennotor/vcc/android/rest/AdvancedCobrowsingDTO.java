/*
 * Data holder for one nullable IsAvailable flag, where null means the value was never set and is
 * distinct from false.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AdvancedCobrowsingDTO {
    private Boolean IsAvailable;

    public Boolean getIsAvailable() {
        return IsAvailable;
    }

    public void setIsAvailable(Boolean IsAvailable) {
        this.IsAvailable = IsAvailable;
    }


    @Override
    public String toString() {
        return StringLookup.get(38323) +IsAvailable +StringLookup.get(38324);
    }
}
