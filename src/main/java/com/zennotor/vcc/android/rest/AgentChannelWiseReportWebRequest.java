/*
 * Holds the filters for an agent channel-wise report request: an array of agent strings and an
 * OrderByAgentChannelWiseColumn value, added to the fields of ReportWebBaseRequest.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class AgentChannelWiseReportWebRequest extends ReportWebBaseRequest {
    /**
     * Stored and returned as the same array reference, so edits to the caller's array after
     * setting also change this request.
     */
    private String[] AgentData;
    private OrderByAgentChannelWiseColumn OrderByColumn;

    public String[] getAgentData() {
        return AgentData;
    }

    public OrderByAgentChannelWiseColumn getOrderByColumn() {
        return OrderByColumn;
    }

    public void setAgentData(String[] agentData) {
        AgentData = agentData;
    }

    public void setOrderByColumn(OrderByAgentChannelWiseColumn orderByColumn) {
        OrderByColumn = orderByColumn;
    }

    @Override
    public String toString() {
        // Arrays.toString prints a null AgentData as null. The base class's text is inserted after
        // this class's own fields.
        return StringDecoder.decode(34315) + Arrays.toString(AgentData) +
                StringDecoder.decode(34316) + OrderByColumn +
                StringDecoder.decode(34317) + super.toString() +
                StringDecoder.decode(34318);
    }
}
