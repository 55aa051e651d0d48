/*
 * Carries one resolved flag as a Boolean. It may be null, and unboxing a null into a boolean
 * throws NullPointerException.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CommunicationChannelIssuesDto {

    private Boolean IsResolved;

    public Boolean getIsResolved() {
        return IsResolved;
    }

    public void setIsResolved(Boolean isResolved) {
        IsResolved = isResolved;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(3071) + IsResolved + StringLookup.lookup(3072);
    }
}
