package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Carries the media engine now in use on the client.
 */
public class ClientMediaEngineChangedDto {

    /**
     * De-serialized property
     */
    private ClientMediaEngine CurrentClientMediaEngine;

    /**
     * De-serialized getter
     *
     * @return client media engine
     */
    public ClientMediaEngine getCurrentClientMediaEngine() {
        // May be null when the engine was absent or was not set.
        return CurrentClientMediaEngine;
    }

    /**
     * De-serialized setter
     *
     * @param value client media engine
     */
    public void setCurrentClientMediaEngine(ClientMediaEngine value) {
        this.CurrentClientMediaEngine = value;
    }

    @Override
    public String toString() {
        // A null engine prints as "null"; otherwise the output shows the constant name, not its
        // number.
        return StringLookup.get(24611) +
                CurrentClientMediaEngine +
                StringLookup.get(24612);
    }
}
