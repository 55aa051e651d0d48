/*
 * Extends the interaction type change with a reason and two flags. The flags are Boolean rather
 * than boolean, so each one stays null until it is set.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ChangeInteractionTypePermissionDTO
    extends ChangeInteractionTypeDTO
{

    private ChangeInteractionTypeReason ChangeReason;
    /**
     * Null here and in IsPermissionGranted means unset, and unboxing either getter's null result
     * into a boolean throws NullPointerException.
     */
    private Boolean IsFromWidget;
    private Boolean IsPermissionGranted;

    
    /**
     * @return The ChangeReason
     */
    public ChangeInteractionTypeReason getChangeReason() {
        return ChangeReason;
    }

    /**
     * @return The IsFromWidget
     */
    public Boolean getIsFromWidget() {
        return IsFromWidget;
    }

    /**
     * @return The IsPermissionGranted
     */
    public Boolean getIsPermissionGranted() {
        return IsPermissionGranted;
    }

    /**
     * @param ChangeReason The ChangeReason
     */
    public void setChangeReason(ChangeInteractionTypeReason ChangeReason) {
        this.ChangeReason = ChangeReason;
    }

    /**
     * @param IsFromWidget The IsFromWidget
     */
    public void setIsFromWidget(Boolean IsFromWidget) {
        this.IsFromWidget = IsFromWidget;
    }

    /**
     * @param IsPermissionGranted The IsPermissionGranted
     */
    public void setIsPermissionGranted(Boolean IsPermissionGranted) {
        this.IsPermissionGranted = IsPermissionGranted;
    }

    @Override
    public String toString() {
        // Prints its own three fields first, then wraps the parent's output from super.toString
        // between lookup text pieces.
        return StringLookup.get(12875) + IsPermissionGranted + StringLookup.get(12876) + IsFromWidget + StringLookup.get(12877) + ChangeReason + StringLookup.get(12878) + super.toString() + StringLookup.get(12879);
    }
}
