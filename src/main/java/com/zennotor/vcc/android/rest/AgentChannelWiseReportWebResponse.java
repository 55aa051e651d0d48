/*
 * Wraps the rows of an agent channel-wise report as an AgentChannelWiseSlimDTO array and inherits
 * its other response fields from ReportWebBaseResponse.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class AgentChannelWiseReportWebResponse extends ReportWebBaseResponse {
    /**
     * Null until set, and the getter returns it as is, so callers must check before iterating.
     */
    private AgentChannelWiseSlimDTO[] AgentChannelWiseReportWebArray;

    public AgentChannelWiseSlimDTO[] getAgentChannelWiseReportWebArray() {
        return AgentChannelWiseReportWebArray;
    }

    public void setAgentChannelWiseReportWebArray(AgentChannelWiseSlimDTO[] agentChannelWiseReportWebArray) {
        this.AgentChannelWiseReportWebArray = agentChannelWiseReportWebArray;
    }

    @Override
    public String toString() {
        // Arrays.toString calls each element's own toString, so the row text follows whatever
        // AgentChannelWiseSlimDTO prints, followed by the base response text.
        return StringDecoder.decode(55150) + Arrays.toString(AgentChannelWiseReportWebArray) +
                StringDecoder.decode(55151) + super.toString() +
                StringDecoder.decode(55152);
    }
}
