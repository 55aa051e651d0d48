/*
 * Reports two flags about an interaction: whether it exists and whether the caller may join it.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * This object contains info about Interaction
 */
public class ExistingInteractionInfoDTO
{
    /**
     * Boolean wrappers allow a third state, null, meaning the flag was never set. Unboxing such a
     * value in an if test throws a NullPointerException, so callers must check for null first.
     */
    private Boolean CanJoinInteraction;
    private Boolean InteractionExists;

    public Boolean getCanJoinInteraction()
    {
        return CanJoinInteraction;
    }

    public Boolean getInteractionExists()
    {
        return InteractionExists;
    }

    public void setCanJoinInteraction(Boolean canJoinInteraction) {
        CanJoinInteraction = canJoinInteraction;
    }

    public void setInteractionExists(Boolean interactionExists) {
        InteractionExists = interactionExists;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(3601) +
                CanJoinInteraction +
                StringLookup.get(3602) +
                InteractionExists +
                StringLookup.get(3603);
    }
}
