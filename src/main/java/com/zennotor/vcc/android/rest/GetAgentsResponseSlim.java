/*
 * Wraps an array of AgentQueueInformationSlim entries, stored and returned by reference. toString
 * renders each element through Arrays.toString, which prints null for a null array or a null
 * element.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetAgentsResponseSlim
{
    // Agents info
    private com.zennotor.vcc.android.rest.AgentQueueInformationSlim[] Agents;

    public com.zennotor.vcc.android.rest.AgentQueueInformationSlim[] getAgents()
    {
        return Agents;
    }

    public void setAgents(AgentQueueInformationSlim[] agents) {
        Agents = agents;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(27709) + Arrays.toString(
            Agents) + StringLookup.get(27710);
    }
}
