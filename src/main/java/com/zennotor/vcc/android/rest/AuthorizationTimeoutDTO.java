/*
 * Holds no state; toString returns one fixed text that StringLookup fetches by key.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AuthorizationTimeoutDTO {

    public String toString() {
        return StringLookup.lookup(20549);
    }
}
