/*
 * Wraps one AgentInfo; toString nests that object's own toString between two looked-up fragments
 * and prints null when it is unset.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AgentInfoResponse {
    private AgentInfo AgentInfo;

    public AgentInfo getAgentInfo() {
        return AgentInfo;
    }

    public void setAgentInfo(AgentInfo AgentInfo) {
        this.AgentInfo = AgentInfo;
    }


    @Override
    public String toString() {
        return StringLookup.get(37545) +AgentInfo +StringLookup.get(37546);
    }
}
