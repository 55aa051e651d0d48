/*
 * Holds a single InteractionType value whose field shares its simple name with the type. The value
 * is exposed through a getter and setter and printed by toString between two lookup strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * This object model extend connection form arguments
 */
public class ExtendConnectionPreferenceDTO
{
    private InteractionType InteractionType;

    public InteractionType getInteractionType()
    {
        return InteractionType;
    }

    public void setInteractionType(com.zennotor.vcc.android.rest.InteractionType interactionType) {
        InteractionType = interactionType;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(5460) + InteractionType + StringLookup.get(5461);
    }
}
