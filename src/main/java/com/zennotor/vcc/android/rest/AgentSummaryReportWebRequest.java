/*
 * Adds a sort column and an array of agent strings to the inherited request fields, and stores
 * each exactly as given. toString prints the array's contents through Arrays.toString, then
 * appends the superclass's text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

/**
 * This class represent agent summary report web request
 */
public class AgentSummaryReportWebRequest extends ReportWebBaseRequest {
    private OrderByAgentSummaryColumn OrderByColumn;
    private String[] AgentData;

    public String[] getAgentData() {
        return AgentData;
    }
    public OrderByAgentSummaryColumn getOrderByColumn() {
        return OrderByColumn;
    }
    /**
     * Keeps the caller's array reference, so later changes to that array show up in this request
     * and in its toString.
     */
    public void setAgentData(String[] AgentData) {
        this.AgentData = AgentData;
    }
    public void setOrderByColumn(OrderByAgentSummaryColumn OrderByColumn) {
        this.OrderByColumn = OrderByColumn;
    }
    @Override
    public String toString() {
        return StringDecoder.decode(18269) + Arrays.toString(AgentData) +
                StringDecoder.decode(18270) + OrderByColumn +
                StringDecoder.decode(18271) + super.toString() +
                StringDecoder.decode(18272);
    }
}
