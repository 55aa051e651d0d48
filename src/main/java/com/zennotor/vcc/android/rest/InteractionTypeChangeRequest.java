/*
 * Carries one InteractionType, the requested new type; the permission request extends this class,
 * and the decision request extends that one.
 */
package com.zennotor.vcc.android.rest;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class InteractionTypeChangeRequest {

    /**
     * Null until set; toString then prints null.
     */
    private InteractionType NewInteractionType;

    public InteractionType getNewInteractionType() {
        return NewInteractionType;
    }

    public void setNewInteractionType(InteractionType newInteractionType) {
        NewInteractionType = newInteractionType;
    }

    @Override
    public String toString() {
        return StringLookup.get(6267) + NewInteractionType
                + StringLookup.get(6268);
    }
}
