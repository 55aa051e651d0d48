/*
 * Captures a snapshot of LivebankConfiguration values for one interaction at construction time and
 * exposes them through getters. Most values are copied directly. A few are derived:
 * serviceBaseAddress and webSocketAddress are built with StringUtils.combine from the server
 * addresses plus lookup strings, and overrideToolbarText is derived from whether an override text
 * exists. After construction, the only mutator is setWebSocketAddress, which replaces the
 * WebSocket address with a new combined value. Later changes to the source configuration are not
 * reflected, because every value is read once in the constructor.
 */
package com.zennotor.vcc.android.interaction.model;

import com.zennotor.util.StringUtils;
import com.zennotor.vcc.android.encryption.IEncryption;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.launcher.LivebankConfiguration;
import com.zennotor.vcc.android.launcher.NotificationConfiguration;
import com.zennotor.vcc.android.rest.InteractionType;

import java.util.HashMap;

import strings.StringLookup;

public class InteractionConfig {
    private final String version;
    private final InteractionType interactionType;
    private final String serverAddress;
    private final String serverWssAddress;
    private final String serviceBaseAddress;
    /**
     * Not final, because setWebSocketAddress rebuilds it. serverWssAddress stays at its original
     * value, so the two can diverge after a call to the setter.
     */
    private String webSocketAddress;
    private final Boolean enableNoWaitingChat;
    private final Boolean enableContinuousChat;
    private final String externalInteractionToken;
    private final String entryType;
    private final String subjectId;
    private final String initParams;
    /**
     * The map reference taken from the configuration is stored and returned as is; this class
     * makes no copy. Mutating the map through getCookieHashMap() therefore changes what this
     * config holds.
     */
    private final HashMap<String, String> cookieHashMap;
    private final IEncryption encryption;
    private final String userHash;
    private final Boolean allowNotification;
    private final NotificationConfiguration notificationConfiguration;
    private final String webId;
    private final Boolean isAllowTrustAllCerts;
    private final Boolean isForceTls12;
    private final Boolean isSslPinningEnabled;
    private final Boolean useContinousChatModel;
    /**
     * Boxed fields keep whatever the configuration returns. If the configuration returns null, the
     * field holds null, and callers that unbox the value need to allow for that.
     */
    private final Long estimatedWaitingTime;
    private Boolean webRtcDisabledManually;
    private final Boolean aliveSessionServiceActive;
    private final boolean protectedBroadcasts;
    private final boolean overrideServerLogFlag;
    private final boolean logTraceEnabledFlag;
    private final boolean isBackButtonVisible;
    private final boolean overrideToolbarText;
    private final String overrideToolbarTextValue;
    private final boolean pdfSigningEnabled;
    private final boolean askMicrophonePermissionDuringVerification;
    private final boolean askCameraPermissionDuringVerification;
    private final boolean disableFlavorVerification;

    /**
     * Reads every value exactly once. A configuration getter that throws, or a null
     * livebankConfiguration, aborts construction before the object exists.
     */
    public InteractionConfig(LivebankConfiguration livebankConfiguration) {
        this.version = livebankConfiguration.getLibVersion();
        this.interactionType = livebankConfiguration.getInteractionType();
        this.serverAddress = livebankConfiguration.getServerAddress();
        this.serverWssAddress = livebankConfiguration.getServerWebSocketAddress();
        // Combines the HTTP server address with two lookup-table strings to form the service base.
        // Entry 12448 is shared with the WebSocket address on the next line, while the middle part
        // differs (12447 versus 12449).
        this.serviceBaseAddress = StringUtils.combine(livebankConfiguration.getServerAddress(), StringLookup.get(12447), StringLookup.get(12448));
        // The initial WebSocket address uses lookup entries 12449 and 12448. setWebSocketAddress
        // uses 12450 and 12451 instead, so the constructor form and the setter form need not have
        // the same suffix.
        this.webSocketAddress = StringUtils.combine(livebankConfiguration.getServerWebSocketAddress(), StringLookup.get(12449), StringLookup.get(12448));
        this.enableNoWaitingChat = livebankConfiguration.getEnableNoWaitingChat();
        this.enableContinuousChat = livebankConfiguration.getEnableContinuousChat();
        this.externalInteractionToken = livebankConfiguration.getExternalInteractionToken();
        this.entryType = livebankConfiguration.getEntryType();
        this.subjectId = livebankConfiguration.getSubjectId();
        this.initParams = livebankConfiguration.getInitParams();
        this.cookieHashMap = livebankConfiguration.getCookieHashMap();
        this.encryption = livebankConfiguration.getEncryption();
        this.userHash = livebankConfiguration.getUserHash();
        this.allowNotification = livebankConfiguration.getAllowNotification();
        this.notificationConfiguration = livebankConfiguration.getNotificationConfiguration();
        this.webId = livebankConfiguration.getWebId();
        this.isAllowTrustAllCerts = livebankConfiguration.isAllowTrustAllCerts();
        this.isForceTls12 = livebankConfiguration.isForceTls12();
        this.isSslPinningEnabled = livebankConfiguration.isSslPinningEnabled();
        this.useContinousChatModel = livebankConfiguration.getUseContinuousChatModel();
        this.estimatedWaitingTime = livebankConfiguration.getEstimatedWaitingTime();
        this.webRtcDisabledManually = livebankConfiguration.getWebRtcDisabledManually();
        this.aliveSessionServiceActive = livebankConfiguration.getAliveSessionServiceActive();
        this.protectedBroadcasts = livebankConfiguration.getProtectedBroadcasts();
        this.overrideServerLogFlag = livebankConfiguration.getOverrideServerLogFlag();
        this.logTraceEnabledFlag = livebankConfiguration.getLogTraceEnabledFlag();
        this.isBackButtonVisible = livebankConfiguration.isBackButtonVisible();
        // The flag is true for any non-null override value, including an empty one, and false only
        // when the value is null. The text itself is kept separately on the next line.
        this.overrideToolbarText = livebankConfiguration.getOverrideToolbarTextValue() != null;
        this.overrideToolbarTextValue = livebankConfiguration.getOverrideToolbarTextValue();
        this.pdfSigningEnabled = livebankConfiguration.getOverridePdfSigningEnabled();
        this.askMicrophonePermissionDuringVerification = livebankConfiguration.getAskMicrophonePermissionDuringVerification();
        this.askCameraPermissionDuringVerification = livebankConfiguration.getAskCameraPermissionDuringVerification();
        this.disableFlavorVerification = livebankConfiguration.getDisableFlavorVerification();
    }

    public boolean askDevicesPermissionDuringVerification() {
        // True if either permission is requested during verification. For example, microphone
        // false and camera true gives true; only both false gives false.
        return this.askMicrophonePermissionDuringVerification || this.askCameraPermissionDuringVerification;
    }

    public Boolean getAliveSessionServiceActive() {
        return this.aliveSessionServiceActive;
    }

    public Boolean getAllowNotification() {
        return this.allowNotification;
    }

    public boolean getAskCameraPermissionDuringVerification() {
        return this.askCameraPermissionDuringVerification;
    }

    public boolean getAskMicrophonePermissionDuringVerification() {
        return this.askMicrophonePermissionDuringVerification;
    }

    public HashMap<String, String> getCookieHashMap() {
        // Returns the same map instance held by this config, not a copy.
        return this.cookieHashMap;
    }

    public Boolean getDisableFlavorVerification() {
        // Boxes a primitive field, so unlike the other Boolean getters this one never returns
        // null.
        return this.disableFlavorVerification;
    }

    public Boolean getEnableContinuousChat() {
        return this.enableContinuousChat;
    }

    public Boolean getEnableNoWaitingChat() {
        return this.enableNoWaitingChat;
    }

    public IEncryption getEncryption() {
        return this.encryption;
    }

    public String getEntryType() {
        return this.entryType;
    }

    public Long getEstimatedWaitingTime() {
        return this.estimatedWaitingTime;
    }

    public String getExternalInteractionToken() {
        return this.externalInteractionToken;
    }

    public String getInitParams() {
        return this.initParams;
    }

    public InteractionType getInteractionType() {
        return this.interactionType;
    }

    public boolean getLogTraceEnabledFlag() {
        return this.logTraceEnabledFlag;
    }

    public NotificationConfiguration getNotificationConfiguration() {
        return this.notificationConfiguration;
    }

    public boolean getOverrideServerLogFlag() {
        return this.overrideServerLogFlag;
    }

    public String getOverrideToolbarTextValue() {
        return this.overrideToolbarTextValue;
    }

    public boolean getProtectedBroadcasts() {
        return this.protectedBroadcasts;
    }

    public String getServerAddress() {
        return this.serverAddress;
    }

    public String getServerWssAddress() {
        return this.serverWssAddress;
    }

    public String getServiceBaseAddress() {
        return this.serviceBaseAddress;
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public String getUserHash() {
        // When no user hash was configured, falls back to
        // DeviceInfoHelper.getFileProviderAuthorities(). That fallback is evaluated on every call
        // rather than stored, and toString prints the raw field, so toString can show null while
        // this getter returns the fallback.
        return this.userHash == null ? DeviceInfoHelper.getFileProviderAuthorities() : this.userHash;
    }

    public String getVersion() {
        return this.version;
    }

    public String getWebId() {
        return this.webId;
    }

    public Boolean getWebRtcDisabledManually() {
        return this.webRtcDisabledManually;
    }

    public String getWebSocketAddress() {
        return this.webSocketAddress;
    }

    public Boolean isAllowTrustAllCerts() {
        return this.isAllowTrustAllCerts;
    }

    public boolean isBackButtonVisible() {
        return this.isBackButtonVisible;
    }

    public Boolean isForceTls12() {
        return this.isForceTls12;
    }

    public boolean isOverrideToolbarText() {
        return this.overrideToolbarText;
    }

    public boolean isPdfSigningEnabled() {
        return this.pdfSigningEnabled;
    }

    public Boolean isSslPinningEnabled() {
        return this.isSslPinningEnabled;
    }

    public void setWebSocketAddress(String str) {
        // Replaces the address with StringUtils.combine(str, lookup 12450, lookup 12451). The
        // passed-in base is not stored on its own, and serverWssAddress is left unchanged.
        this.webSocketAddress = StringUtils.combine(str, StringLookup.get(12450), StringLookup.get(12451));
    }

    @Override
    public String toString() {
        // Builds the text by alternating lookup-table labels with raw field values. String fields
        // are followed by a single quote and the whole text ends with a closing brace. userHash is
        // printed from the field, not from getUserHash(), so its fallback never appears. Boxed
        // values that are null print as "null".
        return StringLookup.get(12452) + this.serverAddress + '\'' + StringLookup.get(12453) + this.serverWssAddress + '\'' + StringLookup.get(12454) + this.serviceBaseAddress + '\'' + StringLookup.get(12455) + this.webSocketAddress + '\'' + StringLookup.get(12456) + this.version + '\'' + StringLookup.get(12457) + this.interactionType + StringLookup.get(12458) + this.entryType + '\'' + StringLookup.get(12459) + this.subjectId + '\'' + StringLookup.get(12460) + this.initParams + '\'' + StringLookup.get(12461) + this.cookieHashMap + StringLookup.get(12462) + this.encryption + StringLookup.get(12463) + this.userHash + '\'' + StringLookup.get(12464) + this.allowNotification + StringLookup.get(12465) + this.notificationConfiguration + StringLookup.get(12466) + this.webId + '\'' + StringLookup.get(12467) + this.isAllowTrustAllCerts + StringLookup.get(12468) + this.isForceTls12 + StringLookup.get(12469) + this.isSslPinningEnabled + StringLookup.get(12470) + this.useContinousChatModel + StringLookup.get(12471) + this.estimatedWaitingTime + StringLookup.get(12472) + this.webRtcDisabledManually + StringLookup.get(12473) + this.aliveSessionServiceActive + StringLookup.get(12474) + this.protectedBroadcasts + StringLookup.get(12475) + this.overrideServerLogFlag + StringLookup.get(12476) + this.isBackButtonVisible + StringLookup.get(12477) + this.logTraceEnabledFlag + StringLookup.get(12478) + this.overrideToolbarText + StringLookup.get(12479) + this.overrideToolbarTextValue + '\'' + StringLookup.get(12480) + this.pdfSigningEnabled + StringLookup.get(12481) + this.askMicrophonePermissionDuringVerification + StringLookup.get(12482) + this.askCameraPermissionDuringVerification + '}';
    }

    /**
     * Returns the Boolean read from getUseContinuousChatModel() at construction. It is null only
     * if the configuration supplied null.
     */
    public Boolean useContinousChatModel() {
        return this.useContinousChatModel;
    }
}
