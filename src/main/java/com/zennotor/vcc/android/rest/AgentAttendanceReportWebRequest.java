/*
 * Holds the filters for an agent attendance report request: an array of agent strings and a column
 * to order by, added to the fields of ReportWebBaseRequest. Its toString prints its own fields
 * before the base class's text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class AgentAttendanceReportWebRequest extends ReportWebBaseRequest {
    /**
     * Stored and returned as the same array reference, so later edits to the caller's array also
     * change this request.
     */
    private String[] AgentData;
    private OrderByAgentAttendanceColumn OrderByColumn;

    public String[] getAgentData() {
        return AgentData;
    }

    public OrderByAgentAttendanceColumn getOrderByColumn() {
        return OrderByColumn;
    }

    public void setAgentData(String[] agentData) {
        AgentData = agentData;
    }

    public void setOrderByColumn(OrderByAgentAttendanceColumn orderByColumn) {
        OrderByColumn = orderByColumn;
    }

    @Override
    public String toString() {
        // Arrays.toString prints a null AgentData as null rather than throwing. The label pieces
        // are fetched from StringDecoder by fixed index.
        return StringDecoder.decode(2982) + Arrays.toString(AgentData) +
                StringDecoder.decode(2983) + OrderByColumn +
                StringDecoder.decode(2984) + super.toString() +
                StringDecoder.decode(2985);
    }
}
