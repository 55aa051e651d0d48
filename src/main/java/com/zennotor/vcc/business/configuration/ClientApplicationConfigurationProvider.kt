/*
 * Holds the client's settings from two sources: values copied once from InteractionConfig in init,
 * and a server-sent ClientAppSettingsDTO that setRemoteSettings stores and spreads into many
 * fields. Getters that dereference clientAppSettingsDTO with !! throw until setRemoteSettings has
 * run. Field-backed getters return their zero, false or null start values until then. Code needing
 * the settings registers through invokeWhenRemoteSettingsAvailable, which runs the action at once
 * or queues it for notifySubscribers. Two config flags, combined in isLogsOverridden, force the
 * customer log display options on whatever the server sends.
 */
package com.zennotor.vcc.business.configuration

import android.content.Context

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.VccLibVersion
import com.zennotor.vcc.android.VccSystemException
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.android.rest.DisableProcessingOption
import com.zennotor.vcc.android.rest.HolidayParameterItem
import com.zennotor.vcc.android.rest.ImageAdType
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.LoggerLevel
import com.zennotor.vcc.android.rest.RecordAudioVideoInteraction
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.business.configuration.color.IColorProvider
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration
import com.zennotor.vcc.shared.configuration.IStyleProvider

import strings.StringLookup

/**
 * Packs a flag into one character for getLogConfigText: only true gives 'T', while false and null
 * both give 'F'.
 */
private fun toSimpleString(value: Boolean?): Char = if (value == true) 'T' else 'F'

/**
 * Uses the first character of the level's toString for getLogConfigText, and '?' when the level is
 * null.
 */
private fun toSimpleString(level: LoggerLevel?): Char = level?.toString()?.get(0) ?: '?'

/**
 * Injected as a singleton, so every consumer reads the same stored settings and shares one
 * subscriber queue.
 */
@Singleton
internal class ClientApplicationConfigurationProvider
@Inject
constructor(private val context: Context,
            private val config: InteractionConfig,
            private val styleProvider: IStyleProvider,
            private val colorProvider: IColorProvider) : IClientApplicationConfigurationProvider {

    // Fallback in milliseconds for both network test durations when the DTO leaves them null. For
    // example, a missing speed-test duration becomes 5000L.
    private val DEFAULT_TEST_DURATION = 5000

    // Value getCustomerMaxRemoteErrorLogCount returns in place of the server's count while
    // isLogsOverridden is true.
    private val DEFAULT_MAX_REMOTE_ERROR_LOG_COUNT = 5

    // This and the next two names are matched exactly, case-sensitively, against the server's
    // businessFeatures array by the three feature checks.
    private val CONFERENCE_FEATURE = StringLookup.get(9458)

    private val SCREEN_SHARING_FEATURE = StringLookup.get(9459)

    private val CONVERSATION_EXPORT_FEATURE: String = StringLookup.get(9460)

    // Starts from a looked-up string, but init always overwrites it with config.entryType.
    private var entryType: String = StringLookup.get(9461)

    private val webId = StringLookup.get(9462)

    // Returns the fixed hideUiDelay of 5000; no setting changes it.
    override fun getHideUiDelay(): Int {
        return hideUiDelay
    }

    private val hideUiDelay = 5000

    // Stays null until setupLivebankSettings builds it, so getInteractionLogsConfiguration returns
    // null before remote settings arrive.
    private var interactionLogsConf: InteractionLogsConf? = null

    // Each frequency is passed through asNonNullOrZero when built in setupLivebankSettings, so
    // none is null or 0, while the enabled flag defaults to false.
    data class InteractionLogsConf(val histReceivedBandwidthFrequencyInSecond: Int,
                                   val histSendBandwidthFrequencyInSecond: Int,
                                   val histSentFpsFrequencyInSecond: Int,
                                   val histReceivedFpsFrequencyInSecond: Int,
                                   val sentToServerFrequencyInSecond: Int,
                                   val histLoggingIsEnabled: Boolean)

    // Server values for the three display flags; the getCustomer getters return true instead of
    // these while isLogsOverridden is true.
    private var allowDisplayDebugOptions: Boolean = false

    private var allowDisplayErrorMessages: Boolean = false

    private var allowDisplayLogs: Boolean = false

    private var isMobileAndroidIsVp8BatPreviewBlackListed: Boolean = false

    private var isMobileAndroidIsWebrtcBlackListedOpenSLES: Boolean = false

    private var isChatMessageReceivedSoundEnabled: Boolean = false

    private var tcpAudioPlayerBuffersCount: Int = 0

    private var httpAudioPlayerBuffersCount: Int = 0

    private var additionalBufferingTimeMilliseconds: Int = 0

    private var maxRemoteErrorLogCount: Int = 0

    private var mediaBuffersLengthTcpMilliseconds: Int = 0

    private var mediaBuffersLengthHttpMilliseconds: Int = 0

    private var mouseInactivityDelay: Int = 0

    private var hintDisplayerHintDurationInSeconds: Int = 0

    private var forceHttpTunelling: Boolean = false

    private var isAudioVideoStreamMonitoringEnabled: Boolean = false

    private var disableAvSynchronization: Boolean = false

    private var isConversationUpgradeBlocked: Boolean = false

    // Nullable so that a value the server did not send stays distinct from false;
    // getTryToUseWebRtc passes the null through.
    private var tryToUseWebRtc: Boolean? = null

    private var webRtcTurnUrls: Array<TurnUrl>? = null

    private var isContinuousChatBusinessFeatureOnServerEnabled: Boolean = false

    // This and the next field come only from InteractionConfig in init, never from the DTO. The
    // server's continuous-chat flag goes to isContinuousChatBusinessFeatureOnServerEnabled
    // instead.
    private var isNoWaitingChatEnabledManually: Boolean = false

    private var isContinuousChatEnabledManually: Boolean = false

    private var permissionToDownloadFile: Boolean = false;


    // If settings are already stored, the action runs at once on the calling thread. Otherwise it
    // is queued and later runs on Schedulers.io() through notifySubscribers.
    override fun invokeWhenRemoteSettingsAvailable(action: Action1<IClientApplicationConfigurationProvider>) {

        // clientAppSettingsDTO is read and the list is changed under the list's lock, so a call
        // racing with setRemoteSettings takes one of the two paths.
        val runNow = synchronized(remoteSettingsSubscribers) {
            if (clientAppSettingsDTO != null) {
                true
            } else {
                // Adding the same action twice queues it twice, so it later runs twice.
                remoteSettingsSubscribers.add(action)
                false
            }
        }
        if (runNow) {
            // Called after the lock is released, so other threads can queue or drain actions while
            // this one runs.
            action.call(this)
        }
    }

    // Each queued action becomes its own Completable on Schedulers.io(), so actions may run in
    // parallel and in any order. The list is emptied as it is read, so each queued action runs once.
    private fun notifySubscribers() {
        // Copying and clearing under one lock means an action queued during the drain either joins
        // this batch or stays for the next, never both.
        val pending = synchronized(remoteSettingsSubscribers) {
            val copy = ArrayList(remoteSettingsSubscribers)
            remoteSettingsSubscribers.clear()
            copy
        }
        // With no queued actions the array is empty, and mergeArray completes at once.
        val topublish = pending
                .map { action ->
                    Completable.fromAction { action.call(this) }
                            .subscribeOn(Schedulers.io())
                }.toTypedArray()
        // mergeArray subscribes to all actions together; an error from one ends the merge and
        // disposes the others still running.
        Completable.mergeArray(* topublish)
                .subscribeWithDefaults()
    }

    // The list keeps each queued action until notifySubscribers takes it.
    private val remoteSettingsSubscribers: ArrayList<Action1<IClientApplicationConfigurationProvider>> = ArrayList()

    // Set only in setRemoteSettings. While null, the !! getters throw NullPointerException and
    // invokeWhenRemoteSettingsAvailable queues instead of running.
    private var clientAppSettingsDTO: ClientAppSettingsDTO? = null

    private var customerLoggerLevel: LoggerLevel? = null

    private var remoteLoggerLevel: LoggerLevel? = null

    private var cvcSessionKey: String? = null

    private var useSSL: Boolean = false

    private var ssHideChatInputAndDisclaimerDuringInvalid: Boolean = false

    private var maxMessageLength: Int = 0

    private var isAvProcessingDisabled: DisableProcessingOption? = null

    private var fileTransmissionConfiguration: IFileTransmissionConfiguration? = null

    private var inactivityWarningInSeconds: Int = 0

    private var inactivityDisconnectInSeconds: Int = 0

    private var inactivityWarningForNoWaitingInSeconds: Int = 0

    private var inactivityDisconnectForNoWaitingInSeconds: Int = 0

    private var omitTechnicalSetupDiag: Boolean = false

    private var networkSpeedDurationMilis: Long = 0

    private var tcpConnectivityTestDurationMillis: Long = 0

    private var networkSpeedURLAudioOnly: String? = null

    private var networkSpeedURLAudioVideo: String? = null

    private var omitTcpConnectivityTest: Boolean = false

    // Nullable: null means the DTO sent no requirement, and both getters return it unchanged.
    private var networkSpeedRequiredAudioOnlyKbps: Int? = null

    private var networkSpeedRequiredAudioVideoKbps: Int? = null

    private var showAdCampaign: Boolean = false

    private var showStaticImageAd: Boolean = false

    private var smoothStreamingAdUri: String? = null

    private var staticImageAdType: ImageAdType? = null

    // Returns null on every call, unlike getSmoothStreamingAdUri, which returns the value stored
    // from the DTO.
    override fun getStreamingAdUri(): String? {
        return null
    }

    override fun hasVideoAd(): Boolean {
        return showAdCampaign
    }

    override fun hasStaticImageAd(): Boolean {
        return showStaticImageAd
    }

    private var marketingPanelOnChatEnabled: Boolean = false

    private var marketingPanelOnAudioEnabled: Boolean = false

    private var marketingPanelOnVideoEnabled: Boolean = false

    private var clientVideoStreamDowngradeTimeWindowMs: Int = 0

    private var timeForSingleImageInSeconds: Int = 0

    private var mobileVideoEncodingConfig: String? = null

    private var isSurveyEnabled: Boolean = false

    private var surveyIsEnabledForDisconnectedTechnical: Boolean = false

    private var deploymentSpecificSettings: String? = null

    private var pdfLicenceInfo: String? = null

    private var clientBackgroundChoose: Boolean = false

    private var displayingHyperlinkDisclaimer: Boolean = false

    private var isMessageBeforeOutOfWorkingHours: Boolean = false

    private var timeToDisplayMessageBeforeOutOfWorkingHours: Int = 0

    private var showDisclaimerMessage: Boolean = false

    private var showOptionReturnToBanking: Boolean = false

    private var isSendingLogsEnabled: Boolean = false

    private var clientFileTransmissionAllowedExtension: Array<String>? = null

    private var isChatChannelAvailable: Boolean = false

    private var isAudioChannelAvailable: Boolean = false

    private var isVideoChannelAvailable: Boolean = false

    private var numberOfPhoneSupport: String? = null

    private var messageCountDownloadOnStartup: Int = 0

    private var reconnectInitialDelayMs: Int = 0

    private var reconnectMaxTriesCount: Int = 0

    private var reconnectMaxTimeBetwwenReconnectsMs: Int = 0

    private var reconnectTimeoutSec: Int = 0

    // Starts as RecordAll, but setupLivebankSettings always replaces it, with Unknown when the DTO
    // has no value.
    private var recordAudioVideoInteractionMode: RecordAudioVideoInteraction = RecordAudioVideoInteraction.RecordAll

    private var mobileAndroidVp8RotationDegreeOffset: Int = 0

    // Null until settings arrive or when the server sends none; the three feature checks treat
    // null as false.
    private var businessFeatures: Array<String>? = null

    private var askForPendingCallbacks: Boolean = false

    private var pendingCallbacksIntervalInSeconds: Int = 0

    private var pendingCallbacksStopAfterInteractionCreatedInSeconds: Int = 0

    private var mobileEnableHorizontalPresentation: Boolean = false

    private var blockVp8Interaction: Boolean = false

    private var blockSendingMessagesOWH: Boolean = false

    private var category1Id: Int = 0

    private var category2Id: Int = 0

    private var fbId: Int = 0

    // Example: the server sends allowDisplayLogs false, but config sets logTraceEnabledFlag, so
    // this returns true.
    override fun getCustomerAllowDisplayLogs(): Boolean
        = if (isLogsOverridden()) true else allowDisplayLogs

    override fun getCustomerAllowDisplayDebugOptions(): Boolean
        = if (isLogsOverridden()) true else allowDisplayDebugOptions

    override fun getCustomerAllowDisplayErrorMessages(): Boolean
        = if (isLogsOverridden()) true else allowDisplayErrorMessages

    // Returns 5 under override; otherwise the server's count, which is 0 before settings arrive.
    override fun getCustomerMaxRemoteErrorLogCount(): Int
        = if (isLogsOverridden()) DEFAULT_MAX_REMOTE_ERROR_LOG_COUNT else maxRemoteErrorLogCount

    // Reads colorProvider's current object on each call; setupLivebankSettings writes the agent
    // message flags into this same object.
    override fun getFastCustomizationConfig(): FastCustomizationConfig
        = colorProvider.fastCustomization

    override fun getInteractionLogsConfiguration(): InteractionLogsConf?
        = this.interactionLogsConf

    // This and the next two flags are assigned only in init from InteractionConfig, so they never
    // change after construction.
    private val protectedBroadcasts: Boolean

    private val overrideServerLogFlag: Boolean

    private val logTraceEnabledFlag: Boolean

    private var isStartedFromExternalCommunicator: Boolean = false

    // Null when broadcasts are not protected; otherwise the application package name with a fixed
    // looked-up suffix appended.
    override fun getBroadcastPermission(): String?
        = if (!protectedBroadcasts) {
            null
        } else context.applicationContext.packageName + StringLookup.get(9542)

    // Copied from config in init; changeInitParamsMediumType is the only code that rewrites it.
    private var initParams: String? = null
    override fun getInitParams(): String? = initParams

    private val mediumType: InteractionType

    private val subjectId: String

    override fun getRecordAudioVideoInteractionMode(): RecordAudioVideoInteraction {
        return recordAudioVideoInteractionMode
    }

    private var isClientChatHidden: Boolean = false

    override fun isClientChatHidden(): Boolean {
        return isClientChatHidden
    }

    private var isClientFileManagerHidden: Boolean = false

    override fun isClientFileManagerHidden(): Boolean {
        return isClientFileManagerHidden
    }

    // Copies construction-time values from InteractionConfig; the DTO-based fields keep their
    // start values until setRemoteSettings runs.
    init {
        this.mediumType = config.interactionType
        this.subjectId = config.subjectId
        this.entryType = config.entryType
        this.isNoWaitingChatEnabledManually = config.enableNoWaitingChat
        this.isContinuousChatEnabledManually = config.enableContinuousChat
        val externalCommunicatorSessionKey = config.externalInteractionToken
        // True only for a token that is non-null, non-empty and differs from one looked-up marker
        // string. Null is tested first, so length is never read on null.
        this.isStartedFromExternalCommunicator = externalCommunicatorSessionKey != null
                && externalCommunicatorSessionKey != StringLookup.get(9468)
                && externalCommunicatorSessionKey.length > 0
        this.initParams = config.initParams
        this.protectedBroadcasts = config.protectedBroadcasts
        this.overrideServerLogFlag = config.overrideServerLogFlag
        this.logTraceEnabledFlag = config.logTraceEnabledFlag
    }

    // Replaces every occurrence of three looked-up substrings with the same looked-up prefix
    // followed by mediumType, each replace working on the previous result. It throws
    // NullPointerException when initParams is null.
    override fun changeInitParamsMediumType(mediumType: String) {
        Timber.d(StringLookup.get(9527), mediumType, initParams)
        initParams = initParams!!.replace(StringLookup.get(9529), StringLookup.get(9528) + mediumType)
                .replace(StringLookup.get(9530), StringLookup.get(9528) + mediumType)
                .replace(StringLookup.get(9531), StringLookup.get(9528) + mediumType)
        Timber.d(StringLookup.get(9532), mediumType, initParams);

    }

    // False before settings arrive and when the server sends no feature array; otherwise true only
    // on an exact string match.
    override fun isConferenceEnabled(): Boolean
        = businessFeatures?.contains(CONFERENCE_FEATURE)?:false

    override fun isClientScreenSharingEnabled(): Boolean
        = businessFeatures?.contains(SCREEN_SHARING_FEATURE)?:false

    override fun isConversationExportEnabled(): Boolean
        = businessFeatures?.contains(CONVERSATION_EXPORT_FEATURE) ?: false

    override fun getCustomerLoggerLevel(): LoggerLevel? {
        return customerLoggerLevel
    }

    override fun getRemoteLoggerLevel(): LoggerLevel? {
        return remoteLoggerLevel
    }

    // Picks the DTO's websocketAddress, or config.serverWssAddress when that is null, and writes
    // the result into the shared InteractionConfig. It needs clientAppSettingsDTO set, which
    // setRemoteSettings does just before calling it.
    override fun setInteractionSocketAddressFromDTO() {

        Timber.d(StringLookup.get(9583),
                clientAppSettingsDTO!!.websocketAddress,
                config.serverWssAddress)

        // Only null falls back, so an empty address from the server is used as it is.
        if (clientAppSettingsDTO!!.websocketAddress != null) {
            config.webSocketAddress = clientAppSettingsDTO!!.websocketAddress
        } else {
            config.webSocketAddress = config.serverWssAddress
        }
    }


    override fun isSecureTransmission(): Boolean {
        return useSSL
    }

    override fun isSShideChatInputAndDisclaimerDuringInvalid(): Boolean {
        return ssHideChatInputAndDisclaimerDuringInvalid
    }

    override fun getMaxMessageLength(): Int {
        return maxMessageLength
    }


    override fun getForceHttpTunelling(): Boolean {
        return forceHttpTunelling
    }

    override fun isAvProcessingDisabled(): DisableProcessingOption? {
        return isAvProcessingDisabled
    }

    override fun isAvSynchronizationDisabled(): Boolean {
        return disableAvSynchronization
    }

    override fun getFileTransmissionConfiguration(): IFileTransmissionConfiguration? {
        return fileTransmissionConfiguration
    }

    override fun getInactivityWarningInSeconds(): Int {
        return inactivityWarningInSeconds
    }

    override fun getInactivityDisconnectInSeconds(): Int {
        return inactivityDisconnectInSeconds
    }

    override fun getInactivityDisconnectForNoWaitingInSeconds(): Int {
        return inactivityDisconnectForNoWaitingInSeconds
    }

    override fun getInactivityWarningForNoWaitingInSeconds(): Int {
        return inactivityWarningForNoWaitingInSeconds
    }

    override fun omitTechnicalSetupDiag(): Boolean {
        return omitTechnicalSetupDiag
    }

    override fun getNetworkSpeedDurationMilis(): Long {
        return networkSpeedDurationMilis
    }

    override fun getNetworkSpeedURLAudioOnly(): String? {
        return networkSpeedURLAudioOnly
    }

    override fun getNetworkSpeedURLAudioVideo(): String? {
        return networkSpeedURLAudioVideo
    }

    override fun omitTcpConnectivityTest(): Boolean {
        return omitTcpConnectivityTest
    }

    override fun getTcpConnectivityTestMaxDurationMilis(): Long {
        return tcpConnectivityTestDurationMillis
    }

    override fun getNetworkSpeedRequiredAudioOnlyKbps(): Int? {
        return this.networkSpeedRequiredAudioOnlyKbps
    }

    override fun getNetworkSpeedRequiredAudioVideoKbps(): Int? {
        return this.networkSpeedRequiredAudioVideoKbps
    }

    override fun getClientVideoStreamDowngradeTimeWindowMs(): Int {
        return clientVideoStreamDowngradeTimeWindowMs
    }

    override fun getTimeForSingleImageInSeconds(): Int {
        return timeForSingleImageInSeconds
    }

    override fun getMarketingPanelOnChatEnabled(): Boolean {
        return marketingPanelOnChatEnabled
    }

    override fun getMarketingPanelOnAudioEnabled(): Boolean {
        return marketingPanelOnAudioEnabled
    }

    override fun getMarketingPanelOnVideoEnabled(): Boolean {
        return marketingPanelOnVideoEnabled
    }

    override fun getMobileVideoEncodingConfig(): String? {
        return this.mobileVideoEncodingConfig
    }

    override fun getIsSurveyEnabled(): Boolean {
        return this.isSurveyEnabled
    }

    override fun getSurveyIsEnabledForDisconnectedTechnical(): Boolean {
        return this.surveyIsEnabledForDisconnectedTechnical
    }

    @Override
    override fun getSmoothStreamingAdUri(): String? {
        return smoothStreamingAdUri
    }

    override fun getDeploymentSpecificSettings(): String? {
        return deploymentSpecificSettings
    }

    // Reads the stored DTO at call time, so it throws NullPointerException before
    // setRemoteSettings has stored one.
    override fun isHyperLinkWithImageEnabled(): Boolean {
        return clientAppSettingsDTO!!.isHyperLinkWithImageEnabled
    }


    override fun getMouseInactivityDelay(): Int {
        return mouseInactivityDelay
    }

    override fun geHintDisplayerHintDurationInSeconds(): Int {
        return hintDisplayerHintDurationInSeconds
    }


    override fun getIsChatMessageReceivedSoundEnabled(): Boolean {
        return isChatMessageReceivedSoundEnabled
    }

    override fun getPdfLicenceInfo(): String? {
        return pdfLicenceInfo
    }

    override fun getClientBackgroundChoose(): Boolean {
        return clientBackgroundChoose
    }

    override fun isDisplayingHyperlinkDisclaimer(): Boolean {
        return displayingHyperlinkDisclaimer
    }

    override fun isMessageBeforeOutOfWorkingHours(): Boolean {
        return isMessageBeforeOutOfWorkingHours
    }

    override fun timeToDisplayMessageBeforeOutOfWorkingHours(): Int {
        return this.timeToDisplayMessageBeforeOutOfWorkingHours
    }

    override fun showDisclaimerMessage(): Boolean {
        return showDisclaimerMessage
    }

    override fun getShowOptionReturnToBanking(): Boolean {
        return showOptionReturnToBanking
    }

    override fun isStartedFromExternalCommunicator(): Boolean {
        return isStartedFromExternalCommunicator
    }

    override fun getStaticImageAdType(): ImageAdType? {
        return staticImageAdType
    }

    override fun isSendingLogsEnabled(): Boolean {
        return isSendingLogsEnabled
    }

    override fun getClientFileTransmissionAllowedExtension(): Array<String>? {
        return clientFileTransmissionAllowedExtension
    }

    // Uses a safe call, so unlike the !! getters it returns null before settings arrive.
    override fun getHolidayList(): Array<HolidayParameterItem>? {
        return clientAppSettingsDTO?.holidayList
    }

    override fun getNumberOfPhoneSupport(): String? {
        return numberOfPhoneSupport
    }

    override fun isChatChannelAvailable(): Boolean {
        return isChatChannelAvailable
    }

    override fun isAudioChannelAvailable(): Boolean {
        return isAudioChannelAvailable
    }

    override fun isVideoChannelAvailable(): Boolean {
        return isVideoChannelAvailable
    }

    override fun getMessageCountDownloadOnStartup(): Int {
        return messageCountDownloadOnStartup
    }

    override fun isConversationUpgradeBlocked(): Boolean {
        return this.isConversationUpgradeBlocked
    }

    override fun getTryToUseWebRtc(): Boolean? {
        return this.tryToUseWebRtc
    }

    override fun getWebRtcTurnUrls(): Array<TurnUrl>? {
        return this.webRtcTurnUrls
    }

    override fun getMobileAndroidVp8RotationDegreeOffset(): Int {
        return this.mobileAndroidVp8RotationDegreeOffset
    }

    override fun isMobileAndroidIsWebrtcBlackListedOpenSLES(): Boolean {
        return this.isMobileAndroidIsWebrtcBlackListedOpenSLES
    }

    override fun isMobileAndroidIsVp8BatPreviewBlackListed(): Boolean {
        return this.isMobileAndroidIsVp8BatPreviewBlackListed
    }

    override fun isContinuousChatBusinessFeatureOnServerEnabled(): Boolean {
        return this.isContinuousChatBusinessFeatureOnServerEnabled
    }

    override fun isNoWaitingChatEnabled(): Boolean {
        return this.isNoWaitingChatEnabledManually
    }

    override fun isContinuousChatEnabled(): Boolean {
        return this.isContinuousChatEnabledManually
    }

    override fun getReconnectInitialDelayMs(): Int {
        return this.reconnectInitialDelayMs
    }

    override fun getReconnectMaxTimeBetweenReconnectsMs(): Int {
        return this.reconnectMaxTimeBetwwenReconnectsMs
    }

    override fun getReconnectMaxTriesCount(): Int {
        return this.reconnectMaxTriesCount
    }

    override fun getReconnectTimeoutSec(): Int {
        return this.reconnectTimeoutSec
    }

    // Another direct DTO read that throws before settings are stored.
    override fun isLowQualityConnectionInformationEnabled(): Boolean {
        return clientAppSettingsDTO!!.isLowQualityConnectionInformationEnabled
    }

    override fun isPermissionToDownloadFile(): Boolean {
        return this.permissionToDownloadFile
    }

    override fun askForPendingCallbacks(): Boolean {
        return this.askForPendingCallbacks
    }

    override fun getPendingCallbacksIntervalInSeconds(): Int {
        return this.pendingCallbacksIntervalInSeconds
    }

    override fun getPendingCallbacksStopAfterInteractionCreatedInSeconds(): Int {
        return this.pendingCallbacksStopAfterInteractionCreatedInSeconds
    }

    override fun blockVp8(): Boolean {
        return this.blockVp8Interaction
    }

    override fun isBlockSendingMessagesOWH(): Boolean {
        return this.blockSendingMessagesOWH
    }

    override fun mobileEnableHorizontalPresentation(): Boolean {
        return this.mobileEnableHorizontalPresentation
    }

    // Returns a lazy Completable: nothing is stored until it is subscribed. A null DTO makes it
    // fail with VccSystemException and leaves all state unchanged. Otherwise it stores the DTO,
    // fills the fields, sets the socket address and file configuration, and starts queued actions.
    // It then parses fast customization through colorProvider and completes only after that parse.
    override fun setRemoteSettings(clientAppSettingsDTO: ClientAppSettingsDTO?): Completable {
        return Completable.fromCallable {
            if (clientAppSettingsDTO == null) {
                throw VccSystemException(StringLookup.get(9477))
            }
            Timber.d(StringLookup.get(9476), clientAppSettingsDTO)

            // Must come first: setInteractionSocketAddressFromDTO and the later parse read this
            // field with !!.
            this.clientAppSettingsDTO = clientAppSettingsDTO
            setupLivebankSettings(clientAppSettingsDTO)
            setInteractionSocketAddressFromDTO()
            setupFileTransmitionConfiguration(clientAppSettingsDTO)
            // Runs after every field is filled, so queued actions see the new values. They start
            // before colorProvider.parse below, so they may run before the style is applied.
            notifySubscribers()
        }
                .toSingleDefault(Unit)
                .flatMapCompletable { _: Unit ->
                    setFastCustomizationConfigValues()
                }
    }

    // null and zero both fall back to 1
    private fun asNonNullOrZero(number: Int?): Int {
        return if ((number == null) || (number == 0)) 1 else number
    }

    // Parses the stored DTO with colorProvider, then hands the resulting fast customization to
    // styleProvider. ignoreElement drops the parsed value, so only success or error reaches
    // setRemoteSettings.
    private fun setFastCustomizationConfigValues(): Completable {
        return colorProvider.parse(clientAppSettingsDTO!!).doOnSuccess { _ ->
            styleProvider.setFastCustomizationConfig(fastCustomizationConfig)
            Timber.d(StringLookup.get(9474), colorProvider.fastCustomization.toString())
        }.ignoreElement()
    }

    // Returns value when it is non-null and defaultValue only for null, so an explicit false from
    // the server is kept.
    private fun getBoolOrDefault(value: Boolean?, defaultValue: Boolean): Boolean {
        return value?.let { it } ?: defaultValue
    }

    // Replaced on each setRemoteSettings call; getFileTransmissionConfiguration returns null
    // before the first call.
    private fun setupFileTransmitionConfiguration(dto: ClientAppSettingsDTO) {
        this.fileTransmissionConfiguration = FileTransmissionConfiguration(dto)
    }

    // Copies the DTO into the fields. Nullable values get defaults through ?: or getBoolOrDefault,
    // and several numeric values are converted with toInt().
    private fun setupLivebankSettings(dto: ClientAppSettingsDTO) {
        ssHideChatInputAndDisclaimerDuringInvalid = getBoolOrDefault(dto.getSSHideChatInputAndDisclaimerDuringInvValid(), false)

        useSSL = dto.secureTransmission
        customerLoggerLevel = dto.loggerLevel
        remoteLoggerLevel = dto.remoteLoggerLevel
        // Throws NullPointerException when the server omits the length. setRemoteSettings then
        // fails after clientAppSettingsDTO is already stored and the earlier fields in this method
        // are set.
        maxMessageLength = dto.maxChatMessageLength!!
        isAudioVideoStreamMonitoringEnabled = dto.enableAudioVideoStreamMonitoring;
        mediaBuffersLengthTcpMilliseconds = dto.mediaBuffersLengthTcpMilliseconds.toInt()
        mediaBuffersLengthHttpMilliseconds = dto.mediaBuffersLengthHttpMilliseconds.toInt()
        additionalBufferingTimeMilliseconds = dto.additionalBufferingTimeMilliseconds.toInt()
        allowDisplayDebugOptions = getBoolOrDefault(dto.getAllowDisplayDebugOptions(), false)
        allowDisplayErrorMessages = getBoolOrDefault(dto.getAllowDisplayErrorMessages(), false)
        allowDisplayLogs = getBoolOrDefault(dto.getAllowDisplayLogs(), false)
        maxRemoteErrorLogCount = dto.maxRemoteErrorLogCount
        disableAvSynchronization = dto.disableAVSynchronization

        tcpAudioPlayerBuffersCount = dto.tcpAudioPlayerBuffersCount.toInt()
        httpAudioPlayerBuffersCount = dto.httpAudioPlayerBuffersCount.toInt()
        isAvProcessingDisabled = dto.disableProcessingAV
        inactivityDisconnectInSeconds = dto.mobileInactivityDisconnectInSeconds.toInt()
        inactivityWarningInSeconds = dto.mobileInactivityWarningInSeconds.toInt()
        inactivityWarningForNoWaitingInSeconds = dto.inactivityWarningForNoAuthenticateCustomer.toInt()
        inactivityDisconnectForNoWaitingInSeconds = dto.inactivityDisconnectionForNoAuthenticateCustomer.toInt()
        omitTechnicalSetupDiag = dto.omitTechnicalSetupDiag
        omitTcpConnectivityTest = dto.omitTcpConnectivityTest
        networkSpeedDurationMilis = (dto.getNetworkSpeedTestDurationMilis() ?: DEFAULT_TEST_DURATION).toLong()
        networkSpeedURLAudioOnly = dto.getNetworkSpeedURLAudioOnly()
        networkSpeedURLAudioVideo = dto.getNetworkSpeedURLAudioVideo()
        tcpConnectivityTestDurationMillis = (dto.getTcpConnectivityTestMaxDurationMilis() ?: DEFAULT_TEST_DURATION).toLong()
        forceHttpTunelling = dto.forceHttpTunneling
        networkSpeedRequiredAudioOnlyKbps = dto.getNetworkSpeedRequiredAudioOnlyKbps()
        networkSpeedRequiredAudioVideoKbps = dto.getNetworkSpeedRequiredAudioVideoKbps()
        clientVideoStreamDowngradeTimeWindowMs = dto.clientVideoStreamDowngradeTimeWindowMs.toInt()

        showAdCampaign = dto.getShowAdCampaign()
        showStaticImageAd = dto.getShowStaticImageAd()
        staticImageAdType = dto.imageAdType
        marketingPanelOnChatEnabled = dto.marketingPanelOnChatEnabled
        marketingPanelOnAudioEnabled = dto.marketingPanelOnAudioEnabled
        marketingPanelOnVideoEnabled = dto.marketingPanelOnVideoEnabled
        timeForSingleImageInSeconds = dto.timeForSingleImageInSeconds.toInt()

        mobileVideoEncodingConfig = dto.mobileVideoEncodingConfig
        isSurveyEnabled = dto.isSurveyEnabled
        surveyIsEnabledForDisconnectedTechnical = dto.surveyIsEnabledForDisconnectedTechnical
        smoothStreamingAdUri = dto.smoothStreamingAdUri
        deploymentSpecificSettings = dto.deploymentSpecificSettings




        mouseInactivityDelay = dto.mouseInactivityDelay.toInt()
        hintDisplayerHintDurationInSeconds = dto.hintDisplayerHintDurationInSeconds.toInt()
        pdfLicenceInfo = dto.pdfSigningLicenseInfo
        clientBackgroundChoose = dto.clientBackgroundChoose
        displayingHyperlinkDisclaimer = dto.displayingHyperlinkDisclaimer
        // A missing value gives false here, as it does for most optional flags below.
        isMessageBeforeOutOfWorkingHours = dto.isMessageBeforeOutOfWorkingHours ?: false
        timeToDisplayMessageBeforeOutOfWorkingHours = dto.timeToDisplayMessageBeforeOutOfWorkingHours.toInt()
        clientFileTransmissionAllowedExtension = dto.clientFileTransmissionAllowedExtensions
        // Unlike most flags, a missing channel flag defaults to true, so a DTO omitting all three
        // leaves chat, audio and video available.
        isChatChannelAvailable = dto.isChatChannelAvailable ?: true
        isAudioChannelAvailable = dto.isAudioChannelAvailable ?: true
        isVideoChannelAvailable = dto.isVideoChannelAvailable ?: true
        numberOfPhoneSupport = dto.numberOfPhoneSupport
        Timber.d(StringLookup.get(9508), numberOfPhoneSupport)
        isChatMessageReceivedSoundEnabled = dto.isChatMessageReceivedSoundEnabled
        this.isConversationUpgradeBlocked = dto.isConversationUpgradeBlocked
        this.tryToUseWebRtc = dto.tryToUseWebRtc
        this.webRtcTurnUrls = dto.webRtcTurnUrls
        this.isContinuousChatBusinessFeatureOnServerEnabled = dto.isContinuousChatEnabled
        this.mobileAndroidVp8RotationDegreeOffset = dto.mobileAndroidVp8RotationDegreeOffset.toInt()
        this.isMobileAndroidIsWebrtcBlackListedOpenSLES = dto.mobileAndroidIsWebrtcBlackListedOpenSLES
        this.isMobileAndroidIsVp8BatPreviewBlackListed = dto.mobileAndroidIsVp8BatPreviewBlackListed
        isSendingLogsEnabled = dto.sendingLogsEnabled
        Timber.d(StringLookup.get(9516), isContinuousChatBusinessFeatureOnServerEnabled)
        reconnectInitialDelayMs = dto.reconnectInitialDelayMs.toInt()
        reconnectMaxTriesCount = dto.reconnectMaxTriesCount.toInt()
        reconnectMaxTimeBetwwenReconnectsMs = dto.reconnectMaxTimeBetweenReconnectsMs.toInt()
        reconnectTimeoutSec = dto.reconnectTimeoutSec.toInt()
        messageCountDownloadOnStartup = dto.messageCountDownloadOnStartup.toInt()
        businessFeatures = dto.clientBusinessFeatures
        clientFileTransmissionAllowedExtension = dto.clientFileTransmissionAllowedExtensions

        showDisclaimerMessage = dto.showDisclaimerMessage ?: false
        showOptionReturnToBanking = dto.showOptionReturnToBanking ?: false
        blockSendingMessagesOWH = dto.blockSendingMessagesOWH ?: false
        permissionToDownloadFile = dto.getPermissionToDownloadFile() ?: false;
        askForPendingCallbacks = dto.getAskForPendingCallbacks() ?: false;
        // A missing value gives 1 for both pending-callback timings, not 0.
        this.pendingCallbacksIntervalInSeconds = dto.getPendingCallbacksIntervalInSeconds ?: 1;
        this.pendingCallbacksStopAfterInteractionCreatedInSeconds = dto.getPendingCallbacksStopAfterInteractionCreatedInSeconds ?: 1;
        this.blockVp8Interaction = dto.getBlockVp8Interaction() ?: false;
        this.mobileEnableHorizontalPresentation = dto.getMobileEnableHorizontalPresentation() ?: false;


        this.recordAudioVideoInteractionMode = dto.getRecordAudioVideoInteraction() ?: RecordAudioVideoInteraction.Unknown;
        this.isClientChatHidden = dto.getIsClientChatHidden() ?: false;
        this.isClientFileManagerHidden = dto.getIsClientFileManagerHidden() ?: false;
        // Example: null or 0 becomes 1, 10 stays 10, and a negative value passes through
        // unchanged.
        val frequencyHistReceivedBandwidthInMilis: Int = asNonNullOrZero(dto.histReceivedBandwidthFrequencyInSecond);
        val frequencyHistSentBandwidthInMilis: Int = asNonNullOrZero(dto.histSentBandwidthFrequencyInSecond);
        val frequencyHistSentFpsInMilis: Int = asNonNullOrZero(dto.histSentFpsFrequencyInSecond);
        val frequencyHistReceivedFpsInMilis: Int = asNonNullOrZero(dto.histReceivedFpsFrequencyInSecond);

        val frequencyHistReceivedBandwidthOnServerInMilis: Int = asNonNullOrZero(dto.histSentToServerFrequencyInSecond);
        val histLoggingEnabled = dto.histLoggingIsEnabled ?: false;

        // Arguments are positional and follow the data class order: received bandwidth, sent
        // bandwidth, sent FPS, received FPS, server send frequency, then the enabled flag.
        this.interactionLogsConf = InteractionLogsConf(frequencyHistReceivedBandwidthInMilis, frequencyHistSentBandwidthInMilis,
                frequencyHistSentFpsInMilis, frequencyHistReceivedFpsInMilis, frequencyHistReceivedBandwidthOnServerInMilis, histLoggingEnabled);
        // Logged through Timber.e, unlike the Timber.d messages elsewhere in this class.
        Timber.e(StringLookup.get(9523) + interactionLogsConf);

        // Writes directly into colorProvider's fast customization object, before
        // setFastCustomizationConfigValues runs the parse.
        val customizationConfig = fastCustomizationConfig

        customizationConfig.agentJoinedInteractionMessageEnabled = dto.getAgentJoinedInteractionMessageEnabled() ?: false;
        customizationConfig.agentTransferMessageEnabled = dto.getAgentTransferMessageEnabled() ?: false;
        customizationConfig.agentLeftInteractionMessageEnabled = dto.getAgentLeftInteractionMessageEnabled() ?: false;
    }

    // Joins a looked-up prefix with VccLibVersion.getVersion() and logs the result on every call.
    override fun getVersionText(): String {
        val version = StringLookup.get(9573) + VccLibVersion.getVersion()
        Timber.d(StringLookup.get(9574) + version)
        return version
    }

    // Joins six one-character codes between looked-up labels: customer level, remote level, debug
    // options, logs, error messages and override. The three flag codes come from the getCustomer
    // getters, so under override they read 'T' even if the server sent false.
    override fun getLogConfigText(): String {
        val config = StringLookup.get(9547) + toSimpleString(customerLoggerLevel) + StringLookup.get(9548) + toSimpleString(remoteLoggerLevel) + StringLookup.get(9549) + toSimpleString(customerAllowDisplayDebugOptions) + StringLookup.get(9550) + toSimpleString(customerAllowDisplayLogs) + StringLookup.get(9551) + toSimpleString(customerAllowDisplayErrorMessages) + StringLookup.get(9552) + toSimpleString(isLogsOverridden())
        Timber.d(StringLookup.get(9553) + config)
        return config
    }

    override fun getHttpAudioPlayerBuffersCount(): Int {
        return httpAudioPlayerBuffersCount
    }

    override fun getTcpAudioPlayerBuffersCount(): Int {
        return tcpAudioPlayerBuffersCount
    }

    override fun getAdditionalBufferingTimeMilliseconds(): Int {
        return additionalBufferingTimeMilliseconds
    }

    override fun getMediaBuffersLengthHttpMilliseconds(): Int {
        return mediaBuffersLengthHttpMilliseconds
    }

    override fun getMediaBuffersLengthTcpMilliseconds(): Int {
        return mediaBuffersLengthTcpMilliseconds
    }

    // This getter and each one below it read the live DTO at call time rather than a field copy,
    // and throw NullPointerException before settings are stored.
    override fun getChangeConnectionPreferenceTimeout(): Int {
        return clientAppSettingsDTO!!.getChangeConnectionPreferenceTimeout()
    }

    override fun getBandwidthApproximationWindowSize(): Int {
        return clientAppSettingsDTO!!.getBandwidthApproximationWindowSize()
    }

    override fun getBandwidthStableChangeRateMarginKbps(): Int {
        return clientAppSettingsDTO!!.getBandwidthStableChangeRateMarginKbps()
    }

    override fun getConsecutiveDowngradeTimeOutMs(): Int {
        return clientAppSettingsDTO!!.getConsecutiveDowngradeTimeOutMs()
    }

    override fun getDowngradeDecisionMaximumWaitMs(): Int {
        return clientAppSettingsDTO!!.getDowngradeDecisionMaximumWaitMs()
    }

    override fun getBandwidthDowngradeReservePercent(): Int {
        return clientAppSettingsDTO!!.getBandwidthDowngradeReservePercent()
    }

    // Reads the DTO on each call rather than the isAudioVideoStreamMonitoringEnabled copy made in
    // setupLivebankSettings.
    override fun isEnabledAudioVideoStreamMonitoring(): Boolean {
        return clientAppSettingsDTO!!.enableAudioVideoStreamMonitoring
    }

    override fun isEnabledBandwidthDowngrade(): Boolean {
        return clientAppSettingsDTO!!.enableBandwidthDowngrade
    }

    override fun isEnabledHttpVideoBandwidthAdaptation(): Boolean {
        return clientAppSettingsDTO!!.enableHttpVideoBandwidthAdaptation
    }

    override fun isEnabledBandwidthUpgrade(): Boolean {
        return clientAppSettingsDTO!!.enableBandwidthUpgrade
    }

    override fun getMovingTimeAverageWindowMs(): Int {
        return clientAppSettingsDTO!!.movingTimeAverageWindowMs
    }

    override fun getUpgradeInitialStepKbps(): Int {
        return clientAppSettingsDTO!!.upgradeInitialStepKbps
    }

    override fun getUpgradeStartTimeSinceLastCongestionMs(): Int {
        return clientAppSettingsDTO!!.upgradeStartTimeSinceLastCongestionMs
    }

    override fun getUpgradeStepTimeDeltaMs(): Int {
        return clientAppSettingsDTO!!.upgradeStepTimeDeltaMs
    }

    override fun getUpgradeStepSizeFactorPercent(): Int {
        return clientAppSettingsDTO!!.upgradeStepSizeFactorPercent
    }

    override fun getUpgradeUpperLimitKbps(): Int {
        return clientAppSettingsDTO!!.upgradeUpperLimitKbps
    }

    override fun getUpgradeEnableProbingToRaiseVideo(): Boolean {
        return clientAppSettingsDTO!!.upgradeEnableProbingToRaiseVideo
    }

    override fun getUpgradeProbingInitialBandwidthStepKbps(): Int {
        return clientAppSettingsDTO!!.upgradeProbingInitialBandwidthStepKbps
    }

    override fun getUpgradeProbingCoolDownTimeMs(): Int {
        return clientAppSettingsDTO!!.upgradeProbingCoolDownTimeMs
    }

    override fun getUpgradeProbingBwEpsilonKbps(): Int {
        return clientAppSettingsDTO!!.upgradeProbingBwEpsilonKbps
    }

    override fun getUpgradeProbingAcceptabilityLevelPercent(): Int {
        return clientAppSettingsDTO!!.upgradeProbingAcceptabilityLevelPercent
    }

    override fun getUpgradeProbingSleepingTimeBeforeProbingMs(): Int {
        return clientAppSettingsDTO!!.upgradeProbingSleepingTimeBeforeProbingMs
    }

    override fun getUpgradeProbingStabilizingPeriodLengthMs(): Int {
        return clientAppSettingsDTO!!.upgradeProbingStabilizingPeriodLengthMs
    }

    override fun getUpgradeProbingShyPeriodLengthMs(): Int {
        return clientAppSettingsDTO!!.upgradeProbingShyPeriodLengthMs
    }

    override fun getUpgradeProbingVerifyingPeriodLengthMs(): Int {
        return clientAppSettingsDTO!!.upgradeProbingVerifyingPeriodLengthMs
    }

    override fun getUpgradeProbingMinStableBwKbps(): Int {
        return clientAppSettingsDTO!!.upgradeProbingMinStableBwKbps
    }

    override fun getUpgradeProbingStepFactorPercent(): Int {
        return clientAppSettingsDTO!!.upgradeProbingStepFactorPercent
    }

    override fun getUpgradeProbingVerificationAttemptsToPass(): Int {
        return clientAppSettingsDTO!!.upgradeProbingVerificationAttemptsToPass
    }

    override fun getAnnotationArrowSvg(): String {
        return clientAppSettingsDTO!!.annotationArrowSvg
    }

    override fun getAnnotationHighlighterPenConfig(): String {
        return clientAppSettingsDTO!!.annotationHighlighterPenConfig
    }

    override fun getMaxUploadedFileSizeInBytes(): Int {
        return clientAppSettingsDTO!!.getMaxUploadedFileSizeInBytes()
    }

    override fun getTimeToDisplayAgentOccupancyInformation(): Long {
        return clientAppSettingsDTO!!.getTimeToDisplayAgentOccupancyInformation().toLong()
    }

    override fun isAgentOccupancyInformation(): Boolean {
        return clientAppSettingsDTO!!.isAgentOccupancyInformation
    }

    override fun getClientVideoStreamFpsCutoffPercentage(): Int {
        return clientAppSettingsDTO!!.getClientVideoStreamFpsCutoffPercentage()
    }

    override fun getAVStreamMonitorWindowSizeMilliseconds(): Int {
        return clientAppSettingsDTO!!.getAVStreamMonitorWindowSizeMilliseconds().toInt()
    }

    override fun getAVStreamMonitorCutoffThresholdPercentVideo(): Int {
        return clientAppSettingsDTO!!.getAVStreamMonitorCutoffThresholdPercentVideo().toInt()
    }

    override fun getAVStreamMonitorCutoffThresholdPercentAudio(): Int {
        return clientAppSettingsDTO!!.getAVStreamMonitorCutoffThresholdPercentAudio().toInt()
    }

    override fun getAVStreamMonitorConsecutiveCutoffTimeOutMs(): Int {
        return clientAppSettingsDTO!!.getAVStreamMonitorConsecutiveCutoffTimeOutMs().toInt()
    }

    // True when either config flag is set. Both are fixed at construction, so the result never
    // changes for one instance.
    override fun isLogsOverridden() : Boolean {
        return overrideServerLogFlag || logTraceEnabledFlag
    }

}
