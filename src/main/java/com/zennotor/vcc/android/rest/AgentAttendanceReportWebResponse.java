/*
 * Wraps the rows of an agent attendance report as an array of AgentAttendanceSlimDTO. It extends
 * no base response class, so its toString prints only the array.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class AgentAttendanceReportWebResponse {
    /**
     * The getter and setter hand out and store this same array reference, so element changes made
     * through either side are shared.
     */
    private AgentAttendanceSlimDTO[] AgentAttendanceReportWebArray;

    public AgentAttendanceSlimDTO[] getAgentAttendanceReportWebArray() {
        return AgentAttendanceReportWebArray;
    }

    public void setAgentAttendanceReportWebArray(AgentAttendanceSlimDTO[] agentAttendanceReportWebArray) {
        AgentAttendanceReportWebArray = agentAttendanceReportWebArray;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(43032) + Arrays.toString(AgentAttendanceReportWebArray) +
                StringDecoder.decode(43033);
    }
}
