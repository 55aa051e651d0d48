/*
 * Holds one nullable Boolean, SessionExists, where null means the value was never set, and
 * unboxing a null getSessionExists result into a boolean throws NullPointerException.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CheckParentSessionExistsResponse {

    private Boolean SessionExists;

    /**
     * 
     * @return
     *     The SessionExists 
     */
    public Boolean getSessionExists() {
        return SessionExists;
    }

    /**
     * 
     * @param SessionExists
     *     The SessionExists 
     */
    public void setSessionExists(Boolean SessionExists) {
        this.SessionExists = SessionExists;
    }

    @Override
    public String toString() {
        // Null prints as the text null.
        return StringLookup.get(1793) + SessionExists + StringLookup.get(1794);
    }
}
