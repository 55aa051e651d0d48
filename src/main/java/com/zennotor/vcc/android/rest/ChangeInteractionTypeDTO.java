/*
 * Base holder for an interaction type change: it keeps the new InteractionType and a consultant's
 * full name. ChangeInteractionTypePermissionDTO and ChangeInteractionTypeRequestDTO both extend
 * it.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ChangeInteractionTypeDTO
{
    private String ConsultantFullName;

    private InteractionType NewInteractionType;

    
    /**
     * @return The ConsultantFullName
     */
    public String getConsultantFullName() {
        return ConsultantFullName;
    }

    /**
     * @return The NewInteractionType
     */
    public InteractionType getNewInteractionType() {
        return NewInteractionType;
    }

    /**
     * @param ConsultantFullName The ConsultantFullName
     */
    public void setConsultantFullName(String ConsultantFullName) {
        this.ConsultantFullName = ConsultantFullName;
    }

    /**
     * @param NewInteractionType The NewInteractionType
     */
    public void setNewInteractionType(InteractionType NewInteractionType) {
        this.NewInteractionType = NewInteractionType;
    }

    @Override
    public String toString() {
        // Subclasses call this through super.toString, so its output appears nested inside theirs,
        // and a null field prints as null.
        return StringLookup.get(6523) + NewInteractionType + StringLookup.get(6524) + ConsultantFullName + StringLookup.get(6525);
    }
}
