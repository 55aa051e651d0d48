/*
 * Reports on a camera, a microphone and mobile Wi-Fi: for each, one flag says whether it is active
 * and another says whether its state changed. All six are Boolean wrappers, so any of them may be
 * null. Nothing here keeps a changed flag consistent with its active flag.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ConfigurationSummaryDto {

    /**
     * This is a Boolean, not a boolean, so reading it into a primitive while it is null throws
     * NullPointerException.
     */
    private Boolean ChangedCameraState;

    private Boolean ChangedMicrophoneState;

    private Boolean ChangedMobileWiFiState;

    private Boolean IsCameraActive;

    private Boolean IsMicrophoneActive;

    private Boolean IsMobileWiFiActive;

    public Boolean getChangedCameraState() {
        return ChangedCameraState;
    }

    public Boolean getChangedMicrophoneState() {
        return ChangedMicrophoneState;
    }

    public Boolean getChangedMobileWiFiState() {
        return ChangedMobileWiFiState;
    }

    public Boolean getIsCameraActive() {
        return IsCameraActive;
    }

    public Boolean getIsMicrophoneActive() {
        return IsMicrophoneActive;
    }

    public Boolean getIsMobileWiFiActive() {
        return IsMobileWiFiActive;
    }

    public void setChangedCameraState(Boolean changedCameraState) {
        ChangedCameraState = changedCameraState;
    }

    public void setChangedMicrophoneState(Boolean changedMicrophoneState) {
        ChangedMicrophoneState = changedMicrophoneState;
    }

    public void setChangedMobileWiFiState(Boolean changedMobileWiFiState) {
        ChangedMobileWiFiState = changedMobileWiFiState;
    }

    public void setIsCameraActive(Boolean isCameraActive) {
        IsCameraActive = isCameraActive;
    }

    public void setIsMicrophoneActive(Boolean isMicrophoneActive) {
        IsMicrophoneActive = isMicrophoneActive;
    }

    public void setIsMobileWiFiActive(Boolean isMobileWiFiActive) {
        IsMobileWiFiActive = isMobileWiFiActive;
    }

    @Override
    public String toString() {
        // The order differs from the field order: the active flags come first, then the changed
        // flags, each group as camera, microphone, Wi-Fi.
        return StringLookup.lookup(19333) + IsCameraActive + StringLookup.lookup(19334) + IsMicrophoneActive + StringLookup.lookup(19335) + IsMobileWiFiActive + StringLookup.lookup(19336) + ChangedCameraState + StringLookup.lookup(19337) + ChangedMicrophoneState + StringLookup.lookup(19338) + ChangedMobileWiFiState + StringLookup.lookup(19339);
    }
}
