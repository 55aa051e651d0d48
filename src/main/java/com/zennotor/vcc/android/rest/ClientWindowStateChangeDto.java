/*
 * Carries a window state and an app state together, with plain getters and setters, and a toString
 * that puts both values between looked-up strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ClientWindowStateChangeDto {

    private ClientWindowAppState AppState;

    private ClientWindowState State;

    public ClientWindowAppState getAppState() {
        return AppState;
    }

    public ClientWindowState getState() {
        return State;
    }

    public void setAppState(ClientWindowAppState appState) {
        AppState = appState;
    }

    public void setState(ClientWindowState state) {
        State = state;
    }

    @Override
    public String toString() {
        // A field that is not set prints as "null" here; it does not throw.
        return StringLookup.lookup(38594) + State + StringLookup.lookup(38595) + AppState + StringLookup.lookup(38596);
    }
}
