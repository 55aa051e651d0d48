/*
 * Holds the filters for an agent login/logout report request: agent strings, workgroup strings, an
 * array of InteractionType channels and an ordering column, added to ReportWebBaseRequest. The
 * three arrays are independent filters, each stored and returned by reference with no checks.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class AgentLoginLogoutReportWebRequest extends ReportWebBaseRequest {
    private String[] AgentData;
    /**
     * Channel takes InteractionType values, while the agent and workgroup filters take plain
     * strings.
     */
    private InteractionType[] Channel;
    private OrderByAgentLoginLogoutColumn OrderByColumn;
    private String[] Workgroup;

    public String[] getAgentData() {
        return AgentData;
    }

    public InteractionType[] getChannel() {
        return Channel;
    }

    public OrderByAgentLoginLogoutColumn getOrderByColumn() {
        return OrderByColumn;
    }

    public String[] getWorkgroup() {
        return Workgroup;
    }

    public void setAgentData(String[] agentData) {
        AgentData = agentData;
    }

    public void setChannel(InteractionType[] channel) {
        Channel = channel;
    }

    public void setOrderByColumn(OrderByAgentLoginLogoutColumn orderByColumn) {
        OrderByColumn = orderByColumn;
    }

    public void setWorkgroup(String[] workgroup) {
        Workgroup = workgroup;
    }

    @Override
    public String toString() {
        // Prints agents, then workgroups, then channels, which differs from the field declaration
        // order. Each array goes through Arrays.toString, so a null array prints as null and an
        // empty one as [].
        return StringDecoder.decode(56270) + Arrays.toString(AgentData) +
                StringDecoder.decode(56271) + Arrays.toString(Workgroup) +
                StringDecoder.decode(56272) + Arrays.toString(Channel) +
                StringDecoder.decode(56273) + OrderByColumn +
                StringDecoder.decode(56274) + super.toString() +
                StringDecoder.decode(56275);
    }
}
