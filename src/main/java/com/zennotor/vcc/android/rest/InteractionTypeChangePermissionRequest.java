/*
 * Adds a ChangeInteractionTypeReason to the type-change request it extends; the requested new type
 * is inherited alongside it.
 */
package com.zennotor.vcc.android.rest;

import proxy.StringLookup;

public class InteractionTypeChangePermissionRequest extends InteractionTypeChangeRequest {

    private ChangeInteractionTypeReason ChangeReason;

    public ChangeInteractionTypeReason getChangeReason() {
        return ChangeReason;
    }

    public void setChangeReason(ChangeInteractionTypeReason changeReason) {
        ChangeReason = changeReason;
    }

    @Override
    public String toString() {
        // The reason prints before the text from super.toString().
        return StringLookup.get(5595) + ChangeReason
                + StringLookup.get(5596) + super.toString()
                + StringLookup.get(5597);
    }
}
