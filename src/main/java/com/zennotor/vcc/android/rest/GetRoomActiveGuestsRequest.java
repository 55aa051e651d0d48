/*
 * Has no fields; toString always returns one fixed looked-up string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetRoomActiveGuestsRequest {
    public GetRoomActiveGuestsRequest() {
    }

    @Override
    public String toString() {
        return StringLookup.lookup(9005);
    }
}
