/*
 * Carries a single InteractionType value as a request for that type's initialisation parameters.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetInitParamsForInteractionTypeRequest {
    /**
     * The field shares its name with its type; in type positions such as the accessor signatures,
     * the name still resolves to the type.
     */
    private InteractionType InteractionType;

    public GetInitParamsForInteractionTypeRequest() {
    }

    public InteractionType getInteractionType() {
        return this.InteractionType;
    }

    public void setInteractionType(InteractionType interactionType) {
        this.InteractionType = interactionType;
    }

    @Override
    public String toString() {
        // Appends whatever the value's own toString returns, or null if the value is unset.
        return StringLookup.lookup(5376) + this.InteractionType + StringLookup.lookup(5377);
    }
}
