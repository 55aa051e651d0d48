/*
 * Holds an availability flag and a working-hours string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetOutOfWorkingHoursResponse {
    /**
     * A primitive boolean defaults to false, so an unset flag cannot be told apart from a real
     * false.
     */
    private boolean IsAvailable;
    private String WorkingHours;

    public GetOutOfWorkingHoursResponse() {
    }

    public boolean getIsAvailable() {
        return this.IsAvailable;
    }

    public String getWorkingHours() {
        return this.WorkingHours;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.IsAvailable = isAvailable;
    }

    public void setWorkingHours(String workingHours) {
        this.WorkingHours = workingHours;
    }

    @Override
    public String toString() {
        // Prints the flag as true or false, then the working-hours text.
        return StringLookup.lookup(26486) + this.IsAvailable + StringLookup.lookup(26487) + this.WorkingHours + StringLookup.lookup(26488);
    }
}
