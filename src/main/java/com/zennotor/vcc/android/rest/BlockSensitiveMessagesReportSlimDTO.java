/*
 * Holds one row of a blocked-sensitive-messages report: the agent and customer involved, the
 * interaction id, the message category, the matched pattern with its display name, and when it
 * happened. Every field is a plain getter/setter pair with no validation, added on top of what
 * ReportWebBaseSlimDto carries.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

public class BlockSensitiveMessagesReportSlimDTO extends ReportWebBaseSlimDto {
    private String AgentId;
    private String AgentLoginName;
    private String CustomerId;
    /**
     * This is a boxed Long, so a row without an id holds null, not 0.
     */
    private Long Id;
    private String InteractionId;
    private String MessageCategory;
    /**
     * Pattern and PatternDisplayName are separate strings, and nothing here keeps them in step.
     */
    private String Pattern;
    private String PatternDisplayName;
    /**
     * Timestamp (a String) and TimestampDate (a Date) are independent fields. Setting one never
     * updates the other, so both must be set for them to agree.
     */
    private String Timestamp;
    private Date TimestampDate;

    public String getAgentId() {
        return AgentId;
    }

    public String getAgentLoginName() {
        return AgentLoginName;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public Long getId() {
        return Id;
    }

    public String getInteractionId() {
        return InteractionId;
    }

    public String getMessageCategory() {
        return MessageCategory;
    }

    public String getPattern() {
        return Pattern;
    }

    public String getPatternDisplayName() {
        return PatternDisplayName;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public Date getTimestampDate() {
        return TimestampDate;
    }

    public void setAgentId(String agentId) {
        AgentId = agentId;
    }

    public void setAgentLoginName(String agentLoginName) {
        AgentLoginName = agentLoginName;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public void setId(Long id) {
        Id = id;
    }

    public void setInteractionId(String interactionId) {
        InteractionId = interactionId;
    }

    public void setMessageCategory(String messageCategory) {
        MessageCategory = messageCategory;
    }

    public void setPattern(String pattern) {
        Pattern = pattern;
    }

    public void setPatternDisplayName(String patternDisplayName) {
        PatternDisplayName = patternDisplayName;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public void setTimestampDate(Date timestampDate) {
        TimestampDate = timestampDate;
    }

    /**
     * Concatenates decoded pieces with the fields, starting with Id and ending with InteractionId,
     * then the parent's toString. Null fields print as "null".
     */
    @Override
    public String toString() {
        return strings2.StringDecoder.decode(43084) + Id + strings2.StringDecoder.decode(43085) + TimestampDate + strings2.StringDecoder.decode(43086) +
                Timestamp + strings2.StringDecoder.decode(43087) + AgentLoginName + strings2.StringDecoder.decode(43088) + AgentId + strings2.StringDecoder.decode(43089) + MessageCategory +
                strings2.StringDecoder.decode(43090) + PatternDisplayName + strings2.StringDecoder.decode(43091) + Pattern + strings2.StringDecoder.decode(43092) + CustomerId +
                strings2.StringDecoder.decode(43093) + InteractionId + strings2.StringDecoder.decode(43094) + super.toString() + strings2.StringDecoder.decode(43095);
    }
}
