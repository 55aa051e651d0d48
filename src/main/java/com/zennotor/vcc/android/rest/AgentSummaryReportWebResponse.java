/*
 * Wraps an array of AgentSummarySlimDTO records as one response object with no base class.
 * toString lists the records through Arrays.toString, which calls each record's own toString and
 * prints null for a missing array or element.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

/**
 * This class represent wrapper for agent summary report response
 */
public class AgentSummaryReportWebResponse  {
    private AgentSummarySlimDTO[] AgentSummaryReportWebArray;
    public AgentSummarySlimDTO[] getAgentSummaryReportWebArray() {
        return AgentSummaryReportWebArray;
    }
    public void setAgentSummaryReportWebArray(AgentSummarySlimDTO[] AgentSummaryReportWebArray) {
        this.AgentSummaryReportWebArray = AgentSummaryReportWebArray;
    }
    
    @Override
    public String toString() {
        return StringDecoder.decode(37316) + Arrays.toString(AgentSummaryReportWebArray) +
                StringDecoder.decode(37317);
    }
}
