/*
 * Names the two customer-session callback actions, each carrying an id string identical to its
 * constant name.
 */
package com.zennotor.vcc.shared.communication.callback;

public enum CustomerSessionCallbackAction {
    RelayOutboundMessage("RelayOutboundMessage"),
    RelayScreenSharingInvitation("RelayScreenSharingInvitation");

    private final String id;

    CustomerSessionCallbackAction(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
