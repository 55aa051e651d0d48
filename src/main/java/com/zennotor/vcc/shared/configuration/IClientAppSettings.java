/*
 * Read-only view of client application settings: channel availability, inactivity timers, logging
 * levels, advertising, network tests, WebRTC options, file transfer limits, marketing panels and
 * UI customization.
 */
package com.zennotor.vcc.shared.configuration;

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.android.rest.ImageAdType;
import com.zennotor.vcc.android.rest.LoggerLevel;
import com.zennotor.vcc.android.rest.TurnUrl;

public interface IClientAppSettings {
    boolean hasVideoAd();

    boolean isAudioChannelAvailable();

    boolean isVideoChannelAvailable();

    boolean isChatChannelAvailable();

    boolean isContinuousChatEnabled();

    boolean isContinuousChatBusinessFeatureOnServerEnabled();

    /**
     * The four inactivity values form warning/disconnect pairs in seconds, one pair for the normal
     * case and one for no-waiting sessions. Nothing here checks that a warning is shorter than its
     * disconnect.
     */
    int getInactivityWarningInSeconds();

    int getInactivityDisconnectInSeconds();

    int getInactivityWarningForNoWaitingInSeconds();

    int getInactivityDisconnectForNoWaitingInSeconds();

    int getMouseInactivityDelay();

    int getChangeConnectionPreferenceTimeout();

    LoggerLevel getCustomerLoggerLevel();

    LoggerLevel getRemoteLoggerLevel();

    boolean getClientBackgroundChoose();

    boolean askForPendingCallbacks();

    int getMaxMessageLength();

    int getPendingCallbacksIntervalInSeconds();

    int getPendingCallbacksStopAfterInteractionCreatedInSeconds();

    boolean getIsChatMessageReceivedSoundEnabled();

    String getSmoothStreamingAdUri();

    String getStreamingAdUri();

    int getTimeForSingleImageInSeconds();

    boolean hasStaticImageAd();

    int getHideUiDelay();

    String getNumberOfPhoneSupport();

    /**
     * This millisecond duration and getTcpConnectivityTestMaxDurationMilis are long, unlike the
     * int second-based values above.
     */
    long getNetworkSpeedDurationMilis();

    boolean isNoWaitingChatEnabled();

    ImageAdType getStaticImageAdType();

    boolean isSendingLogsEnabled();

    boolean getIsSurveyEnabled();

    boolean getSurveyIsEnabledForDisconnectedTechnical();

    String getDeploymentSpecificSettings();

    boolean isStartedFromExternalCommunicator();

    boolean isLowQualityConnectionInformationEnabled();

    boolean isHyperLinkWithImageEnabled();

    String getNetworkSpeedURLAudioVideo();

    String getNetworkSpeedURLAudioOnly();

    /**
     * Boxed Boolean, so unlike the other flags it can be null. Unboxing it directly in a condition
     * throws NullPointerException when it is null.
     */
    Boolean getTryToUseWebRtc();

    boolean isMobileAndroidIsVp8BatPreviewBlackListed();

    int getMobileAndroidVp8RotationDegreeOffset();

    boolean isMobileAndroidIsWebrtcBlackListedOpenSLES();

    long getTcpConnectivityTestMaxDurationMilis();

    boolean omitTcpConnectivityTest();

    boolean omitTechnicalSetupDiag();

    /**
     * Array result. Callers should handle an empty array, and whether null can be returned depends
     * on the implementation.
     */
    TurnUrl[] getWebRtcTurnUrls();

    int getMaxUploadedFileSizeInBytes();

    String[] getClientFileTransmissionAllowedExtension();

    boolean isConversationUpgradeBlocked();

    int timeToDisplayMessageBeforeOutOfWorkingHours();

    boolean isMessageBeforeOutOfWorkingHours();

    boolean isAgentOccupancyInformation();

    long getTimeToDisplayAgentOccupancyInformation();

    String getAnnotationArrowSvg();

    /**
     * The explicit public modifier changes nothing, because interface members are public anyway.
     */
    public String getAnnotationHighlighterPenConfig();

    boolean getMarketingPanelOnChatEnabled();

    boolean getMarketingPanelOnAudioEnabled();

    boolean getMarketingPanelOnVideoEnabled();

    public int geHintDisplayerHintDurationInSeconds();

    String getPdfLicenceInfo();

    /**
     * The same FastCustomizationConfig type is also injected into StyleProvider through its
     * factory.
     */
    FastCustomizationConfig getFastCustomizationConfig();
}
