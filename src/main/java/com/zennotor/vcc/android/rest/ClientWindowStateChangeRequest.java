/*
 * Carries only a window state, with no app state, and prints it between two looked-up strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ClientWindowStateChangeRequest {

    private ClientWindowState State;

    public ClientWindowState getState() {
        return State;
    }

    public void setState(ClientWindowState state) {
        State = state;
    }

    @Override
    public String toString() {
        // Prints "null" if no state has been set.
        return StringLookup.lookup(22336) + State + StringLookup.lookup(22337);
    }
}
