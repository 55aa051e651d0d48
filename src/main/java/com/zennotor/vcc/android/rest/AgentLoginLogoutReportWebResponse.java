/*
 * Wraps the rows of an agent login/logout report as an AgentLoginLogoutSlimDTO array and inherits
 * its other response fields from ReportWebBaseResponse.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class AgentLoginLogoutReportWebResponse extends ReportWebBaseResponse {
    private AgentLoginLogoutSlimDTO[] AgentLoginLogoutReportWebArray;

    public AgentLoginLogoutSlimDTO[] getAgentLoginLogoutReportWebArray() {
        return AgentLoginLogoutReportWebArray;
    }

    /**
     * Stores the caller's array reference directly, so replacing elements in that array later also
     * changes this response's rows.
     */
    public void setAgentLoginLogoutReportWebArray(AgentLoginLogoutSlimDTO[] agentLoginLogoutReportWebArray) {
        AgentLoginLogoutReportWebArray = agentLoginLogoutReportWebArray;
    }

    @Override
    public String toString() {
        // The row array's text comes first and the base response text after it; an unset array
        // prints as null.
        return StringDecoder.decode(62114) + Arrays.toString(AgentLoginLogoutReportWebArray) +
                StringDecoder.decode(62115) + super.toString() +
                StringDecoder.decode(62116);
    }
}
