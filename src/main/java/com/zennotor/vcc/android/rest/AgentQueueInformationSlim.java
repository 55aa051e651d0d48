/*
 * Adds an AgentState to the base queue data; toString prints State first, then embeds the base
 * class's full toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AgentQueueInformationSlim extends AgentQueueInformationBase {
    private AgentState State;

    public AgentState getState() {
        return State;
    }

    public void setState(AgentState State) {
        this.State = State;
    }


    @Override
    public String toString() {
        return StringLookup.get(2574) +State +StringLookup.get(2575) + super.toString() +StringLookup.get(2576);
    }
}
