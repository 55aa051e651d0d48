/*
 * Holds no state; toString returns one fixed text that StringLookup fetches by key.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AuthenticationTimeoutDTO {

    public String toString() {
        return StringLookup.lookup(1630);
    }
}
