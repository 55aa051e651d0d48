/*
 * Holds a single DataConfirmation result, null until set.
 */
package com.zennotor.vcc.android.rest;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class KnowYourCustomerConfirmationCollectedData {

    private DataConfirmation Result;

    public DataConfirmation getResult() {
        return Result;
    }

    public void setResult(DataConfirmation result) {
        Result = result;
    }

    @Override
    public String toString() {
        // Prints the result between two labels.
        return StringLookup.get(18029) + Result + StringLookup.get(18030);
    }
}
