/*
 * Has no fields, and its toString returns one fixed string from StringLookup.
 */
package com.zennotor.vcc.android.rest;

import proxy.StringLookup;

public class KnowYourCustomerCompleteStepResponse {

    @Override
    public String toString() {
        return StringLookup.get(33572);
    }
}
