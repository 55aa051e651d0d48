/*
 * Carries the filters and sort column for a blocked-sensitive-messages report query, on top of
 * ReportWebBaseRequest. AgentData, CustomerData and PatternCode each take several values, while
 * InteractionId and MessageCategory each take one string. All values are stored as given, and
 * arrays are kept by reference.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

public class BlockSensitiveMessagesReportWebRequest extends ReportWebBaseRequest {
    /**
     * The setters keep the caller's array reference. Changing the array's elements after setting
     * it also changes what this request holds.
     */
    private String [] AgentData;

    private String [] CustomerData;
    private String  InteractionId;
    private String  MessageCategory;
    private OrderByBSMColumn OrderByColumn;
    private String[] PatternCode;

    public String[] getAgentData() {
        return AgentData;
    }

    public String[] getCustomerData() {
        return CustomerData;
    }

    public String getInteractionId() {
        return InteractionId;
    }

    public String getMessageCategory() {
        return MessageCategory;
    }

    public OrderByBSMColumn getOrderByColumn() {
        return OrderByColumn;
    }

    public String[] getPatternCode() {
        return PatternCode;
    }

    public void setAgentData(String[] agentData) {
        AgentData = agentData;
    }

    public void setCustomerData(String[] customerData) {
        CustomerData = customerData;
    }

    public void setInteractionId(String interactionId) {
        InteractionId = interactionId;
    }

    public void setMessageCategory(String messageCategory) {
        MessageCategory = messageCategory;
    }

    public void setOrderByColumn(OrderByBSMColumn orderByColumn) {
        OrderByColumn = orderByColumn;
    }

    public void setPatternCode(String[] patternCode) {
        PatternCode = patternCode;
    }

    /**
     * Arrays.toString is used for the three array fields and plain concatenation for the rest. A
     * null array prints "null" rather than "[]", so unset and empty filters can be told apart in
     * the output.
     */
    @Override
    public String toString() {
        return strings2.StringDecoder.decode(43757) + Arrays.toString(CustomerData) + strings2.StringDecoder.decode(43758) + Arrays.toString(AgentData) + strings2.StringDecoder.decode(43759) +
                MessageCategory + strings2.StringDecoder.decode(43760) + Arrays.toString(PatternCode) + strings2.StringDecoder.decode(43761) + InteractionId + strings2.StringDecoder.decode(43762) + OrderByColumn +
                strings2.StringDecoder.decode(43763) + super.toString() + strings2.StringDecoder.decode(43764);
    }
}
