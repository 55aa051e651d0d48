/*
 * Holds a flat record of values as plain mutable state: a Subject text, a starting date kept both
 * as a java.util.Date and as a separate String, a Time text, and 113 Double figures, most of them
 * grouped in video, audio and chat triples or in ten range buckets per channel and outcome.
 * Callers fill an instance through the setters and read it back through the getters. No method
 * here validates, converts or links one field to another, so each field holds exactly what was
 * last set, or null if it was never set. toString walks every field in declaration order, puts
 * text from StringDecoder.decode before each value, and ends with the superclass's own toString
 * output. No call order is required.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

/**
 * Adds 117 private fields to ReportWebBaseSlimDto, with one getter and one setter per field; the
 * only contact with the parent's state is the super.toString() call near the end of toString. All
 * fields are non-final and non-volatile and no method synchronizes, so an instance shared between
 * threads has no ordering guarantee of its own.
 */
public class SubjectChannelWiseSlimDTO extends ReportWebBaseSlimDto { 
    /**
     * Null until setSubject is called; toString prints it first, right after the opening decoded
     * text.
     */
    private String Subject;
    /**
     * Stored by reference: setDateStarting keeps the caller's Date object and getDateStarting
     * hands that same object back, so a change made to it through either reference shows up in
     * this DTO.
     */
    private Date DateStarting;
    /**
     * Kept apart from DateStarting: no code in this class formats DateStarting into this field or
     * parses this field back, so the two can disagree if a caller sets only one of them.
     */
    private String DateStartingString;
    /**
     * Plain text that is never parsed here; toString appends it as given, or the text null when it
     * is unset.
     */
    private String Time;
    /**
     * The offered, abandoned and answered figures come as video, audio and chat triples. They are
     * boxed Double rather than double, so an unset figure stays null instead of reading as 0.0,
     * and nothing forces a whole number: setting 3.5 keeps 3.5.
     */
    private Double OfferedVideoCalls;
    private Double OfferedAudioCalls;
    private Double OfferedChatCalls;
    /**
     * Nothing checks that abandoned plus answered adds up to offered for the same channel; with
     * offered 10, abandoned 4 and answered 3 all three values are kept and printed unchanged.
     */
    private Double AbandonedVideoCalls;
    private Double AbandonedAudioCalls;
    private Double AbandonedChatCalls;
    /**
     * Answered counts in the same video, audio, chat order as the offered and abandoned triples
     * above, and toString prints them in that order too.
     */
    private Double VideoCallsAnswered;
    private Double AudioCallsAnswered;
    private Double ChatCallsAnswered;
    /**
     * The average wait, talk and hold triples are not derived from the TalkTime or HoldTime totals
     * further down, or from any count; each must be set by the caller, and an unset one stays
     * null.
     */
    private Double AvgVideoWaitTime;
    private Double AvgAudioWaitTime;
    private Double AvgChatWaitTime;
    private Double AvgVideoTalkTime;
    private Double AvgAudioTalkTime;
    private Double AvgChatTalkTime;
    private Double AvgVideoHoldTime;
    private Double AvgAudioHoldTime;
    private Double AvgChatHoldTime;
    /**
     * The largest delay per channel, held as a caller-supplied value like the averages; no code
     * here compares it against the averages or the bucket fields.
     */
    private Double MaxVideoDelay;
    private Double MaxAudioDelay;
    private Double MaxChatDelay;
    /**
     * Upgraded counts per channel; like every Double here they may be negative, zero or NaN, since
     * no setter checks its argument.
     */
    private Double UpgradedVideoCalls;
    private Double UpgradedAudioCalls;
    private Double UpgradedChatCalls;
    /**
     * These percentages are not computed from the answered and offered fields: with 8 answered out
     * of 10 offered, nothing here fills in 80 or 0.8. The caller supplies the value, and its scale
     * is fixed only by whoever sets it.
     */
    private Double PercentageAnsweredVideoCalls;
    private Double PercentageAnsweredAudioCalls;
    private Double PercentageAnsweredChatCalls;
    /**
     * The only chat figure with no video or audio counterpart; it is printed between the answered
     * percentages and the first video bucket.
     */
    private Double OnlineOfflineRedirectionsChatCalls;
    /**
     * Ten range buckets per channel and outcome, 60 fields in all across the six groups. By name,
     * the ranges run in steps of five up to 26To30, then in steps of ten up to 51To60, then a
     * final Over60 bucket. Nothing checks that the ten buckets of a group add up to the matching
     * answered or abandoned total.
     */
    private Double VideoAnswered01To05;
    private Double VideoAnswered06To10;
    private Double VideoAnswered11To15;
    private Double VideoAnswered16To20;
    private Double VideoAnswered21To25;
    private Double VideoAnswered26To30;
    private Double VideoAnswered31To40;
    private Double VideoAnswered41To50;
    private Double VideoAnswered51To60;
    private Double VideoAnsweredOver60;
    /**
     * Video abandoned buckets, with the same ten ranges as the answered buckets above; toString
     * prints them straight after VideoAnsweredOver60.
     */
    private Double VideoAbandoned01To05;
    private Double VideoAbandoned06To10;
    private Double VideoAbandoned11To15;
    private Double VideoAbandoned16To20;
    private Double VideoAbandoned21To25;
    private Double VideoAbandoned26To30;
    private Double VideoAbandoned31To40;
    private Double VideoAbandoned41To50;
    private Double VideoAbandoned51To60;
    private Double VideoAbandonedOver60;
    /**
     * Audio answered buckets, printed after the video abandoned group in the same ten-range order.
     */
    private Double AudioAnswered01To05;
    private Double AudioAnswered06To10;
    private Double AudioAnswered11To15;
    private Double AudioAnswered16To20;
    private Double AudioAnswered21To25;
    private Double AudioAnswered26To30;
    private Double AudioAnswered31To40;
    private Double AudioAnswered41To50;
    private Double AudioAnswered51To60;
    private Double AudioAnsweredOver60;
    /**
     * Audio abandoned buckets, following the same ten-range pattern.
     */
    private Double AudioAbandoned01To05;
    private Double AudioAbandoned06To10;
    private Double AudioAbandoned11To15;
    private Double AudioAbandoned16To20;
    private Double AudioAbandoned21To25;
    private Double AudioAbandoned26To30;
    private Double AudioAbandoned31To40;
    private Double AudioAbandoned41To50;
    private Double AudioAbandoned51To60;
    private Double AudioAbandonedOver60;
    /**
     * Chat answered buckets; with the chat abandoned buckets below they complete the six groups of
     * ten.
     */
    private Double ChatAnswered01To05;
    private Double ChatAnswered06To10;
    private Double ChatAnswered11To15;
    private Double ChatAnswered16To20;
    private Double ChatAnswered21To25;
    private Double ChatAnswered26To30;
    private Double ChatAnswered31To40;
    private Double ChatAnswered41To50;
    private Double ChatAnswered51To60;
    private Double ChatAnsweredOver60;
    /**
     * Chat abandoned buckets, the last of the six groups; ChatAbandonedOver60 is followed in
     * toString by the TalkTime triple.
     */
    private Double ChatAbandoned01To05;
    private Double ChatAbandoned06To10;
    private Double ChatAbandoned11To15;
    private Double ChatAbandoned16To20;
    private Double ChatAbandoned21To25;
    private Double ChatAbandoned26To30;
    private Double ChatAbandoned31To40;
    private Double ChatAbandoned41To50;
    private Double ChatAbandoned51To60;
    private Double ChatAbandonedOver60;
    /**
     * Talk time totals per channel, kept apart from the AvgVideoTalkTime triple; setting one never
     * updates the other.
     */
    private Double TalkTimeVideo;
    private Double TalkTimeAudio;
    private Double TalkTimeChat;
    /**
     * Hold time totals per channel, likewise separate from the average hold triple.
     */
    private Double HoldTimeVideo;
    private Double HoldTimeAudio;
    private Double HoldTimeChat;
    /**
     * Transferred counts per channel; no other field refers to them.
     */
    private Double TransferredVideo;
    private Double TransferredAudio;
    private Double TransferredChat;
    /**
     * Abandoned rates are held separately from the abandoned counts: with 2 abandoned out of 10
     * offered nothing sets 20 or 0.2 here, so the caller must keep them consistent.
     */
    private Double AbandonedRateVideo;
    private Double AbandonedRateAudio;
    private Double AbandonedRateChat;
    /**
     * Per-channel service-level percentages, supplied by the caller like the other percentages; no
     * threshold is stored in this class.
     */
    private Double PercentageWithinServiceLevelVideo;
    private Double PercentageWithinServiceLevelAudio;
    private Double PercentageWithinServiceLevelChat;
    /**
     * Nine numbered values with no channel split. Nothing in this class ties them to the ten range
     * buckets or to any other field, and toString prints them in index order 1 to 9.
     */
    private Double SecondsPeriod1;
    private Double SecondsPeriod2;
    private Double SecondsPeriod3;
    private Double SecondsPeriod4;
    private Double SecondsPeriod5;
    private Double SecondsPeriod6;
    private Double SecondsPeriod7;
    private Double SecondsPeriod8;
    private Double SecondsPeriod9;
    /**
     * Declared last, and printed last among this class's own fields, just before the superclass's
     * toString output.
     */
    private Double ClosedConversations;

    /**
     * The getters are sorted by name, not by field order. Each one returns the field as it stands:
     * a value never set comes back as null, and unboxing that null into a primitive double throws
     * NullPointerException.
     */
    public Double getAbandonedAudioCalls() {
        return AbandonedAudioCalls;
    }

    public Double getAbandonedChatCalls() {
        return AbandonedChatCalls;
    }

    public Double getAbandonedRateAudio() {
        return AbandonedRateAudio;
    }

    public Double getAbandonedRateChat() {
        return AbandonedRateChat;
    }

    public Double getAbandonedRateVideo() {
        return AbandonedRateVideo;
    }

    public Double getAbandonedVideoCalls() {
        return AbandonedVideoCalls;
    }

    /**
     * Audio abandoned bucket getters, in the same range order as the fields; each returns null
     * until its setter has been called.
     */
    public Double getAudioAbandoned01To05() {
        return AudioAbandoned01To05;
    }

    public Double getAudioAbandoned06To10() {
        return AudioAbandoned06To10;
    }

    public Double getAudioAbandoned11To15() {
        return AudioAbandoned11To15;
    }

    public Double getAudioAbandoned16To20() {
        return AudioAbandoned16To20;
    }

    public Double getAudioAbandoned21To25() {
        return AudioAbandoned21To25;
    }

    public Double getAudioAbandoned26To30() {
        return AudioAbandoned26To30;
    }

    public Double getAudioAbandoned31To40() {
        return AudioAbandoned31To40;
    }

    public Double getAudioAbandoned41To50() {
        return AudioAbandoned41To50;
    }

    public Double getAudioAbandoned51To60() {
        return AudioAbandoned51To60;
    }

    public Double getAudioAbandonedOver60() {
        return AudioAbandonedOver60;
    }

    /**
     * Audio answered bucket getters; like the others they do no summing, so a caller that wants a
     * total must add the ten values itself and handle nulls.
     */
    public Double getAudioAnswered01To05() {
        return AudioAnswered01To05;
    }

    public Double getAudioAnswered06To10() {
        return AudioAnswered06To10;
    }

    public Double getAudioAnswered11To15() {
        return AudioAnswered11To15;
    }

    public Double getAudioAnswered16To20() {
        return AudioAnswered16To20;
    }

    public Double getAudioAnswered21To25() {
        return AudioAnswered21To25;
    }

    public Double getAudioAnswered26To30() {
        return AudioAnswered26To30;
    }

    public Double getAudioAnswered31To40() {
        return AudioAnswered31To40;
    }

    public Double getAudioAnswered41To50() {
        return AudioAnswered41To50;
    }

    public Double getAudioAnswered51To60() {
        return AudioAnswered51To60;
    }

    public Double getAudioAnsweredOver60() {
        return AudioAnsweredOver60;
    }

    /**
     * Returns the audio answered count as set, unrelated to the ten AudioAnswered bucket getters
     * above.
     */
    public Double getAudioCallsAnswered() {
        return AudioCallsAnswered;
    }

    /**
     * The average getters return only what was last set and compute nothing, even when the
     * matching totals and counts are present.
     */
    public Double getAvgAudioHoldTime() {
        return AvgAudioHoldTime;
    }

    public Double getAvgAudioTalkTime() {
        return AvgAudioTalkTime;
    }

    public Double getAvgAudioWaitTime() {
        return AvgAudioWaitTime;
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

    public Double getAvgVideoHoldTime() {
        return AvgVideoHoldTime;
    }

    public Double getAvgVideoTalkTime() {
        return AvgVideoTalkTime;
    }

    public Double getAvgVideoWaitTime() {
        return AvgVideoWaitTime;
    }

    /**
     * Chat abandoned bucket getters, following the same ten-range pattern as the audio and video
     * ones.
     */
    public Double getChatAbandoned01To05() {
        return ChatAbandoned01To05;
    }

    public Double getChatAbandoned06To10() {
        return ChatAbandoned06To10;
    }

    public Double getChatAbandoned11To15() {
        return ChatAbandoned11To15;
    }

    public Double getChatAbandoned16To20() {
        return ChatAbandoned16To20;
    }

    public Double getChatAbandoned21To25() {
        return ChatAbandoned21To25;
    }

    public Double getChatAbandoned26To30() {
        return ChatAbandoned26To30;
    }

    public Double getChatAbandoned31To40() {
        return ChatAbandoned31To40;
    }

    public Double getChatAbandoned41To50() {
        return ChatAbandoned41To50;
    }

    public Double getChatAbandoned51To60() {
        return ChatAbandoned51To60;
    }

    public Double getChatAbandonedOver60() {
        return ChatAbandonedOver60;
    }

    /**
     * Chat answered bucket getters.
     */
    public Double getChatAnswered01To05() {
        return ChatAnswered01To05;
    }

    public Double getChatAnswered06To10() {
        return ChatAnswered06To10;
    }

    public Double getChatAnswered11To15() {
        return ChatAnswered11To15;
    }

    public Double getChatAnswered16To20() {
        return ChatAnswered16To20;
    }

    public Double getChatAnswered21To25() {
        return ChatAnswered21To25;
    }

    public Double getChatAnswered26To30() {
        return ChatAnswered26To30;
    }

    public Double getChatAnswered31To40() {
        return ChatAnswered31To40;
    }

    public Double getChatAnswered41To50() {
        return ChatAnswered41To50;
    }

    public Double getChatAnswered51To60() {
        return ChatAnswered51To60;
    }

    public Double getChatAnsweredOver60() {
        return ChatAnsweredOver60;
    }

    public Double getChatCallsAnswered() {
        return ChatCallsAnswered;
    }

    /**
     * Returns the last field in declaration order; it belongs to no channel triple.
     */
    public Double getClosedConversations() {
        return ClosedConversations;
    }

    /**
     * Hands back the very Date instance that setDateStarting stored, not a new one.
     */
    public Date getDateStarting() {
        return DateStarting;
    }

    /**
     * Reads only the String field; it does not format DateStarting, so it can be null while
     * DateStarting is set.
     */
    public String getDateStartingString() {
        return DateStartingString;
    }

    public Double getHoldTimeAudio() {
        return HoldTimeAudio;
    }

    public Double getHoldTimeChat() {
        return HoldTimeChat;
    }

    public Double getHoldTimeVideo() {
        return HoldTimeVideo;
    }

    public Double getMaxAudioDelay() {
        return MaxAudioDelay;
    }

    public Double getMaxChatDelay() {
        return MaxChatDelay;
    }

    public Double getMaxVideoDelay() {
        return MaxVideoDelay;
    }

    public Double getOfferedAudioCalls() {
        return OfferedAudioCalls;
    }

    public Double getOfferedChatCalls() {
        return OfferedChatCalls;
    }

    public Double getOfferedVideoCalls() {
        return OfferedVideoCalls;
    }

    /**
     * Getter for the chat-only redirection figure, which has no video or audio counterpart.
     */
    public Double getOnlineOfflineRedirectionsChatCalls() {
        return OnlineOfflineRedirectionsChatCalls;
    }

    /**
     * Percentage getters return the caller-supplied value; none of them divides answered by
     * offered.
     */
    public Double getPercentageAnsweredAudioCalls() {
        return PercentageAnsweredAudioCalls;
    }

    public Double getPercentageAnsweredChatCalls() {
        return PercentageAnsweredChatCalls;
    }

    public Double getPercentageAnsweredVideoCalls() {
        return PercentageAnsweredVideoCalls;
    }

    public Double getPercentageWithinServiceLevelAudio() {
        return PercentageWithinServiceLevelAudio;
    }

    public Double getPercentageWithinServiceLevelChat() {
        return PercentageWithinServiceLevelChat;
    }

    public Double getPercentageWithinServiceLevelVideo() {
        return PercentageWithinServiceLevelVideo;
    }

    /**
     * SecondsPeriod getters, one per index from 1 to 9; there is no getter that takes an index.
     */
    public Double getSecondsPeriod1() {
        return SecondsPeriod1;
    }

    public Double getSecondsPeriod2() {
        return SecondsPeriod2;
    }

    public Double getSecondsPeriod3() {
        return SecondsPeriod3;
    }

    public Double getSecondsPeriod4() {
        return SecondsPeriod4;
    }

    public Double getSecondsPeriod5() {
        return SecondsPeriod5;
    }

    public Double getSecondsPeriod6() {
        return SecondsPeriod6;
    }

    public Double getSecondsPeriod7() {
        return SecondsPeriod7;
    }

    public Double getSecondsPeriod8() {
        return SecondsPeriod8;
    }

    public Double getSecondsPeriod9() {
        return SecondsPeriod9;
    }

    /**
     * Returns the subject text exactly as set, with no trimming or case change.
     */
    public String getSubject() {
        return Subject;
    }

    public Double getTalkTimeAudio() {
        return TalkTimeAudio;
    }

    public Double getTalkTimeChat() {
        return TalkTimeChat;
    }

    public Double getTalkTimeVideo() {
        return TalkTimeVideo;
    }

    /**
     * Returns the time text as set; it is never combined with DateStarting.
     */
    public String getTime() {
        return Time;
    }

    public Double getTransferredAudio() {
        return TransferredAudio;
    }

    public Double getTransferredChat() {
        return TransferredChat;
    }

    public Double getTransferredVideo() {
        return TransferredVideo;
    }

    public Double getUpgradedAudioCalls() {
        return UpgradedAudioCalls;
    }

    public Double getUpgradedChatCalls() {
        return UpgradedChatCalls;
    }

    public Double getUpgradedVideoCalls() {
        return UpgradedVideoCalls;
    }

    /**
     * Video abandoned bucket getters in range order.
     */
    public Double getVideoAbandoned01To05() {
        return VideoAbandoned01To05;
    }

    public Double getVideoAbandoned06To10() {
        return VideoAbandoned06To10;
    }

    public Double getVideoAbandoned11To15() {
        return VideoAbandoned11To15;
    }

    public Double getVideoAbandoned16To20() {
        return VideoAbandoned16To20;
    }

    public Double getVideoAbandoned21To25() {
        return VideoAbandoned21To25;
    }

    public Double getVideoAbandoned26To30() {
        return VideoAbandoned26To30;
    }

    public Double getVideoAbandoned31To40() {
        return VideoAbandoned31To40;
    }

    public Double getVideoAbandoned41To50() {
        return VideoAbandoned41To50;
    }

    public Double getVideoAbandoned51To60() {
        return VideoAbandoned51To60;
    }

    public Double getVideoAbandonedOver60() {
        return VideoAbandonedOver60;
    }

    /**
     * Video answered bucket getters in range order.
     */
    public Double getVideoAnswered01To05() {
        return VideoAnswered01To05;
    }

    public Double getVideoAnswered06To10() {
        return VideoAnswered06To10;
    }

    public Double getVideoAnswered11To15() {
        return VideoAnswered11To15;
    }

    public Double getVideoAnswered16To20() {
        return VideoAnswered16To20;
    }

    public Double getVideoAnswered21To25() {
        return VideoAnswered21To25;
    }

    public Double getVideoAnswered26To30() {
        return VideoAnswered26To30;
    }

    public Double getVideoAnswered31To40() {
        return VideoAnswered31To40;
    }

    public Double getVideoAnswered41To50() {
        return VideoAnswered41To50;
    }

    public Double getVideoAnswered51To60() {
        return VideoAnswered51To60;
    }

    public Double getVideoAnsweredOver60() {
        return VideoAnsweredOver60;
    }

    /**
     * The last getter in alphabetical order; the setters below repeat the same order.
     */
    public Double getVideoCallsAnswered() {
        return VideoCallsAnswered;
    }

    /**
     * The setters are also sorted by name. Each one assigns its argument with no check, so null,
     * negative numbers, NaN and infinities are all kept; a later call overwrites the earlier
     * value, and there is no way to tell which fields were set apart from checking for null.
     */
    public void setAbandonedAudioCalls(Double value) {
        this.AbandonedAudioCalls = value;
    }

    public void setAbandonedChatCalls(Double value) {
        this.AbandonedChatCalls = value;
    }

    public void setAbandonedRateAudio(Double value) {
        this.AbandonedRateAudio = value;
    }

    public void setAbandonedRateChat(Double value) {
        this.AbandonedRateChat = value;
    }

    public void setAbandonedRateVideo(Double value) {
        this.AbandonedRateVideo = value;
    }

    public void setAbandonedVideoCalls(Double value) {
        this.AbandonedVideoCalls = value;
    }

    /**
     * Audio abandoned bucket setters; setting one bucket changes neither AbandonedAudioCalls nor
     * any other bucket.
     */
    public void setAudioAbandoned01To05(Double value) {
        this.AudioAbandoned01To05 = value;
    }

    public void setAudioAbandoned06To10(Double value) {
        this.AudioAbandoned06To10 = value;
    }

    public void setAudioAbandoned11To15(Double value) {
        this.AudioAbandoned11To15 = value;
    }

    public void setAudioAbandoned16To20(Double value) {
        this.AudioAbandoned16To20 = value;
    }

    public void setAudioAbandoned21To25(Double value) {
        this.AudioAbandoned21To25 = value;
    }

    public void setAudioAbandoned26To30(Double value) {
        this.AudioAbandoned26To30 = value;
    }

    public void setAudioAbandoned31To40(Double value) {
        this.AudioAbandoned31To40 = value;
    }

    public void setAudioAbandoned41To50(Double value) {
        this.AudioAbandoned41To50 = value;
    }

    public void setAudioAbandoned51To60(Double value) {
        this.AudioAbandoned51To60 = value;
    }

    public void setAudioAbandonedOver60(Double value) {
        this.AudioAbandonedOver60 = value;
    }

    /**
     * Audio answered bucket setters; they leave AudioCallsAnswered untouched.
     */
    public void setAudioAnswered01To05(Double value) {
        this.AudioAnswered01To05 = value;
    }

    public void setAudioAnswered06To10(Double value) {
        this.AudioAnswered06To10 = value;
    }

    public void setAudioAnswered11To15(Double value) {
        this.AudioAnswered11To15 = value;
    }

    public void setAudioAnswered16To20(Double value) {
        this.AudioAnswered16To20 = value;
    }

    public void setAudioAnswered21To25(Double value) {
        this.AudioAnswered21To25 = value;
    }

    public void setAudioAnswered26To30(Double value) {
        this.AudioAnswered26To30 = value;
    }

    public void setAudioAnswered31To40(Double value) {
        this.AudioAnswered31To40 = value;
    }

    public void setAudioAnswered41To50(Double value) {
        this.AudioAnswered41To50 = value;
    }

    public void setAudioAnswered51To60(Double value) {
        this.AudioAnswered51To60 = value;
    }

    public void setAudioAnsweredOver60(Double value) {
        this.AudioAnsweredOver60 = value;
    }

    public void setAudioCallsAnswered(Double value) {
        this.AudioCallsAnswered = value;
    }

    /**
     * The average setters store the average directly; nothing recomputes it from totals or counts.
     */
    public void setAvgAudioHoldTime(Double value) {
        this.AvgAudioHoldTime = value;
    }

    public void setAvgAudioTalkTime(Double value) {
        this.AvgAudioTalkTime = value;
    }

    public void setAvgAudioWaitTime(Double value) {
        this.AvgAudioWaitTime = value;
    }

    public void setAvgChatHoldTime(Double value) {
        this.AvgChatHoldTime = value;
    }

    public void setAvgChatTalkTime(Double value) {
        this.AvgChatTalkTime = value;
    }

    public void setAvgChatWaitTime(Double value) {
        this.AvgChatWaitTime = value;
    }

    public void setAvgVideoHoldTime(Double value) {
        this.AvgVideoHoldTime = value;
    }

    public void setAvgVideoTalkTime(Double value) {
        this.AvgVideoTalkTime = value;
    }

    public void setAvgVideoWaitTime(Double value) {
        this.AvgVideoWaitTime = value;
    }

    /**
     * Chat abandoned bucket setters.
     */
    public void setChatAbandoned01To05(Double value) {
        this.ChatAbandoned01To05 = value;
    }

    public void setChatAbandoned06To10(Double value) {
        this.ChatAbandoned06To10 = value;
    }

    public void setChatAbandoned11To15(Double value) {
        this.ChatAbandoned11To15 = value;
    }

    public void setChatAbandoned16To20(Double value) {
        this.ChatAbandoned16To20 = value;
    }

    public void setChatAbandoned21To25(Double value) {
        this.ChatAbandoned21To25 = value;
    }

    public void setChatAbandoned26To30(Double value) {
        this.ChatAbandoned26To30 = value;
    }

    public void setChatAbandoned31To40(Double value) {
        this.ChatAbandoned31To40 = value;
    }

    public void setChatAbandoned41To50(Double value) {
        this.ChatAbandoned41To50 = value;
    }

    public void setChatAbandoned51To60(Double value) {
        this.ChatAbandoned51To60 = value;
    }

    public void setChatAbandonedOver60(Double value) {
        this.ChatAbandonedOver60 = value;
    }

    /**
     * Chat answered bucket setters.
     */
    public void setChatAnswered01To05(Double value) {
        this.ChatAnswered01To05 = value;
    }

    public void setChatAnswered06To10(Double value) {
        this.ChatAnswered06To10 = value;
    }

    public void setChatAnswered11To15(Double value) {
        this.ChatAnswered11To15 = value;
    }

    public void setChatAnswered16To20(Double value) {
        this.ChatAnswered16To20 = value;
    }

    public void setChatAnswered21To25(Double value) {
        this.ChatAnswered21To25 = value;
    }

    public void setChatAnswered26To30(Double value) {
        this.ChatAnswered26To30 = value;
    }

    public void setChatAnswered31To40(Double value) {
        this.ChatAnswered31To40 = value;
    }

    public void setChatAnswered41To50(Double value) {
        this.ChatAnswered41To50 = value;
    }

    public void setChatAnswered51To60(Double value) {
        this.ChatAnswered51To60 = value;
    }

    public void setChatAnsweredOver60(Double value) {
        this.ChatAnsweredOver60 = value;
    }

    public void setChatCallsAnswered(Double value) {
        this.ChatCallsAnswered = value;
    }

    public void setClosedConversations(Double value) {
        this.ClosedConversations = value;
    }

    /**
     * Keeps the caller's Date reference instead of copying it, and does not update
     * DateStartingString.
     */
    public void setDateStarting(Date value) {
        this.DateStarting = value;
    }

    /**
     * Sets the text form only; DateStarting is left as it was.
     */
    public void setDateStartingString(String value) {
        this.DateStartingString = value;
    }

    public void setHoldTimeAudio(Double value) {
        this.HoldTimeAudio = value;
    }

    public void setHoldTimeChat(Double value) {
        this.HoldTimeChat = value;
    }

    public void setHoldTimeVideo(Double value) {
        this.HoldTimeVideo = value;
    }

    public void setMaxAudioDelay(Double value) {
        this.MaxAudioDelay = value;
    }

    public void setMaxChatDelay(Double value) {
        this.MaxChatDelay = value;
    }

    public void setMaxVideoDelay(Double value) {
        this.MaxVideoDelay = value;
    }

    public void setOfferedAudioCalls(Double value) {
        this.OfferedAudioCalls = value;
    }

    public void setOfferedChatCalls(Double value) {
        this.OfferedChatCalls = value;
    }

    public void setOfferedVideoCalls(Double value) {
        this.OfferedVideoCalls = value;
    }

    public void setOnlineOfflineRedirectionsChatCalls(Double value) {
        this.OnlineOfflineRedirectionsChatCalls = value;
    }

    /**
     * The percentage setters accept any value, so 80 and 0.8 are both kept as given.
     */
    public void setPercentageAnsweredAudioCalls(Double value) {
        this.PercentageAnsweredAudioCalls = value;
    }

    public void setPercentageAnsweredChatCalls(Double value) {
        this.PercentageAnsweredChatCalls = value;
    }

    public void setPercentageAnsweredVideoCalls(Double value) {
        this.PercentageAnsweredVideoCalls = value;
    }

    public void setPercentageWithinServiceLevelAudio(Double value) {
        this.PercentageWithinServiceLevelAudio = value;
    }

    public void setPercentageWithinServiceLevelChat(Double value) {
        this.PercentageWithinServiceLevelChat = value;
    }

    public void setPercentageWithinServiceLevelVideo(Double value) {
        this.PercentageWithinServiceLevelVideo = value;
    }

    /**
     * SecondsPeriod setters, one per index; each writes only its own field.
     */
    public void setSecondsPeriod1(Double value) {
        this.SecondsPeriod1 = value;
    }

    public void setSecondsPeriod2(Double value) {
        this.SecondsPeriod2 = value;
    }

    public void setSecondsPeriod3(Double value) {
        this.SecondsPeriod3 = value;
    }

    public void setSecondsPeriod4(Double value) {
        this.SecondsPeriod4 = value;
    }

    public void setSecondsPeriod5(Double value) {
        this.SecondsPeriod5 = value;
    }

    public void setSecondsPeriod6(Double value) {
        this.SecondsPeriod6 = value;
    }

    public void setSecondsPeriod7(Double value) {
        this.SecondsPeriod7 = value;
    }

    public void setSecondsPeriod8(Double value) {
        this.SecondsPeriod8 = value;
    }

    public void setSecondsPeriod9(Double value) {
        this.SecondsPeriod9 = value;
    }

    /**
     * Sets the value that toString prints first.
     */
    public void setSubject(String value) {
        this.Subject = value;
    }

    public void setTalkTimeAudio(Double value) {
        this.TalkTimeAudio = value;
    }

    public void setTalkTimeChat(Double value) {
        this.TalkTimeChat = value;
    }

    public void setTalkTimeVideo(Double value) {
        this.TalkTimeVideo = value;
    }

    /**
     * Stores the time text without parsing it.
     */
    public void setTime(String value) {
        this.Time = value;
    }

    public void setTransferredAudio(Double value) {
        this.TransferredAudio = value;
    }

    public void setTransferredChat(Double value) {
        this.TransferredChat = value;
    }

    public void setTransferredVideo(Double value) {
        this.TransferredVideo = value;
    }

    public void setUpgradedAudioCalls(Double value) {
        this.UpgradedAudioCalls = value;
    }

    public void setUpgradedChatCalls(Double value) {
        this.UpgradedChatCalls = value;
    }

    public void setUpgradedVideoCalls(Double value) {
        this.UpgradedVideoCalls = value;
    }

    /**
     * Video abandoned bucket setters.
     */
    public void setVideoAbandoned01To05(Double value) {
        this.VideoAbandoned01To05 = value;
    }

    public void setVideoAbandoned06To10(Double value) {
        this.VideoAbandoned06To10 = value;
    }

    public void setVideoAbandoned11To15(Double value) {
        this.VideoAbandoned11To15 = value;
    }

    public void setVideoAbandoned16To20(Double value) {
        this.VideoAbandoned16To20 = value;
    }

    public void setVideoAbandoned21To25(Double value) {
        this.VideoAbandoned21To25 = value;
    }

    public void setVideoAbandoned26To30(Double value) {
        this.VideoAbandoned26To30 = value;
    }

    public void setVideoAbandoned31To40(Double value) {
        this.VideoAbandoned31To40 = value;
    }

    public void setVideoAbandoned41To50(Double value) {
        this.VideoAbandoned41To50 = value;
    }

    public void setVideoAbandoned51To60(Double value) {
        this.VideoAbandoned51To60 = value;
    }

    public void setVideoAbandonedOver60(Double value) {
        this.VideoAbandonedOver60 = value;
    }

    /**
     * Video answered bucket setters.
     */
    public void setVideoAnswered01To05(Double value) {
        this.VideoAnswered01To05 = value;
    }

    public void setVideoAnswered06To10(Double value) {
        this.VideoAnswered06To10 = value;
    }

    public void setVideoAnswered11To15(Double value) {
        this.VideoAnswered11To15 = value;
    }

    public void setVideoAnswered16To20(Double value) {
        this.VideoAnswered16To20 = value;
    }

    public void setVideoAnswered21To25(Double value) {
        this.VideoAnswered21To25 = value;
    }

    public void setVideoAnswered26To30(Double value) {
        this.VideoAnswered26To30 = value;
    }

    public void setVideoAnswered31To40(Double value) {
        this.VideoAnswered31To40 = value;
    }

    public void setVideoAnswered41To50(Double value) {
        this.VideoAnswered41To50 = value;
    }

    public void setVideoAnswered51To60(Double value) {
        this.VideoAnswered51To60 = value;
    }

    public void setVideoAnsweredOver60(Double value) {
        this.VideoAnsweredOver60 = value;
    }

    /**
     * Last setter in alphabetical order; it does not touch the VideoAnswered bucket fields.
     */
    public void setVideoCallsAnswered(Double value) {
        this.VideoCallsAnswered = value;
    }

    /**
     * Builds one String from all 117 fields in declaration order plus the superclass's toString,
     * using 119 StringDecoder.decode calls with integer keys that rise by one per step: one before
     * each of the 118 values and one after the last. Adding, removing or moving a field means
     * changing its pair of lines here, or the text no longer lines up with the values.
     */
    @Override
    public String toString() {
        // A StringBuilder starts with a small capacity and grows as values are appended, so
        // building this string once per call costs several buffer copies.
        StringBuilder sb = new StringBuilder();
        // Decoded text comes before every value; decode runs afresh on every toString call because
        // this class keeps no cached copy.
        sb.append(StringDecoder.decode(27475));
        sb.append(Subject);
        sb.append(StringDecoder.decode(27476));
        // StringBuilder.append(Object) uses Date.toString, which formats in the JVM's default time
        // zone; a null Date comes out as the text null.
        sb.append(DateStarting);
        sb.append(StringDecoder.decode(27477));
        sb.append(DateStartingString);
        sb.append(StringDecoder.decode(27478));
        sb.append(Time);
        sb.append(StringDecoder.decode(27479));
        // Double values print through Double.toString: 12.0 prints as 12.0, 10000000.0 as 1.0E7,
        // and an unset field as null.
        sb.append(OfferedVideoCalls);
        sb.append(StringDecoder.decode(27480));
        sb.append(OfferedAudioCalls);
        sb.append(StringDecoder.decode(27481));
        sb.append(OfferedChatCalls);
        sb.append(StringDecoder.decode(27482));
        sb.append(AbandonedVideoCalls);
        sb.append(StringDecoder.decode(27483));
        sb.append(AbandonedAudioCalls);
        sb.append(StringDecoder.decode(27484));
        sb.append(AbandonedChatCalls);
        sb.append(StringDecoder.decode(27485));
        sb.append(VideoCallsAnswered);
        sb.append(StringDecoder.decode(27486));
        sb.append(AudioCallsAnswered);
        sb.append(StringDecoder.decode(27487));
        sb.append(ChatCallsAnswered);
        sb.append(StringDecoder.decode(27488));
        sb.append(AvgVideoWaitTime);
        sb.append(StringDecoder.decode(27489));
        sb.append(AvgAudioWaitTime);
        sb.append(StringDecoder.decode(27490));
        sb.append(AvgChatWaitTime);
        sb.append(StringDecoder.decode(27491));
        sb.append(AvgVideoTalkTime);
        sb.append(StringDecoder.decode(27492));
        sb.append(AvgAudioTalkTime);
        sb.append(StringDecoder.decode(27493));
        sb.append(AvgChatTalkTime);
        sb.append(StringDecoder.decode(27494));
        sb.append(AvgVideoHoldTime);
        sb.append(StringDecoder.decode(27495));
        sb.append(AvgAudioHoldTime);
        sb.append(StringDecoder.decode(27496));
        sb.append(AvgChatHoldTime);
        sb.append(StringDecoder.decode(27497));
        sb.append(MaxVideoDelay);
        sb.append(StringDecoder.decode(27498));
        sb.append(MaxAudioDelay);
        sb.append(StringDecoder.decode(27499));
        sb.append(MaxChatDelay);
        sb.append(StringDecoder.decode(27500));
        sb.append(UpgradedVideoCalls);
        sb.append(StringDecoder.decode(27501));
        sb.append(UpgradedAudioCalls);
        sb.append(StringDecoder.decode(27502));
        sb.append(UpgradedChatCalls);
        sb.append(StringDecoder.decode(27503));
        sb.append(PercentageAnsweredVideoCalls);
        sb.append(StringDecoder.decode(27504));
        sb.append(PercentageAnsweredAudioCalls);
        sb.append(StringDecoder.decode(27505));
        sb.append(PercentageAnsweredChatCalls);
        sb.append(StringDecoder.decode(27506));
        sb.append(OnlineOfflineRedirectionsChatCalls);
        sb.append(StringDecoder.decode(27507));
        // The sixty bucket values follow the same video, audio, chat and answered-then-abandoned
        // order as their field declarations.
        sb.append(VideoAnswered01To05);
        sb.append(StringDecoder.decode(27508));
        sb.append(VideoAnswered06To10);
        sb.append(StringDecoder.decode(27509));
        sb.append(VideoAnswered11To15);
        sb.append(StringDecoder.decode(27510));
        sb.append(VideoAnswered16To20);
        sb.append(StringDecoder.decode(27511));
        sb.append(VideoAnswered21To25);
        sb.append(StringDecoder.decode(27512));
        sb.append(VideoAnswered26To30);
        sb.append(StringDecoder.decode(27513));
        sb.append(VideoAnswered31To40);
        sb.append(StringDecoder.decode(27514));
        sb.append(VideoAnswered41To50);
        sb.append(StringDecoder.decode(27515));
        sb.append(VideoAnswered51To60);
        sb.append(StringDecoder.decode(27516));
        sb.append(VideoAnsweredOver60);
        sb.append(StringDecoder.decode(27517));
        sb.append(VideoAbandoned01To05);
        sb.append(StringDecoder.decode(27518));
        sb.append(VideoAbandoned06To10);
        sb.append(StringDecoder.decode(27519));
        sb.append(VideoAbandoned11To15);
        sb.append(StringDecoder.decode(27520));
        sb.append(VideoAbandoned16To20);
        sb.append(StringDecoder.decode(27521));
        sb.append(VideoAbandoned21To25);
        sb.append(StringDecoder.decode(27522));
        sb.append(VideoAbandoned26To30);
        sb.append(StringDecoder.decode(27523));
        sb.append(VideoAbandoned31To40);
        sb.append(StringDecoder.decode(27524));
        sb.append(VideoAbandoned41To50);
        sb.append(StringDecoder.decode(27525));
        sb.append(VideoAbandoned51To60);
        sb.append(StringDecoder.decode(27526));
        sb.append(VideoAbandonedOver60);
        sb.append(StringDecoder.decode(27527));
        sb.append(AudioAnswered01To05);
        sb.append(StringDecoder.decode(27528));
        sb.append(AudioAnswered06To10);
        sb.append(StringDecoder.decode(27529));
        sb.append(AudioAnswered11To15);
        sb.append(StringDecoder.decode(27530));
        sb.append(AudioAnswered16To20);
        sb.append(StringDecoder.decode(27531));
        sb.append(AudioAnswered21To25);
        sb.append(StringDecoder.decode(27532));
        sb.append(AudioAnswered26To30);
        sb.append(StringDecoder.decode(27533));
        sb.append(AudioAnswered31To40);
        sb.append(StringDecoder.decode(27534));
        sb.append(AudioAnswered41To50);
        sb.append(StringDecoder.decode(27535));
        sb.append(AudioAnswered51To60);
        sb.append(StringDecoder.decode(27536));
        sb.append(AudioAnsweredOver60);
        sb.append(StringDecoder.decode(27537));
        sb.append(AudioAbandoned01To05);
        sb.append(StringDecoder.decode(27538));
        sb.append(AudioAbandoned06To10);
        sb.append(StringDecoder.decode(27539));
        sb.append(AudioAbandoned11To15);
        sb.append(StringDecoder.decode(27540));
        sb.append(AudioAbandoned16To20);
        sb.append(StringDecoder.decode(27541));
        sb.append(AudioAbandoned21To25);
        sb.append(StringDecoder.decode(27542));
        sb.append(AudioAbandoned26To30);
        sb.append(StringDecoder.decode(27543));
        sb.append(AudioAbandoned31To40);
        sb.append(StringDecoder.decode(27544));
        sb.append(AudioAbandoned41To50);
        sb.append(StringDecoder.decode(27545));
        sb.append(AudioAbandoned51To60);
        sb.append(StringDecoder.decode(27546));
        sb.append(AudioAbandonedOver60);
        sb.append(StringDecoder.decode(27547));
        sb.append(ChatAnswered01To05);
        sb.append(StringDecoder.decode(27548));
        sb.append(ChatAnswered06To10);
        sb.append(StringDecoder.decode(27549));
        sb.append(ChatAnswered11To15);
        sb.append(StringDecoder.decode(27550));
        sb.append(ChatAnswered16To20);
        sb.append(StringDecoder.decode(27551));
        sb.append(ChatAnswered21To25);
        sb.append(StringDecoder.decode(27552));
        sb.append(ChatAnswered26To30);
        sb.append(StringDecoder.decode(27553));
        sb.append(ChatAnswered31To40);
        sb.append(StringDecoder.decode(27554));
        sb.append(ChatAnswered41To50);
        sb.append(StringDecoder.decode(27555));
        sb.append(ChatAnswered51To60);
        sb.append(StringDecoder.decode(27556));
        sb.append(ChatAnsweredOver60);
        sb.append(StringDecoder.decode(27557));
        sb.append(ChatAbandoned01To05);
        sb.append(StringDecoder.decode(27558));
        sb.append(ChatAbandoned06To10);
        sb.append(StringDecoder.decode(27559));
        sb.append(ChatAbandoned11To15);
        sb.append(StringDecoder.decode(27560));
        sb.append(ChatAbandoned16To20);
        sb.append(StringDecoder.decode(27561));
        sb.append(ChatAbandoned21To25);
        sb.append(StringDecoder.decode(27562));
        sb.append(ChatAbandoned26To30);
        sb.append(StringDecoder.decode(27563));
        sb.append(ChatAbandoned31To40);
        sb.append(StringDecoder.decode(27564));
        sb.append(ChatAbandoned41To50);
        sb.append(StringDecoder.decode(27565));
        sb.append(ChatAbandoned51To60);
        sb.append(StringDecoder.decode(27566));
        sb.append(ChatAbandonedOver60);
        sb.append(StringDecoder.decode(27567));
        // From here on the TalkTime, HoldTime, Transferred, AbandonedRate and service-level
        // triples follow, each in video, audio, chat order.
        sb.append(TalkTimeVideo);
        sb.append(StringDecoder.decode(27568));
        sb.append(TalkTimeAudio);
        sb.append(StringDecoder.decode(27569));
        sb.append(TalkTimeChat);
        sb.append(StringDecoder.decode(27570));
        sb.append(HoldTimeVideo);
        sb.append(StringDecoder.decode(27571));
        sb.append(HoldTimeAudio);
        sb.append(StringDecoder.decode(27572));
        sb.append(HoldTimeChat);
        sb.append(StringDecoder.decode(27573));
        sb.append(TransferredVideo);
        sb.append(StringDecoder.decode(27574));
        sb.append(TransferredAudio);
        sb.append(StringDecoder.decode(27575));
        sb.append(TransferredChat);
        sb.append(StringDecoder.decode(27576));
        sb.append(AbandonedRateVideo);
        sb.append(StringDecoder.decode(27577));
        sb.append(AbandonedRateAudio);
        sb.append(StringDecoder.decode(27578));
        sb.append(AbandonedRateChat);
        sb.append(StringDecoder.decode(27579));
        sb.append(PercentageWithinServiceLevelVideo);
        sb.append(StringDecoder.decode(27580));
        sb.append(PercentageWithinServiceLevelAudio);
        sb.append(StringDecoder.decode(27581));
        sb.append(PercentageWithinServiceLevelChat);
        sb.append(StringDecoder.decode(27582));
        // The nine SecondsPeriod values come out in index order, each preceded by its own decoded
        // text.
        sb.append(SecondsPeriod1);
        sb.append(StringDecoder.decode(27583));
        sb.append(SecondsPeriod2);
        sb.append(StringDecoder.decode(27584));
        sb.append(SecondsPeriod3);
        sb.append(StringDecoder.decode(27585));
        sb.append(SecondsPeriod4);
        sb.append(StringDecoder.decode(27586));
        sb.append(SecondsPeriod5);
        sb.append(StringDecoder.decode(27587));
        sb.append(SecondsPeriod6);
        sb.append(StringDecoder.decode(27588));
        sb.append(SecondsPeriod7);
        sb.append(StringDecoder.decode(27589));
        sb.append(SecondsPeriod8);
        sb.append(StringDecoder.decode(27590));
        sb.append(SecondsPeriod9);
        sb.append(StringDecoder.decode(27591));
        // The last field of this class, printed just before the parent's output.
        sb.append(ClosedConversations);
        sb.append(StringDecoder.decode(27592));
        // Whatever ReportWebBaseSlimDto.toString returns is inserted here, so the parent's state
        // shows up after all of this class's fields.
        sb.append(super.toString());
        // One more decoded text closes the string after the parent's output; this is the only
        // decode call that follows no field of this class.
        sb.append(StringDecoder.decode(27593));
        // Returns a new String on every call; the builder is local to the call and is not kept.
        return sb.toString();
    }

}
