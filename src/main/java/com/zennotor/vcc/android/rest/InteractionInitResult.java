/*
 * Holds the result of starting an interaction: a summary status and status code, an estimated time
 * to connection, workgroup and topic, participants data, a video-ad flag and a marketing agreement
 * type. Every field is a nullable reference with a plain getter and setter and no checks, so any
 * of them may be absent; toString prints all eight in declaration order, each between looked-up
 * text pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class InteractionInitResult {
    private InteractionSummaryStatus Status;

    /**
     * Boxed Long that is null when absent; assigning it to a long unboxes it and throws
     * NullPointerException on null.
     */
    private Long EstimatedConnectionTimeMs;

    /**
     * Plain text, not an enum; InteractionStatusCode ids equal their constant names, so a code can
     * be compared with getId, and text that matches no id matches no constant.
     */
    private String StatusCode;

    private String WorkgroupName;

    private String ConversationTopic;

    /**
     * Boxed Boolean with three states, true, false or null; testing it directly in an if unboxes
     * it and throws on null.
     */
    private Boolean IsVideoAdPlaybackEnabled;

    /**
     * Typed as RoutedInteractionParticipantsDataDTO, not the InteractionParticipantsDataDTO held
     * by InteractionInitializedDTO, so the two participant shapes cannot be swapped.
     */
    private RoutedInteractionParticipantsDataDTO ParticipantsData;

    private MarketingAgreementType MarketingType;

    public String getConversationTopic() {
        return ConversationTopic;
    }

    public Long getEstimatedConnectionTimeMs() {
        return EstimatedConnectionTimeMs;
    }

    public Boolean getIsVideoAdPlaybackEnabled() {
        return IsVideoAdPlaybackEnabled;
    }

    public MarketingAgreementType getMarketingType() {
        return MarketingType;
    }

    public RoutedInteractionParticipantsDataDTO getParticipantsData() {
        return ParticipantsData;
    }

    public InteractionSummaryStatus getStatus() {
        return Status;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public String getWorkgroupName() {
        return WorkgroupName;
    }

    public void setConversationTopic(final String conversationTopic) {
        ConversationTopic = conversationTopic;
    }

    public void setEstimatedConnectionTimeMs(final Long estimatedConnectionTimeMs) {
        EstimatedConnectionTimeMs = estimatedConnectionTimeMs;
    }

    public void setIsVideoAdPlaybackEnabled(final Boolean videoAdPlaybackEnabled) {
        IsVideoAdPlaybackEnabled = videoAdPlaybackEnabled;
    }

    public void setMarketingType(final MarketingAgreementType marketingType) {
        MarketingType = marketingType;
    }

    public void setParticipantsData(final RoutedInteractionParticipantsDataDTO participantsData) {
        ParticipantsData = participantsData;
    }

    public void setStatus(final InteractionSummaryStatus status) {
        Status = status;
    }

    public void setStatusCode(final String statusCode) {
        StatusCode = statusCode;
    }

    public void setWorkgroupName(final String workgroupName) {
        WorkgroupName = workgroupName;
    }

    @Override
    public String toString() {
        return StringLookup.get(36568) +
                Status +
                StringLookup.get(36569) +
                EstimatedConnectionTimeMs +
                StringLookup.get(36570) +
                StatusCode +
                StringLookup.get(36571) +
                WorkgroupName +
                StringLookup.get(36572) +
                ConversationTopic +
                StringLookup.get(36573) +
                IsVideoAdPlaybackEnabled +
                StringLookup.get(36574) +
                ParticipantsData +
                StringLookup.get(36575) +
                MarketingType +
                StringLookup.get(36576);
    }
}
