/*
 * Adds a ChangeReason to the interaction type change fields, with none of the flags of the
 * permission subclass. Its toString prints the reason before the parent's text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ChangeInteractionTypeRequestDTO
    extends ChangeInteractionTypeDTO
{

    private ChangeInteractionTypeReason ChangeReason;

    
    /**
     * @return The ChangeReason
     */
    public ChangeInteractionTypeReason getChangeReason() {
        return ChangeReason;
    }

    /**
     * @param ChangeReason The ChangeReason
     */
    public void setChangeReason(ChangeInteractionTypeReason ChangeReason) {
        this.ChangeReason = ChangeReason;
    }

    @Override
    public String toString() {
        // A null reason prints as the text null.
        return StringLookup.get(5470) + ChangeReason + StringLookup.get(5471) + super.toString() + StringLookup.get(5472);
    }
}
