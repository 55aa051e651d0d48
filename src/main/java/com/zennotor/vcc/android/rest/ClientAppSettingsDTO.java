/*
 * Holds a large set of client settings as plain fields, each with a getter and a setter, and has
 * no logic of its own beyond toString. A value goes in through a setter and comes back unchanged
 * through the getter. Nothing here checks ranges, fills in defaults or links one field to another,
 * so an unset wrapper field reads as null. Array fields are stored and returned by reference, so
 * the instance and its callers share the same array objects. toString walks a long, fixed list of
 * fields and places text from StringLookup between the values, building the result in two chained
 * StringBuilder passes.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class ClientAppSettingsDTO {

	/**
	 * Kept as one opaque String. No code in this class splits or parses it, so any structure
	 * inside it is for whoever reads it through getDeploymentSpecificSettings.
	 */
	private String DeploymentSpecificSettings;
	/**
	 * Held as a String rather than a java.net.URI, so a malformed address is stored without
	 * complaint. It can only fail later, where a caller turns it into a connection.
	 */
	private String SmoothStreamingAdUri;
	/**
	 * This is a Boolean wrapper, not a primitive, so it has three states: true, false, and null
	 * when nothing set it. A caller that writes if (getShowAdCampaign()) throws
	 * NullPointerException on null, because auto-unboxing a null wrapper throws.
	 */
	private Boolean ShowAdCampaign;
	private String AdCampaignImage;
	/**
	 * Goes with TimeForSingleImageInSeconds on the next line, but the two are stored separately.
	 * The timing value stays in place whether this flag is true, false or null.
	 */
	private Boolean ShowStaticImageAd;
	/**
	 * An Integer, so 0 and null are different: 0 is an explicit value and null means it was never
	 * set. The name says seconds, but nothing here converts or range-checks the number.
	 */
	private Integer TimeForSingleImageInSeconds;
	
	/**
	 * The warning and disconnect thresholds are separate fields, and no order between them is
	 * enforced. A warning of 120 with a disconnect of 60 is stored exactly as given. Any check
	 * that the warning comes first has to be done by the caller.
	 */
	private Integer InactivityWarningInSeconds;
	private Integer InactivityDisconnectInSeconds;
	
	/**
	 * Not applied to any message in this class. Enforcing it is left to callers, and they must
	 * also decide what to do when the getter returns null.
	 */
	private Integer MaxChatMessageLength;
	/**
	 * An Integer with no unit in its name. The class stores it unchanged, so what the number means
	 * is decided entirely by the code that reads it.
	 */
	private Integer IOKTimeout;
	private Integer ChangeConnectionPreferenceTimeout;
	
	private String ClientMainColor;
	private String ClientSecondaryColor;
	private String ClientFontColor;
	private String ClientPopupColor;
	private String ClientPopupFontColor;
	private String ClientPopupSecondaryColor;
	private String ClientPopupSecondaryFontColor;
	private String ClientButtonFilledFontColor;
	private String ClientButtonEmptyFontColor;
	private String ClientButtonBorderColor;
	private String ClientButtonOutlineColor;
	private String ClientLinkFontColor;
	private String ClientOffButtonColor;
	private String ClientConsultantNameColor;
	private String ClientConsultantTitleColor;
	private String ClientChatInputFieldBorderColor;
	private String ClientChatCustomerMessageBorderColor;
	private String ClientChatCustomerFontColor;
	private String ClientChatAgentMessageBorderColor;
	private String ClientSystemMessageFontColor;
	private String ClientSystemMessageBackgroundColor;
	private String ClientPositiveButtonsFontColor;
	private String ClientNegativeButtonFontColor;
	private String ClientActiveDeviceFontColor;
	private String ClientChatInputFontColor;
	private String ClientChatDetailsFontColor;
	private String ClientChatMessageNotificationColor;
	private String ClientFileTitle;
	private String ClientFileText;
	private String ClientColoredElementsOfTheSurvey;
	
	/**
	 * Second block of chat and background appearance Strings. As in the first block, each has its
	 * own getter and setter, and nothing ties one to another; the agent background can be set
	 * while the agent font color stays null.
	 */
	private String ClientChatCustomerBackgroundColor;
	private String ClientChatAgentBackgroundColor;
	private String ClientChatAgentFontColor;
	private String ClientChatBackgroundColor;
	/**
	 * Image references are stored as Strings. Nothing here loads, resolves or checks them, so a
	 * wrong path shows up only where a caller uses it.
	 */
	private String ClientLogo;
	private String ClientWebNotificationLogo;
	private String ClientBackgroundImage;
	private String ClientBackgroundColor;
	private String ClientSystemMessageIconColor;
	private String ClientSurveyStarsColor;
	private String ClientAudioConverstaionIndicationColor;
	
	/**
	 * A Boolean that sits beside ClientBackgroundImage and ClientBackgroundColor. This class does
	 * not make either of those depend on it, so both can be set whatever this flag holds.
	 */
	private Boolean ClientBackgroundChoose;
	/**
	 * A level kept exactly as given. A value such as 150 or -20 is not clamped to any range here.
	 */
	private Integer ClientOnHoverOnFocusButtonBrightnessLevel;
	private String ClientChatInputFieldBackgroundColor;
	
	/**
	 * Four ping settings stored side by side. PingOmit does not clear or override PingDuration,
	 * PingPeriod or PingTimes in this class, so a caller that honours it must check it before
	 * using the other three.
	 */
	private Integer PingDuration;
	private Integer PingPeriod;
	private Integer PingTimes;
	private Boolean PingOmit;
	
	/**
	 * Guest-specific versions of the agent chat colors. In toString they are printed before
	 * ClientMainColor and the main color block, not in the order they are declared.
	 */
	private String ClientChatAgentGuestBackgroudColor;
	private String ClientChatAgentGuestMessageBorderColor;
	
	private String ClientNonActiveDeviceButtonBorder;
	private String ClientActiveDeviceButtonBorder;
	private String ClientCallButtonBorder;
	
	/**
	 * Gradient settings come in start and end pairs. Each half has its own setter, so one end can
	 * be set while the other stays null; nothing here fills in the missing half.
	 */
	private String ClientCallButtonBackgroundGradientStart;
	private String ClientCallButtonBackgroundGradientEnd;
	
	private String ClientCallButtonFont;
	private String ClientChatInputFieldCursorColor;
	
	private String ClientPositiveButtonBackgroundGradientStart;
	private String ClientPositiveButtonBackgroundGradientEnd;
	private String ClientPositiveButtonBorder;
	
	/**
	 * The non-active and active device buttons each get their own start and end pair. That makes
	 * four independent Strings, none derived from another.
	 */
	private String ClientNonActiveDeviceButtonBackgroundGradientStart;
	private String ClientNonActiveDeviceButtonBackgroundGradientEnd;
	private String ClientActiveDeviceButtonBackgroundGradientStart;
	private String ClientActiveDeviceButtonBackgroundGradientEnd;
	
	private String ClientPlaceholderFontColor;
	
	private String ClientHintBackgroundColor;
	
	private String ClientFaceBorderDefaultColor;
	
	private String ClientIconDarkColor;
	private String ClientIconLightColor;
	
	private Boolean ShowLogoImage;
	/**
	 * ReplaceConsultantName and ReplaceClientName are independent toggles.
	 * ReplaceAgentNameWithText, declared in the lower block, is a third flag and is not linked to
	 * either of them.
	 */
	private Boolean ReplaceConsultantName;
	private Boolean ReplaceClientName;
	/**
	 * An Integer with no unit in its name. It is the first value appended in the second half of
	 * toString, right after the builder is picked up again.
	 */
	private Integer WaitingDelay;
	private Boolean ProfileHasAd;
	/**
	 * IsCustomWaitingTime and CustomWaitingTime are stored separately. Setting the flag to false
	 * does not clear the number, and setting the number does not set the flag, so a reader has to
	 * check both.
	 */
	private Boolean IsCustomWaitingTime;
	private Integer CustomWaitingTime;
	private Integer CustomerHintMessageDisplayTime;
	/**
	 * The name says seconds, but the value is stored without conversion. A setting of 5 stays 5,
	 * not 5000.
	 */
	private Integer SurveySaveDelayInSeconds;
	/**
	 * Path patterns held as Strings. No placeholder substitution or validation happens in this
	 * class.
	 */
	private String FacebookAvatarPathPattern;
	private String StAvatarPathPattern;
	/**
	 * Public-key material carried as one XML String. It is stored and returned unparsed. toString
	 * prints it in full between the encryption flag and ShowStaticImageAd, so the whole string
	 * appears wherever that output goes.
	 */
	private String ClientDataEncryptionCertificatePublicKeyXml;
	/**
	 * A primitive int[] rather than Integer[], so the elements cannot be null, though the array
	 * reference can be. The setter keeps the caller's array and the getter hands back the same
	 * object, so a change to an element through either reference is seen by both.
	 */
	private int[] FileTransmissionChunkSizes;
	private Boolean HideCloseButton;
	
	private String AgentIconColor;
	private String ClientIconColor;
	private String AgentFileTitleColor;
	private String AgentFileTextColor;
	private String AgentFileBoxAdditionalElementsColor;
	private String ClientFileBoxAdditionalElementsColor;
	
	/**
	 * Its getter and setter are deprecated too, like the file-box colors just above.
	 */
	private String ExpiredFileTextColor;
	
	/**
	 * An array of TurnUrl objects held by reference. toString renders it with Arrays.toString,
	 * which calls String.valueOf on each element, so the printed form depends on TurnUrl's own
	 * toString.
	 */
	private TurnUrl[] WebRtcTurnUrls;
	/**
	 * A plain String address. No check of scheme, host or port happens here.
	 */
	private String WebsocketAddress;
	
	private Boolean IsContinuousChatEnabled;

	private Boolean IsChatMessageReceivedSoundEnabled;

	/**
	 * A String, not a parsed URL. toString prints it verbatim, straight after WaitingDelay.
	 */
	private String CloseRedirectionUrlIfNoParent;
	private Boolean IsLowQualityConnectionInformationEnabled;
	private Boolean RestartCaptureSourceForVideoCalls;
	
	/**
	 * The upgrade block and the three channel flags that follow are separate Booleans. The class
	 * does not require any channel to be true, so chat, audio and video can all be false or null
	 * at the same time.
	 */
	private Boolean IsConversationUpgradeBlocked;
	private Boolean IsAudioChannelAvailable;
	private Boolean IsVideoChannelAvailable;
	private Boolean IsChatChannelAvailable;
	
	private Boolean ShowEnableMicrophoneScreen;
	private Boolean DisableConsultantVideoOnInteractionStart;
	private Boolean DisplayPositionInQueue;
	
	/**
	 * This field has the same name as its type. Inside this class, a bare
	 * RecordAudioVideoInteraction in an expression resolves to the field and not to the type,
	 * because Java lets a variable name obscure a type name. Reaching a static member of that type
	 * here needs the fully qualified name. The same applies to LoggerLevel and ImageAdType below.
	 */
	private RecordAudioVideoInteraction RecordAudioVideoInteraction;
	private Boolean SSHideChatInputAndDisclaimerDuringInvValid;
	/**
	 * A String rather than a Boolean or an enum, so any text is accepted. Interpreting it is left
	 * to callers.
	 */
	private String ScreenShareEnabledBySource;
	
	/**
	 * String arrays are stored by reference like the other arrays. toString prints them element by
	 * element, and a null array prints as null instead of throwing.
	 */
	private String[] OutboundInvitationScreenShareAvailableBrowser;
	private Boolean NoCameraAllowed;
	
	/**
	 * The mobile and web variants sit beside the general InactivityWarningInSeconds and
	 * InactivityDisconnectInSeconds. The class never falls back from one to another, so an unset
	 * mobile value stays null even when the general one is set.
	 */
	private Integer MobileInactivityWarningInSeconds;
	private Integer MobileInactivityDisconnectInSeconds;
	
	private Integer WebInactivityWarningInSeconds;
	private Integer WebInactivityDisconnectInSeconds;
	private Boolean MobileAndroidIsVp8BatPreviewBlackListed;
	/**
	 * Kept as given: 450 is not reduced modulo 360 to 90, and negative offsets pass through
	 * unchanged.
	 */
	private Integer MobileAndroidVp8RotationDegreeOffset;
	
	private Boolean MobileAndroidIsWebrtcBlackListedOpenSLES;
	private Integer TimeToDisplayMessageBeforeOutOfWorkingHours;
	private Boolean BlockVp8Interaction;
	private Boolean MobileEnableHorizontalPresentation;

	/**
	 * The first value toString appends, right after the opening StringLookup fragment.
	 */
	private Boolean SecureTransmission;
	/**
	 * An Integer with no unit in its name. toString prints it between
	 * DefaultClientVideoCameraState and AvatarPathBase.
	 */
	private Integer BandwidthTestTime;
	private String AvatarPathBase;
	/**
	 * Separate warning and disconnection thresholds for customers who have not authenticated. As
	 * with the other inactivity pairs, no order between the two is checked.
	 */
	private Integer InactivityWarningForNoAuthenticateCustomer;
	private Integer InactivityDisconnectionForNoAuthenticateCustomer;
	/**
	 * The required-speed thresholds for the two modes are independent. Nothing requires the
	 * audio-only figure to be lower than the audio-video one, so 800 and 1200 are stored in
	 * whichever fields they are given.
	 */
	private Integer NetworkSpeedRequiredAudioVideoKbps;
	private Integer NetworkSpeedRequiredAudioOnlyKbps;
	private Integer NetworkSpeedTestDurationMilis;
	private Integer TcpConnectivityTestMaxDurationMilis;
	/**
	 * Test endpoints held as Strings; they are not checked or resolved here.
	 */
	private String NetworkSpeedURLAudioVideo;
	private String NetworkSpeedURLAudioOnly;
	private Boolean OmitTcpConnectivityTest;
	/**
	 * A String that toString prints in full, between ForceHttpTunneling and
	 * AllowDisplayErrorMessages.
	 */
	private String PdfSigningLicenseInfo;
	private Boolean OmitTechnicalSetupDiag;
	private Boolean ForceHttpTunneling;
	/**
	 * A count stored as an Integer. Zero, negative and null values are all accepted unchanged.
	 */
	private Integer OperationAuthorizationRetryCount;
	/**
	 * A limit only. No password length is checked anywhere in this class.
	 */
	private Integer AuthenticationMaxPasswordLength;
	private Integer AuthenticationTimeOutSeconds;
	/**
	 * Display permissions for errors, debug options and logs. Each is its own Boolean and none
	 * implies another.
	 */
	private Boolean AllowDisplayErrorMessages;
	private Boolean AllowDisplayDebugOptions;
	private Boolean AllowDisplayLogs;
	private Boolean DisableAVSynchronization;
	private Boolean EnableClientHttpHandling;
	
	/**
	 * The bandwidth-lowering settings follow: an enable flag, then margins, a reserve percentage
	 * and several time windows. They are only stored; no arithmetic on them happens in this class.
	 */
	private Boolean EnableHttpVideoBandwidthAdaptation; 
	private Boolean EnableBandwidthDowngrade;
	private Integer BandwidthStableChangeRateMarginKbps;
	/**
	 * Named as a percent but kept as a raw Integer. 25 stays 25 and is not turned into 0.25, and
	 * 130 is not capped at 100.
	 */
	private Integer BandwidthDowngradeReservePercent;
	private Integer DowngradeDecisionMaximumWaitMs;
	private Integer ConsecutiveDowngradeTimeOutMs;
	/**
	 * A window named in milliseconds. BandwidthApproximationWindowSize on the next line has no
	 * unit in its name, so the two are not interchangeable even though both are Integers.
	 */
	private Integer MovingTimeAverageWindowMs;
	private Integer BandwidthApproximationWindowSize;
	/**
	 * Buffer lengths are kept separately for TCP and HTTP, in both the millisecond fields and the
	 * buffer-count fields below. Setting one transport's value leaves the other's untouched.
	 */
	private Integer MediaBuffersLengthTcpMilliseconds;
	private Integer MediaBuffersLengthHttpMilliseconds;
	private Integer AdditionalBufferingTimeMilliseconds;
	private Integer TcpAudioPlayerBuffersCount;
	private Integer HttpAudioPlayerBuffersCount;
	private Integer ClientVideoStreamDowngradeTimeWindowMs;
	/**
	 * A raw percentage like the other percent fields; no range is enforced.
	 */
	private Integer ClientVideoStreamFpsCutoffPercentage;
	
	/**
	 * The upgrade settings mirror the downgrade block. EnableBandwidthUpgrade and
	 * EnableBandwidthDowngrade are separate flags, so either direction can be switched on alone.
	 */
	private Boolean EnableBandwidthUpgrade; 
	private Integer UpgradeStartTimeSinceLastCongestionMs;
	private Integer UpgradeInitialStepKbps;
	/**
	 * A raw Integer percentage. A value of 50 is stored as 50, and any scaling of a step size by
	 * it is done by the reader.
	 */
	private Integer UpgradeStepSizeFactorPercent;
	private Integer UpgradeStepTimeDeltaMs;
	/**
	 * An upper limit named in Kbps. Nothing here checks it against UpgradeInitialStepKbps or the
	 * other step values.
	 */
	private Integer UpgradeUpperLimitKbps;
	/**
	 * The probing settings after this flag are kept even when it is false or null; nothing here
	 * clears them.
	 */
	private Boolean UpgradeEnableProbingToRaiseVideo;
	private Integer UpgradeProbingBwEpsilonKbps; 
	private Integer UpgradeProbingStepFactorPercent;
	private Integer UpgradeProbingMinStableBwKbps;
	private Integer UpgradeProbingAcceptabilityLevelPercent;
	private Integer UpgradeProbingSleepingTimeBeforeProbingMs;
	private Integer UpgradeProbingInitialBandwidthStepKbps;
	/**
	 * The probing period lengths are independent Integers. Their sum is not computed or limited in
	 * this class.
	 */
	private Integer UpgradeProbingShyPeriodLengthMs;
	private Integer UpgradeProbingCoolDownTimeMs;
	private Integer UpgradeProbingStabilizingPeriodLengthMs;
	private Integer UpgradeProbingVerifyingPeriodLengthMs;
	/**
	 * A count of attempts. Zero and negative values are stored like any other.
	 */
	private Integer UpgradeProbingVerificationAttemptsToPass;
	
	/**
	 * Stream monitoring has separate cutoff percentages for audio and video. Both are raw Integers
	 * with no range check, and both are kept whatever the enable flag holds.
	 */
	private Boolean EnableAudioVideoStreamMonitoring;    
	private Integer AVStreamMonitorWindowSizeMilliseconds;
	private Integer AVStreamMonitorCutoffThresholdPercentAudio;
	private Integer AVStreamMonitorCutoffThresholdPercentVideo;
	private Integer AVStreamMonitorConsecutiveCutoffTimeOutMs;
	
	private Boolean EnableVideoPreviewDuringScreenSharing;
	
	/**
	 * The encoding configuration is held as one String and is not parsed here.
	 */
	private String MobileVideoEncodingConfig;	
	
	private Boolean DisableDeviceAvailabilityChecker;
	/**
	 * A String array stored by reference. The class does no lookup in it, so duplicates and case
	 * differences are kept as given.
	 */
	private String[] ClientBusinessFeatures;
	private Boolean SurveyIsEnabledForDisconnectedTechnical;
	/**
	 * An Integer with no unit in its name, stored unchanged.
	 */
	private Integer SummaryTimeout;
	
	private Boolean IsSurveyEnabled;
	private Boolean IsSurveySaveOnChangeEnabled;
	/**
	 * The interval and stop-after values for pending callbacks are plain Integers.
	 * AskForPendingCallbacks, declared in the lower block, is a separate flag that does not gate
	 * them here.
	 */
	private Integer GetPendingCallbacksIntervalInSeconds;
	private Integer GetPendingCallbacksStopAfterInteractionCreatedInSeconds;
	
	/**
	 * Allowed extensions as a String array. The class does no matching, and it does not normalise
	 * a leading dot or letter case in the entries.
	 */
	private String[] ClientFileTransmissionAllowedExtensions;
	private Integer FileTransmissionChunkSizeReductionThrottleTimeMs;
	private Integer FileTransmissionMinimumIntervalMs;                          
	private Integer FileTransmissionErrorThreshold;
	/**
	 * Byte limits stored as Integer, so the largest value they can hold is Integer.MAX_VALUE,
	 * 2147483647 bytes, just under 2 GiB. A larger limit cannot be represented in these fields.
	 */
	private Integer MaxUploadedFileSizeInBytes;
	private Integer OlpMaxUploadedFileSizeInBytes;
	
	/**
	 * Separate delays for the general case and for the OSX variant. The class does not fall back
	 * from one to the other.
	 */
	private Integer MouseInactivityDelay;
	private Integer MouseInactivityDelayOsx;
		
	private Boolean SendingLogsEnabled;
	/**
	 * Another field that shares its type's name. In an expression in this class, LoggerLevel means
	 * this field, so a constant of the LoggerLevel type would have to be reached through its fully
	 * qualified name.
	 */
	private LoggerLevel LoggerLevel;
	/**
	 * Uses the same type as LoggerLevel but has its own name, so it does not obscure anything. The
	 * two levels are stored independently.
	 */
	private LoggerLevel RemoteLoggerLevel;
	/**
	 * A count with no range check. Null is different from 0.
	 */
	private Integer MaxRemoteErrorLogCount;
	
	private Boolean ClientBanEnabled;	
	
	/**
	 * An interval named in seconds, kept as given.
	 */
	private Integer ChatGroupMessagesIntervalInSeconds;
	
	/**
	 * Three marketing-panel flags, one for each channel. Each is set and read on its own.
	 */
	private Boolean MarketingPanelOnAudioEnabled;
	private Boolean MarketingPanelOnChatEnabled;
	private Boolean MarketingPanelOnVideoEnabled;
	
	/**
	 * Annotation assets and settings held as Strings. The SVG and XAML arrow accessors are
	 * deprecated and the PNG one is not, but all three fields are stored and printed alike.
	 */
	private String AnnotationHighlighterPenConfig;
	private String AnnotationArrowSvg;
	private String AnnotationArrowXaml;
	private String AnnotationArrowPng;
	
	/**
	 * A third field named like its type. The same obscuring rule as for
	 * RecordAudioVideoInteraction and LoggerLevel applies inside this class.
	 */
	private ImageAdType ImageAdType;
	
	/**
	 * Two authorization timings with no unit in their names, stored unchanged.
	 */
	private Integer AutorizationIdleTime;
	private Integer AutorizationPanelHideTimeOnSuccess;
	
	/**
	 * Declared with the C-style bracket after the name. To Java this is the same type as String[],
	 * and it is stored and returned by reference like the other arrays.
	 */
	private String CallReasonList[];
	/**
	 * CallReasonEnabled and CallReasonList are independent. An enabled flag with a null or empty
	 * list, or a filled list with the flag false, is stored exactly as given.
	 */
	private Boolean CallReasonEnabled;
	
	private Boolean ChatExpandAutomaticallyForAVInteractions;
	
	private Boolean AllowReadStreamBuffering;

	/**
	 * Agent joined, transfer and left message flags are three separate Booleans. toString prints
	 * them in that order near the end of the second chain.
	 */
	private Boolean AgentJoinedInteractionMessageEnabled;
	private Boolean AgentTransferMessageEnabled;

	private Boolean AgentLeftInteractionMessageEnabled;
	
	/**
	 * This type is not a Boolean, and its shape is not shown here. toString prints it through
	 * String.valueOf, so its own toString decides what appears.
	 */
	private DisableProcessingOption DisableProcessingAV;
	/**
	 * Stored separately from ClientDataEncryptionCertificatePublicKeyXml. The flag can be true
	 * while the key is null, and the class does not treat that as an error.
	 */
	private Boolean IsClientDataEncryptionEnabled;

	/**
	 * Each getter in this class returns the field exactly as stored, with no copy, default or
	 * conversion. An unset wrapper field therefore comes back as null, and unboxing it into an int
	 * throws NullPointerException.
	 */
	public Integer getAVStreamMonitorConsecutiveCutoffTimeOutMs() {
		return AVStreamMonitorConsecutiveCutoffTimeOutMs;
	}


	public Integer getAVStreamMonitorCutoffThresholdPercentAudio() {
		return AVStreamMonitorCutoffThresholdPercentAudio;
	}


	public Integer getAVStreamMonitorCutoffThresholdPercentVideo() {
		return AVStreamMonitorCutoffThresholdPercentVideo;
	}


	public Integer getAVStreamMonitorWindowSizeMilliseconds() {
		return AVStreamMonitorWindowSizeMilliseconds;
	}


	public String getAdCampaignImage() {
		return AdCampaignImage;
	}


	public Integer getAdditionalBufferingTimeMilliseconds() {
		return AdditionalBufferingTimeMilliseconds;
	}


	@Deprecated
	public String getAgentFileBoxAdditionalElementsColor() {
		return AgentFileBoxAdditionalElementsColor;
	}


	@Deprecated
	public String getAgentFileTextColor() {
		return AgentFileTextColor;
	}


	@Deprecated
	public String getAgentFileTitleColor() {
		return AgentFileTitleColor;
	}


	@Deprecated
	public String getAgentIconColor() {
		return AgentIconColor;
	}


	/**
	 * Returns a Boolean that may be null. Treating null as false is the caller's choice, because
	 * this class gives it no default.
	 */
	public Boolean getAgentJoinedInteractionMessageEnabled() {
		return AgentJoinedInteractionMessageEnabled;
	}


	public Boolean getAgentLeftInteractionMessageEnabled() {
		return AgentLeftInteractionMessageEnabled;
	}


	public Boolean getAgentTransferMessageEnabled() {
		return AgentTransferMessageEnabled;
	}


	/**
	 * The debug-options permission is read on its own; it is not derived from
	 * AllowDisplayErrorMessages or AllowDisplayLogs.
	 */
	public Boolean getAllowDisplayDebugOptions() {
		return AllowDisplayDebugOptions;
	}


	public Boolean getAllowDisplayErrorMessages() {
		return AllowDisplayErrorMessages;
	}


	public Boolean getAllowDisplayLogs() {
		return AllowDisplayLogs;
	}


	/**
	 * A three-state Boolean like the other flags: true, false, or null when the setting was never
	 * supplied.
	 */
	public Boolean getAllowReadStreamBuffering() {
		return AllowReadStreamBuffering;
	}


	public String getAnnotationArrowPng() {
		return AnnotationArrowPng;
	}


	/**
	 * Deprecated, unlike getAnnotationArrowPng; the field underneath is still printed by toString.
	 */
	@Deprecated
	public String getAnnotationArrowSvg() {
		return AnnotationArrowSvg;
	}


	@Deprecated
	public String getAnnotationArrowXaml() {
		return AnnotationArrowXaml;
	}


	public String getAnnotationHighlighterPenConfig() {
		return AnnotationHighlighterPenConfig;
	}


	/**
	 * Reads a field declared after toString, in the lower block. Its position does not affect the
	 * getter, because Java resolves fields anywhere in the class body.
	 */
	public Boolean getAskForPendingCallbacks() {
		return AskForPendingCallbacks;
	}


	/**
	 * Returns the limit only. No password is measured or rejected in this class.
	 */
	public Integer getAuthenticationMaxPasswordLength() {
		return AuthenticationMaxPasswordLength;
	}


	public Integer getAuthenticationTimeOutSeconds() {
		return AuthenticationTimeOutSeconds;
	}


	/**
	 * Returns the raw Integer with no unit conversion, the same as the other timing getters.
	 */
	public Integer getAutorizationIdleTime() {
		return AutorizationIdleTime;
	}


	public Integer getAutorizationPanelHideTimeOnSuccess() {
		return AutorizationPanelHideTimeOnSuccess;
	}


	/**
	 * A String base path. This class does not combine it with FacebookAvatarPathPattern or
	 * StAvatarPathPattern.
	 */
	public String getAvatarPathBase() {
		return AvatarPathBase;
	}


	public Integer getBandwidthApproximationWindowSize() {

		return BandwidthApproximationWindowSize;
	}


	/**
	 * Returns the raw percentage. A caller applying it to a measured bandwidth does its own
	 * scaling: for a stored 20 and a measured 1000, the reserve works out to 200 only after the
	 * caller divides by 100.
	 */
	public Integer getBandwidthDowngradeReservePercent() {

		return BandwidthDowngradeReservePercent;
	}


	public Integer getBandwidthStableChangeRateMarginKbps() {

		return BandwidthStableChangeRateMarginKbps;
	}


	public Integer getBandwidthTestTime() {

		return BandwidthTestTime;
	}


	/**
	 * Reads a field from the lower block, declared after toString.
	 */
	public Boolean getBlockSendingMessagesOWH() {

		return BlockSendingMessagesOWH;
	}


	public Boolean getBlockVp8Interaction() {

		return BlockVp8Interaction;
	}


	/**
	 * Not tied to getCallReasonList; the flag and the list are read separately.
	 */
	public Boolean getCallReasonEnabled() {

		return CallReasonEnabled;
	}


	/**
	 * Returns the stored array object itself, not a copy. A caller that writes into it changes
	 * this DTO's list as well.
	 */
	public String[] getCallReasonList() {

		return CallReasonList;
	}


	/**
	 * A timeout with no unit in its name, returned as stored.
	 */
	public Integer getChangeConnectionPreferenceTimeout() {

		return ChangeConnectionPreferenceTimeout;
	}


	public Boolean getChatExpandAutomaticallyForAVInteractions() {

		return ChatExpandAutomaticallyForAVInteractions;
	}


	/**
	 * Returns the interval unchanged; null if it was never set.
	 */
	public Integer getChatGroupMessagesIntervalInSeconds() {

		return ChatGroupMessagesIntervalInSeconds;
	}


	/**
	 * Reads a lower-block field. Its Integer value is the count exactly as set, with no default
	 * applied.
	 */
	public Integer getChatHistoryNumberOfHistoricalMessagesInCache() {

		return ChatHistoryNumberOfHistoricalMessagesInCache;
	}


	/**
	 * One half of a gradient pair. This getter can return a value while its Start partner returns
	 * null.
	 */
	@Deprecated
	public String getClientActiveDeviceButtonBackgroundGradientEnd() {

		return ClientActiveDeviceButtonBackgroundGradientEnd;
	}


	@Deprecated
	public String getClientActiveDeviceButtonBackgroundGradientStart() {

		return ClientActiveDeviceButtonBackgroundGradientStart;
	}


	@Deprecated
	public String getClientActiveDeviceButtonBorder() {

		return ClientActiveDeviceButtonBorder;
	}


	@Deprecated
	public String getClientActiveDeviceFontColor() {

		return ClientActiveDeviceFontColor;
	}


	@Deprecated
	public String getClientAudioConverstaionIndicationColor() {

		return ClientAudioConverstaionIndicationColor;
	}


	/**
	 * A deprecated Boolean. It can still be null and throw on unboxing, like any other Boolean
	 * getter here.
	 */
	@Deprecated
	public Boolean getClientBackgroundChoose() {

		return ClientBackgroundChoose;
	}


	@Deprecated
	public String getClientBackgroundColor() {

		return ClientBackgroundColor;
	}


	@Deprecated
	public String getClientBackgroundImage() {

		return ClientBackgroundImage;
	}


	/**
	 * A plain flag, returned without a default.
	 */
	public Boolean getClientBanEnabled() {

		return ClientBanEnabled;
	}


	/**
	 * Hands back the shared array reference; changes made through it show up in later calls and in
	 * toString.
	 */
	public String[] getClientBusinessFeatures() {

		return ClientBusinessFeatures;
	}


	@Deprecated
	public String getClientButtonBorderColor() {

		return ClientButtonBorderColor;
	}


	@Deprecated
	public String getClientButtonEmptyFontColor() {

		return ClientButtonEmptyFontColor;
	}


	@Deprecated
	public String getClientButtonFilledFontColor() {

		return ClientButtonFilledFontColor;
	}


	@Deprecated
	public String getClientButtonOutlineColor() {

		return ClientButtonOutlineColor;
	}


	@Deprecated
	public String getClientCallButtonBackgroundGradientEnd() {

		return ClientCallButtonBackgroundGradientEnd;
	}


	@Deprecated
	public String getClientCallButtonBackgroundGradientStart() {

		return ClientCallButtonBackgroundGradientStart;
	}


	@Deprecated
	public String getClientCallButtonBorder() {

		return ClientCallButtonBorder;
	}


	@Deprecated
	public String getClientCallButtonFont() {

		return ClientCallButtonFont;
	}


	@Deprecated
	public String getClientChatAgentBackgroundColor() {

		return ClientChatAgentBackgroundColor;
	}


	@Deprecated
	public String getClientChatAgentFontColor() {

		return ClientChatAgentFontColor;
	}


	@Deprecated
	public String getClientChatAgentGuestBackgroudColor() {

		return ClientChatAgentGuestBackgroudColor;
	}


	@Deprecated
	public String getClientChatAgentGuestMessageBorderColor() {

		return ClientChatAgentGuestMessageBorderColor;
	}


	@Deprecated
	public String getClientChatAgentMessageBorderColor() {

		return ClientChatAgentMessageBorderColor;
	}


	@Deprecated
	public String getClientChatBackgroundColor() {

		return ClientChatBackgroundColor;
	}


	@Deprecated
	public String getClientChatCustomerBackgroundColor() {

		return ClientChatCustomerBackgroundColor;
	}


	@Deprecated
	public String getClientChatCustomerFontColor() {

		return ClientChatCustomerFontColor;
	}


	@Deprecated
	public String getClientChatCustomerMessageBorderColor() {

		return ClientChatCustomerMessageBorderColor;
	}


	@Deprecated
	public String getClientChatDetailsFontColor() {

		return ClientChatDetailsFontColor;
	}


	@Deprecated
	public String getClientChatInputFieldBackgroundColor() {

		return ClientChatInputFieldBackgroundColor;
	}


	@Deprecated
	public String getClientChatInputFieldBorderColor() {

		return ClientChatInputFieldBorderColor;
	}


	@Deprecated
	public String getClientChatInputFieldCursorColor() {

		return ClientChatInputFieldCursorColor;
	}


	@Deprecated
	public String getClientChatInputFontColor() {

		return ClientChatInputFontColor;
	}


	@Deprecated
	public String getClientChatMessageNotificationColor() {

		return ClientChatMessageNotificationColor;
	}


	@Deprecated
	public String getClientColoredElementsOfTheSurvey() {

		return ClientColoredElementsOfTheSurvey;
	}


	@Deprecated
	public String getClientConsultantNameColor() {

		return ClientConsultantNameColor;
	}


	@Deprecated
	public String getClientConsultantTitleColor() {

		return ClientConsultantTitleColor;
	}


	/**
	 * Returns the whole XML String unparsed. Nothing here extracts a key from it.
	 */
	public String getClientDataEncryptionCertificatePublicKeyXml() {

		return ClientDataEncryptionCertificatePublicKeyXml;
	}


	@Deprecated
	public String getClientFaceBorderDefaultColor() {

		return ClientFaceBorderDefaultColor;
	}


	@Deprecated
	public String getClientFileBoxAdditionalElementsColor() {

		return ClientFileBoxAdditionalElementsColor;
	}


	@Deprecated
	public String getClientFileText() {

		return ClientFileText;
	}


	@Deprecated
	public String getClientFileTitle() {

		return ClientFileTitle;
	}


	/**
	 * Returns the same array object stored by the setter. Changing its entries alters the allowed
	 * list seen by every holder of this DTO.
	 */
	public String[] getClientFileTransmissionAllowedExtensions() {

		return ClientFileTransmissionAllowedExtensions;
	}


	@Deprecated
	public String getClientFontColor() {

		return ClientFontColor;
	}


	@Deprecated
	public String getClientHintBackgroundColor() {

		return ClientHintBackgroundColor;
	}


	@Deprecated
	public String getClientIconColor() {

		return ClientIconColor;
	}


	@Deprecated
	public String getClientIconDarkColor() {

		return ClientIconDarkColor;
	}


	@Deprecated
	public String getClientIconLightColor() {

		return ClientIconLightColor;
	}


	@Deprecated
	public String getClientLinkFontColor() {

		return ClientLinkFontColor;
	}


	@Deprecated
	public String getClientLogo() {

		return ClientLogo;
	}


	@Deprecated
	public String getClientMainColor() {

		return ClientMainColor;
	}


	@Deprecated
	public String getClientNegativeButtonFontColor() {

		return ClientNegativeButtonFontColor;
	}


	@Deprecated
	public String getClientNonActiveDeviceButtonBackgroundGradientEnd() {

		return ClientNonActiveDeviceButtonBackgroundGradientEnd;
	}


	@Deprecated
	public String getClientNonActiveDeviceButtonBackgroundGradientStart() {

		return ClientNonActiveDeviceButtonBackgroundGradientStart;
	}


	@Deprecated
	public String getClientNonActiveDeviceButtonBorder() {

		return ClientNonActiveDeviceButtonBorder;
	}


	@Deprecated
	public String getClientOffButtonColor() {

		return ClientOffButtonColor;
	}


	@Deprecated
	public Integer getClientOnHoverOnFocusButtonBrightnessLevel() {

		return ClientOnHoverOnFocusButtonBrightnessLevel;
	}


	@Deprecated
	public String getClientPlaceholderFontColor() {

		return ClientPlaceholderFontColor;
	}


	@Deprecated
	public String getClientPopupColor() {

		return ClientPopupColor;
	}


	@Deprecated
	public String getClientPopupFontColor() {

		return ClientPopupFontColor;
	}


	@Deprecated
	public String getClientPopupSecondaryColor() {

		return ClientPopupSecondaryColor;
	}


	@Deprecated
	public String getClientPopupSecondaryFontColor() {

		return ClientPopupSecondaryFontColor;
	}


	@Deprecated
	public String getClientPositiveButtonBackgroundGradientEnd() {

		return ClientPositiveButtonBackgroundGradientEnd;
	}


	@Deprecated
	public String getClientPositiveButtonBackgroundGradientStart() {

		return ClientPositiveButtonBackgroundGradientStart;
	}


	@Deprecated
	public String getClientPositiveButtonBorder() {

		return ClientPositiveButtonBorder;
	}


	@Deprecated
	public String getClientPositiveButtonsFontColor() {

		return ClientPositiveButtonsFontColor;
	}


	@Deprecated
	public String getClientSecondaryColor() {

		return ClientSecondaryColor;
	}


	@Deprecated
	public String getClientSurveyStarsColor() {

		return ClientSurveyStarsColor;
	}


	@Deprecated
	public String getClientSystemMessageBackgroundColor() {

		return ClientSystemMessageBackgroundColor;
	}


	@Deprecated
	public String getClientSystemMessageFontColor() {

		return ClientSystemMessageFontColor;
	}


	@Deprecated
	public String getClientSystemMessageIconColor() {

		return ClientSystemMessageIconColor;
	}


	/**
	 * A window length returned raw; it is not compared with MovingTimeAverageWindowMs or the other
	 * windows.
	 */
	public Integer getClientVideoStreamDowngradeTimeWindowMs() {

		return ClientVideoStreamDowngradeTimeWindowMs;
	}


	public Integer getClientVideoStreamFpsCutoffPercentage() {

		return ClientVideoStreamFpsCutoffPercentage;
	}


	@Deprecated
	public String getClientWebNotificationLogo() {

		return ClientWebNotificationLogo;
	}


	public String getCloseRedirectionUrlIfNoParent() {

		return CloseRedirectionUrlIfNoParent;
	}


	public Integer getConsecutiveDowngradeTimeOutMs() {

		return ConsecutiveDowngradeTimeOutMs;
	}


	public Integer getCustomWaitingTime() {

		return CustomWaitingTime;
	}


	public Integer getCustomerHintMessageDisplayTime() {

		return CustomerHintMessageDisplayTime;
	}


	/**
	 * Reads a Boolean from the lower block. toString prints it among the first values, right after
	 * MaxRemoteErrorLogCount.
	 */
	public Boolean getDefaultClientVideoCameraState() {

		return DefaultClientVideoCameraState;
	}


	public Integer getDeferredTerminationTimeInSeconds() {

		return DeferredTerminationTimeInSeconds;
	}


	public String getDeploymentSpecificSettings() {

		return DeploymentSpecificSettings;
	}


	/**
	 * The name says JSON, but the value is returned as a plain String; nothing in this class
	 * parses it.
	 */
	public String getDesignerModeJSON() {

		return DesignerModeJSON;
	}


	public Integer getDesktopNotificationDisplayInSeconds() {

		return DesktopNotificationDisplayInSeconds;
	}


	public Boolean getDisableAVSynchronization() {

		return DisableAVSynchronization;
	}


	public Boolean getDisableConsultantVideoOnInteractionStart() {

		return DisableConsultantVideoOnInteractionStart;
	}


	public Boolean getDisableDeviceAvailabilityChecker() {

		return DisableDeviceAvailabilityChecker;
	}


	/**
	 * Returns the option object as stored. Its possible values are defined by
	 * DisableProcessingOption, not here.
	 */
	public DisableProcessingOption getDisableProcessingAV() {

		return DisableProcessingAV;
	}


	public Boolean getDisplayNumericCallId() {

		return DisplayNumericCallId;
	}


	public Boolean getDisplayPositionInQueue() {

		return DisplayPositionInQueue;
	}


	public Boolean getDisplayingHyperlinkDisclaimer() {

		return DisplayingHyperlinkDisclaimer;
	}


	public Integer getDowngradeDecisionMaximumWaitMs() {

		return DowngradeDecisionMaximumWaitMs;
	}


	public Boolean getEnableAudioVideoStreamMonitoring() {

		return EnableAudioVideoStreamMonitoring;
	}


	public Boolean getEnableBandwidthDowngrade() {

		return EnableBandwidthDowngrade;
	}


	public Boolean getEnableBandwidthUpgrade() {

		return EnableBandwidthUpgrade;
	}


	public Boolean getEnableChangeChannelBeforeInteractionBegins() {

		return EnableChangeChannelBeforeInteractionBegins;
	}


	public Boolean getEnableClientHttpHandling() {

		return EnableClientHttpHandling;
	}


	public Boolean getEnableHttpVideoBandwidthAdaptation() {

		return EnableHttpVideoBandwidthAdaptation;
	}


	public Boolean getEnableSystemNotificationBeforeAllowedTimeEnds() {

		return EnableSystemNotificationBeforeAllowedTimeEnds;
	}


	public Boolean getEnableVideoPreviewDuringScreenSharing() {

		return EnableVideoPreviewDuringScreenSharing;
	}


	@Deprecated
	public String getExpiredFileTextColor() {

		return ExpiredFileTextColor;
	}


	public String getFacebookAvatarPathPattern() {

		return FacebookAvatarPathPattern;
	}


	public Integer getFileTransmissionChunkSizeReductionThrottleTimeMs() {

		return FileTransmissionChunkSizeReductionThrottleTimeMs;
	}


	/**
	 * Returns the primitive array itself. Its elements are ints and so can never be null, but the
	 * array can be.
	 */
	public int[] getFileTransmissionChunkSizes() {

		return FileTransmissionChunkSizes;
	}


	public Integer getFileTransmissionErrorThreshold() {

		return FileTransmissionErrorThreshold;
	}


	public Integer getFileTransmissionMinimumIntervalMs() {

		return FileTransmissionMinimumIntervalMs;
	}


	public Boolean getForceHttpTunneling() {

		return ForceHttpTunneling;
	}


	public Integer getGetPendingCallbacksIntervalInSeconds() {

		return GetPendingCallbacksIntervalInSeconds;
	}


	public Integer getGetPendingCallbacksStopAfterInteractionCreatedInSeconds() {

		return GetPendingCallbacksStopAfterInteractionCreatedInSeconds;
	}


	/**
	 * A style String returned unchanged; the class gives no list of allowed values.
	 */
	public String getGuiStyle() {

		return GuiStyle;
	}


	public Boolean getHideCloseButton() {

		return HideCloseButton;
	}


	public Integer getHintDisplayerHintDurationInSeconds() {

		return HintDisplayerHintDurationInSeconds;
	}


	/**
	 * The Hist...ActiveFor getters return Strings, and the matching FrequencyInSecond getters
	 * return Integers. Nothing here checks that a frequency is set when its ActiveFor string is.
	 */
	public String getHistChannelReconnectActiveFor() {

		return HistChannelReconnectActiveFor;
	}


	public Boolean getHistLoggingIsEnabled() {

		return HistLoggingIsEnabled;
	}


	public String getHistReceivedBandwidthActiveFor() {

		return HistReceivedBandwidthActiveFor;
	}


	public Integer getHistReceivedBandwidthFrequencyInSecond() {

		return HistReceivedBandwidthFrequencyInSecond;
	}


	public String getHistReceivedFpsActiveFor() {

		return HistReceivedFpsActiveFor;
	}


	public Integer getHistReceivedFpsFrequencyInSecond() {

		return HistReceivedFpsFrequencyInSecond;
	}


	public String getHistSentBandwidthActiveFor() {

		return HistSentBandwidthActiveFor;
	}


	public Integer getHistSentBandwidthFrequencyInSecond() {

		return HistSentBandwidthFrequencyInSecond;
	}


	public String getHistSentFpsActiveFor() {

		return HistSentFpsActiveFor;
	}


	public Integer getHistSentFpsFrequencyInSecond() {

		return HistSentFpsFrequencyInSecond;
	}


	public Integer getHistSentToServerFrequencyInSecond() {

		return HistSentToServerFrequencyInSecond;
	}


	public String getHistServicesExecutionTimeActiveFor() {

		return HistServicesExecutionTimeActiveFor;
	}


	/**
	 * Returns the stored HolidayParameterItem array by reference. toString renders it with
	 * Arrays.toString, so each item appears through its own toString.
	 */
	public HolidayParameterItem[] getHolidayList() {

		return HolidayList;
	}


	public Integer getHttpAudioPlayerBuffersCount() {

		return HttpAudioPlayerBuffersCount;
	}


	/**
	 * The name is used as it stands. The value is an Integer returned unchanged.
	 */
	public Integer getIOKTimeout() {

		return IOKTimeout;
	}


	/**
	 * In a return type, ImageAdType names the type, because a field name cannot stand in a type
	 * position. Only bare uses in expressions resolve to the field.
	 */
	public ImageAdType getImageAdType() {

		return ImageAdType;
	}


	public Integer getInactivityDisconnectInSeconds() {

		return InactivityDisconnectInSeconds;
	}


	public Integer getInactivityDisconnectionForNoAuthenticateCustomer() {

		return InactivityDisconnectionForNoAuthenticateCustomer;
	}


	public Integer getInactivityWarningForNoAuthenticateCustomer() {

		return InactivityWarningForNoAuthenticateCustomer;
	}


	public Integer getInactivityWarningInSeconds() {

		return InactivityWarningInSeconds;
	}


	public Boolean getIsAgentOccupancyInformation() {

		return IsAgentOccupancyInformation;
	}


	public Boolean getIsAudioChannelAvailable() {

		return IsAudioChannelAvailable;
	}


	public Boolean getIsChatChannelAvailable() {

		return IsChatChannelAvailable;
	}


	public Boolean getIsChatMessageReceivedSoundEnabled() {

		return IsChatMessageReceivedSoundEnabled;
	}


	public Boolean getIsClientChatHidden() {

		return IsClientChatHidden;
	}


	public Boolean getIsClientDataEncryptionEnabled() {

		return IsClientDataEncryptionEnabled;
	}


	public Boolean getIsClientFileManagerHidden() {

		return IsClientFileManagerHidden;
	}


	public Boolean getIsContinuousChatEnabled() {

		return IsContinuousChatEnabled;
	}


	public Boolean getIsConversationUpgradeBlocked() {

		return IsConversationUpgradeBlocked;
	}


	/**
	 * The flag alone. It says nothing about whether CustomWaitingTime holds a value.
	 */
	public Boolean getIsCustomWaitingTime() {

		return IsCustomWaitingTime;
	}


	public Boolean getIsHyperLinkWithImageEnabled() {

		return IsHyperLinkWithImageEnabled;
	}


	public Boolean getIsLowQualityConnectionInformationEnabled() {

		return IsLowQualityConnectionInformationEnabled;
	}


	public Boolean getIsMessageBeforeOutOfWorkingHours() {

		return IsMessageBeforeOutOfWorkingHours;
	}


	public Boolean getIsSurveyEnabled() {

		return IsSurveyEnabled;
	}


	public Boolean getIsSurveySaveOnChangeEnabled() {

		return IsSurveySaveOnChangeEnabled;
	}


	public Boolean getIsVideoChannelAvailable() {

		return IsVideoChannelAvailable;
	}


	/**
	 * The declared return type resolves to the LoggerLevel type, and the return expression
	 * resolves to the field of the same name. Both uses compile because Java reads names in type
	 * positions and in expression positions separately.
	 */
	public LoggerLevel getLoggerLevel() {

		return LoggerLevel;
	}


	public Boolean getMarketingPanelOnAudioEnabled() {

		return MarketingPanelOnAudioEnabled;
	}


	public Boolean getMarketingPanelOnChatEnabled() {

		return MarketingPanelOnChatEnabled;
	}


	public Boolean getMarketingPanelOnVideoEnabled() {

		return MarketingPanelOnVideoEnabled;
	}


	public Integer getMaxChatMessageLength() {

		return MaxChatMessageLength;
	}


	public Integer getMaxRemoteErrorLogCount() {

		return MaxRemoteErrorLogCount;
	}


	/**
	 * An Integer byte limit. It cannot exceed 2147483647, and it may be null.
	 */
	public Integer getMaxUploadedFileSizeInBytes() {

		return MaxUploadedFileSizeInBytes;
	}


	public Integer getMediaBuffersLengthHttpMilliseconds() {

		return MediaBuffersLengthHttpMilliseconds;
	}


	public Integer getMediaBuffersLengthTcpMilliseconds() {

		return MediaBuffersLengthTcpMilliseconds;
	}


	public Integer getMessageCountDownloadOnStartup() {

		return MessageCountDownloadOnStartup;
	}


	public Boolean getMobileAndroidIsVp8BatPreviewBlackListed() {

		return MobileAndroidIsVp8BatPreviewBlackListed;
	}


	public Boolean getMobileAndroidIsWebrtcBlackListedOpenSLES() {

		return MobileAndroidIsWebrtcBlackListedOpenSLES;
	}


	/**
	 * Returns the raw offset. 450 or -90 come back exactly as set.
	 */
	public Integer getMobileAndroidVp8RotationDegreeOffset() {

		return MobileAndroidVp8RotationDegreeOffset;
	}


	public Boolean getMobileEnableHorizontalPresentation() {

		return MobileEnableHorizontalPresentation;
	}


	public Integer getMobileInactivityDisconnectInSeconds() {

		return MobileInactivityDisconnectInSeconds;
	}


	public Integer getMobileInactivityWarningInSeconds() {

		return MobileInactivityWarningInSeconds;
	}


	public String getMobileVideoEncodingConfig() {

		return MobileVideoEncodingConfig;
	}


	public Integer getMouseInactivityDelay() {

		return MouseInactivityDelay;
	}


	public Integer getMouseInactivityDelayOsx() {

		return MouseInactivityDelayOsx;
	}


	public Integer getMovingTimeAverageWindowMs() {

		return MovingTimeAverageWindowMs;
	}


	public Integer getNetworkSpeedRequiredAudioOnlyKbps() {

		return NetworkSpeedRequiredAudioOnlyKbps;
	}


	public Integer getNetworkSpeedRequiredAudioVideoKbps() {

		return NetworkSpeedRequiredAudioVideoKbps;
	}


	public Integer getNetworkSpeedTestDurationMilis() {

		return NetworkSpeedTestDurationMilis;
	}


	public String getNetworkSpeedURLAudioOnly() {

		return NetworkSpeedURLAudioOnly;
	}


	public String getNetworkSpeedURLAudioVideo() {

		return NetworkSpeedURLAudioVideo;
	}


	public Boolean getNoCameraAllowed() {

		return NoCameraAllowed;
	}


	public String getNumberOfPhoneSupport() {

		return NumberOfPhoneSupport;
	}


	/**
	 * Reads a lower-block String. It is a plain value with no URL parsing.
	 */
	public String getOOWHLinkButtonUrl() {

		return OOWHLinkButtonUrl;
	}


	public Integer getOlpMaxUploadedFileSizeInBytes() {

		return OlpMaxUploadedFileSizeInBytes;
	}


	public Boolean getOmitTcpConnectivityTest() {

		return OmitTcpConnectivityTest;
	}


	public Boolean getOmitTechnicalSetupDiag() {

		return OmitTechnicalSetupDiag;
	}


	public Integer getOperationAuthorizationRetryCount() {

		return OperationAuthorizationRetryCount;
	}


	/**
	 * Returns the browser list array by reference.
	 */
	public String[] getOutboundInvitationScreenShareAvailableBrowser() {

		return OutboundInvitationScreenShareAvailableBrowser;
	}


	public String getPdfSigningLicenseInfo() {

		return PdfSigningLicenseInfo;
	}


	public Boolean getPermissionToDownloadFile() {

		return PermissionToDownloadFile;
	}


	public Integer getPingDuration() {

		return PingDuration;
	}


	/**
	 * The omit flag is returned on its own. Callers must check it themselves before using
	 * PingDuration, PingPeriod or PingTimes.
	 */
	public Boolean getPingOmit() {

		return PingOmit;
	}


	public Integer getPingPeriod() {

		return PingPeriod;
	}


	public Integer getPingTimes() {

		return PingTimes;
	}


	public Boolean getProfileHasAd() {

		return ProfileHasAd;
	}


	/**
	 * The reconnect settings live in the lower block. Each is returned separately; the class
	 * computes no backoff from them.
	 */
	public Integer getReconnectInitialDelayMs() {

		return ReconnectInitialDelayMs;
	}


	public Integer getReconnectMaxTimeBetweenReconnectsMs() {

		return ReconnectMaxTimeBetweenReconnectsMs;
	}


	public Integer getReconnectMaxTriesCount() {

		return ReconnectMaxTriesCount;
	}


	public Integer getReconnectTimeoutSec() {

		return ReconnectTimeoutSec;
	}


	/**
	 * Returns the field that shares its type's name. The return type resolves to the type and the
	 * returned name to the field.
	 */
	public RecordAudioVideoInteraction getRecordAudioVideoInteraction() {

		return RecordAudioVideoInteraction;
	}


	public LoggerLevel getRemoteLoggerLevel() {

		return RemoteLoggerLevel;
	}


	public Boolean getReplaceAgentNameWithText() {

		return ReplaceAgentNameWithText;
	}


	public Boolean getReplaceClientName() {

		return ReplaceClientName;
	}


	public Boolean getReplaceConsultantName() {

		return ReplaceConsultantName;
	}


	public Boolean getRestartCaptureSourceForVideoCalls() {

		return RestartCaptureSourceForVideoCalls;
	}


	public Boolean getSSHideChatInputAndDisclaimerDuringInvValid() {

		return SSHideChatInputAndDisclaimerDuringInvValid;
	}


	public String getScreenShareEnabledBySource() {

		return ScreenShareEnabledBySource;
	}


	/**
	 * Returns the first value that toString prints.
	 */
	public Boolean getSecureTransmission() {

		return SecureTransmission;
	}


	public Boolean getSendingLogsEnabled() {

		return SendingLogsEnabled;
	}


	public Boolean getShowAdCampaign() {

		return ShowAdCampaign;
	}


	public Boolean getShowDisclaimerMessage() {

		return ShowDisclaimerMessage;
	}


	public Boolean getShowEnableMicrophoneScreen() {

		return ShowEnableMicrophoneScreen;
	}


	public Boolean getShowInteractionTimer() {

		return ShowInteractionTimer;
	}


	public Boolean getShowLogoImage() {

		return ShowLogoImage;
	}


	public Boolean getShowOptionReturnToBanking() {

		return ShowOptionReturnToBanking;
	}


	public Boolean getShowStaticImageAd() {

		return ShowStaticImageAd;
	}


	public String getSmoothStreamingAdUri() {

		return SmoothStreamingAdUri;
	}


	public String getStAvatarPathPattern() {

		return StAvatarPathPattern;
	}


	/**
	 * Returned without unit conversion.
	 */
	public Integer getSummaryTimeout() {

		return SummaryTimeout;
	}


	public Boolean getSurveyIsEnabledForDisconnectedTechnical() {

		return SurveyIsEnabledForDisconnectedTechnical;
	}


	public Integer getSurveySaveDelayInSeconds() {

		return SurveySaveDelayInSeconds;
	}


	public Integer getTcpAudioPlayerBuffersCount() {

		return TcpAudioPlayerBuffersCount;
	}


	public Integer getTcpConnectivityTestMaxDurationMilis() {

		return TcpConnectivityTestMaxDurationMilis;
	}


	public Integer getTimeForSingleImageInSeconds() {

		return TimeForSingleImageInSeconds;
	}


	public Integer getTimeToDisplayAgentOccupancyInformation() {

		return TimeToDisplayAgentOccupancyInformation;
	}


	public Integer getTimeToDisplayMessageBeforeOutOfWorkingHours() {

		return TimeToDisplayMessageBeforeOutOfWorkingHours;
	}


	/**
	 * A Boolean from the lower block. Null means it was never set, which is distinct from false.
	 */
	public Boolean getTryToUseWebRtc() {

		return TryToUseWebRtc;
	}


	public Boolean getUpgradeEnableProbingToRaiseVideo() {

		return UpgradeEnableProbingToRaiseVideo;
	}


	public Integer getUpgradeInitialStepKbps() {

		return UpgradeInitialStepKbps;
	}


	public Integer getUpgradeProbingAcceptabilityLevelPercent() {

		return UpgradeProbingAcceptabilityLevelPercent;
	}


	public Integer getUpgradeProbingBwEpsilonKbps() {

		return UpgradeProbingBwEpsilonKbps;
	}


	public Integer getUpgradeProbingCoolDownTimeMs() {

		return UpgradeProbingCoolDownTimeMs;
	}


	public Integer getUpgradeProbingInitialBandwidthStepKbps() {

		return UpgradeProbingInitialBandwidthStepKbps;
	}


	public Integer getUpgradeProbingMinStableBwKbps() {

		return UpgradeProbingMinStableBwKbps;
	}


	public Integer getUpgradeProbingShyPeriodLengthMs() {

		return UpgradeProbingShyPeriodLengthMs;
	}


	public Integer getUpgradeProbingSleepingTimeBeforeProbingMs() {

		return UpgradeProbingSleepingTimeBeforeProbingMs;
	}


	public Integer getUpgradeProbingStabilizingPeriodLengthMs() {

		return UpgradeProbingStabilizingPeriodLengthMs;
	}


	public Integer getUpgradeProbingStepFactorPercent() {

		return UpgradeProbingStepFactorPercent;
	}


	public Integer getUpgradeProbingVerificationAttemptsToPass() {

		return UpgradeProbingVerificationAttemptsToPass;
	}


	public Integer getUpgradeProbingVerifyingPeriodLengthMs() {

		return UpgradeProbingVerifyingPeriodLengthMs;
	}


	public Integer getUpgradeStartTimeSinceLastCongestionMs() {

		return UpgradeStartTimeSinceLastCongestionMs;
	}


	public Integer getUpgradeStepSizeFactorPercent() {

		return UpgradeStepSizeFactorPercent;
	}


	public Integer getUpgradeStepTimeDeltaMs() {

		return UpgradeStepTimeDeltaMs;
	}


	/**
	 * A lower-block Integer with a name in seconds. It is not linked to the bandwidth-upgrade
	 * timing fields in the upper block.
	 */
	public Integer getUpgradeTimeoutInSeconds() {

		return UpgradeTimeoutInSeconds;
	}


	public Integer getUpgradeUpperLimitKbps() {

		return UpgradeUpperLimitKbps;
	}


	public Integer getWaitingDelay() {

		return WaitingDelay;
	}


	public Integer getWaitingMessageInterval() {

		return WaitingMessageInterval;
	}


	public Integer getWebInactivityDisconnectInSeconds() {

		return WebInactivityDisconnectInSeconds;
	}


	public Integer getWebInactivityWarningInSeconds() {

		return WebInactivityWarningInSeconds;
	}


	/**
	 * Returns the TurnUrl array itself. The getter neither copies nor filters out null elements.
	 */
	public TurnUrl[] getWebRtcTurnUrls() {

		return WebRtcTurnUrls;
	}


	public String getWebsocketAddress() {

		return WebsocketAddress;
	}


	/**
	 * Each setter here assigns its argument straight to the field with no check, so null, zero and
	 * negative values are all kept. The parameter starts with a lowercase letter, and that is the
	 * only thing that tells it apart from the field. If the two names matched exactly, the
	 * assignment would write the parameter to itself and leave the field unchanged.
	 */
	public void setAVStreamMonitorConsecutiveCutoffTimeOutMs(
			Integer aVStreamMonitorConsecutiveCutoffTimeOutMs) {
		AVStreamMonitorConsecutiveCutoffTimeOutMs = aVStreamMonitorConsecutiveCutoffTimeOutMs;
	}


	public void setAVStreamMonitorCutoffThresholdPercentAudio(
			Integer aVStreamMonitorCutoffThresholdPercentAudio) {
		AVStreamMonitorCutoffThresholdPercentAudio = aVStreamMonitorCutoffThresholdPercentAudio;
	}


	public void setAVStreamMonitorCutoffThresholdPercentVideo(
			Integer aVStreamMonitorCutoffThresholdPercentVideo) {
		AVStreamMonitorCutoffThresholdPercentVideo = aVStreamMonitorCutoffThresholdPercentVideo;
	}


	public void setAVStreamMonitorWindowSizeMilliseconds(
			Integer aVStreamMonitorWindowSizeMilliseconds) {
		AVStreamMonitorWindowSizeMilliseconds = aVStreamMonitorWindowSizeMilliseconds;
	}


	public void setAdCampaignImage(String adCampaignImage) {
		AdCampaignImage = adCampaignImage;
	}


	public void setAdditionalBufferingTimeMilliseconds(
			Integer additionalBufferingTimeMilliseconds) {
		AdditionalBufferingTimeMilliseconds = additionalBufferingTimeMilliseconds;
	}


	/**
	 * Deprecated like its getter. It still overwrites the stored color, and toString prints the
	 * new value.
	 */
	@Deprecated
	public void setAgentFileBoxAdditionalElementsColor(
			String agentFileBoxAdditionalElementsColor) {
		AgentFileBoxAdditionalElementsColor = agentFileBoxAdditionalElementsColor;
	}


	@Deprecated
	public void setAgentFileTextColor(String agentFileTextColor) {
		AgentFileTextColor = agentFileTextColor;
	}


	@Deprecated
	public void setAgentFileTitleColor(String agentFileTitleColor) {
		AgentFileTitleColor = agentFileTitleColor;
	}


	@Deprecated
	public void setAgentIconColor(String agentIconColor) {
		AgentIconColor = agentIconColor;
	}


	public void setAgentJoinedInteractionMessageEnabled(
			Boolean agentJoinedInteractionMessageEnabled) {
		AgentJoinedInteractionMessageEnabled = agentJoinedInteractionMessageEnabled;
	}


	public void setAgentLeftInteractionMessageEnabled(
			Boolean agentLeftInteractionMessageEnabled) {
		AgentLeftInteractionMessageEnabled = agentLeftInteractionMessageEnabled;
	}


	public void setAgentTransferMessageEnabled(Boolean agentTransferMessageEnabled) {
		AgentTransferMessageEnabled = agentTransferMessageEnabled;
	}


	public void setAllowDisplayDebugOptions(Boolean allowDisplayDebugOptions) {
		AllowDisplayDebugOptions = allowDisplayDebugOptions;
	}


	public void setAllowDisplayErrorMessages(Boolean allowDisplayErrorMessages) {
		AllowDisplayErrorMessages = allowDisplayErrorMessages;
	}


	public void setAllowDisplayLogs(Boolean allowDisplayLogs) {
		AllowDisplayLogs = allowDisplayLogs;
	}


	public void setAllowReadStreamBuffering(Boolean allowReadStreamBuffering) {
		AllowReadStreamBuffering = allowReadStreamBuffering;
	}


	public void setAnnotationArrowPng(String annotationArrowPng) {
		AnnotationArrowPng = annotationArrowPng;
	}


	@Deprecated
	public void setAnnotationArrowSvg(String annotationArrowSvg) {
		AnnotationArrowSvg = annotationArrowSvg;
	}


	@Deprecated
	public void setAnnotationArrowXaml(String annotationArrowXaml) {
		AnnotationArrowXaml = annotationArrowXaml;
	}


	public void setAnnotationHighlighterPenConfig(
			String annotationHighlighterPenConfig) {
		AnnotationHighlighterPenConfig = annotationHighlighterPenConfig;
	}


	/**
	 * Writes a field declared after toString. A later call replaces the earlier value, as with
	 * every setter here.
	 */
	public void setAskForPendingCallbacks(Boolean askForPendingCallbacks) {
		AskForPendingCallbacks = askForPendingCallbacks;
	}


	/**
	 * Stores the limit without checking it. A value of 0 or -1 is accepted, so any sanity check
	 * has to be done by the code that enforces passwords.
	 */
	public void setAuthenticationMaxPasswordLength(
			Integer authenticationMaxPasswordLength) {
		AuthenticationMaxPasswordLength = authenticationMaxPasswordLength;
	}


	public void setAuthenticationTimeOutSeconds(Integer authenticationTimeOutSeconds) {
		AuthenticationTimeOutSeconds = authenticationTimeOutSeconds;
	}


	public void setAutorizationIdleTime(Integer autorizationIdleTime) {
		AutorizationIdleTime = autorizationIdleTime;
	}


	public void setAutorizationPanelHideTimeOnSuccess(
			Integer autorizationPanelHideTimeOnSuccess) {
		AutorizationPanelHideTimeOnSuccess = autorizationPanelHideTimeOnSuccess;
	}


	public void setAvatarPathBase(String avatarPathBase) {
		AvatarPathBase = avatarPathBase;
	}


	public void setBandwidthApproximationWindowSize(
			Integer bandwidthApproximationWindowSize) {
		BandwidthApproximationWindowSize = bandwidthApproximationWindowSize;
	}


	public void setBandwidthDowngradeReservePercent(
			Integer bandwidthDowngradeReservePercent) {
		BandwidthDowngradeReservePercent = bandwidthDowngradeReservePercent;
	}


	public void setBandwidthStableChangeRateMarginKbps(
			Integer bandwidthStableChangeRateMarginKbps) {
		BandwidthStableChangeRateMarginKbps = bandwidthStableChangeRateMarginKbps;
	}


	public void setBandwidthTestTime(Integer bandwidthTestTime) {
		BandwidthTestTime = bandwidthTestTime;
	}


	public void setBlockSendingMessagesOWH(Boolean blockSendingMessagesOWH) {
		BlockSendingMessagesOWH = blockSendingMessagesOWH;
	}


	public void setBlockVp8Interaction(Boolean blockVp8Interaction) {
		BlockVp8Interaction = blockVp8Interaction;
	}


	public void setCallReasonEnabled(Boolean callReasonEnabled) {
		CallReasonEnabled = callReasonEnabled;
	}


	/**
	 * Stores the caller's array itself. Later changes the caller makes to that array show up here
	 * and in toString, because no copy is taken.
	 */
	public void setCallReasonList(String[] callReasonList) {
		CallReasonList = callReasonList;
	}


	public void setChangeConnectionPreferenceTimeout(
			Integer changeConnectionPreferenceTimeout) {
		ChangeConnectionPreferenceTimeout = changeConnectionPreferenceTimeout;
	}


	public void setChatExpandAutomaticallyForAVInteractions(
			Boolean chatExpandAutomaticallyForAVInteractions) {
		ChatExpandAutomaticallyForAVInteractions = chatExpandAutomaticallyForAVInteractions;
	}


	public void setChatGroupMessagesIntervalInSeconds(
			Integer chatGroupMessagesIntervalInSeconds) {
		ChatGroupMessagesIntervalInSeconds = chatGroupMessagesIntervalInSeconds;
	}


	public void setChatHistoryNumberOfHistoricalMessagesInCache(
			Integer chatHistoryNumberOfHistoricalMessagesInCache) {
		ChatHistoryNumberOfHistoricalMessagesInCache = chatHistoryNumberOfHistoricalMessagesInCache;
	}


	@Deprecated
	public void setClientActiveDeviceButtonBackgroundGradientEnd(
			String clientActiveDeviceButtonBackgroundGradientEnd) {
		ClientActiveDeviceButtonBackgroundGradientEnd = clientActiveDeviceButtonBackgroundGradientEnd;
	}


	@Deprecated
	public void setClientActiveDeviceButtonBackgroundGradientStart(
			String clientActiveDeviceButtonBackgroundGradientStart) {
		ClientActiveDeviceButtonBackgroundGradientStart = clientActiveDeviceButtonBackgroundGradientStart;
	}


	@Deprecated
	public void setClientActiveDeviceButtonBorder(
			String clientActiveDeviceButtonBorder) {
		ClientActiveDeviceButtonBorder = clientActiveDeviceButtonBorder;
	}


	@Deprecated
	public void setClientActiveDeviceFontColor(String clientActiveDeviceFontColor) {
		ClientActiveDeviceFontColor = clientActiveDeviceFontColor;
	}


	@Deprecated
	public void setClientAudioConverstaionIndicationColor(
			String clientAudioConverstaionIndicationColor) {
		ClientAudioConverstaionIndicationColor = clientAudioConverstaionIndicationColor;
	}


	@Deprecated
	public void setClientBackgroundChoose(Boolean clientBackgroundChoose) {
		ClientBackgroundChoose = clientBackgroundChoose;
	}


	@Deprecated
	public void setClientBackgroundColor(String clientBackgroundColor) {
		ClientBackgroundColor = clientBackgroundColor;
	}


	@Deprecated
	public void setClientBackgroundImage(String clientBackgroundImage) {
		ClientBackgroundImage = clientBackgroundImage;
	}


	public void setClientBanEnabled(Boolean clientBanEnabled) {
		ClientBanEnabled = clientBanEnabled;
	}


	/**
	 * Keeps the passed array by reference. Passing null clears the features, and toString then
	 * prints null.
	 */
	public void setClientBusinessFeatures(String[] clientBusinessFeatures) {
		ClientBusinessFeatures = clientBusinessFeatures;
	}


	@Deprecated
	public void setClientButtonBorderColor(String clientButtonBorderColor) {
		ClientButtonBorderColor = clientButtonBorderColor;
	}


	@Deprecated
	public void setClientButtonEmptyFontColor(String clientButtonEmptyFontColor) {
		ClientButtonEmptyFontColor = clientButtonEmptyFontColor;
	}


	@Deprecated
	public void setClientButtonFilledFontColor(String clientButtonFilledFontColor) {
		ClientButtonFilledFontColor = clientButtonFilledFontColor;
	}


	@Deprecated
	public void setClientButtonOutlineColor(String clientButtonOutlineColor) {
		ClientButtonOutlineColor = clientButtonOutlineColor;
	}


	@Deprecated
	public void setClientCallButtonBackgroundGradientEnd(
			String clientCallButtonBackgroundGradientEnd) {
		ClientCallButtonBackgroundGradientEnd = clientCallButtonBackgroundGradientEnd;
	}


	@Deprecated
	public void setClientCallButtonBackgroundGradientStart(
			String clientCallButtonBackgroundGradientStart) {
		ClientCallButtonBackgroundGradientStart = clientCallButtonBackgroundGradientStart;
	}


	@Deprecated
	public void setClientCallButtonBorder(String clientCallButtonBorder) {
		ClientCallButtonBorder = clientCallButtonBorder;
	}


	@Deprecated
	public void setClientCallButtonFont(String clientCallButtonFont) {
		ClientCallButtonFont = clientCallButtonFont;
	}


	@Deprecated
	public void setClientChatAgentBackgroundColor(String clientChatAgentBackgroundColor) {
		ClientChatAgentBackgroundColor = clientChatAgentBackgroundColor;
	}


	@Deprecated
	public void setClientChatAgentFontColor(String clientChatAgentFontColor) {
		ClientChatAgentFontColor = clientChatAgentFontColor;
	}


	@Deprecated
	public void setClientChatAgentGuestBackgroudColor(
			String clientChatAgentGuestBackgroudColor) {
		ClientChatAgentGuestBackgroudColor = clientChatAgentGuestBackgroudColor;
	}


	@Deprecated
	public void setClientChatAgentGuestMessageBorderColor(
			String clientChatAgentGuestMessageBorderColor) {
		ClientChatAgentGuestMessageBorderColor = clientChatAgentGuestMessageBorderColor;
	}


	@Deprecated
	public void setClientChatAgentMessageBorderColor(
			String clientChatAgentMessageBorderColor) {
		ClientChatAgentMessageBorderColor = clientChatAgentMessageBorderColor;
	}


	@Deprecated
	public void setClientChatBackgroundColor(String clientChatBackgroundColor) {
		ClientChatBackgroundColor = clientChatBackgroundColor;
	}


	@Deprecated
	public void setClientChatCustomerBackgroundColor(
			String clientChatCustomerBackgroundColor) {
		ClientChatCustomerBackgroundColor = clientChatCustomerBackgroundColor;
	}


	@Deprecated
	public void setClientChatCustomerFontColor(String clientChatCustomerFontColor) {
		ClientChatCustomerFontColor = clientChatCustomerFontColor;
	}


	@Deprecated
	public void setClientChatCustomerMessageBorderColor(
			String clientChatCustomerMessageBorderColor) {
		ClientChatCustomerMessageBorderColor = clientChatCustomerMessageBorderColor;
	}


	@Deprecated
	public void setClientChatDetailsFontColor(String clientChatDetailsFontColor) {
		ClientChatDetailsFontColor = clientChatDetailsFontColor;
	}


	@Deprecated
	public void setClientChatInputFieldBackgroundColor(
			String clientChatInputFieldBackgroundColor) {
		ClientChatInputFieldBackgroundColor = clientChatInputFieldBackgroundColor;
	}


	@Deprecated
	public void setClientChatInputFieldBorderColor(
			String clientChatInputFieldBorderColor) {
		ClientChatInputFieldBorderColor = clientChatInputFieldBorderColor;
	}


	@Deprecated
	public void setClientChatInputFieldCursorColor(
			String clientChatInputFieldCursorColor) {
		ClientChatInputFieldCursorColor = clientChatInputFieldCursorColor;
	}


	@Deprecated
	public void setClientChatInputFontColor(String clientChatInputFontColor) {
		ClientChatInputFontColor = clientChatInputFontColor;
	}


	@Deprecated
	public void setClientChatMessageNotificationColor(
			String clientChatMessageNotificationColor) {
		ClientChatMessageNotificationColor = clientChatMessageNotificationColor;
	}


	@Deprecated
	public void setClientColoredElementsOfTheSurvey(
			String clientColoredElementsOfTheSurvey) {
		ClientColoredElementsOfTheSurvey = clientColoredElementsOfTheSurvey;
	}


	@Deprecated
	public void setClientConsultantNameColor(String clientConsultantNameColor) {
		ClientConsultantNameColor = clientConsultantNameColor;
	}


	@Deprecated
	public void setClientConsultantTitleColor(String clientConsultantTitleColor) {
		ClientConsultantTitleColor = clientConsultantTitleColor;
	}


	/**
	 * Accepts any String. An invalid or empty key is stored the same as a valid one.
	 */
	public void setClientDataEncryptionCertificatePublicKeyXml(
			String clientDataEncryptionCertificatePublicKeyXml) {
		ClientDataEncryptionCertificatePublicKeyXml = clientDataEncryptionCertificatePublicKeyXml;
	}


	@Deprecated
	public void setClientFaceBorderDefaultColor(String clientFaceBorderDefaultColor) {
		ClientFaceBorderDefaultColor = clientFaceBorderDefaultColor;
	}


	@Deprecated
	public void setClientFileBoxAdditionalElementsColor(
			String clientFileBoxAdditionalElementsColor) {
		ClientFileBoxAdditionalElementsColor = clientFileBoxAdditionalElementsColor;
	}


	@Deprecated
	public void setClientFileText(String clientFileText) {
		ClientFileText = clientFileText;
	}


	@Deprecated
	public void setClientFileTitle(String clientFileTitle) {
		ClientFileTitle = clientFileTitle;
	}


	/**
	 * Stores the array reference, so the caller and this DTO then share one list of extensions.
	 */
	public void setClientFileTransmissionAllowedExtensions(
			String[] clientFileTransmissionAllowedExtensions) {
		ClientFileTransmissionAllowedExtensions = clientFileTransmissionAllowedExtensions;
	}


	@Deprecated
	public void setClientFontColor(String clientFontColor) {
		ClientFontColor = clientFontColor;
	}


	@Deprecated
	public void setClientHintBackgroundColor(String clientHintBackgroundColor) {
		ClientHintBackgroundColor = clientHintBackgroundColor;
	}


	@Deprecated
	public void setClientIconColor(String clientIconColor) {
		ClientIconColor = clientIconColor;
	}


	@Deprecated
	public void setClientIconDarkColor(String clientIconDarkColor) {
		ClientIconDarkColor = clientIconDarkColor;
	}


	@Deprecated
	public void setClientIconLightColor(String clientIconLightColor) {
		ClientIconLightColor = clientIconLightColor;
	}


	@Deprecated
	public void setClientLinkFontColor(String clientLinkFontColor) {
		ClientLinkFontColor = clientLinkFontColor;
	}


	@Deprecated
	public void setClientLogo(String clientLogo) {
		ClientLogo = clientLogo;
	}


	@Deprecated
	public void setClientMainColor(String clientMainColor) {
		ClientMainColor = clientMainColor;
	}


	@Deprecated
	public void setClientNegativeButtonFontColor(String clientNegativeButtonFontColor) {
		ClientNegativeButtonFontColor = clientNegativeButtonFontColor;
	}


	@Deprecated
	public void setClientNonActiveDeviceButtonBackgroundGradientEnd(
			String clientNonActiveDeviceButtonBackgroundGradientEnd) {
		ClientNonActiveDeviceButtonBackgroundGradientEnd = clientNonActiveDeviceButtonBackgroundGradientEnd;
	}


	@Deprecated
	public void setClientNonActiveDeviceButtonBackgroundGradientStart(
			String clientNonActiveDeviceButtonBackgroundGradientStart) {
		ClientNonActiveDeviceButtonBackgroundGradientStart = clientNonActiveDeviceButtonBackgroundGradientStart;
	}


	@Deprecated
	public void setClientNonActiveDeviceButtonBorder(
			String clientNonActiveDeviceButtonBorder) {
		ClientNonActiveDeviceButtonBorder = clientNonActiveDeviceButtonBorder;
	}


	@Deprecated
	public void setClientOffButtonColor(String clientOffButtonColor) {
		ClientOffButtonColor = clientOffButtonColor;
	}


	/**
	 * Stores the level without clamping. 150 stays 150.
	 */
	@Deprecated
	public void setClientOnHoverOnFocusButtonBrightnessLevel(
			Integer clientOnHoverOnFocusButtonBrightnessLevel) {
		ClientOnHoverOnFocusButtonBrightnessLevel = clientOnHoverOnFocusButtonBrightnessLevel;
	}


	@Deprecated
	public void setClientPlaceholderFontColor(String clientPlaceholderFontColor) {
		ClientPlaceholderFontColor = clientPlaceholderFontColor;
	}


	@Deprecated
	public void setClientPopupColor(String clientPopupColor) {
		ClientPopupColor = clientPopupColor;
	}


	@Deprecated
	public void setClientPopupFontColor(String clientPopupFontColor) {
		ClientPopupFontColor = clientPopupFontColor;
	}


	@Deprecated
	public void setClientPopupSecondaryColor(String clientPopupSecondaryColor) {
		ClientPopupSecondaryColor = clientPopupSecondaryColor;
	}


	@Deprecated
	public void setClientPopupSecondaryFontColor(String clientPopupSecondaryFontColor) {
		ClientPopupSecondaryFontColor = clientPopupSecondaryFontColor;
	}


	@Deprecated
	public void setClientPositiveButtonBackgroundGradientEnd(
			String clientPositiveButtonBackgroundGradientEnd) {
		ClientPositiveButtonBackgroundGradientEnd = clientPositiveButtonBackgroundGradientEnd;
	}


	@Deprecated
	public void setClientPositiveButtonBackgroundGradientStart(
			String clientPositiveButtonBackgroundGradientStart) {
		ClientPositiveButtonBackgroundGradientStart = clientPositiveButtonBackgroundGradientStart;
	}


	@Deprecated
	public void setClientPositiveButtonBorder(String clientPositiveButtonBorder) {
		ClientPositiveButtonBorder = clientPositiveButtonBorder;
	}


	@Deprecated
	public void setClientPositiveButtonsFontColor(String clientPositiveButtonsFontColor) {
		ClientPositiveButtonsFontColor = clientPositiveButtonsFontColor;
	}


	@Deprecated
	public void setClientSecondaryColor(String clientSecondaryColor) {
		ClientSecondaryColor = clientSecondaryColor;
	}


	@Deprecated
	public void setClientSurveyStarsColor(String clientSurveyStarsColor) {
		ClientSurveyStarsColor = clientSurveyStarsColor;
	}


	@Deprecated
	public void setClientSystemMessageBackgroundColor(
			String clientSystemMessageBackgroundColor) {
		ClientSystemMessageBackgroundColor = clientSystemMessageBackgroundColor;
	}


	@Deprecated
	public void setClientSystemMessageFontColor(String clientSystemMessageFontColor) {
		ClientSystemMessageFontColor = clientSystemMessageFontColor;
	}


	@Deprecated
	public void setClientSystemMessageIconColor(String clientSystemMessageIconColor) {
		ClientSystemMessageIconColor = clientSystemMessageIconColor;
	}


	public void setClientVideoStreamDowngradeTimeWindowMs(
			Integer clientVideoStreamDowngradeTimeWindowMs) {
		ClientVideoStreamDowngradeTimeWindowMs = clientVideoStreamDowngradeTimeWindowMs;
	}


	public void setClientVideoStreamFpsCutoffPercentage(
			Integer clientVideoStreamFpsCutoffPercentage) {
		ClientVideoStreamFpsCutoffPercentage = clientVideoStreamFpsCutoffPercentage;
	}


	@Deprecated
	public void setClientWebNotificationLogo(String clientWebNotificationLogo) {
		ClientWebNotificationLogo = clientWebNotificationLogo;
	}


	public void setCloseRedirectionUrlIfNoParent(String closeRedirectionUrlIfNoParent) {
		CloseRedirectionUrlIfNoParent = closeRedirectionUrlIfNoParent;
	}


	public void setConsecutiveDowngradeTimeOutMs(Integer consecutiveDowngradeTimeOutMs) {
		ConsecutiveDowngradeTimeOutMs = consecutiveDowngradeTimeOutMs;
	}


	/**
	 * Sets only the number. IsCustomWaitingTime keeps whatever value it had.
	 */
	public void setCustomWaitingTime(Integer customWaitingTime) {
		CustomWaitingTime = customWaitingTime;
	}


	public void setCustomerHintMessageDisplayTime(Integer customerHintMessageDisplayTime) {
		CustomerHintMessageDisplayTime = customerHintMessageDisplayTime;
	}


	/**
	 * Sets a lower-block field. Passing null puts the camera state back to unset, not to false.
	 */
	public void setDefaultClientVideoCameraState(Boolean defaultClientVideoCameraState) {
		DefaultClientVideoCameraState = defaultClientVideoCameraState;
	}


	public void setDeferredTerminationTimeInSeconds(Integer deferredTerminationTimeInSeconds) {
		DeferredTerminationTimeInSeconds = deferredTerminationTimeInSeconds;
	}


	public void setDeploymentSpecificSettings(String deploymentSpecificSettings) {
		DeploymentSpecificSettings = deploymentSpecificSettings;
	}


	public void setDesignerModeJSON(String designerModeJSON) {
		DesignerModeJSON = designerModeJSON;
	}


	public void setDesktopNotificationDisplayInSeconds(
			Integer desktopNotificationDisplayInSeconds) {
		DesktopNotificationDisplayInSeconds = desktopNotificationDisplayInSeconds;
	}


	public void setDisableAVSynchronization(Boolean disableAVSynchronization) {
		DisableAVSynchronization = disableAVSynchronization;
	}


	public void setDisableConsultantVideoOnInteractionStart(
			Boolean disableConsultantVideoOnInteractionStart) {
		DisableConsultantVideoOnInteractionStart = disableConsultantVideoOnInteractionStart;
	}


	public void setDisableDeviceAvailabilityChecker(
			Boolean disableDeviceAvailabilityChecker) {
		DisableDeviceAvailabilityChecker = disableDeviceAvailabilityChecker;
	}


	/**
	 * Stores the option object as given. Null is accepted and later prints as null.
	 */
	public void setDisableProcessingAV(DisableProcessingOption disableProcessingAV) {
		DisableProcessingAV = disableProcessingAV;
	}


	public void setDisplayNumericCallId(Boolean displayNumericCallId) {
		DisplayNumericCallId = displayNumericCallId;
	}


	public void setDisplayPositionInQueue(Boolean displayPositionInQueue) {
		DisplayPositionInQueue = displayPositionInQueue;
	}


	public void setDisplayingHyperlinkDisclaimer(Boolean displayingHyperlinkDisclaimer) {
		DisplayingHyperlinkDisclaimer = displayingHyperlinkDisclaimer;
	}


	public void setDowngradeDecisionMaximumWaitMs(Integer downgradeDecisionMaximumWaitMs) {
		DowngradeDecisionMaximumWaitMs = downgradeDecisionMaximumWaitMs;
	}


	public void setEnableAudioVideoStreamMonitoring(Boolean enableAudioVideoStreamMonitoring) {
		EnableAudioVideoStreamMonitoring = enableAudioVideoStreamMonitoring;
	}


	public void setEnableBandwidthDowngrade(Boolean enableBandwidthDowngrade) {
		EnableBandwidthDowngrade = enableBandwidthDowngrade;
	}


	public void setEnableBandwidthUpgrade(Boolean enableBandwidthUpgrade) {
		EnableBandwidthUpgrade = enableBandwidthUpgrade;
	}


	public void setEnableChangeChannelBeforeInteractionBegins(
			Boolean enableChangeChannelBeforeInteractionBegins) {
		EnableChangeChannelBeforeInteractionBegins = enableChangeChannelBeforeInteractionBegins;
	}


	public void setEnableClientHttpHandling(Boolean enableClientHttpHandling) {
		EnableClientHttpHandling = enableClientHttpHandling;
	}


	public void setEnableHttpVideoBandwidthAdaptation(
			Boolean enableHttpVideoBandwidthAdaptation) {
		EnableHttpVideoBandwidthAdaptation = enableHttpVideoBandwidthAdaptation;
	}


	public void setEnableSystemNotificationBeforeAllowedTimeEnds(
			Boolean enableSystemNotificationBeforeAllowedTimeEnds) {
		EnableSystemNotificationBeforeAllowedTimeEnds = enableSystemNotificationBeforeAllowedTimeEnds;
	}


	public void setEnableVideoPreviewDuringScreenSharing(
			Boolean enableVideoPreviewDuringScreenSharing) {
		EnableVideoPreviewDuringScreenSharing = enableVideoPreviewDuringScreenSharing;
	}


	@Deprecated
	public void setExpiredFileTextColor(String expiredFileTextColor) {
		ExpiredFileTextColor = expiredFileTextColor;
	}


	public void setFacebookAvatarPathPattern(String facebookAvatarPathPattern) {
		FacebookAvatarPathPattern = facebookAvatarPathPattern;
	}


	public void setFileTransmissionChunkSizeReductionThrottleTimeMs(
			Integer fileTransmissionChunkSizeReductionThrottleTimeMs) {
		FileTransmissionChunkSizeReductionThrottleTimeMs = fileTransmissionChunkSizeReductionThrottleTimeMs;
	}


	/**
	 * Keeps the caller's int array itself, so later edits to its elements change the chunk sizes
	 * this DTO reports.
	 */
	public void setFileTransmissionChunkSizes(int[] fileTransmissionChunkSizes) {
		FileTransmissionChunkSizes = fileTransmissionChunkSizes;
	}


	public void setFileTransmissionErrorThreshold(Integer fileTransmissionErrorThreshold) {
		FileTransmissionErrorThreshold = fileTransmissionErrorThreshold;
	}


	public void setFileTransmissionMinimumIntervalMs(
			Integer fileTransmissionMinimumIntervalMs) {
		FileTransmissionMinimumIntervalMs = fileTransmissionMinimumIntervalMs;
	}


	public void setForceHttpTunneling(Boolean forceHttpTunneling) {
		ForceHttpTunneling = forceHttpTunneling;
	}


	public void setGetPendingCallbacksIntervalInSeconds(
			Integer getPendingCallbacksIntervalInSeconds) {
		GetPendingCallbacksIntervalInSeconds = getPendingCallbacksIntervalInSeconds;
	}


	public void setGetPendingCallbacksStopAfterInteractionCreatedInSeconds(
			Integer getPendingCallbacksStopAfterInteractionCreatedInSeconds) {
		GetPendingCallbacksStopAfterInteractionCreatedInSeconds = getPendingCallbacksStopAfterInteractionCreatedInSeconds;
	}


	public void setGuiStyle(String guiStyle) {
		GuiStyle = guiStyle;
	}


	public void setHideCloseButton(Boolean hideCloseButton) {
		HideCloseButton = hideCloseButton;
	}


	public void setHintDisplayerHintDurationInSeconds(
			Integer hintDisplayerHintDurationInSeconds) {
		HintDisplayerHintDurationInSeconds = hintDisplayerHintDurationInSeconds;
	}


	public void setHistChannelReconnectActiveFor(String histChannelReconnectActiveFor) {
		HistChannelReconnectActiveFor = histChannelReconnectActiveFor;
	}


	public void setHistLoggingIsEnabled(Boolean histLoggingIsEnabled) {
		HistLoggingIsEnabled = histLoggingIsEnabled;
	}


	public void setHistReceivedBandwidthActiveFor(String histReceivedBandwidthActiveFor) {
		HistReceivedBandwidthActiveFor = histReceivedBandwidthActiveFor;
	}


	public void setHistReceivedBandwidthFrequencyInSecond(
			Integer histReceivedBandwidthFrequencyInSecond) {
		HistReceivedBandwidthFrequencyInSecond = histReceivedBandwidthFrequencyInSecond;
	}


	public void setHistReceivedFpsActiveFor(String histReceivedFpsActiveFor) {
		HistReceivedFpsActiveFor = histReceivedFpsActiveFor;
	}


	public void setHistReceivedFpsFrequencyInSecond(
			Integer histReceivedFpsFrequencyInSecond) {
		HistReceivedFpsFrequencyInSecond = histReceivedFpsFrequencyInSecond;
	}


	public void setHistSentBandwidthActiveFor(String histSentBandwidthActiveFor) {
		HistSentBandwidthActiveFor = histSentBandwidthActiveFor;
	}


	public void setHistSentBandwidthFrequencyInSecond(
			Integer histSentBandwidthFrequencyInSecond) {
		HistSentBandwidthFrequencyInSecond = histSentBandwidthFrequencyInSecond;
	}


	public void setHistSentFpsActiveFor(String histSentFpsActiveFor) {
		HistSentFpsActiveFor = histSentFpsActiveFor;
	}


	public void setHistSentFpsFrequencyInSecond(Integer histSentFpsFrequencyInSecond) {
		HistSentFpsFrequencyInSecond = histSentFpsFrequencyInSecond;
	}


	public void setHistSentToServerFrequencyInSecond(
			Integer histSentToServerFrequencyInSecond) {
		HistSentToServerFrequencyInSecond = histSentToServerFrequencyInSecond;
	}


	public void setHistServicesExecutionTimeActiveFor(
			String histServicesExecutionTimeActiveFor) {
		HistServicesExecutionTimeActiveFor = histServicesExecutionTimeActiveFor;
	}


	/**
	 * Stores the array of holiday items by reference.
	 */
	public void setHolidayList(HolidayParameterItem[] holidayList) {
		HolidayList = holidayList;
	}


	public void setHttpAudioPlayerBuffersCount(Integer httpAudioPlayerBuffersCount) {
		HttpAudioPlayerBuffersCount = httpAudioPlayerBuffersCount;
	}


	/**
	 * The parameter differs from the field only in its first letter, iOKTimeout against
	 * IOKTimeout. That case difference is what sends the assignment to the field.
	 */
	public void setIOKTimeout(Integer iOKTimeout) {
		IOKTimeout = iOKTimeout;
	}


	/**
	 * On the left of the assignment, ImageAdType is the field. The parameter type in the signature
	 * is the ImageAdType type.
	 */
	public void setImageAdType(ImageAdType imageAdType) {
		ImageAdType = imageAdType;
	}


	public void setInactivityDisconnectInSeconds(Integer inactivityDisconnectInSeconds) {
		InactivityDisconnectInSeconds = inactivityDisconnectInSeconds;
	}


	public void setInactivityDisconnectionForNoAuthenticateCustomer(
			Integer inactivityDisconnectionForNoAuthenticateCustomer) {
		InactivityDisconnectionForNoAuthenticateCustomer = inactivityDisconnectionForNoAuthenticateCustomer;
	}


	public void setInactivityWarningForNoAuthenticateCustomer(
			Integer inactivityWarningForNoAuthenticateCustomer) {
		InactivityWarningForNoAuthenticateCustomer = inactivityWarningForNoAuthenticateCustomer;
	}


	public void setInactivityWarningInSeconds(Integer inactivityWarningInSeconds) {
		InactivityWarningInSeconds = inactivityWarningInSeconds;
	}


	public void setIsAgentOccupancyInformation(Boolean isAgentOccupancyInformation) {
		IsAgentOccupancyInformation = isAgentOccupancyInformation;
	}


	public void setIsAudioChannelAvailable(Boolean isAudioChannelAvailable) {
		IsAudioChannelAvailable = isAudioChannelAvailable;
	}


	public void setIsChatChannelAvailable(Boolean isChatChannelAvailable) {
		IsChatChannelAvailable = isChatChannelAvailable;
	}


	public void setIsChatMessageReceivedSoundEnabled(
			Boolean isChatMessageReceivedSoundEnabled) {
		IsChatMessageReceivedSoundEnabled = isChatMessageReceivedSoundEnabled;
	}


	public void setIsClientChatHidden(Boolean isClientChatHidden) {
		IsClientChatHidden = isClientChatHidden;
	}


	public void setIsClientDataEncryptionEnabled(Boolean isClientDataEncryptionEnabled) {
		IsClientDataEncryptionEnabled = isClientDataEncryptionEnabled;
	}


	public void setIsClientFileManagerHidden(Boolean isClientFileManagerHidden) {
		IsClientFileManagerHidden = isClientFileManagerHidden;
	}


	public void setIsContinuousChatEnabled(Boolean isContinuousChatEnabled) {
		IsContinuousChatEnabled = isContinuousChatEnabled;
	}


	public void setIsConversationUpgradeBlocked(Boolean isConversationUpgradeBlocked) {
		IsConversationUpgradeBlocked = isConversationUpgradeBlocked;
	}


	public void setIsCustomWaitingTime(Boolean isCustomWaitingTime) {
		IsCustomWaitingTime = isCustomWaitingTime;
	}


	public void setIsHyperLinkWithImageEnabled(Boolean isHyperLinkWithImageEnabled) {
		IsHyperLinkWithImageEnabled = isHyperLinkWithImageEnabled;
	}


	public void setIsLowQualityConnectionInformationEnabled(
			Boolean isLowQualityConnectionInformationEnabled) {
		IsLowQualityConnectionInformationEnabled = isLowQualityConnectionInformationEnabled;
	}


	public void setIsMessageBeforeOutOfWorkingHours(
			Boolean isMessageBeforeOutOfWorkingHours) {
		IsMessageBeforeOutOfWorkingHours = isMessageBeforeOutOfWorkingHours;
	}


	public void setIsSurveyEnabled(Boolean isSurveyEnabled) {
		IsSurveyEnabled = isSurveyEnabled;
	}


	public void setIsSurveySaveOnChangeEnabled(Boolean isSurveySaveOnChangeEnabled) {
		IsSurveySaveOnChangeEnabled = isSurveySaveOnChangeEnabled;
	}


	public void setIsVideoChannelAvailable(Boolean isVideoChannelAvailable) {
		IsVideoChannelAvailable = isVideoChannelAvailable;
	}


	/**
	 * The left side resolves to the field, because in an expression a variable name wins over the
	 * type of the same name. The lowercase parameter keeps the two apart.
	 */
	public void setLoggerLevel(LoggerLevel loggerLevel) {
		LoggerLevel = loggerLevel;
	}


	public void setMarketingPanelOnAudioEnabled(Boolean marketingPanelOnAudioEnabled) {
		MarketingPanelOnAudioEnabled = marketingPanelOnAudioEnabled;
	}


	public void setMarketingPanelOnChatEnabled(Boolean marketingPanelOnChatEnabled) {
		MarketingPanelOnChatEnabled = marketingPanelOnChatEnabled;
	}


	public void setMarketingPanelOnVideoEnabled(Boolean marketingPanelOnVideoEnabled) {
		MarketingPanelOnVideoEnabled = marketingPanelOnVideoEnabled;
	}


	public void setMaxChatMessageLength(Integer maxChatMessageLength) {
		MaxChatMessageLength = maxChatMessageLength;
	}


	public void setMaxRemoteErrorLogCount(Integer maxRemoteErrorLogCount) {
		MaxRemoteErrorLogCount = maxRemoteErrorLogCount;
	}


	/**
	 * Accepts any Integer. For sizes above 2147483647 bytes the caller cannot pass the value at
	 * all, since it does not fit in an Integer.
	 */
	public void setMaxUploadedFileSizeInBytes(Integer maxUploadedFileSizeInBytes) {
		MaxUploadedFileSizeInBytes = maxUploadedFileSizeInBytes;
	}


	public void setMediaBuffersLengthHttpMilliseconds(
			Integer mediaBuffersLengthHttpMilliseconds) {
		MediaBuffersLengthHttpMilliseconds = mediaBuffersLengthHttpMilliseconds;
	}


	public void setMediaBuffersLengthTcpMilliseconds(
			Integer mediaBuffersLengthTcpMilliseconds) {
		MediaBuffersLengthTcpMilliseconds = mediaBuffersLengthTcpMilliseconds;
	}


	public void setMessageCountDownloadOnStartup(Integer messageCountDownloadOnStartup) {
		MessageCountDownloadOnStartup = messageCountDownloadOnStartup;
	}


	public void setMobileAndroidIsVp8BatPreviewBlackListed(
			Boolean mobileAndroidIsVp8BatPreviewBlackListed) {
		MobileAndroidIsVp8BatPreviewBlackListed = mobileAndroidIsVp8BatPreviewBlackListed;
	}


	public void setMobileAndroidIsWebrtcBlackListedOpenSLES(
			Boolean mobileAndroidIsWebrtcBlackListedOpenSLES) {
		MobileAndroidIsWebrtcBlackListedOpenSLES = mobileAndroidIsWebrtcBlackListedOpenSLES;
	}


	/**
	 * Stored as given. This class does no normalising into 0 to 359.
	 */
	public void setMobileAndroidVp8RotationDegreeOffset(
			Integer mobileAndroidVp8RotationDegreeOffset) {
		MobileAndroidVp8RotationDegreeOffset = mobileAndroidVp8RotationDegreeOffset;
	}


	public void setMobileEnableHorizontalPresentation(
			Boolean mobileEnableHorizontalPresentation) {
		MobileEnableHorizontalPresentation = mobileEnableHorizontalPresentation;
	}


	public void setMobileInactivityDisconnectInSeconds(
			Integer mobileInactivityDisconnectInSeconds) {
		MobileInactivityDisconnectInSeconds = mobileInactivityDisconnectInSeconds;
	}


	public void setMobileInactivityWarningInSeconds(
			Integer mobileInactivityWarningInSeconds) {
		MobileInactivityWarningInSeconds = mobileInactivityWarningInSeconds;
	}


	public void setMobileVideoEncodingConfig(String mobileVideoEncodingConfig) {
		MobileVideoEncodingConfig = mobileVideoEncodingConfig;
	}


	public void setMouseInactivityDelay(Integer mouseInactivityDelay) {
		MouseInactivityDelay = mouseInactivityDelay;
	}


	public void setMouseInactivityDelayOsx(Integer mouseInactivityDelayOsx) {
		MouseInactivityDelayOsx = mouseInactivityDelayOsx;
	}


	public void setMovingTimeAverageWindowMs(Integer movingTimeAverageWindowMs) {
		MovingTimeAverageWindowMs = movingTimeAverageWindowMs;
	}


	public void setNetworkSpeedRequiredAudioOnlyKbps(
			Integer networkSpeedRequiredAudioOnlyKbps) {
		NetworkSpeedRequiredAudioOnlyKbps = networkSpeedRequiredAudioOnlyKbps;
	}


	public void setNetworkSpeedRequiredAudioVideoKbps(
			Integer networkSpeedRequiredAudioVideoKbps) {
		NetworkSpeedRequiredAudioVideoKbps = networkSpeedRequiredAudioVideoKbps;
	}


	public void setNetworkSpeedTestDurationMilis(Integer networkSpeedTestDurationMilis) {
		NetworkSpeedTestDurationMilis = networkSpeedTestDurationMilis;
	}


	public void setNetworkSpeedURLAudioOnly(String networkSpeedURLAudioOnly) {
		NetworkSpeedURLAudioOnly = networkSpeedURLAudioOnly;
	}


	public void setNetworkSpeedURLAudioVideo(String networkSpeedURLAudioVideo) {
		NetworkSpeedURLAudioVideo = networkSpeedURLAudioVideo;
	}


	public void setNoCameraAllowed(Boolean noCameraAllowed) {
		NoCameraAllowed = noCameraAllowed;
	}


	public void setNumberOfPhoneSupport(String numberOfPhoneSupport) {
		NumberOfPhoneSupport = numberOfPhoneSupport;
	}


	/**
	 * Only the first letter of the parameter is lowercase, oOWHLinkButtonUrl. Renaming it to match
	 * the field exactly would turn this into a self-assignment.
	 */
	public void setOOWHLinkButtonUrl(String oOWHLinkButtonUrl) {
		OOWHLinkButtonUrl = oOWHLinkButtonUrl;
	}


	public void setOlpMaxUploadedFileSizeInBytes(Integer olpMaxUploadedFileSizeInBytes) {
		OlpMaxUploadedFileSizeInBytes = olpMaxUploadedFileSizeInBytes;
	}


	public void setOmitTcpConnectivityTest(Boolean omitTcpConnectivityTest) {
		OmitTcpConnectivityTest = omitTcpConnectivityTest;
	}


	public void setOmitTechnicalSetupDiag(Boolean omitTechnicalSetupDiag) {
		OmitTechnicalSetupDiag = omitTechnicalSetupDiag;
	}


	public void setOperationAuthorizationRetryCount(
			Integer operationAuthorizationRetryCount) {
		OperationAuthorizationRetryCount = operationAuthorizationRetryCount;
	}


	/**
	 * Stores the browser array by reference; the caller keeps the ability to change it.
	 */
	public void setOutboundInvitationScreenShareAvailableBrowser(
			String[] outboundInvitationScreenShareAvailableBrowser) {
		OutboundInvitationScreenShareAvailableBrowser = outboundInvitationScreenShareAvailableBrowser;
	}


	public void setPdfSigningLicenseInfo(String pdfSigningLicenseInfo) {
		PdfSigningLicenseInfo = pdfSigningLicenseInfo;
	}


	public void setPermissionToDownloadFile(Boolean permissionToDownloadFile) {
		PermissionToDownloadFile = permissionToDownloadFile;
	}


	public void setPingDuration(Integer pingDuration) {
		PingDuration = pingDuration;
	}


	public void setPingOmit(Boolean pingOmit) {
		PingOmit = pingOmit;
	}


	public void setPingPeriod(Integer pingPeriod) {
		PingPeriod = pingPeriod;
	}


	public void setPingTimes(Integer pingTimes) {
		PingTimes = pingTimes;
	}


	public void setProfileHasAd(Boolean profileHasAd) {
		ProfileHasAd = profileHasAd;
	}


	/**
	 * The reconnect setters each write one field. Setting the initial delay does not adjust the
	 * maximum time or the tries count.
	 */
	public void setReconnectInitialDelayMs(Integer reconnectInitialDelayMs) {
		ReconnectInitialDelayMs = reconnectInitialDelayMs;
	}


	public void setReconnectMaxTimeBetweenReconnectsMs(
			Integer reconnectMaxTimeBetweenReconnectsMs) {
		ReconnectMaxTimeBetweenReconnectsMs = reconnectMaxTimeBetweenReconnectsMs;
	}


	public void setReconnectMaxTriesCount(Integer reconnectMaxTriesCount) {
		ReconnectMaxTriesCount = reconnectMaxTriesCount;
	}


	public void setReconnectTimeoutSec(Integer reconnectTimeoutSec) {
		ReconnectTimeoutSec = reconnectTimeoutSec;
	}


	/**
	 * The left side names the field, and the parameter type names the type of the same spelling.
	 */
	public void setRecordAudioVideoInteraction(
			RecordAudioVideoInteraction recordAudioVideoInteraction) {
		RecordAudioVideoInteraction = recordAudioVideoInteraction;
	}


	public void setRemoteLoggerLevel(LoggerLevel remoteLoggerLevel) {
		RemoteLoggerLevel = remoteLoggerLevel;
	}


	public void setReplaceAgentNameWithText(Boolean replaceAgentNameWithText) {
		ReplaceAgentNameWithText = replaceAgentNameWithText;
	}


	public void setReplaceClientName(Boolean replaceClientName) {
		ReplaceClientName = replaceClientName;
	}


	public void setReplaceConsultantName(Boolean replaceConsultantName) {
		ReplaceConsultantName = replaceConsultantName;
	}


	public void setRestartCaptureSourceForVideoCalls(
			Boolean restartCaptureSourceForVideoCalls) {
		RestartCaptureSourceForVideoCalls = restartCaptureSourceForVideoCalls;
	}


	/**
	 * The parameter differs from the field only in its first letter, sSHide against SSHide. That
	 * keeps the bare assignment aimed at the field.
	 */
	public void setSSHideChatInputAndDisclaimerDuringInvValid(
			Boolean sSHideChatInputAndDisclaimerDuringInvValid) {
		SSHideChatInputAndDisclaimerDuringInvValid = sSHideChatInputAndDisclaimerDuringInvValid;
	}


	public void setScreenShareEnabledBySource(String screenShareEnabledBySource) {
		ScreenShareEnabledBySource = screenShareEnabledBySource;
	}


	public void setSecureTransmission(Boolean secureTransmission) {
		SecureTransmission = secureTransmission;
	}


	public void setSendingLogsEnabled(Boolean sendingLogsEnabled) {
		SendingLogsEnabled = sendingLogsEnabled;
	}


	public void setShowAdCampaign(Boolean showAdCampaign) {
		ShowAdCampaign = showAdCampaign;
	}


	public void setShowDisclaimerMessage(Boolean showDisclaimerMessage) {
		ShowDisclaimerMessage = showDisclaimerMessage;
	}


	public void setShowEnableMicrophoneScreen(Boolean showEnableMicrophoneScreen) {
		ShowEnableMicrophoneScreen = showEnableMicrophoneScreen;
	}


	public void setShowInteractionTimer(Boolean showInteractionTimer) {
		ShowInteractionTimer = showInteractionTimer;
	}


	public void setShowLogoImage(Boolean showLogoImage) {
		ShowLogoImage = showLogoImage;
	}


	public void setShowOptionReturnToBanking(Boolean showOptionReturnToBanking) {
		ShowOptionReturnToBanking = showOptionReturnToBanking;
	}


	public void setShowStaticImageAd(Boolean showStaticImageAd) {
		ShowStaticImageAd = showStaticImageAd;
	}


	public void setSmoothStreamingAdUri(String smoothStreamingAdUri) {
		SmoothStreamingAdUri = smoothStreamingAdUri;
	}


	public void setStAvatarPathPattern(String stAvatarPathPattern) {
		StAvatarPathPattern = stAvatarPathPattern;
	}


	public void setSummaryTimeout(Integer summaryTimeout) {
		SummaryTimeout = summaryTimeout;
	}


	public void setSurveyIsEnabledForDisconnectedTechnical(
			Boolean surveyIsEnabledForDisconnectedTechnical) {
		SurveyIsEnabledForDisconnectedTechnical = surveyIsEnabledForDisconnectedTechnical;
	}


	public void setSurveySaveDelayInSeconds(Integer surveySaveDelayInSeconds) {
		SurveySaveDelayInSeconds = surveySaveDelayInSeconds;
	}


	public void setTcpAudioPlayerBuffersCount(Integer tcpAudioPlayerBuffersCount) {
		TcpAudioPlayerBuffersCount = tcpAudioPlayerBuffersCount;
	}


	public void setTcpConnectivityTestMaxDurationMilis(
			Integer tcpConnectivityTestMaxDurationMilis) {
		TcpConnectivityTestMaxDurationMilis = tcpConnectivityTestMaxDurationMilis;
	}


	public void setTimeForSingleImageInSeconds(Integer timeForSingleImageInSeconds) {
		TimeForSingleImageInSeconds = timeForSingleImageInSeconds;
	}


	public void setTimeToDisplayAgentOccupancyInformation(
			Integer timeToDisplayAgentOccupancyInformation) {
		TimeToDisplayAgentOccupancyInformation = timeToDisplayAgentOccupancyInformation;
	}


	public void setTimeToDisplayMessageBeforeOutOfWorkingHours(
			Integer timeToDisplayMessageBeforeOutOfWorkingHours) {
		TimeToDisplayMessageBeforeOutOfWorkingHours = timeToDisplayMessageBeforeOutOfWorkingHours;
	}


	public void setTryToUseWebRtc(Boolean tryToUseWebRtc) {
		TryToUseWebRtc = tryToUseWebRtc;
	}


	public void setUpgradeEnableProbingToRaiseVideo(Boolean upgradeEnableProbingToRaiseVideo) {
		UpgradeEnableProbingToRaiseVideo = upgradeEnableProbingToRaiseVideo;
	}


	public void setUpgradeInitialStepKbps(Integer upgradeInitialStepKbps) {
		UpgradeInitialStepKbps = upgradeInitialStepKbps;
	}


	public void setUpgradeProbingAcceptabilityLevelPercent(
			Integer upgradeProbingAcceptabilityLevelPercent) {
		UpgradeProbingAcceptabilityLevelPercent = upgradeProbingAcceptabilityLevelPercent;
	}


	public void setUpgradeProbingBwEpsilonKbps(Integer upgradeProbingBwEpsilonKbps) {
		UpgradeProbingBwEpsilonKbps = upgradeProbingBwEpsilonKbps;
	}


	public void setUpgradeProbingCoolDownTimeMs(Integer upgradeProbingCoolDownTimeMs) {
		UpgradeProbingCoolDownTimeMs = upgradeProbingCoolDownTimeMs;
	}


	public void setUpgradeProbingInitialBandwidthStepKbps(
			Integer upgradeProbingInitialBandwidthStepKbps) {
		UpgradeProbingInitialBandwidthStepKbps = upgradeProbingInitialBandwidthStepKbps;
	}


	public void setUpgradeProbingMinStableBwKbps(Integer upgradeProbingMinStableBwKbps) {
		UpgradeProbingMinStableBwKbps = upgradeProbingMinStableBwKbps;
	}


	public void setUpgradeProbingShyPeriodLengthMs(
			Integer upgradeProbingShyPeriodLengthMs) {
		UpgradeProbingShyPeriodLengthMs = upgradeProbingShyPeriodLengthMs;
	}


	public void setUpgradeProbingSleepingTimeBeforeProbingMs(
			Integer upgradeProbingSleepingTimeBeforeProbingMs) {
		UpgradeProbingSleepingTimeBeforeProbingMs = upgradeProbingSleepingTimeBeforeProbingMs;
	}


	public void setUpgradeProbingStabilizingPeriodLengthMs(
			Integer upgradeProbingStabilizingPeriodLengthMs) {
		UpgradeProbingStabilizingPeriodLengthMs = upgradeProbingStabilizingPeriodLengthMs;
	}


	public void setUpgradeProbingStepFactorPercent(Integer upgradeProbingStepFactorPercent) {
		UpgradeProbingStepFactorPercent = upgradeProbingStepFactorPercent;
	}


	public void setUpgradeProbingVerificationAttemptsToPass(
			Integer upgradeProbingVerificationAttemptsToPass) {
		UpgradeProbingVerificationAttemptsToPass = upgradeProbingVerificationAttemptsToPass;
	}


	public void setUpgradeProbingVerifyingPeriodLengthMs(
			Integer upgradeProbingVerifyingPeriodLengthMs) {
		UpgradeProbingVerifyingPeriodLengthMs = upgradeProbingVerifyingPeriodLengthMs;
	}


	public void setUpgradeStartTimeSinceLastCongestionMs(
			Integer upgradeStartTimeSinceLastCongestionMs) {
		UpgradeStartTimeSinceLastCongestionMs = upgradeStartTimeSinceLastCongestionMs;
	}


	/**
	 * Stores the percentage raw; 250 is accepted without capping.
	 */
	public void setUpgradeStepSizeFactorPercent(Integer upgradeStepSizeFactorPercent) {
		UpgradeStepSizeFactorPercent = upgradeStepSizeFactorPercent;
	}


	public void setUpgradeStepTimeDeltaMs(Integer upgradeStepTimeDeltaMs) {
		UpgradeStepTimeDeltaMs = upgradeStepTimeDeltaMs;
	}


	public void setUpgradeTimeoutInSeconds(Integer upgradeTimeoutInSeconds) {
		UpgradeTimeoutInSeconds = upgradeTimeoutInSeconds;
	}


	public void setUpgradeUpperLimitKbps(Integer upgradeUpperLimitKbps) {
		UpgradeUpperLimitKbps = upgradeUpperLimitKbps;
	}


	public void setWaitingDelay(Integer waitingDelay) {
		WaitingDelay = waitingDelay;
	}


	public void setWaitingMessageInterval(Integer waitingMessageInterval) {
		WaitingMessageInterval = waitingMessageInterval;
	}


	public void setWebInactivityDisconnectInSeconds(
			Integer webInactivityDisconnectInSeconds) {
		WebInactivityDisconnectInSeconds = webInactivityDisconnectInSeconds;
	}


	public void setWebInactivityWarningInSeconds(Integer webInactivityWarningInSeconds) {
		WebInactivityWarningInSeconds = webInactivityWarningInSeconds;
	}


	/**
	 * Keeps the caller's TurnUrl array itself, not a copy.
	 */
	public void setWebRtcTurnUrls(TurnUrl[] webRtcTurnUrls) {
		WebRtcTurnUrls = webRtcTurnUrls;
	}


	public void setWebsocketAddress(String websocketAddress) {
		WebsocketAddress = websocketAddress;
	}


	/**
	 * Builds one long text by alternating StringLookup.get results with field values. It starts
	 * with index 3184 and rises through 3465 at the very end, and each fragment is paired with the
	 * value beside it. Moving a value without its neighbouring fragment pairs the value with the
	 * wrong text. Wrapper and object fields go through StringBuilder.append(Object), so null
	 * prints as null. Arrays go through Arrays.toString, which prints an int array such as [4096,
	 * 8192], an empty array as [], and a null array as null, without throwing.
	 */
	@Override
	public String toString() {
		// The first chain ends after ExpiredFileTextColor and index 3375 and is held in builder.
		// Fields are appended in their own fixed order, not in declaration order; for example, the
		// guest agent colors come before ClientMainColor.
		StringBuilder builder = new StringBuilder().append(StringLookup.get(3184)).append(SecureTransmission).append(StringLookup.get(3185))
				.append(LoggerLevel).append(StringLookup.get(3186)).append(RemoteLoggerLevel).append(StringLookup.get(3187))
				.append(MaxRemoteErrorLogCount).append(StringLookup.get(3188)).append(DefaultClientVideoCameraState)
				.append(StringLookup.get(3189)).append(BandwidthTestTime).append(StringLookup.get(3190)).append(AvatarPathBase)
				.append(StringLookup.get(3191)).append(FacebookAvatarPathPattern).append(StringLookup.get(3192)).append(StAvatarPathPattern)
				.append(StringLookup.get(3193)).append(InactivityWarningInSeconds).append(StringLookup.get(3194))
				.append(MobileInactivityWarningInSeconds).append(StringLookup.get(3195)).append(WebInactivityWarningInSeconds)
				.append(StringLookup.get(3196)).append(InactivityDisconnectInSeconds).append(StringLookup.get(3197))
				.append(MobileInactivityDisconnectInSeconds).append(StringLookup.get(3198))
				.append(WebInactivityDisconnectInSeconds).append(StringLookup.get(3199)).append(MaxChatMessageLength)
				.append(StringLookup.get(3200)).append(IOKTimeout).append(StringLookup.get(3201)).append(ChangeConnectionPreferenceTimeout)
				.append(StringLookup.get(3202)).append(NetworkSpeedURLAudioVideo).append(StringLookup.get(3203))
				.append(NetworkSpeedURLAudioOnly).append(StringLookup.get(3204)).append(OmitTechnicalSetupDiag).append(StringLookup.get(3205))
				.append(NetworkSpeedRequiredAudioVideoKbps).append(StringLookup.get(3206))
				.append(NetworkSpeedRequiredAudioOnlyKbps).append(StringLookup.get(3207)).append(NetworkSpeedTestDurationMilis)
				.append(StringLookup.get(3208)).append(TcpConnectivityTestMaxDurationMilis).append(StringLookup.get(3209))
				.append(OmitTcpConnectivityTest).append(StringLookup.get(3210)).append(ForceHttpTunneling).append(StringLookup.get(3211))
				.append(PdfSigningLicenseInfo).append(StringLookup.get(3212)).append(AllowDisplayErrorMessages).append(StringLookup.get(3213))
				.append(AllowDisplayDebugOptions).append(StringLookup.get(3214)).append(AllowDisplayLogs).append(StringLookup.get(3215))
				.append(DisableAVSynchronization).append(StringLookup.get(3216)).append(EnableClientHttpHandling)
				.append(StringLookup.get(3217)).append(DisableProcessingAV).append(StringLookup.get(3218)).append(AllowReadStreamBuffering)
				.append(StringLookup.get(3219)).append(MouseInactivityDelay).append(StringLookup.get(3220)).append(MouseInactivityDelayOsx)
				.append(StringLookup.get(3221)).append(ShowAdCampaign).append(StringLookup.get(3222)).append(AdCampaignImage)
				.append(StringLookup.get(3223)).append(SmoothStreamingAdUri).append(StringLookup.get(3224))
				.append(AuthenticationMaxPasswordLength).append(StringLookup.get(3225)).append(PingDuration).append(StringLookup.get(3226))
				.append(PingPeriod).append(StringLookup.get(3227)).append(PingTimes).append(StringLookup.get(3228)).append(PingOmit)
				.append(StringLookup.get(3229)).append(EnableHttpVideoBandwidthAdaptation).append(StringLookup.get(3230))
				.append(EnableBandwidthDowngrade).append(StringLookup.get(3231)).append(BandwidthStableChangeRateMarginKbps)
				.append(StringLookup.get(3232)).append(BandwidthDowngradeReservePercent).append(StringLookup.get(3233))
				.append(DowngradeDecisionMaximumWaitMs).append(StringLookup.get(3234)).append(ConsecutiveDowngradeTimeOutMs)
				.append(StringLookup.get(3235)).append(MovingTimeAverageWindowMs).append(StringLookup.get(3236))
				.append(BandwidthApproximationWindowSize).append(StringLookup.get(3237)).append(MediaBuffersLengthTcpMilliseconds)
				.append(StringLookup.get(3238)).append(MediaBuffersLengthHttpMilliseconds).append(StringLookup.get(3239))
				.append(AdditionalBufferingTimeMilliseconds).append(StringLookup.get(3240)).append(TcpAudioPlayerBuffersCount)
				.append(StringLookup.get(3241)).append(HttpAudioPlayerBuffersCount).append(StringLookup.get(3242))
				.append(ClientVideoStreamDowngradeTimeWindowMs).append(StringLookup.get(3243))
				.append(ClientVideoStreamFpsCutoffPercentage).append(StringLookup.get(3244)).append(EnableBandwidthUpgrade)
				.append(StringLookup.get(3245)).append(UpgradeStartTimeSinceLastCongestionMs).append(StringLookup.get(3246))
				.append(UpgradeInitialStepKbps).append(StringLookup.get(3247)).append(UpgradeStepSizeFactorPercent)
				.append(StringLookup.get(3248)).append(UpgradeStepTimeDeltaMs).append(StringLookup.get(3249)).append(UpgradeUpperLimitKbps)
				.append(StringLookup.get(3250)).append(UpgradeEnableProbingToRaiseVideo).append(StringLookup.get(3251))
				.append(UpgradeProbingBwEpsilonKbps).append(StringLookup.get(3252)).append(UpgradeProbingStepFactorPercent)
				.append(StringLookup.get(3253)).append(UpgradeProbingMinStableBwKbps).append(StringLookup.get(3254))
				.append(UpgradeProbingAcceptabilityLevelPercent).append(StringLookup.get(3255))
				.append(UpgradeProbingSleepingTimeBeforeProbingMs).append(StringLookup.get(3256))
				.append(UpgradeProbingInitialBandwidthStepKbps).append(StringLookup.get(3257))
				.append(UpgradeProbingShyPeriodLengthMs).append(StringLookup.get(3258)).append(UpgradeProbingCoolDownTimeMs)
				.append(StringLookup.get(3259)).append(UpgradeProbingStabilizingPeriodLengthMs).append(StringLookup.get(3260))
				.append(UpgradeProbingVerifyingPeriodLengthMs).append(StringLookup.get(3261))
				.append(UpgradeProbingVerificationAttemptsToPass).append(StringLookup.get(3262))
				.append(EnableVideoPreviewDuringScreenSharing).append(StringLookup.get(3263))
				.append(EnableAudioVideoStreamMonitoring).append(StringLookup.get(3264))
				.append(AVStreamMonitorWindowSizeMilliseconds).append(StringLookup.get(3265))
				.append(AVStreamMonitorCutoffThresholdPercentAudio).append(StringLookup.get(3266))
				.append(AVStreamMonitorCutoffThresholdPercentVideo).append(StringLookup.get(3267))
				.append(AVStreamMonitorConsecutiveCutoffTimeOutMs).append(StringLookup.get(3268)).append(MobileVideoEncodingConfig)
				.append(StringLookup.get(3269)).append(DisableDeviceAvailabilityChecker).append(StringLookup.get(3270))
				.append(IsCustomWaitingTime).append(StringLookup.get(3271)).append(CustomWaitingTime).append(StringLookup.get(3272))
				.append(CustomerHintMessageDisplayTime).append(StringLookup.get(3273)).append(SurveySaveDelayInSeconds)
				.append(StringLookup.get(3274)).append(IsLowQualityConnectionInformationEnabled).append(StringLookup.get(3275))
				.append(ShowLogoImage).append(StringLookup.get(3276)).append(IsClientDataEncryptionEnabled).append(StringLookup.get(3277))
				.append(ClientDataEncryptionCertificatePublicKeyXml).append(StringLookup.get(3278)).append(ShowStaticImageAd)
				.append(StringLookup.get(3279)).append(TimeForSingleImageInSeconds).append(StringLookup.get(3280)).append(IsSurveyEnabled)
				.append(StringLookup.get(3281)).append(IsSurveySaveOnChangeEnabled).append(StringLookup.get(3282))
				.append(Arrays.toString(FileTransmissionChunkSizes)).append(StringLookup.get(3283))
				.append(FileTransmissionChunkSizeReductionThrottleTimeMs).append(StringLookup.get(3284))
				.append(FileTransmissionMinimumIntervalMs).append(StringLookup.get(3285)).append(FileTransmissionErrorThreshold)
				.append(StringLookup.get(3286)).append(MaxUploadedFileSizeInBytes).append(StringLookup.get(3287))
				.append(OlpMaxUploadedFileSizeInBytes).append(StringLookup.get(3288)).append(ClientBanEnabled).append(StringLookup.get(3289))
				.append(MarketingPanelOnChatEnabled).append(StringLookup.get(3290)).append(MarketingPanelOnAudioEnabled)
				.append(StringLookup.get(3291)).append(MarketingPanelOnVideoEnabled).append(StringLookup.get(3292))
				.append(AnnotationHighlighterPenConfig).append(StringLookup.get(3293)).append(AnnotationArrowSvg)
				.append(StringLookup.get(3294)).append(AnnotationArrowXaml).append(StringLookup.get(3295)).append(AnnotationArrowPng)
				.append(StringLookup.get(3296)).append(ImageAdType).append(StringLookup.get(3297)).append(RestartCaptureSourceForVideoCalls)
				.append(StringLookup.get(3298)).append(AutorizationIdleTime).append(StringLookup.get(3299))
				.append(AutorizationPanelHideTimeOnSuccess).append(StringLookup.get(3300)).append(ReplaceConsultantName)
				.append(StringLookup.get(3301)).append(ReplaceClientName).append(StringLookup.get(3302)).append(AuthenticationTimeOutSeconds)
				.append(StringLookup.get(3303)).append(ClientChatAgentGuestBackgroudColor).append(StringLookup.get(3304))
				.append(ClientChatAgentGuestMessageBorderColor).append(StringLookup.get(3305)).append(ClientMainColor)
				.append(StringLookup.get(3306)).append(ClientSecondaryColor).append(StringLookup.get(3307)).append(ClientFontColor)
				.append(StringLookup.get(3308)).append(ClientPopupColor).append(StringLookup.get(3309)).append(ClientPopupFontColor)
				.append(StringLookup.get(3310)).append(ClientPopupSecondaryColor).append(StringLookup.get(3311))
				.append(ClientPopupSecondaryFontColor).append(StringLookup.get(3312)).append(ClientButtonFilledFontColor)
				.append(StringLookup.get(3313)).append(ClientButtonEmptyFontColor).append(StringLookup.get(3314))
				.append(ClientButtonBorderColor).append(StringLookup.get(3315)).append(ClientButtonOutlineColor)
				.append(StringLookup.get(3316)).append(ClientLinkFontColor).append(StringLookup.get(3317)).append(ClientOffButtonColor)
				.append(StringLookup.get(3318)).append(ClientConsultantNameColor).append(StringLookup.get(3319))
				.append(ClientConsultantTitleColor).append(StringLookup.get(3320)).append(ClientChatInputFieldBorderColor)
				.append(StringLookup.get(3321)).append(ClientChatCustomerMessageBorderColor).append(StringLookup.get(3322))
				.append(ClientChatAgentMessageBorderColor).append(StringLookup.get(3323)).append(ClientSystemMessageFontColor)
				.append(StringLookup.get(3324)).append(ClientSystemMessageBackgroundColor).append(StringLookup.get(3325))
				.append(ClientPositiveButtonsFontColor).append(StringLookup.get(3326)).append(ClientNegativeButtonFontColor)
				.append(StringLookup.get(3327)).append(ClientActiveDeviceFontColor).append(StringLookup.get(3328))
				.append(ClientChatInputFontColor).append(StringLookup.get(3329)).append(ClientChatDetailsFontColor)
				.append(StringLookup.get(3330)).append(ClientChatMessageNotificationColor).append(StringLookup.get(3331))
				.append(ClientFileTitle).append(StringLookup.get(3332)).append(ClientFileText).append(StringLookup.get(3333))
				.append(ClientColoredElementsOfTheSurvey).append(StringLookup.get(3334)).append(ClientChatCustomerBackgroundColor)
				.append(StringLookup.get(3335)).append(ClientChatCustomerFontColor).append(StringLookup.get(3336))
				.append(ClientChatAgentBackgroundColor).append(StringLookup.get(3337)).append(ClientChatAgentFontColor)
				.append(StringLookup.get(3338)).append(ClientChatBackgroundColor).append(StringLookup.get(3339)).append(ClientLogo)
				.append(StringLookup.get(3340)).append(ClientWebNotificationLogo).append(StringLookup.get(3341)).append(ClientBackgroundImage)
				.append(StringLookup.get(3342)).append(ClientBackgroundColor).append(StringLookup.get(3343))
				.append(ClientSystemMessageIconColor).append(StringLookup.get(3344)).append(ClientSurveyStarsColor)
				.append(StringLookup.get(3345)).append(ClientAudioConverstaionIndicationColor).append(StringLookup.get(3346))
				.append(ClientBackgroundChoose).append(StringLookup.get(3347)).append(ClientOnHoverOnFocusButtonBrightnessLevel)
				.append(StringLookup.get(3348)).append(ClientChatInputFieldBackgroundColor).append(StringLookup.get(3349))
				.append(ClientNonActiveDeviceButtonBorder).append(StringLookup.get(3350)).append(ClientActiveDeviceButtonBorder)
				.append(StringLookup.get(3351)).append(ClientCallButtonBorder).append(StringLookup.get(3352))
				.append(ClientCallButtonBackgroundGradientStart).append(StringLookup.get(3353))
				.append(ClientCallButtonBackgroundGradientEnd).append(StringLookup.get(3354)).append(ClientCallButtonFont)
				.append(StringLookup.get(3355)).append(ClientChatInputFieldCursorColor).append(StringLookup.get(3356))
				.append(ClientPositiveButtonBackgroundGradientStart).append(StringLookup.get(3357))
				.append(ClientHintBackgroundColor).append(StringLookup.get(3358)).append(ClientFaceBorderDefaultColor)
				.append(StringLookup.get(3359)).append(ClientPositiveButtonBorder).append(StringLookup.get(3360))
				.append(ClientPositiveButtonBackgroundGradientEnd).append(StringLookup.get(3361))
				.append(ClientActiveDeviceButtonBackgroundGradientStart).append(StringLookup.get(3362))
				.append(ClientActiveDeviceButtonBackgroundGradientEnd).append(StringLookup.get(3363))
				.append(ClientNonActiveDeviceButtonBackgroundGradientStart).append(StringLookup.get(3364))
				.append(ClientNonActiveDeviceButtonBackgroundGradientEnd).append(StringLookup.get(3365))
				.append(ClientIconDarkColor).append(StringLookup.get(3366)).append(ClientIconLightColor).append(StringLookup.get(3367))
				.append(ClientPlaceholderFontColor).append(StringLookup.get(3368)).append(AgentIconColor).append(StringLookup.get(3369))
				.append(ClientIconColor).append(StringLookup.get(3370)).append(AgentFileTitleColor).append(StringLookup.get(3371))
				.append(AgentFileTextColor).append(StringLookup.get(3372)).append(AgentFileBoxAdditionalElementsColor)
				.append(StringLookup.get(3373)).append(ClientFileBoxAdditionalElementsColor).append(StringLookup.get(3374))
				.append(ExpiredFileTextColor).append(StringLookup.get(3375));
		// Continues on the same StringBuilder. Splitting the work into two statements does not
		// change the output, which is what a single chain would produce. This half starts with
		// WaitingDelay and ends with DesignerModeJSON and index 3465, then converts the builder to
		// a String.
		return builder.append(WaitingDelay).append(StringLookup.get(3376)).append(CloseRedirectionUrlIfNoParent)
				.append(StringLookup.get(3377)).append(Arrays.toString(ClientFileTransmissionAllowedExtensions))
				.append(StringLookup.get(3378)).append(SurveyIsEnabledForDisconnectedTechnical).append(StringLookup.get(3379))
				.append(SummaryTimeout).append(StringLookup.get(3380)).append(IsChatMessageReceivedSoundEnabled)
				.append(StringLookup.get(3381)).append(ShowEnableMicrophoneScreen).append(StringLookup.get(3382))
				.append(DisableConsultantVideoOnInteractionStart).append(StringLookup.get(3383)).append(DeploymentSpecificSettings)
				.append(StringLookup.get(3384)).append(OperationAuthorizationRetryCount).append(StringLookup.get(3385))
				.append(ShowInteractionTimer).append(StringLookup.get(3386)).append(DisplayPositionInQueue).append(StringLookup.get(3387))
				.append(ReconnectInitialDelayMs).append(StringLookup.get(3388)).append(ReconnectMaxTriesCount).append(StringLookup.get(3389))
				.append(ReconnectMaxTimeBetweenReconnectsMs).append(StringLookup.get(3390)).append(ReconnectTimeoutSec)
				.append(StringLookup.get(3391)).append(DisplayNumericCallId).append(StringLookup.get(3392)).append(ProfileHasAd)
				.append(StringLookup.get(3393)).append(IsChatChannelAvailable).append(StringLookup.get(3394)).append(IsAudioChannelAvailable)
				.append(StringLookup.get(3395)).append(IsVideoChannelAvailable).append(StringLookup.get(3396))
				.append(IsConversationUpgradeBlocked).append(StringLookup.get(3397)).append(SendingLogsEnabled).append(StringLookup.get(3398))
				.append(HintDisplayerHintDurationInSeconds).append(StringLookup.get(3399)).append(NumberOfPhoneSupport)
				.append(StringLookup.get(3400)).append(ChatHistoryNumberOfHistoricalMessagesInCache).append(StringLookup.get(3401))
				.append(WebsocketAddress).append(StringLookup.get(3402)).append(Arrays.toString(WebRtcTurnUrls))
				.append(StringLookup.get(3403)).append(TryToUseWebRtc).append(StringLookup.get(3404))
				.append(DesktopNotificationDisplayInSeconds).append(StringLookup.get(3405)).append(IsContinuousChatEnabled)
				.append(StringLookup.get(3406)).append(IsMessageBeforeOutOfWorkingHours).append(StringLookup.get(3407))
				.append(TimeToDisplayMessageBeforeOutOfWorkingHours).append(StringLookup.get(3408))
				.append(MobileAndroidIsWebrtcBlackListedOpenSLES).append(StringLookup.get(3409))
				.append(MobileAndroidVp8RotationDegreeOffset).append(StringLookup.get(3410))
				.append(MobileAndroidIsVp8BatPreviewBlackListed).append(StringLookup.get(3411)).append(WaitingMessageInterval)
				.append(StringLookup.get(3412)).append(IsAgentOccupancyInformation).append(StringLookup.get(3413))
				.append(TimeToDisplayAgentOccupancyInformation).append(StringLookup.get(3414)).append(IsHyperLinkWithImageEnabled)
				.append(StringLookup.get(3415)).append(DisplayingHyperlinkDisclaimer).append(StringLookup.get(3416))
				.append(Arrays.toString(ClientBusinessFeatures)).append(StringLookup.get(3417))
				.append(MessageCountDownloadOnStartup).append(StringLookup.get(3418)).append(ChatGroupMessagesIntervalInSeconds)
				.append(StringLookup.get(3419)).append(InactivityDisconnectionForNoAuthenticateCustomer).append(StringLookup.get(3420))
				.append(InactivityWarningForNoAuthenticateCustomer).append(StringLookup.get(3421)).append(BlockSendingMessagesOWH)
				.append(StringLookup.get(3422)).append(ShowOptionReturnToBanking).append(StringLookup.get(3423)).append(ShowDisclaimerMessage)
				.append(StringLookup.get(3424)).append(AskForPendingCallbacks).append(StringLookup.get(3425))
				.append(GetPendingCallbacksIntervalInSeconds).append(StringLookup.get(3426))
				.append(GetPendingCallbacksStopAfterInteractionCreatedInSeconds).append(StringLookup.get(3427))
				.append(DeferredTerminationTimeInSeconds).append(StringLookup.get(3428)).append(UpgradeTimeoutInSeconds)
				.append(StringLookup.get(3429)).append(IsClientFileManagerHidden).append(StringLookup.get(3430)).append(IsClientChatHidden)
				.append(StringLookup.get(3431)).append(PermissionToDownloadFile).append(StringLookup.get(3432)).append(GuiStyle)
				.append(StringLookup.get(3433)).append(ReplaceAgentNameWithText).append(StringLookup.get(3434))
				.append(EnableChangeChannelBeforeInteractionBegins).append(StringLookup.get(3435)).append(BlockVp8Interaction)
				.append(StringLookup.get(3436)).append(MobileEnableHorizontalPresentation).append(StringLookup.get(3437))
				.append(RecordAudioVideoInteraction).append(StringLookup.get(3438))
				.append(SSHideChatInputAndDisclaimerDuringInvValid).append(StringLookup.get(3439))
				.append(ScreenShareEnabledBySource).append(StringLookup.get(3440))
				.append(Arrays.toString(OutboundInvitationScreenShareAvailableBrowser)).append(StringLookup.get(3441))
				.append(HideCloseButton).append(StringLookup.get(3442)).append(AgentJoinedInteractionMessageEnabled)
				.append(StringLookup.get(3443)).append(AgentTransferMessageEnabled).append(StringLookup.get(3444))
				.append(AgentLeftInteractionMessageEnabled).append(StringLookup.get(3445)).append(Arrays.toString(CallReasonList))
				.append(StringLookup.get(3446)).append(CallReasonEnabled).append(StringLookup.get(3447))
				.append(ChatExpandAutomaticallyForAVInteractions).append(StringLookup.get(3448))
				.append(Arrays.toString(HolidayList)).append(StringLookup.get(3449)).append(OOWHLinkButtonUrl).append(StringLookup.get(3450))
				.append(HistLoggingIsEnabled).append(StringLookup.get(3451)).append(HistReceivedBandwidthActiveFor)
				.append(StringLookup.get(3452)).append(HistReceivedBandwidthFrequencyInSecond).append(StringLookup.get(3453))
				.append(HistSentBandwidthActiveFor).append(StringLookup.get(3454)).append(HistSentBandwidthFrequencyInSecond)
				.append(StringLookup.get(3455)).append(HistSentFpsFrequencyInSecond).append(StringLookup.get(3456))
				.append(HistSentFpsActiveFor).append(StringLookup.get(3457)).append(HistReceivedFpsFrequencyInSecond)
				.append(StringLookup.get(3458)).append(HistReceivedFpsActiveFor).append(StringLookup.get(3459))
				.append(HistSentToServerFrequencyInSecond).append(StringLookup.get(3460)).append(NoCameraAllowed)
				.append(StringLookup.get(3461)).append(EnableSystemNotificationBeforeAllowedTimeEnds).append(StringLookup.get(3462))
				.append(HistChannelReconnectActiveFor).append(StringLookup.get(3463)).append(HistServicesExecutionTimeActiveFor)
				.append(StringLookup.get(3464)).append(DesignerModeJSON).append(StringLookup.get(3465)).toString();
	}


	/**
	 * The lower block of fields is declared after toString. Java allows this, and these fields
	 * start as null like the ones at the top, because object fields default to null whatever their
	 * position.
	 */
	private Integer WaitingMessageInterval;
	/**
	 * The name is used as it stands. It is a Boolean with its own getter and setter and no link to
	 * the out-of-working-hours fields below.
	 */
	private Boolean BlockSendingMessagesOWH;
	private Boolean DisplayNumericCallId;

	/**
	 * A Boolean. In toString it is printed right after the TURN URL array and before
	 * DesktopNotificationDisplayInSeconds.
	 */
	private Boolean TryToUseWebRtc;
	private String NumberOfPhoneSupport;
	private Integer HintDisplayerHintDurationInSeconds;

	/**
	 * Printed near the start of toString even though it is declared down here, which shows that
	 * print order and declaration order are unrelated.
	 */
	private Boolean DefaultClientVideoCameraState;
	private Integer MessageCountDownloadOnStartup;
	private Boolean IsHyperLinkWithImageEnabled;
	private Boolean DisplayingHyperlinkDisclaimer;
	private Boolean ShowOptionReturnToBanking;
	/**
	 * IsMessageBeforeOutOfWorkingHours and TimeToDisplayMessageBeforeOutOfWorkingHours, which is
	 * declared in the upper block, are set separately. The flag does not gate the time in this
	 * class.
	 */
	private Boolean IsMessageBeforeOutOfWorkingHours;
	private String OOWHLinkButtonUrl;
	/**
	 * An array of HolidayParameterItem held by reference. Its getter and setter share the array
	 * with callers.
	 */
	private HolidayParameterItem[] HolidayList;

	private Boolean IsAgentOccupancyInformation;
	private Integer TimeToDisplayAgentOccupancyInformation;
	/**
	 * A count of cached messages, stored unchanged. MessageCountDownloadOnStartup above is a
	 * separate number and is not compared with it.
	 */
	private Integer ChatHistoryNumberOfHistoricalMessagesInCache;

	/**
	 * Together with the interval and stop-after fields in the upper block, this flag is read
	 * independently. No accessor combines them.
	 */
	private Boolean AskForPendingCallbacks;
	private Boolean ShowDisclaimerMessage;
	private Boolean ShowInteractionTimer;
	/**
	 * Timing values in seconds by name, each stored as a plain Integer with no conversion.
	 */
	private Integer DeferredTerminationTimeInSeconds;
	private Integer UpgradeTimeoutInSeconds;
	private Integer DesktopNotificationDisplayInSeconds;
	private Boolean IsClientFileManagerHidden;
	private Boolean IsClientChatHidden;

	/**
	 * The reconnect settings: an initial delay, a tries count, a maximum gap and an overall
	 * timeout. This class does not check them against one another, so a maximum gap smaller than
	 * the initial delay is kept as given.
	 */
	private Integer ReconnectInitialDelayMs;
	private Integer ReconnectMaxTriesCount;
	private Integer ReconnectMaxTimeBetweenReconnectsMs;
	private Integer ReconnectTimeoutSec;

	/**
	 * The name says JSON, but this is a plain String. It is the last value toString appends.
	 */
	private String DesignerModeJSON;

	/**
	 * Three independent UI flags and a style String. None of them affects another here.
	 */
	private Boolean PermissionToDownloadFile;
	private String GuiStyle;
	private Boolean ReplaceAgentNameWithText;
	private Boolean EnableChangeChannelBeforeInteractionBegins;

	private Boolean EnableSystemNotificationBeforeAllowedTimeEnds;

	/**
	 * The Hist settings follow. A master Boolean comes first, then ActiveFor Strings and
	 * FrequencyInSecond Integers for each kind of measurement.
	 */
	private Boolean HistLoggingIsEnabled;

	/**
	 * ActiveFor values are free-form Strings. The class does not parse them into any list or set.
	 */
	private String HistChannelReconnectActiveFor;
	private String HistServicesExecutionTimeActiveFor;

	/**
	 * Bandwidth settings are split into received and sent. Each pairs an ActiveFor String with a
	 * FrequencyInSecond Integer, and either half may be set without the other.
	 */
	private String HistReceivedBandwidthActiveFor;
	private Integer HistReceivedBandwidthFrequencyInSecond;
	private String HistSentBandwidthActiveFor;
	private Integer HistSentBandwidthFrequencyInSecond;

	/**
	 * Frame-rate settings are split the same way as bandwidth. toString prints the sent frequency
	 * before the sent ActiveFor, the reverse of the bandwidth pairs.
	 */
	private String HistSentFpsActiveFor;
	private Integer HistSentFpsFrequencyInSecond;
	private String HistReceivedFpsActiveFor;
	private Integer HistReceivedFpsFrequencyInSecond;

	/**
	 * A separate frequency for sending to the server. It is not derived from the other
	 * FrequencyInSecond values.
	 */
	private Integer HistSentToServerFrequencyInSecond;

}
