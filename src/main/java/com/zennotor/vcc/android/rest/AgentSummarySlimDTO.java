/*
 * Holds one agent-summary report record as a mutable bean on top of the inherited report fields.
 * Most measures are Double and two counts are Integer, while names, logins and Time are strings.
 * Every field starts as null and changes only through its setter. No method computes, validates or
 * cross-checks values, so totals and averages such as TalkTime and AvgTalkTime are stored side by
 * side exactly as supplied. toString prints every field between StringDecoder pieces, followed by
 * the superclass's text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

/**
 * This class contains agent summary dto, single report record
 */
public class AgentSummarySlimDTO extends ReportWebBaseSlimDto {

    /**
     * Measures use the Double wrapper rather than double, so an unset value stays null and can be
     * told apart from 0.0. Code that unboxes a getter result into a primitive throws
     * NullPointerException if the value was never set.
     */
    private Double AUXTime;
    private Double ActiveRate;
    private Double AgentLoadRate;
    private String AgentName;
    private Double AnsweredCalls;
    private Double AutoACWTime;
    /**
     * AutoTransferredSum and RedirectedSum are the only Integer fields; other counts such as
     * AnsweredCalls and HeldCalls are Double, so they can hold a fractional part if one is
     * supplied.
     */
    private Integer AutoTransferredSum;
    private Double AvailTime;
    private Double AverageChatSessionCount;
    private Double AverageHoldTime;
    /**
     * Averages are stored and never derived here: setting TalkTime or AnsweredCalls leaves
     * AvgTalkTime as it was, and the reverse also holds.
     */
    private Double AvgAutoACWTime;
    private Double AvgTalkTime;
    private Double ChatTalkTime;
    /**
     * DateStarting and DateStartingString are separate fields; setting one leaves the other
     * unchanged.
     */
    private java.util.Date DateStarting;
    private String DateStartingString;
    private Double HeldCalls;
    private Double HoldTime;
    private Double IdleTime;
    private Double OccupiedTime;
    private Double PercentConcurrentChatCalls;
    private Integer RedirectedSum;
    private Double StaffedTime;
    private String SupervisorLogin;
    private String SupervisorName;
    /**
     * The unsuffixed TIChatTalkTimeForConcurrent and its numbered variants 1 to 5 are six separate
     * fields with no array or index between them. Adding another one means adding a new field,
     * getter, setter and toString entry by hand.
     */
    private Double TIChatTalkTimeForConcurrent;
    private Double TIChatTalkTimeForConcurrent1;
    private Double TIChatTalkTimeForConcurrent2;
    private Double TIChatTalkTimeForConcurrent3;
    private Double TIChatTalkTimeForConcurrent4;
    private Double TIChatTalkTimeForConcurrent5;
    private Double TalkTime;
    /**
     * Time is a plain string rather than a Date and is stored without parsing.
     */
    private String Time;
    private Double TransferredOut;
    /**
     * Getters return the stored references directly; for getDateStarting that is the mutable Date
     * object itself, so changes made through it reach this record.
     */
    public Double getAUXTime() {
        return AUXTime;
    }
    public Double getActiveRate() {
        return ActiveRate;
    }
    public Double getAgentLoadRate() {
        return AgentLoadRate;
    }
    public String getAgentName() {
        return AgentName;
    }
    public Double getAnsweredCalls() {
        return AnsweredCalls;
    }
    public Double getAutoACWTime() {
        return AutoACWTime;
    }
    public Integer getAutoTransferredSum() {
        return AutoTransferredSum;
    }
    public Double getAvailTime() {
        return AvailTime;
    }
    public Double getAverageChatSessionCount() {
        return AverageChatSessionCount;
    }
    public Double getAverageHoldTime() {
        return AverageHoldTime;
    }
    public Double getAvgAutoACWTime() {
        return AvgAutoACWTime;
    }
    public Double getAvgTalkTime() {
        return AvgTalkTime;
    }
    public Double getChatTalkTime() {
        return ChatTalkTime;
    }
    public Date getDateStarting() {
        return DateStarting;
    }
    public String getDateStartingString() {
        return DateStartingString;
    }
    public Double getHeldCalls() {
        return HeldCalls;
    }
    public Double getHoldTime() {
        return HoldTime;
    }
    public Double getIdleTime() {
        return IdleTime;
    }
    public Double getOccupiedTime() {
        return OccupiedTime;
    }
    public Double getPercentConcurrentChatCalls() {
        return PercentConcurrentChatCalls;
    }
    public Integer getRedirectedSum() {
        return RedirectedSum;
    }
    public Double getStaffedTime() {
        return StaffedTime;
    }
    public String getSupervisorLogin() {
        return SupervisorLogin;
    }
    public String getSupervisorName() {
        return SupervisorName;
    }
    public Double getTIChatTalkTimeForConcurrent() {
        return TIChatTalkTimeForConcurrent;
    }
    public Double getTIChatTalkTimeForConcurrent1() {
        return TIChatTalkTimeForConcurrent1;
    }
    public Double getTIChatTalkTimeForConcurrent2() {
        return TIChatTalkTimeForConcurrent2;
    }
    public Double getTIChatTalkTimeForConcurrent3() {
        return TIChatTalkTimeForConcurrent3;
    }
    public Double getTIChatTalkTimeForConcurrent4() {
        return TIChatTalkTimeForConcurrent4;
    }
    public Double getTIChatTalkTimeForConcurrent5() {
        return TIChatTalkTimeForConcurrent5;
    }
    public Double getTalkTime() {
        return TalkTime;
    }
    public String getTime() {
        return Time;
    }
    public Double getTransferredOut() {
        return TransferredOut;
    }
    /**
     * Setters assign the argument as is, with no range or null checks, so passing null clears the
     * field back to its unset state.
     */
    public void setAUXTime(Double AUXTime) {
        this.AUXTime = AUXTime;
    }
    public void setActiveRate(Double ActiveRate) {
        this.ActiveRate = ActiveRate;
    }
    public void setAgentLoadRate(Double AgentLoadRate) {
        this.AgentLoadRate = AgentLoadRate;
    }
    public void setAgentName(String AgentName) {
        this.AgentName = AgentName;
    }
    public void setAnsweredCalls(Double AnsweredCalls) {
        this.AnsweredCalls = AnsweredCalls;
    }
    public void setAutoACWTime(Double AutoACWTime) {
        this.AutoACWTime = AutoACWTime;
    }
    public void setAutoTransferredSum(Integer AutoTransferredSum) {
        this.AutoTransferredSum = AutoTransferredSum;
    }
    public void setAvailTime(Double AvailTime) {
        this.AvailTime = AvailTime;
    }
    public void setAverageChatSessionCount(Double AverageChatSessionCount) {
        this.AverageChatSessionCount = AverageChatSessionCount;
    }
    public void setAverageHoldTime(Double AverageHoldTime) {
        this.AverageHoldTime = AverageHoldTime;
    }
    public void setAvgAutoACWTime(Double AvgAutoACWTime) {
        this.AvgAutoACWTime = AvgAutoACWTime;
    }
    public void setAvgTalkTime(Double AvgTalkTime) {
        this.AvgTalkTime = AvgTalkTime;
    }
    public void setChatTalkTime(Double ChatTalkTime) {
        this.ChatTalkTime = ChatTalkTime;
    }
    public void setDateStarting(java.util.Date DateStarting) {
        this.DateStarting = DateStarting;
    }
    public void setDateStartingString(String DateStartingString) {
        this.DateStartingString = DateStartingString;
    }
    public void setHeldCalls(Double HeldCalls) {
        this.HeldCalls = HeldCalls;
    }
    public void setHoldTime(Double HoldTime) {
        this.HoldTime = HoldTime;
    }
    public void setIdleTime(Double IdleTime) {
        this.IdleTime = IdleTime;
    }
    public void setOccupiedTime(Double OccupiedTime) {
        this.OccupiedTime = OccupiedTime;
    }
    public void setPercentConcurrentChatCalls(Double PercentConcurrentChatCalls) {
        this.PercentConcurrentChatCalls = PercentConcurrentChatCalls;
    }
    public void setRedirectedSum(Integer RedirectedSum) {
        this.RedirectedSum = RedirectedSum;
    }
    public void setStaffedTime(Double StaffedTime) {
        this.StaffedTime = StaffedTime;
    }
    public void setSupervisorLogin(String SupervisorLogin) {
        this.SupervisorLogin = SupervisorLogin;
    }
    public void setSupervisorName(String SupervisorName) {
        this.SupervisorName = SupervisorName;
    }
    public void setTIChatTalkTimeForConcurrent(Double TIChatTalkTimeForConcurrent) {
        this.TIChatTalkTimeForConcurrent = TIChatTalkTimeForConcurrent;
    }
    public void setTIChatTalkTimeForConcurrent1(Double TIChatTalkTimeForConcurrent1) {
        this.TIChatTalkTimeForConcurrent1 = TIChatTalkTimeForConcurrent1;
    }
    public void setTIChatTalkTimeForConcurrent2(Double TIChatTalkTimeForConcurrent2) {
        this.TIChatTalkTimeForConcurrent2 = TIChatTalkTimeForConcurrent2;
    }
    public void setTIChatTalkTimeForConcurrent3(Double TIChatTalkTimeForConcurrent3) {
        this.TIChatTalkTimeForConcurrent3 = TIChatTalkTimeForConcurrent3;
    }
    public void setTIChatTalkTimeForConcurrent4(Double TIChatTalkTimeForConcurrent4) {
        this.TIChatTalkTimeForConcurrent4 = TIChatTalkTimeForConcurrent4;
    }
    public void setTIChatTalkTimeForConcurrent5(Double TIChatTalkTimeForConcurrent5) {
        this.TIChatTalkTimeForConcurrent5 = TIChatTalkTimeForConcurrent5;
    }
    public void setTalkTime(Double TalkTime) {
        this.TalkTime = TalkTime;
    }
    public void setTime(String Time) {
        this.Time = Time;
    }
    public void setTransferredOut(Double TransferredOut) {
        this.TransferredOut = TransferredOut;
    }

    /**
     * Starts with AgentName and the call measures and ends with the dates and Time, an order that
     * differs from the declarations. A null field appears as null, and DateStarting prints through
     * Date.toString in the JVM's default time zone.
     */
    @Override
    public String toString() {
        // Each of the 33 declared fields appears exactly once, followed by super.toString(). A
        // decoded piece comes before every value and one more closes the string, so a new field
        // only shows up here if added by hand.
        return StringDecoder.decode(2947) + AgentName +
                StringDecoder.decode(2948) + AnsweredCalls +
                StringDecoder.decode(2949) + AvgTalkTime +
                StringDecoder.decode(2950) + AvgAutoACWTime +
                StringDecoder.decode(2951) + TalkTime +
                StringDecoder.decode(2952) + OccupiedTime +
                StringDecoder.decode(2953) + HoldTime +
                StringDecoder.decode(2954) + AutoACWTime +
                StringDecoder.decode(2955) + AUXTime +
                StringDecoder.decode(2956) + AvailTime +
                StringDecoder.decode(2957) + IdleTime +
                StringDecoder.decode(2958) + StaffedTime +
                StringDecoder.decode(2959) + TransferredOut +
                StringDecoder.decode(2960) + HeldCalls +
                StringDecoder.decode(2961) + AverageHoldTime +
                StringDecoder.decode(2962) + ChatTalkTime +
                StringDecoder.decode(2963) + TIChatTalkTimeForConcurrent +
                StringDecoder.decode(2964) + TIChatTalkTimeForConcurrent1 +
                StringDecoder.decode(2965) + TIChatTalkTimeForConcurrent2 +
                StringDecoder.decode(2966) + TIChatTalkTimeForConcurrent3 +
                StringDecoder.decode(2967) + TIChatTalkTimeForConcurrent4 +
                StringDecoder.decode(2968) + TIChatTalkTimeForConcurrent5 +
                StringDecoder.decode(2969) + AverageChatSessionCount +
                StringDecoder.decode(2970) + PercentConcurrentChatCalls +
                StringDecoder.decode(2971) + RedirectedSum +
                StringDecoder.decode(2972) + AutoTransferredSum +
                StringDecoder.decode(2973) + SupervisorLogin +
                StringDecoder.decode(2974) + SupervisorName +
                StringDecoder.decode(2975) + AgentLoadRate +
                StringDecoder.decode(2976) + ActiveRate +
                StringDecoder.decode(2977) + DateStarting +
                StringDecoder.decode(2978) + DateStartingString +
                StringDecoder.decode(2979) + Time +
                StringDecoder.decode(2980) + super.toString() +
                StringDecoder.decode(2981);
    }
}
