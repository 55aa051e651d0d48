/*
 * Data holder for an agent's queue entry: a login, a display name, flags for video, audio, chat
 * and proposal support, and a numeric queue value. Every field is a nullable wrapper, so an unset
 * flag reads as null rather than false. AgentQueueInformationSlim extends it and embeds this
 * toString in its own.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AgentQueueInformationBase {
    private Boolean AudioSupported;
    private Boolean ChatSupported;
    private String DisplayName;
    private String DomainLogin;
    private Boolean ProposalSupported;
    /**
     * Stored as a Double, so fractional values are kept, and the value is null when absent.
     */
    private Double QueueInformation;
    private Boolean VideoSupported;

    /**
     * Callers testing support must handle null before unboxing, or a NullPointerException follows.
     */
    public Boolean getAudioSupported() {
        return AudioSupported;
    }

    public Boolean getChatSupported() {
        return ChatSupported;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getDomainLogin() {
        return DomainLogin;
    }

    public Boolean getProposalSupported() {
        return ProposalSupported;
    }

    public Double getQueueInformation() {
        return QueueInformation;
    }

    public Boolean getVideoSupported() {
        return VideoSupported;
    }

    public void setAudioSupported(Boolean AudioSupported) {
        this.AudioSupported = AudioSupported;
    }

    public void setChatSupported(Boolean ChatSupported) {
        this.ChatSupported = ChatSupported;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setDomainLogin(String DomainLogin) {
        this.DomainLogin = DomainLogin;
    }

    public void setProposalSupported(Boolean ProposalSupported) {
        this.ProposalSupported = ProposalSupported;
    }

    public void setQueueInformation(Double QueueInformation) {
        this.QueueInformation = QueueInformation;
    }

    public void setVideoSupported(Boolean VideoSupported) {
        this.VideoSupported = VideoSupported;
    }


    @Override
    public String toString() {
        // Output order is DomainLogin, DisplayName, VideoSupported, AudioSupported, ChatSupported,
        // ProposalSupported, QueueInformation, which differs from the declaration order.
        return StringLookup.get(30617) +DomainLogin +StringLookup.get(30618) +DisplayName +StringLookup.get(30619) +VideoSupported +StringLookup.get(30620) +AudioSupported +StringLookup.get(30621) +ChatSupported +StringLookup.get(30622) +ProposalSupported +StringLookup.get(30623) +QueueInformation +StringLookup.get(30624);
    }
}
