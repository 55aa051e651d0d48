/*
 * Data holder for an agent's display name, direct-call flag and AgentState; all three are nullable
 * objects with no defaults.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AgentInfo {
    private String DisplayName;
    private Boolean IsDirectCall;
    private AgentState State;

    public String getDisplayName() {
        return DisplayName;
    }

    public Boolean getIsDirectCall() {
        return IsDirectCall;
    }

    public AgentState getState() {
        return State;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setIsDirectCall(Boolean IsDirectCall) {
        this.IsDirectCall = IsDirectCall;
    }

    public void setState(AgentState State) {
        this.State = State;
    }


    @Override
    public String toString() {
        // Fields are printed in the order IsDirectCall, DisplayName, State, and State is rendered
        // by its enum constant name.
        return StringLookup.get(38211) +IsDirectCall +StringLookup.get(38212) +DisplayName +StringLookup.get(38213) +State +StringLookup.get(38214);
    }
}
