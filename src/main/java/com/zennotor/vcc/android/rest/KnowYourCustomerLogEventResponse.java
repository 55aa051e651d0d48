/*
 * Carries no fields, and toString returns one fixed decoded string.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class KnowYourCustomerLogEventResponse {

    @Override
    public String toString() {
        return StringDecoder.decode(24409);
    }
}
