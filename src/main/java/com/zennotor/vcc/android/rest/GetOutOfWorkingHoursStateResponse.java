/*
 * Holds the state of each channel outside working hours: an availability flag and an unavailable
 * reason each for chat, audio and video, plus the holiday flag, a general message, the remaining
 * chat time, and two maps keyed by InteractionType. Every field is set and read through its own
 * accessor pair, and no method checks that a reason agrees with its channel's flag.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringLookup;

public class GetOutOfWorkingHoursStateResponse {
    /**
     * One reason per channel, stored independently of the matching availability flag.
     */
    private UnavailableReason AudioUnavailableReason;
    private String ChannelUnavailableMessage;
    /**
     * Keyed by InteractionType, with a string per key; the map is held by reference.
     */
    private HashMap<InteractionType, String> ChannelWorkingHours;
    /**
     * A second map with the same key type, separate from the working-hours map, so the two may
     * hold different key sets.
     */
    private HashMap<InteractionType, String> ChannelWorkingHoursMessages;
    /**
     * The remaining time in seconds as an Integer, so null means not provided rather than zero.
     */
    private Integer ChatRemainingWorkingTimeInSeconds;
    private UnavailableReason ChatUnavailableReason;
    /**
     * The availability flags and IsHoliday are Boolean wrappers, so unboxing a null flag throws a
     * NullPointerException.
     */
    private Boolean IsAudioChannelAvailable;
    private Boolean IsChatChannelAvailable;
    private Boolean IsHoliday;
    private Boolean IsVideoChannelAvailable;
    private UnavailableReason VideoUnavailableReason;

    public GetOutOfWorkingHoursStateResponse() {
    }

    public UnavailableReason getAudioUnavailableReason() {
        return this.AudioUnavailableReason;
    }

    public String getChannelUnavailableMessage() {
        return this.ChannelUnavailableMessage;
    }

    /**
     * Returns the stored map itself, so a caller's put or remove on it changes this object.
     */
    public HashMap<InteractionType, String> getChannelWorkingHours() {
        return this.ChannelWorkingHours;
    }

    public HashMap<InteractionType, String> getChannelWorkingHoursMessages() {
        return this.ChannelWorkingHoursMessages;
    }

    public Integer getChatRemainingWorkingTimeInSeconds() {
        return this.ChatRemainingWorkingTimeInSeconds;
    }

    public UnavailableReason getChatUnavailableReason() {
        return this.ChatUnavailableReason;
    }

    public Boolean getIsAudioChannelAvailable() {
        return this.IsAudioChannelAvailable;
    }

    public Boolean getIsChatChannelAvailable() {
        return this.IsChatChannelAvailable;
    }

    public Boolean getIsHoliday() {
        return this.IsHoliday;
    }

    public Boolean getIsVideoChannelAvailable() {
        return this.IsVideoChannelAvailable;
    }

    public UnavailableReason getVideoUnavailableReason() {
        return this.VideoUnavailableReason;
    }

    public void setAudioUnavailableReason(UnavailableReason audioUnavailableReason) {
        this.AudioUnavailableReason = audioUnavailableReason;
    }

    public void setChannelUnavailableMessage(String channelUnavailableMessage) {
        this.ChannelUnavailableMessage = channelUnavailableMessage;
    }

    /**
     * Keeps the caller's map without copying it; later edits by the caller show up here.
     */
    public void setChannelWorkingHours(HashMap<InteractionType, String> channelWorkingHours) {
        this.ChannelWorkingHours = channelWorkingHours;
    }

    public void setChannelWorkingHoursMessages(HashMap<InteractionType, String> channelWorkingHoursMessages) {
        this.ChannelWorkingHoursMessages = channelWorkingHoursMessages;
    }

    public void setChatRemainingWorkingTimeInSeconds(Integer chatRemainingWorkingTimeInSeconds) {
        this.ChatRemainingWorkingTimeInSeconds = chatRemainingWorkingTimeInSeconds;
    }

    public void setChatUnavailableReason(UnavailableReason chatUnavailableReason) {
        this.ChatUnavailableReason = chatUnavailableReason;
    }

    public void setIsAudioChannelAvailable(Boolean isAudioChannelAvailable) {
        this.IsAudioChannelAvailable = isAudioChannelAvailable;
    }

    public void setIsChatChannelAvailable(Boolean isChatChannelAvailable) {
        this.IsChatChannelAvailable = isChatChannelAvailable;
    }

    public void setIsHoliday(Boolean isHoliday) {
        this.IsHoliday = isHoliday;
    }

    public void setIsVideoChannelAvailable(Boolean isVideoChannelAvailable) {
        this.IsVideoChannelAvailable = isVideoChannelAvailable;
    }

    public void setVideoUnavailableReason(UnavailableReason videoUnavailableReason) {
        this.VideoUnavailableReason = videoUnavailableReason;
    }

    @Override
    public String toString() {
        // Order is chat, audio and video availability, message, remaining seconds, holiday,
        // working-hours map, chat, audio and video reasons, then the messages map. A HashMap
        // prints as braces around key=value pairs, e.g. one entry shows as {K=text}, with K taken
        // from the key's toString, in no guaranteed order.
        return StringLookup.lookup(27433)
                + this.IsChatChannelAvailable
                + StringLookup.lookup(27434)
                + this.IsAudioChannelAvailable
                + StringLookup.lookup(27435)
                + this.IsVideoChannelAvailable
                + StringLookup.lookup(27436)
                + this.ChannelUnavailableMessage
                + StringLookup.lookup(27437)
                + this.ChatRemainingWorkingTimeInSeconds
                + StringLookup.lookup(27438)
                + this.IsHoliday
                + StringLookup.lookup(27439)
                + this.ChannelWorkingHours
                + StringLookup.lookup(27440)
                + this.ChatUnavailableReason
                + StringLookup.lookup(27441)
                + this.AudioUnavailableReason
                + StringLookup.lookup(27442)
                + this.VideoUnavailableReason
                + StringLookup.lookup(27443)
                + this.ChannelWorkingHoursMessages
                + StringLookup.lookup(27444);
    }
}
