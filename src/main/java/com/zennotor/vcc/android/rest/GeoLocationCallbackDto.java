/*
 * Carries one GeoLocationClientState value for the client's new state; toString prints null when
 * it is unset.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GeoLocationCallbackDto
{
    private GeoLocationClientState NewClientState;

    public GeoLocationClientState getNewClientState()
    {
        return NewClientState;
    }

    public void setNewClientState(GeoLocationClientState newClientState) {
        NewClientState = newClientState;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(10050) + NewClientState + StringLookup.get(10051);
    }
}
