/*
 * Gathers a media engine, a measured network speed in kbps, system info, a medium type string and
 * four flags. All fields are reference types left null until their setters run, and nothing here
 * validates or combines them. toString prints them in an order different from the field order,
 * starting with the raw TCP flag.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CreateInteractionRequest {

    private com.zennotor.vcc.android.rest.ClientMediaEngine ClientMediaEngine;

    /**
     * As an Integer, a missing result (null) stays distinct from a measured 0 kbps.
     */
    private Integer ClientNetworkSpeedTestResultKbps;

    private com.zennotor.vcc.android.rest.ClientSystemInfoDTO ClientSystemInfo;

    /**
     * Each of the four Boolean flags can be null, which is neither true nor false, and unboxing a
     * null flag throws NullPointerException.
     */
    private Boolean ForceNewInteraction;

    private Boolean IsFromScreenShareInvitation;

    private Boolean IsNewEngagementModelEnabled;

    private Boolean IsRawTcpConnectionAvailable;

    /**
     * This is a free-form String rather than an enum, so any value is accepted.
     */
    private String MediumType;

    public com.zennotor.vcc.android.rest.ClientMediaEngine getClientMediaEngine() {
        return ClientMediaEngine;
    }

    public Integer getClientNetworkSpeedTestResultKbps() {
        return ClientNetworkSpeedTestResultKbps;
    }

    public com.zennotor.vcc.android.rest.ClientSystemInfoDTO getClientSystemInfo() {
        return ClientSystemInfo;
    }

    public Boolean getForceNewInteraction() {
        return ForceNewInteraction;
    }

    public Boolean getIsFromScreenShareInvitation() {
        return IsFromScreenShareInvitation;
    }

    public Boolean getIsNewEngagementModelEnabled() {
        return IsNewEngagementModelEnabled;
    }

    public Boolean getIsRawTcpConnectionAvailable() {
        return IsRawTcpConnectionAvailable;
    }

    public String getMediumType() {
        return MediumType;
    }

    public void setClientMediaEngine(com.zennotor.vcc.android.rest.ClientMediaEngine clientMediaEngine) {
        ClientMediaEngine = clientMediaEngine;
    }

    public void setClientNetworkSpeedTestResultKbps(Integer clientNetworkSpeedTestResultKbps) {
        ClientNetworkSpeedTestResultKbps = clientNetworkSpeedTestResultKbps;
    }

    public void setClientSystemInfo(com.zennotor.vcc.android.rest.ClientSystemInfoDTO clientSystemInfo) {
        ClientSystemInfo = clientSystemInfo;
    }

    public void setForceNewInteraction(Boolean forceNewInteraction) {
        ForceNewInteraction = forceNewInteraction;
    }

    public void setIsFromScreenShareInvitation(Boolean isFromScreenShareInvitation) {
        IsFromScreenShareInvitation = isFromScreenShareInvitation;
    }

    public void setIsNewEngagementModelEnabled(Boolean isNewEngagementModelEnabled) {
        IsNewEngagementModelEnabled = isNewEngagementModelEnabled;
    }

    public void setIsRawTcpConnectionAvailable(Boolean isRawTcpConnectionAvailable) {
        IsRawTcpConnectionAvailable = isRawTcpConnectionAvailable;
    }

    public void setMediumType(String mediumType) {
        MediumType = mediumType;
    }

    @Override
    public String toString() {
        // The printed order is: raw TCP flag, media engine, speed, system info, medium type, then
        // the force, invitation and engagement flags.
        return StringLookup.lookup(18449) + IsRawTcpConnectionAvailable + StringLookup.lookup(18450) + ClientMediaEngine + StringLookup.lookup(18451) + ClientNetworkSpeedTestResultKbps + StringLookup.lookup(18452) + ClientSystemInfo + StringLookup.lookup(18453) + MediumType + StringLookup.lookup(18454) + ForceNewInteraction + StringLookup.lookup(18455) + IsFromScreenShareInvitation + StringLookup.lookup(18456) + IsNewEngagementModelEnabled + StringLookup.lookup(18457);
    }
}
