/*
 * Carries one Allow flag as a Boolean, which can be null as well as true or false, and toString
 * wraps it in two StringLookup fragments.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class OnlineLegitimationPermissionDecisionRequest {
    private Boolean Allow;

    public Boolean getAllow() {
        return this.Allow;
    }

    public void setAllow(Boolean value) {
        this.Allow = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(15699) + this.Allow + StringLookup.get(15700);
    }
}
