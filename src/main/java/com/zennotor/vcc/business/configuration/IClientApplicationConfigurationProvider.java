/*
 * Describes the full client configuration as one type by combining the communication, client app
 * settings, media buffering, adaptation and media configuration interfaces. It then adds getters
 * for UI flags, logging, reconnect tuning, network thresholds, holidays and file transfer. Remote
 * settings come in through setRemoteSettings as a DTO. Code that needs those values can register a
 * callback through invokeWhenRemoteSettingsAvailable, which receives this same provider type. A
 * few members change state instead of only reading it: changeInitParamsMediumType and
 * setInteractionSocketAddressFromDTO.
 */
package com.zennotor.vcc.business.configuration;

import com.gartenix.javax.inject.Singleton;
import com.gartenix.reactivex.Completable;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.HolidayParameterItem;
import com.zennotor.vcc.android.rest.RecordAudioVideoInteraction;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.configuration.IClientAppSettings;
import com.zennotor.vcc.shared.configuration.ICommunicationConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;

@Singleton
public interface IClientApplicationConfigurationProvider extends ICommunicationConfiguration, IClientAppSettings, IMediaBufferingConfiguration, IAdaptationConfiguration, IMediaConfiguration {
    /**
     * The callback's argument is typed as this interface, so the callback can read every setting
     * through the object it receives.
     */
    void invokeWhenRemoteSettingsAvailable(Action1<IClientApplicationConfigurationProvider> onSuccess);

    /**
     * The result is a Completable rather than a value, so callers learn about success or failure
     * by observing it.
     */
    Completable setRemoteSettings(ClientAppSettingsDTO settings);

    boolean isSShideChatInputAndDisclaimerDuringInvalid();

    boolean mobileEnableHorizontalPresentation();

    boolean getShowOptionReturnToBanking();
    
    IFileTransmissionConfiguration getFileTransmissionConfiguration();
    
    boolean blockVp8();

    /**
     * The return type is nested in the concrete ClientApplicationConfigurationProvider class. This
     * ties the interface to that implementation class.
     */
    ClientApplicationConfigurationProvider.InteractionLogsConf getInteractionLogsConfiguration();

    RecordAudioVideoInteraction getRecordAudioVideoInteractionMode();

    String getVersionText();
    String getBroadcastPermission();
    boolean isClientScreenSharingEnabled();

    /**
     * Accepts a plain String for the medium type, so no typed constant restricts its values.
     */
    void changeInitParamsMediumType(String platformMediumType);

    boolean isConferenceEnabled();

    String getLogConfigText();
    boolean isLogsOverridden();
    boolean isConversationExportEnabled();

    int getReconnectMaxTriesCount();
    int getReconnectInitialDelayMs();
    int getReconnectMaxTimeBetweenReconnectsMs();

    int getReconnectTimeoutSec();
    boolean isClientChatHidden();
    boolean showDisclaimerMessage();
    /**
     * Returns an array, so callers get the holiday entries as a group rather than as single
     * values.
     */
    HolidayParameterItem[] getHolidayList();
    boolean isPermissionToDownloadFile();
    boolean isClientFileManagerHidden();
    boolean getCustomerAllowDisplayErrorMessages();
    boolean getCustomerAllowDisplayLogs();
    boolean getCustomerAllowDisplayDebugOptions();
    int getCustomerMaxRemoteErrorLogCount();
    int getMessageCountDownloadOnStartup();
    /**
     * These two return a boxed Integer, unlike the int getters around them. Callers must therefore
     * be prepared for a null result.
     */
    Integer getNetworkSpeedRequiredAudioVideoKbps();
    Integer getNetworkSpeedRequiredAudioOnlyKbps();
    String getMobileVideoEncodingConfig();
    boolean isDisplayingHyperlinkDisclaimer();
    String getInitParams();
    boolean isBlockSendingMessagesOWH();
    void setInteractionSocketAddressFromDTO();
}
