/*
 * Carries the single DataConfirmation result, with a getter, a setter and a toString that wraps it
 * in looked-up strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ConfirmDataStepCompleteData {

    private DataConfirmation Result;

    public DataConfirmation getResult() {
        return Result;
    }

    public void setResult(DataConfirmation result) {
        Result = result;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(4033) + Result + StringLookup.lookup(4034);
    }
}
