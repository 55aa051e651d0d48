/*
 * Holds one row of per-agent report figures, split across audio, video and chat, as a mutable bean
 * of boxed fields with public getters and setters. Values come in only through the setters and go
 * out through the getters or toString. Nothing in the class computes, checks or links one field to
 * another, so stored averages, totals and counts are kept exactly as given and can disagree with
 * each other. Every field starts as null and stays null until its setter runs. toString writes the
 * fields into one text line in a fixed order, separated by pieces from StringDecoder.decode, and
 * ends with the inherited toString text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

/**
 * The class declares no constructor, so the language supplies the default no-argument one, which
 * runs the superclass no-argument constructor. An instance is therefore created empty and filled
 * field by field afterwards. State inherited from ReportWebBaseSlimDto is read here only through
 * super.toString() at the end of toString.
 */
public class AgentChannelWiseSlimDTO extends ReportWebBaseSlimDto {

    /**
     * Each getter returns the stored boxed value as is, so a field whose setter never ran comes
     * back as null. A caller doing arithmetic such as getACDAudioTalkTime() /
     * getACDAudioAnsweredChannelCalls() must check both for null first, because auto-unboxing a
     * null Double throws NullPointerException.
     */
    public Double getACDAudioAnsweredChannelCalls() {
        return ACDAudioAnsweredChannelCalls;
    }

    public Double getACDAudioTalkTime() {
        return ACDAudioTalkTime;
    }

    public Double getACDChatAnsweredChannelCalls() {
        return ACDChatAnsweredChannelCalls;
    }

    public Double getACDChatTalkTime() {
        return ACDChatTalkTime;
    }

    public Double getACDVideoAnsweredChannelCalls() {
        return ACDVideoAnsweredChannelCalls;
    }

    public Double getACDVideoTalkTime() {
        return ACDVideoTalkTime;
    }

    /**
     * Accessors are arranged by name in string order, not grouped by channel, so the audio, chat
     * and video variants of one figure are spread through the list. The field declarations at the
     * end use yet another order.
     */
    public Double getAUXTime() {
        return AUXTime;
    }

    public Double getAbandonedAudioCalls() {
        return AbandonedAudioCalls;
    }

    public Double getAbandonedChatCalls() {
        return AbandonedChatCalls;
    }

    public Double getAbandonedVideoCalls() {
        return AbandonedVideoCalls;
    }

    public Double getAgentDisconnectCount() {
        return AgentDisconnectCount;
    }

    /**
     * AgentName is the only text identifying whose figures these are; it is a plain String with no
     * trimming or case handling. Two objects with the same name are not linked or merged anywhere
     * in this class.
     */
    public String getAgentName() {
        return AgentName;
    }

    public Double getAgentNoResponseInteractionsCount() {
        return AgentNoResponseInteractionsCount;
    }

    /**
     * AgentResponseTime, AgentResponseTimeCount and AvgAgentResponseTime are three separate stored
     * values. Reading one never derives it from the others, so the average returned here is
     * whatever was last set, not a sum divided by a count.
     */
    public Double getAgentResponseTime() {
        return AgentResponseTime;
    }

    public Double getAgentResponseTimeCount() {
        return AgentResponseTimeCount;
    }

    public Double getAudioCallsOffered() {
        return AudioCallsOffered;
    }

    public Double getAudioHoldTime() {
        return AudioHoldTime;
    }

    public Double getAutoACWAudioTime() {
        return AutoACWAudioTime;
    }

    public Double getAutoACWChatTime() {
        return AutoACWChatTime;
    }

    public Double getAutoACWVideoTime() {
        return AutoACWVideoTime;
    }

    public Double getAvailTime() {
        return AvailTime;
    }

    /**
     * AverageChatSessionCount and AverageFirstResponseTime are stored values like the rest. No
     * computation happens on read, so a null here means the setter was never called, not that an
     * average was zero.
     */
    public Double getAverageChatSessionCount() {
        return AverageChatSessionCount;
    }

    public Double getAverageFirstResponseTime() {
        return AverageFirstResponseTime;
    }

    public Double getAvgAgentResponseTime() {
        return AvgAgentResponseTime;
    }

    public Double getAvgAudioHoldTime() {
        return AvgAudioHoldTime;
    }

    public Double getAvgAudioTalkTime() {
        return AvgAudioTalkTime;
    }

    public Double getAvgAudioWaitTime() {
        return AvgAudioWaitTime;
    }

    public Double getAvgAutoAudioACWTime() {
        return AvgAutoAudioACWTime;
    }

    public Double getAvgAutoChatACWTime() {
        return AvgAutoChatACWTime;
    }

    public Double getAvgAutoVideoACWTime() {
        return AvgAutoVideoACWTime;
    }

    public Double getAvgChatHoldTime() {
        return AvgChatHoldTime;
    }

    public Double getAvgChatTalkTime() {
        return AvgChatTalkTime;
    }

    public Double getAvgChatWaitTime() {
        return AvgChatWaitTime;
    }

    public Double getAvgClientResponseTime() {
        return AvgClientResponseTime;
    }

    public Double getAvgVideoHoldTime() {
        return AvgVideoHoldTime;
    }

    public Double getAvgVideoTalkTime() {
        return AvgVideoTalkTime;
    }

    public Double getAvgVideoWaitTime() {
        return AvgVideoWaitTime;
    }

    public Double getChatCallsOffered() {
        return ChatCallsOffered;
    }

    public Double getChatHoldTime() {
        return ChatHoldTime;
    }

    public Double getClientDisconnectCount() {
        return ClientDisconnectCount;
    }

    public Double getClientNoResponseInteractionsCount() {
        return ClientNoResponseInteractionsCount;
    }

    public Double getClientResponseTime() {
        return ClientResponseTime;
    }

    public Double getClientResponseTimeCount() {
        return ClientResponseTimeCount;
    }

    /**
     * Returns the same Date object the field holds, not a copy. A caller that changes that Date
     * through its setters also changes the value this object reports and prints.
     */
    public Date getDateStarting() {
        return DateStarting;
    }

    /**
     * DateStartingString is an independent field. Setting DateStarting does not fill or update it,
     * and the reverse is also true, so the two can describe different moments or one can be null
     * while the other is set.
     */
    public String getDateStartingString() {
        return DateStartingString;
    }

    public Double getHeldAudioCalls() {
        return HeldAudioCalls;
    }

    public Double getHeldChatCalls() {
        return HeldChatCalls;
    }

    public Double getHeldVideoCalls() {
        return HeldVideoCalls;
    }

    public Double getIdleTime() {
        return IdleTime;
    }

    public Double getLoggedInTime() {
        return LoggedInTime;
    }

    public Double getNotAvailable() {
        return NotAvailable;
    }

    public Double getOccupiedTime() {
        return OccupiedTime;
    }

    public Double getOnLeave() {
        return OnLeave;
    }

    public Double getPercentConcurrentChatCalls() {
        return PercentConcurrentChatCalls;
    }

    /**
     * RedirectedSum is the only Integer field. The other counts, such as AbandonedAudioCalls or
     * HeldChatCalls, are Double, so code copying values between them must convert between the
     * types.
     */
    public Integer getRedirectedSum() {
        return RedirectedSum;
    }

    /**
     * Ten separate ShortCallsWithinPeriod values exist, suffixed 1 through 10. Because the
     * accessors are in string order, the one for 10 sits between 1 and 2. Nothing relates the
     * buckets: period 3 is not required to be at least period 2, or any other ordering.
     */
    public Double getShortCallsWithinPeriod1() {
        return ShortCallsWithinPeriod1;
    }

    public Double getShortCallsWithinPeriod10() {
        return ShortCallsWithinPeriod10;
    }

    public Double getShortCallsWithinPeriod2() {
        return ShortCallsWithinPeriod2;
    }

    public Double getShortCallsWithinPeriod3() {
        return ShortCallsWithinPeriod3;
    }

    public Double getShortCallsWithinPeriod4() {
        return ShortCallsWithinPeriod4;
    }

    public Double getShortCallsWithinPeriod5() {
        return ShortCallsWithinPeriod5;
    }

    public Double getShortCallsWithinPeriod6() {
        return ShortCallsWithinPeriod6;
    }

    public Double getShortCallsWithinPeriod7() {
        return ShortCallsWithinPeriod7;
    }

    public Double getShortCallsWithinPeriod8() {
        return ShortCallsWithinPeriod8;
    }

    public Double getShortCallsWithinPeriod9() {
        return ShortCallsWithinPeriod9;
    }

    /**
     * SupervisorLogin and SupervisorName are independent Strings. Setting one does not look up or
     * fill the other, so either may be null while the other holds text.
     */
    public String getSupervisorLogin() {
        return SupervisorLogin;
    }

    public String getSupervisorName() {
        return SupervisorName;
    }

    /**
     * Six talk-time values exist for concurrent chats: the unsuffixed one and suffixes 1 through
     * 5. Each is stored and returned on its own, and the unsuffixed value is not a total of the
     * numbered ones.
     */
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

    public Double getTechnicalAux() {
        return TechnicalAux;
    }

    /**
     * Time is held as a String, not as a number or a Date. Any parsing or formatting is up to the
     * caller, and no relation to DateStarting or DateStartingString is enforced.
     */
    public String getTime() {
        return Time;
    }

    /**
     * The reason-code time values cover suffixes 2 through 28, twenty-seven fields in all. String
     * ordering places codes 10 to 19 before code 2, and 20 to 28 between 2 and 3.
     */
    public Double getTimereasonCode10() {
        return TimereasonCode10;
    }

    public Double getTimereasonCode11() {
        return TimereasonCode11;
    }

    public Double getTimereasonCode12() {
        return TimereasonCode12;
    }

    public Double getTimereasonCode13() {
        return TimereasonCode13;
    }

    public Double getTimereasonCode14() {
        return TimereasonCode14;
    }

    public Double getTimereasonCode15() {
        return TimereasonCode15;
    }

    public Double getTimereasonCode16() {
        return TimereasonCode16;
    }

    public Double getTimereasonCode17() {
        return TimereasonCode17;
    }

    public Double getTimereasonCode18() {
        return TimereasonCode18;
    }

    public Double getTimereasonCode19() {
        return TimereasonCode19;
    }

    public Double getTimereasonCode2() {
        return TimereasonCode2;
    }

    public Double getTimereasonCode20() {
        return TimereasonCode20;
    }

    public Double getTimereasonCode21() {
        return TimereasonCode21;
    }

    public Double getTimereasonCode22() {
        return TimereasonCode22;
    }

    public Double getTimereasonCode23() {
        return TimereasonCode23;
    }

    public Double getTimereasonCode24() {
        return TimereasonCode24;
    }

    public Double getTimereasonCode25() {
        return TimereasonCode25;
    }

    public Double getTimereasonCode26() {
        return TimereasonCode26;
    }

    public Double getTimereasonCode27() {
        return TimereasonCode27;
    }

    public Double getTimereasonCode28() {
        return TimereasonCode28;
    }

    public Double getTimereasonCode3() {
        return TimereasonCode3;
    }

    public Double getTimereasonCode4() {
        return TimereasonCode4;
    }

    public Double getTimereasonCode5() {
        return TimereasonCode5;
    }

    public Double getTimereasonCode6() {
        return TimereasonCode6;
    }

    public Double getTimereasonCode7() {
        return TimereasonCode7;
    }

    public Double getTimereasonCode8() {
        return TimereasonCode8;
    }

    public Double getTimereasonCode9() {
        return TimereasonCode9;
    }

    /**
     * TotalResponsesByAgent is a stored figure. It is not recomputed from AgentResponseTimeCount
     * or from any other field when read.
     */
    public Double getTotalResponsesByAgent() {
        return TotalResponsesByAgent;
    }

    /**
     * The workgroup and direct-agent transfer counts are separate fields, and no combined transfer
     * total is kept here.
     */
    public Double getTransferredToDirectAgent() {
        return TransferredToDirectAgent;
    }

    public Double getTransferredToWorkgroup() {
        return TransferredToWorkgroup;
    }

    /**
     * The upgraded-call counts are split into audio, chat and video fields. There is no shared
     * total, so a caller wanting one must add the three and handle any nulls itself.
     */
    public Double getUpgradedAudioCalls() {
        return UpgradedAudioCalls;
    }

    public Double getUpgradedChatCalls() {
        return UpgradedChatCalls;
    }

    public Double getUpgradedVideoCalls() {
        return UpgradedVideoCalls;
    }

    public Double getVideoCallsOffered() {
        return VideoCallsOffered;
    }

    public Double getVideoHoldTime() {
        return VideoHoldTime;
    }

    /**
     * Each setter stores its argument with no checks. Null, negative, NaN or infinite values are
     * kept as given, and a second call simply overwrites the first. No setter changes any other
     * field, so related values must each be set by the caller.
     */
    public void setACDAudioAnsweredChannelCalls(Double aCDAudioAnsweredChannelCalls) {
        ACDAudioAnsweredChannelCalls = aCDAudioAnsweredChannelCalls;
    }

    public void setACDAudioTalkTime(Double aCDAudioTalkTime) {
        ACDAudioTalkTime = aCDAudioTalkTime;
    }

    public void setACDChatAnsweredChannelCalls(Double aCDChatAnsweredChannelCalls) {
        ACDChatAnsweredChannelCalls = aCDChatAnsweredChannelCalls;
    }

    public void setACDChatTalkTime(Double aCDChatTalkTime) {
        ACDChatTalkTime = aCDChatTalkTime;
    }

    public void setACDVideoAnsweredChannelCalls(Double aCDVideoAnsweredChannelCalls) {
        ACDVideoAnsweredChannelCalls = aCDVideoAnsweredChannelCalls;
    }

    public void setACDVideoTalkTime(Double aCDVideoTalkTime) {
        ACDVideoTalkTime = aCDVideoTalkTime;
    }

    /**
     * AUXTime and TechnicalAux are separate fields. Setting one leaves the other untouched, and no
     * part-of relation between them is checked.
     */
    public void setAUXTime(Double aUXTime) {
        AUXTime = aUXTime;
    }

    public void setAbandonedAudioCalls(Double abandonedAudioCalls) {
        AbandonedAudioCalls = abandonedAudioCalls;
    }

    public void setAbandonedChatCalls(Double abandonedChatCalls) {
        AbandonedChatCalls = abandonedChatCalls;
    }

    public void setAbandonedVideoCalls(Double abandonedVideoCalls) {
        AbandonedVideoCalls = abandonedVideoCalls;
    }

    public void setAgentDisconnectCount(Double agentDisconnectCount) {
        AgentDisconnectCount = agentDisconnectCount;
    }

    /**
     * Passing null clears the name. toString then writes the text null in its place, because
     * StringBuilder.append(String) writes null as those four characters.
     */
    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public void setAgentNoResponseInteractionsCount(Double agentNoResponseInteractionsCount) {
        AgentNoResponseInteractionsCount = agentNoResponseInteractionsCount;
    }

    public void setAgentResponseTime(Double agentResponseTime) {
        AgentResponseTime = agentResponseTime;
    }

    public void setAgentResponseTimeCount(Double agentResponseTimeCount) {
        AgentResponseTimeCount = agentResponseTimeCount;
    }

    public void setAudioCallsOffered(Double audioCallsOffered) {
        AudioCallsOffered = audioCallsOffered;
    }

    public void setAudioHoldTime(Double audioHoldTime) {
        AudioHoldTime = audioHoldTime;
    }

    public void setAutoACWAudioTime(Double autoACWAudioTime) {
        AutoACWAudioTime = autoACWAudioTime;
    }

    public void setAutoACWChatTime(Double autoACWChatTime) {
        AutoACWChatTime = autoACWChatTime;
    }

    public void setAutoACWVideoTime(Double autoACWVideoTime) {
        AutoACWVideoTime = autoACWVideoTime;
    }

    /**
     * AvailTime, IdleTime, OccupiedTime, LoggedInTime, NotAvailable and OnLeave are stored
     * independently. For example, setting LoggedInTime to 100 and AvailTime to 150 is accepted,
     * because no sum or upper bound is checked.
     */
    public void setAvailTime(Double availTime) {
        AvailTime = availTime;
    }

    public void setAverageChatSessionCount(Double averageChatSessionCount) {
        AverageChatSessionCount = averageChatSessionCount;
    }

    public void setAverageFirstResponseTime(Double averageFirstResponseTime) {
        AverageFirstResponseTime = averageFirstResponseTime;
    }

    /**
     * The average is not recalculated from AgentResponseTime and AgentResponseTimeCount. After
     * setting those to 120 and 4, this field keeps its previous value, or null if never set,
     * rather than becoming 30. The caller must set it separately.
     */
    public void setAvgAgentResponseTime(Double avgAgentResponseTime) {
        AvgAgentResponseTime = avgAgentResponseTime;
    }

    public void setAvgAudioHoldTime(Double avgAudioHoldTime) {
        AvgAudioHoldTime = avgAudioHoldTime;
    }

    public void setAvgAudioTalkTime(Double avgAudioTalkTime) {
        AvgAudioTalkTime = avgAudioTalkTime;
    }

    public void setAvgAudioWaitTime(Double avgAudioWaitTime) {
        AvgAudioWaitTime = avgAudioWaitTime;
    }

    public void setAvgAutoAudioACWTime(Double avgAutoAudioACWTime) {
        AvgAutoAudioACWTime = avgAutoAudioACWTime;
    }

    public void setAvgAutoChatACWTime(Double avgAutoChatACWTime) {
        AvgAutoChatACWTime = avgAutoChatACWTime;
    }

    public void setAvgAutoVideoACWTime(Double avgAutoVideoACWTime) {
        AvgAutoVideoACWTime = avgAutoVideoACWTime;
    }

    public void setAvgChatHoldTime(Double avgChatHoldTime) {
        AvgChatHoldTime = avgChatHoldTime;
    }

    public void setAvgChatTalkTime(Double avgChatTalkTime) {
        AvgChatTalkTime = avgChatTalkTime;
    }

    public void setAvgChatWaitTime(Double avgChatWaitTime) {
        AvgChatWaitTime = avgChatWaitTime;
    }

    /**
     * The client response average works the same way: ClientResponseTime and
     * ClientResponseTimeCount are not used to fill it.
     */
    public void setAvgClientResponseTime(Double avgClientResponseTime) {
        AvgClientResponseTime = avgClientResponseTime;
    }

    public void setAvgVideoHoldTime(Double avgVideoHoldTime) {
        AvgVideoHoldTime = avgVideoHoldTime;
    }

    public void setAvgVideoTalkTime(Double avgVideoTalkTime) {
        AvgVideoTalkTime = avgVideoTalkTime;
    }

    public void setAvgVideoWaitTime(Double avgVideoWaitTime) {
        AvgVideoWaitTime = avgVideoWaitTime;
    }

    public void setChatCallsOffered(Double chatCallsOffered) {
        ChatCallsOffered = chatCallsOffered;
    }

    public void setChatHoldTime(Double chatHoldTime) {
        ChatHoldTime = chatHoldTime;
    }

    public void setClientDisconnectCount(Double clientDisconnectCount) {
        ClientDisconnectCount = clientDisconnectCount;
    }

    public void setClientNoResponseInteractionsCount(Double clientNoResponseInteractionsCount) {
        ClientNoResponseInteractionsCount = clientNoResponseInteractionsCount;
    }

    public void setClientResponseTime(Double clientResponseTime) {
        ClientResponseTime = clientResponseTime;
    }

    public void setClientResponseTimeCount(Double clientResponseTimeCount) {
        ClientResponseTimeCount = clientResponseTimeCount;
    }

    /**
     * Keeps the reference passed in rather than a copy. Later changes to that Date object by the
     * caller show up in getDateStarting and in toString.
     */
    public void setDateStarting(Date dateStarting) {
        DateStarting = dateStarting;
    }

    /**
     * Stores the text exactly as given. No parsing against DateStarting takes place, so a mismatch
     * between the two is not detected.
     */
    public void setDateStartingString(String dateStartingString) {
        DateStartingString = dateStartingString;
    }

    public void setHeldAudioCalls(Double heldAudioCalls) {
        HeldAudioCalls = heldAudioCalls;
    }

    public void setHeldChatCalls(Double heldChatCalls) {
        HeldChatCalls = heldChatCalls;
    }

    public void setHeldVideoCalls(Double heldVideoCalls) {
        HeldVideoCalls = heldVideoCalls;
    }

    public void setIdleTime(Double idleTime) {
        IdleTime = idleTime;
    }

    public void setLoggedInTime(Double loggedInTime) {
        LoggedInTime = loggedInTime;
    }

    public void setNotAvailable(Double notAvailable) {
        NotAvailable = notAvailable;
    }

    public void setOccupiedTime(Double occupiedTime) {
        OccupiedTime = occupiedTime;
    }

    public void setOnLeave(Double onLeave) {
        OnLeave = onLeave;
    }

    /**
     * No range is enforced. A value such as 0.35 or 35 is stored unchanged, and the class does not
     * decide which scale is meant.
     */
    public void setPercentConcurrentChatCalls(Double percentConcurrentChatCalls) {
        PercentConcurrentChatCalls = percentConcurrentChatCalls;
    }

    /**
     * Takes an Integer, unlike the Double setters around it. A caller holding a double count must
     * convert it, which drops any fraction.
     */
    public void setRedirectedSum(Integer redirectedSum) {
        RedirectedSum = redirectedSum;
    }

    /**
     * Each short-call bucket is set on its own. Setting period 1 does not affect periods 2 to 10,
     * and any cumulative or exclusive meaning between buckets is left to the caller.
     */
    public void setShortCallsWithinPeriod1(Double shortCallsWithinPeriod1) {
        ShortCallsWithinPeriod1 = shortCallsWithinPeriod1;
    }

    public void setShortCallsWithinPeriod10(Double shortCallsWithinPeriod10) {
        ShortCallsWithinPeriod10 = shortCallsWithinPeriod10;
    }

    public void setShortCallsWithinPeriod2(Double shortCallsWithinPeriod2) {
        ShortCallsWithinPeriod2 = shortCallsWithinPeriod2;
    }

    public void setShortCallsWithinPeriod3(Double shortCallsWithinPeriod3) {
        ShortCallsWithinPeriod3 = shortCallsWithinPeriod3;
    }

    public void setShortCallsWithinPeriod4(Double shortCallsWithinPeriod4) {
        ShortCallsWithinPeriod4 = shortCallsWithinPeriod4;
    }

    public void setShortCallsWithinPeriod5(Double shortCallsWithinPeriod5) {
        ShortCallsWithinPeriod5 = shortCallsWithinPeriod5;
    }

    public void setShortCallsWithinPeriod6(Double shortCallsWithinPeriod6) {
        ShortCallsWithinPeriod6 = shortCallsWithinPeriod6;
    }

    public void setShortCallsWithinPeriod7(Double shortCallsWithinPeriod7) {
        ShortCallsWithinPeriod7 = shortCallsWithinPeriod7;
    }

    public void setShortCallsWithinPeriod8(Double shortCallsWithinPeriod8) {
        ShortCallsWithinPeriod8 = shortCallsWithinPeriod8;
    }

    public void setShortCallsWithinPeriod9(Double shortCallsWithinPeriod9) {
        ShortCallsWithinPeriod9 = shortCallsWithinPeriod9;
    }

    public void setSupervisorLogin(String supervisorLogin) {
        SupervisorLogin = supervisorLogin;
    }

    public void setSupervisorName(String supervisorName) {
        SupervisorName = supervisorName;
    }

    /**
     * The six concurrent-chat talk-time setters are independent. Setting the numbered ones does
     * not update the unsuffixed value.
     */
    public void setTIChatTalkTimeForConcurrent(Double tIChatTalkTimeForConcurrent) {
        TIChatTalkTimeForConcurrent = tIChatTalkTimeForConcurrent;
    }

    public void setTIChatTalkTimeForConcurrent1(Double tIChatTalkTimeForConcurrent1) {
        TIChatTalkTimeForConcurrent1 = tIChatTalkTimeForConcurrent1;
    }

    public void setTIChatTalkTimeForConcurrent2(Double tIChatTalkTimeForConcurrent2) {
        TIChatTalkTimeForConcurrent2 = tIChatTalkTimeForConcurrent2;
    }

    public void setTIChatTalkTimeForConcurrent3(Double tIChatTalkTimeForConcurrent3) {
        TIChatTalkTimeForConcurrent3 = tIChatTalkTimeForConcurrent3;
    }

    public void setTIChatTalkTimeForConcurrent4(Double tIChatTalkTimeForConcurrent4) {
        TIChatTalkTimeForConcurrent4 = tIChatTalkTimeForConcurrent4;
    }

    public void setTIChatTalkTimeForConcurrent5(Double tIChatTalkTimeForConcurrent5) {
        TIChatTalkTimeForConcurrent5 = tIChatTalkTimeForConcurrent5;
    }

    public void setTechnicalAux(Double technicalAux) {
        TechnicalAux = technicalAux;
    }

    /**
     * Accepts any String, including null or empty text. No format is checked.
     */
    public void setTime(String time) {
        Time = time;
    }

    /**
     * The reason-code setters, suffixes 2 through 28, each write a single field. Like the getters,
     * they are arranged in string order, so code 10 appears before code 2.
     */
    public void setTimereasonCode10(Double timereasonCode10) {
        TimereasonCode10 = timereasonCode10;
    }

    public void setTimereasonCode11(Double timereasonCode11) {
        TimereasonCode11 = timereasonCode11;
    }

    public void setTimereasonCode12(Double timereasonCode12) {
        TimereasonCode12 = timereasonCode12;
    }

    public void setTimereasonCode13(Double timereasonCode13) {
        TimereasonCode13 = timereasonCode13;
    }

    public void setTimereasonCode14(Double timereasonCode14) {
        TimereasonCode14 = timereasonCode14;
    }

    public void setTimereasonCode15(Double timereasonCode15) {
        TimereasonCode15 = timereasonCode15;
    }

    public void setTimereasonCode16(Double timereasonCode16) {
        TimereasonCode16 = timereasonCode16;
    }

    public void setTimereasonCode17(Double timereasonCode17) {
        TimereasonCode17 = timereasonCode17;
    }

    public void setTimereasonCode18(Double timereasonCode18) {
        TimereasonCode18 = timereasonCode18;
    }

    public void setTimereasonCode19(Double timereasonCode19) {
        TimereasonCode19 = timereasonCode19;
    }

    public void setTimereasonCode2(Double timereasonCode2) {
        TimereasonCode2 = timereasonCode2;
    }

    public void setTimereasonCode20(Double timereasonCode20) {
        TimereasonCode20 = timereasonCode20;
    }

    public void setTimereasonCode21(Double timereasonCode21) {
        TimereasonCode21 = timereasonCode21;
    }

    public void setTimereasonCode22(Double timereasonCode22) {
        TimereasonCode22 = timereasonCode22;
    }

    public void setTimereasonCode23(Double timereasonCode23) {
        TimereasonCode23 = timereasonCode23;
    }

    public void setTimereasonCode24(Double timereasonCode24) {
        TimereasonCode24 = timereasonCode24;
    }

    public void setTimereasonCode25(Double timereasonCode25) {
        TimereasonCode25 = timereasonCode25;
    }

    public void setTimereasonCode26(Double timereasonCode26) {
        TimereasonCode26 = timereasonCode26;
    }

    public void setTimereasonCode27(Double timereasonCode27) {
        TimereasonCode27 = timereasonCode27;
    }

    public void setTimereasonCode28(Double timereasonCode28) {
        TimereasonCode28 = timereasonCode28;
    }

    public void setTimereasonCode3(Double timereasonCode3) {
        TimereasonCode3 = timereasonCode3;
    }

    public void setTimereasonCode4(Double timereasonCode4) {
        TimereasonCode4 = timereasonCode4;
    }

    public void setTimereasonCode5(Double timereasonCode5) {
        TimereasonCode5 = timereasonCode5;
    }

    public void setTimereasonCode6(Double timereasonCode6) {
        TimereasonCode6 = timereasonCode6;
    }

    public void setTimereasonCode7(Double timereasonCode7) {
        TimereasonCode7 = timereasonCode7;
    }

    public void setTimereasonCode8(Double timereasonCode8) {
        TimereasonCode8 = timereasonCode8;
    }

    public void setTimereasonCode9(Double timereasonCode9) {
        TimereasonCode9 = timereasonCode9;
    }

    /**
     * The stored total is not compared with any per-channel or response-count field.
     */
    public void setTotalResponsesByAgent(Double totalResponsesByAgent) {
        TotalResponsesByAgent = totalResponsesByAgent;
    }

    public void setTransferredToDirectAgent(Double transferredToDirectAgent) {
        TransferredToDirectAgent = transferredToDirectAgent;
    }

    public void setTransferredToWorkgroup(Double transferredToWorkgroup) {
        TransferredToWorkgroup = transferredToWorkgroup;
    }

    /**
     * Audio, chat and video upgrade counts are set separately. Leaving one unset keeps it null,
     * and toString prints it as null rather than 0.
     */
    public void setUpgradedAudioCalls(Double upgradedAudioCalls) {
        UpgradedAudioCalls = upgradedAudioCalls;
    }

    public void setUpgradedChatCalls(Double upgradedChatCalls) {
        UpgradedChatCalls = upgradedChatCalls;
    }

    public void setUpgradedVideoCalls(Double upgradedVideoCalls) {
        UpgradedVideoCalls = upgradedVideoCalls;
    }

    public void setVideoCallsOffered(Double videoCallsOffered) {
        VideoCallsOffered = videoCallsOffered;
    }

    /**
     * VideoHoldTime, AudioHoldTime and ChatHoldTime are independent of the stored
     * AvgVideoHoldTime, AvgAudioHoldTime and AvgChatHoldTime. Setting a total does not change the
     * matching average.
     */
    public void setVideoHoldTime(Double videoHoldTime) {
        VideoHoldTime = videoHoldTime;
    }

    /**
     * Replaces the inherited text form with one that lists this class's values first and the
     * inherited text last. The result is built fresh on every call and nothing is cached.
     */
    @Override
    public String toString() {
        // The builder starts with the text returned for key 64307, so the output always begins
        // with that piece, even when every field is null.
        StringBuilder sbuilder = new StringBuilder(StringDecoder.decode(64307));
        // Each value goes through StringBuilder.append, which writes null as null, a Double such
        // as 12.5 as 12.5, the Integer in decimal form, and the Date in Date.toString form using
        // the default time zone. After each value comes one decoded piece, with keys rising by one
        // from 64308 to 64418. The output order is this chain's order, which differs from both the
        // accessor order and the declaration order. Adding or moving a field therefore means
        // shifting the keys that follow it.
        sbuilder.append(AgentName).append(StringDecoder.decode(64308))
                .append(ACDVideoAnsweredChannelCalls).append(StringDecoder.decode(64309))
                .append(ACDAudioAnsweredChannelCalls).append(StringDecoder.decode(64310))
                .append(ACDChatAnsweredChannelCalls).append(StringDecoder.decode(64311))
                .append(AbandonedVideoCalls).append(StringDecoder.decode(64312))
                .append(AbandonedAudioCalls).append(StringDecoder.decode(64313))
                .append(AbandonedChatCalls).append(StringDecoder.decode(64314))
                .append(VideoCallsOffered).append(StringDecoder.decode(64315))
                .append(AudioCallsOffered).append(StringDecoder.decode(64316))
                .append(ChatCallsOffered).append(StringDecoder.decode(64317))
                .append(AvgVideoTalkTime).append(StringDecoder.decode(64318))
                .append(AvgAudioTalkTime).append(StringDecoder.decode(64319))
                .append(AvgChatTalkTime).append(StringDecoder.decode(64320))
                .append(AvgVideoWaitTime).append(StringDecoder.decode(64321))
                .append(AvgAudioWaitTime).append(StringDecoder.decode(64322))
                .append(AvgChatWaitTime).append(StringDecoder.decode(64323))
                .append(AvgAutoVideoACWTime).append(StringDecoder.decode(64324))
                .append(AvgAutoAudioACWTime).append(StringDecoder.decode(64325))
                .append(AvgAutoChatACWTime).append(StringDecoder.decode(64326))
                .append(ACDVideoTalkTime).append(StringDecoder.decode(64327))
                .append(ACDAudioTalkTime).append(StringDecoder.decode(64328))
                .append(ACDChatTalkTime).append(StringDecoder.decode(64329))
                .append(AutoACWVideoTime).append(StringDecoder.decode(64330))
                .append(AutoACWAudioTime).append(StringDecoder.decode(64331))
                .append(AutoACWChatTime).append(StringDecoder.decode(64332))
                .append(HeldVideoCalls).append(StringDecoder.decode(64333))
                .append(HeldAudioCalls).append(StringDecoder.decode(64334))
                .append(HeldChatCalls).append(StringDecoder.decode(64335))
                .append(VideoHoldTime).append(StringDecoder.decode(64336))
                .append(AudioHoldTime).append(StringDecoder.decode(64337))
                .append(ChatHoldTime).append(StringDecoder.decode(64338))
                .append(AvgVideoHoldTime).append(StringDecoder.decode(64339))
                .append(AvgAudioHoldTime).append(StringDecoder.decode(64340))
                .append(AvgChatHoldTime).append(StringDecoder.decode(64341))
                .append(UpgradedVideoCalls).append(StringDecoder.decode(64342))
                .append(UpgradedAudioCalls).append(StringDecoder.decode(64343))
                .append(UpgradedChatCalls).append(StringDecoder.decode(64344))
                .append(AvailTime).append(StringDecoder.decode(64345))
                .append(IdleTime).append(StringDecoder.decode(64346))
                .append(OccupiedTime).append(StringDecoder.decode(64347))
                .append(LoggedInTime).append(StringDecoder.decode(64348))
                .append(AUXTime).append(StringDecoder.decode(64349))
                .append(NotAvailable).append(StringDecoder.decode(64350))
                .append(TimereasonCode2).append(StringDecoder.decode(64351))
                .append(TimereasonCode3).append(StringDecoder.decode(64352))
                .append(TimereasonCode4).append(StringDecoder.decode(64353))
                .append(TimereasonCode5).append(StringDecoder.decode(64354))
                .append(TimereasonCode6).append(StringDecoder.decode(64355))
                .append(TimereasonCode7).append(StringDecoder.decode(64356))
                .append(TimereasonCode8).append(StringDecoder.decode(64357))
                .append(TimereasonCode9).append(StringDecoder.decode(64358))
                .append(TimereasonCode10).append(StringDecoder.decode(64359))
                .append(TimereasonCode11).append(StringDecoder.decode(64360))
                .append(TimereasonCode12).append(StringDecoder.decode(64361))
                .append(TimereasonCode13).append(StringDecoder.decode(64362))
                .append(TimereasonCode14).append(StringDecoder.decode(64363))
                .append(TimereasonCode15).append(StringDecoder.decode(64364))
                .append(TimereasonCode16).append(StringDecoder.decode(64365))
                .append(TimereasonCode17).append(StringDecoder.decode(64366))
                .append(TimereasonCode18).append(StringDecoder.decode(64367))
                .append(TimereasonCode19).append(StringDecoder.decode(64368))
                .append(TimereasonCode20).append(StringDecoder.decode(64369))
                .append(TimereasonCode21).append(StringDecoder.decode(64370))
                .append(TimereasonCode22).append(StringDecoder.decode(64371))
                .append(TimereasonCode23).append(StringDecoder.decode(64372))
                .append(TimereasonCode24).append(StringDecoder.decode(64373))
                .append(TimereasonCode25).append(StringDecoder.decode(64374))
                .append(TimereasonCode26).append(StringDecoder.decode(64375))
                .append(TimereasonCode27).append(StringDecoder.decode(64376))
                .append(TimereasonCode28).append(StringDecoder.decode(64377))
                .append(OnLeave).append(StringDecoder.decode(64378))
                .append(TechnicalAux).append(StringDecoder.decode(64379))
                .append(ShortCallsWithinPeriod1).append(StringDecoder.decode(64380))
                .append(ShortCallsWithinPeriod2).append(StringDecoder.decode(64381))
                .append(ShortCallsWithinPeriod3).append(StringDecoder.decode(64382))
                .append(ShortCallsWithinPeriod4).append(StringDecoder.decode(64383))
                .append(ShortCallsWithinPeriod5).append(StringDecoder.decode(64384))
                .append(ShortCallsWithinPeriod6).append(StringDecoder.decode(64385))
                .append(ShortCallsWithinPeriod7).append(StringDecoder.decode(64386))
                .append(ShortCallsWithinPeriod8).append(StringDecoder.decode(64387))
                .append(ShortCallsWithinPeriod9).append(StringDecoder.decode(64388))
                .append(ShortCallsWithinPeriod10).append(StringDecoder.decode(64389))
                .append(AgentDisconnectCount).append(StringDecoder.decode(64390))
                .append(ClientDisconnectCount).append(StringDecoder.decode(64391))
                .append(TransferredToWorkgroup).append(StringDecoder.decode(64392))
                .append(TransferredToDirectAgent).append(StringDecoder.decode(64393))
                .append(AvgAgentResponseTime).append(StringDecoder.decode(64394))
                .append(AvgClientResponseTime).append(StringDecoder.decode(64395))
                .append(AgentNoResponseInteractionsCount).append(StringDecoder.decode(64396))
                .append(ClientNoResponseInteractionsCount).append(StringDecoder.decode(64397))
                .append(AgentResponseTime).append(StringDecoder.decode(64398))
                .append(AgentResponseTimeCount).append(StringDecoder.decode(64399))
                .append(ClientResponseTime).append(StringDecoder.decode(64400))
                .append(ClientResponseTimeCount).append(StringDecoder.decode(64401))
                .append(TIChatTalkTimeForConcurrent).append(StringDecoder.decode(64402))
                .append(TIChatTalkTimeForConcurrent1).append(StringDecoder.decode(64403))
                .append(TIChatTalkTimeForConcurrent2).append(StringDecoder.decode(64404))
                .append(TIChatTalkTimeForConcurrent3).append(StringDecoder.decode(64405))
                .append(TIChatTalkTimeForConcurrent4).append(StringDecoder.decode(64406))
                .append(TIChatTalkTimeForConcurrent5).append(StringDecoder.decode(64407))
                .append(AverageChatSessionCount).append(StringDecoder.decode(64408))
                .append(PercentConcurrentChatCalls).append(StringDecoder.decode(64409))
                .append(RedirectedSum).append(StringDecoder.decode(64410))
                .append(SupervisorLogin).append(StringDecoder.decode(64411))
                .append(SupervisorName).append(StringDecoder.decode(64412))
                .append(TotalResponsesByAgent).append(StringDecoder.decode(64413))
                .append(AverageFirstResponseTime).append(StringDecoder.decode(64414))
                .append(DateStarting).append(StringDecoder.decode(64415))
                .append(DateStartingString).append(StringDecoder.decode(64416))
                .append(Time).append(StringDecoder.decode(64417))
                .append(super.toString()).append(StringDecoder.decode(64418));
        // Returns a new String built from the current field values at the time of the call. Later
        // setter calls do not change a String that was already returned.
        return sbuilder.toString();
    }

    /* fields */
    private Double ACDVideoTalkTime;
    /**
     * Talk time is kept per channel in its own Double. There is no combined talk-time field across
     * audio, video and chat.
     */
    private Double ACDAudioTalkTime;
    private Double ACDChatTalkTime;
    /**
     * Answered counts are stored as Double rather than as an integer type. They can therefore hold
     * fractional values, and nothing rounds them.
     */
    private Double ACDAudioAnsweredChannelCalls;
    private Double ACDVideoAnsweredChannelCalls;
    private Double ACDChatAnsweredChannelCalls;
    private Double AbandonedChatCalls;
    private Double AbandonedVideoCalls;
    private Double AbandonedAudioCalls;
    /**
     * Offered, abandoned and answered counts per channel are unrelated fields. Answered plus
     * abandoned is not checked against offered.
     */
    private Double AudioCallsOffered;
    private Double VideoCallsOffered;
    private Double ChatCallsOffered;
    /**
     * The after-call work totals and the AvgAuto averages declared next are stored separately.
     * Neither is derived from the other.
     */
    private Double AutoACWVideoTime;
    private Double AutoACWAudioTime;
    private Double AutoACWChatTime;
    private Double AvgAutoVideoACWTime;
    private Double AvgAutoAudioACWTime;
    private Double AvgAutoChatACWTime;
    /**
     * Every field is a boxed type with no initializer, so each one starts as null until its setter
     * runs.
     */
    private Double AUXTime;
    private Double AvailTime;
    private Double IdleTime;
    private Double AgentDisconnectCount;
    private Double AgentNoResponseInteractionsCount;
    private Double AgentResponseTimeCount;
    /**
     * AgentName is declared among the numeric agent fields, but its position here has no effect.
     * toString writes it first.
     */
    private String AgentName;
    private Double AgentResponseTime;
    private Double AudioHoldTime;
    private Double VideoHoldTime;
    private Double ChatHoldTime;
    private Double HeldAudioCalls;
    private Double HeldVideoCalls;
    private Double HeldChatCalls;
    /**
     * AvgAgentResponseTime and the other Avg fields hold values supplied by the caller; this class
     * never computes an average.
     */
    private Double AvgAgentResponseTime;
    private Double AverageChatSessionCount;
    private Double AverageFirstResponseTime;
    private Double AvgAudioHoldTime;
    private Double AvgVideoHoldTime;
    private Double AvgChatHoldTime;
    private Double AvgAudioWaitTime;
    private Double AvgVideoWaitTime;
    private Double AvgChatWaitTime;
    private Double AvgAudioTalkTime;
    private Double AvgVideoTalkTime;
    private Double AvgChatTalkTime;
    private Double AvgClientResponseTime;
    private Double ClientDisconnectCount;
    private Double ClientNoResponseInteractionsCount;
    private Double ClientResponseTimeCount;
    private Double ClientResponseTime;
    /**
     * The only Date field. It is shared by reference with whoever passed it to setDateStarting or
     * received it from getDateStarting.
     */
    private Date DateStarting;
    /**
     * This is kept alongside DateStarting, with no synchronization between the two values.
     */
    private String DateStartingString;
    private Double LoggedInTime;
    private Double NotAvailable;
    private Double OccupiedTime;
    private Double OnLeave;
    private Double UpgradedVideoCalls;
    private Double UpgradedAudioCalls;
    private Double UpgradedChatCalls;
    /**
     * The supervisor fields are Strings that can be set independently of AgentName and of each
     * other.
     */
    private String SupervisorLogin;
    private String SupervisorName;
    /**
     * The short-call fields are declared out of numeric order. Declaration order affects neither
     * the accessors nor toString, which lists them from 1 to 10.
     */
    private Double ShortCallsWithinPeriod3;
    private Double ShortCallsWithinPeriod2;
    private Double ShortCallsWithinPeriod5;
    private Double ShortCallsWithinPeriod4;
    private Double ShortCallsWithinPeriod7;
    private Double ShortCallsWithinPeriod6;
    private Double ShortCallsWithinPeriod9;
    private Double ShortCallsWithinPeriod8;
    private Double TechnicalAux;
    private Double ShortCallsWithinPeriod1;
    private Double ShortCallsWithinPeriod10;
    /**
     * Time is a String, unlike the Double time figures around it, so no arithmetic can be done on
     * it without parsing.
     */
    private String Time;
    /**
     * The unsuffixed concurrent-chat talk time is stored next to its numbered variants, with no
     * sum relation between them.
     */
    private Double TIChatTalkTimeForConcurrent;
    private Double TIChatTalkTimeForConcurrent1;
    private Double TIChatTalkTimeForConcurrent2;
    private Double TIChatTalkTimeForConcurrent3;
    private Double TIChatTalkTimeForConcurrent4;
    private Double TIChatTalkTimeForConcurrent5;
    /**
     * The reason-code fields are declared in a scattered order. toString writes them in ascending
     * numeric order, from 2 to 28.
     */
    private Double TimereasonCode9;
    private Double TimereasonCode8;
    private Double TimereasonCode7;
    private Double TimereasonCode6;
    private Double TimereasonCode5;
    private Double TimereasonCode4;
    private Double TimereasonCode3;
    private Double TimereasonCode2;
    private Double TimereasonCode28;
    private Double TimereasonCode27;
    private Double TimereasonCode26;
    private Double TimereasonCode25;
    private Double TimereasonCode24;
    private Double TimereasonCode23;
    private Double TimereasonCode22;
    private Double TimereasonCode21;
    private Double TimereasonCode20;
    /**
     * PercentConcurrentChatCalls is declared among the reason-code fields, but it has nothing to
     * do with them. In toString it follows AverageChatSessionCount.
     */
    private Double PercentConcurrentChatCalls;
    private Double TimereasonCode13;
    private Double TimereasonCode12;
    private Double TimereasonCode11;
    private Double TimereasonCode10;
    private Double TimereasonCode19;
    private Double TimereasonCode18;
    private Double TimereasonCode17;
    private Double TimereasonCode16;
    private Double TimereasonCode15;
    private Double TimereasonCode14;
    /**
     * Total responses, transfers and the redirected sum close the declarations. They are written
     * near the end of the toString chain, before the supervisor and date values.
     */
    private Double TotalResponsesByAgent;
    private Double TransferredToDirectAgent;
    private Double TransferredToWorkgroup;
    /**
     * The only Integer field. It appears in toString after PercentConcurrentChatCalls and before
     * SupervisorLogin.
     */
    private Integer RedirectedSum;

}
