/*
 * Pairs a client execution mode with a ban identifier string, both null until set. toString prints
 * the mode and then the identifier between three looked-up fragments.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CanCreateInteractionRequest {

    public ClientExecutionMode getMode() {
        return Mode;
    }

    public void setMode(final ClientExecutionMode mode) {
        this.Mode = mode;
    }

    public String getBanIdentifier() {
        return BanIdentifier;
    }

    public void setBanIdentifier(final String banIdentifier) {
        this.BanIdentifier = banIdentifier;
    }

    private ClientExecutionMode Mode;
    private String BanIdentifier;

    public String toString() {
        return StringLookup.lookup(11116) + this.Mode +
                StringLookup.lookup(11117) + this.BanIdentifier +
                StringLookup.lookup(11118);
    }
}
