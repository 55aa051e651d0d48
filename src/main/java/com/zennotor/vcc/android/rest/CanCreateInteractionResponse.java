/*
 * Wraps a single create-session result value, which is null until set; toString prints it between
 * two fragments fetched by keys 12529 and 12530.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CanCreateInteractionResponse {

    public CreateSessionResult getResult() {
        return Result;
    }

    public void setResult(final CreateSessionResult result) {
        this.Result = result;
    }

    private CreateSessionResult Result;

    public String toString() {
        return StringLookup.lookup(12529) + this.Result + StringLookup.lookup(12530);
    }
}
