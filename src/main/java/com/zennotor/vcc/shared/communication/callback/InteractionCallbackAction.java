/*
 * Enumerates the interaction callback actions, pairing each constant with the id string that getId
 * returns. Every id matches its constant's name except RequestAuthentication, whose id is
 * AuthenticateClient. Code that maps strings to constants therefore has to compare against getId
 * rather than rely on name or valueOf.
 */
package com.zennotor.vcc.shared.communication.callback;

public enum InteractionCallbackAction {

    /**
     * Constants are listed in alphabetical order, ignoring case. Declaration order fixes each
     * constant's ordinal, so inserting one in the middle shifts the ordinals of every constant
     * after it.
     */
    AbortOlpWithMoneyTransferClientAgreement ("AbortOlpWithMoneyTransferClientAgreement"),
    AdvancedCobrowsingCancel ("AdvancedCobrowsingCancel"),
    AdvancedCobrowsingConfirm ("AdvancedCobrowsingConfirm"),
    AdvancedCobrowsingReady ("AdvancedCobrowsingReady"),
    AdvancedCobrowsingUnavailable ("AdvancedCobrowsingUnavailable"),
    AgentGuestJoiningReady ("AgentGuestJoiningReady"),
    AuthenticationTimeout ("AuthenticationTimeout"),
    AuthorizationTimeout ("AuthorizationTimeout"),
    BeginOnlineLegitimation ("BeginOnlineLegitimation"),
    CancelOlpProcessByAgent ("CancelOlpProcessByAgent"),
    CancelOnlineLegitimationPhoto ("CancelOnlineLegitimationPhoto"),
    CancelOnlineLegitimationShowClientData ("CancelOnlineLegitimationShowClientData"),
    CancelReleaseAdvancedCobrowsing ("CancelReleaseAdvancedCobrowsing"),
    ChangeClientWindowState ("ChangeClientWindowState"),
    ChangeInteractionType ("ChangeInteractionType"),
    /**
     * Each id string is an independent literal. Renaming a constant does not change what getId
     * returns, and editing an id string, even by one letter, changes it without touching the
     * constant name.
     */
    ChatMessegeDelivered ("ChatMessegeDelivered"),
    ClientAgreementOnlineLegitimation ("ClientAgreementOnlineLegitimation"),
    ClientAgreementToAbortOlpWithTransfer ("ClientAgreementToAbortOlpWithTransfer"),
    ClientChatVisibilityChanged ("ClientChatVisibilityChanged"),
    ClientFileDownloaded ("ClientFileDownloaded"),
    ClientMediaEngineChanged ("ClientMediaEngineChanged"),
    ClientRequestsUpgrade ("ClientRequestsUpgrade"),
    ClientScreenSharingRequestStart ("ClientScreenSharingRequestStart"),
    ClientScreenSharingRequestStop ("ClientScreenSharingRequestStop"),
    ClientScreenSharingSesitiveDataInfo ("ClientScreenSharingSesitiveDataInfo"),
    ClientScreenSharingStartNotificationChanged ("ClientScreenSharingStartNotificationChanged"),
    ClientScreenSharingStatusChanged ("ClientScreenSharingStatusChanged"),
    ClientWindowStateChanged ("ClientWindowStateChanged"),
    CloseAdvancedCobrowsing ("CloseAdvancedCobrowsing"),
    CobrowsingUnavailable ("CobrowsingUnavailable"),
    CommunicationChannelIssues ("CommunicationChannelIssues"),
    ConfirmBanExecution ("ConfirmBanExecution"),
    CrmSimpleIntegrationCustomerCrmIdReady ("CrmSimpleIntegrationCustomerCrmIdReady"),
    /**
     * These customer party constants carry no ordering or transition rules; the enum holds only
     * names and ids and has no methods beyond getId.
     */
    CustomerPartyInactive ("CustomerPartyInactive"),
    CustomerPartyInitialized ("CustomerPartyInitialized"),
    CustomerPartyOffline ("CustomerPartyOffline"),
    CustomerPartyOnline ("CustomerPartyOnline"),
    CustomerReadyToUpgrade ("CustomerReadyToUpgrade"),
    DecisionOnInteractionTypeChangePermission ("DecisionOnInteractionTypeChangePermission"),
    DecisionOnOnlineLegitimationPermission ("DecisionOnOnlineLegitimationPermission"),
    DisplayHint ("DisplayHint"),
    DisplaySurvey ("DisplaySurvey"),
    DocumentSigningRejectedNotification ("DocumentSigningRejectedNotification"),
    DocuSignFileSignedAndReady ("DocuSignFileSignedAndReady"),
    DocuSignFileStatusChanged ("DocuSignFileStatusChanged"),
    ExtendClientInactivity ("ExtendClientInactivity"),
    ExtendKeepAliveRequest ("ExtendKeepAliveRequest"),
    ExtendSession ("ExtendSession"),
    FinishOnlineLegitimationProcess ("FinishOnlineLegitimationProcess"),
    GeoLocationStatusChanged ("GeoLocationStatusChanged"),
    GetClientDetailData ("GetClientDetailData"),
    GetOcrData ("GetOcrData"),
    InteractionBeginHold ("InteractionBeginHold"),
    InteractionBeginTransfer ("InteractionBeginTransfer"),
    InteractionClosing ("InteractionClosing"),
    InteractionInitialized ("InteractionInitialized"),
    InteractionOnHold ("InteractionOnHold"),
    InteractionTransferRequested ("InteractionTransferRequested"),
    /**
     * The KnowYourCustomer constants sit together only because of the alphabetical order. The enum
     * has no grouping field, so code that treats them as a family must list them itself.
     */
    KnowYourCustomerCompleteProcess ("KnowYourCustomerCompleteProcess"),
    KnowYourCustomerCompleteStep ("KnowYourCustomerCompleteStep"),
    KnowYourCustomerRunProcess ("KnowYourCustomerRunProcess"),
    KnowYourCustomerRunStep ("KnowYourCustomerRunStep"),
    KnowYourCustomerTakePhoto ("KnowYourCustomerTakePhoto"),
    NotifyClientPhoneCall ("NotifyClientPhoneCall"),
    NotifyClientPlayerReadiness ("NotifyClientPlayerReadiness"),
    NotifyExternalSessionTerminated ("NotifyExternalSessionTerminated"),
    NotifyInteractionToBeTerminated ("NotifyInteractionToBeTerminated"),
    NotifyRoutingResult ("NotifyRoutingResult"),
    NotifySessionExtendRequestSentToClient ("NotifySessionExtendRequestSentToClient"),
    OlpDataSent ("OlpDataSent"),
    OlpOtherVerificationsCompleted ("OlpOtherVerificationsCompleted"),
    OlpSwitchCameras ("OlpSwitchCameras"),
    OnlineLegitimationDocumentSecurityResult ("OnlineLegitimationDocumentSecurityResult"),
    OnlineLegitimationTechnicalInterruption ("OnlineLegitimationTechnicalInterruption"),
    PerformOnlineLegitimationStep ("PerformOnlineLegitimationStep"),
    ProposalIdRecivedEvent ("ProposalIdRecivedEvent"),
    ProvideAuthenticationData ("ProvideAuthenticationData"),
    ReceiveClientTermsModel ("ReceiveClientTermsModel"),
    RelayAuthenticationSummary ("RelayAuthenticationSummary"),
    RelayChatMessage ("RelayChatMessage"),
    RelayOperationAuthorizationSummary ("RelayOperationAuthorizationSummary"),
    RelaySecondPartyClearTypingChatMessage ("RelaySecondPartyClearTypingChatMessage"),
    RelaySecondPartyConfigurationChanged ("RelaySecondPartyConfigurationChanged"),
    RelaySecondPartyIsTypingChatMessage ("RelaySecondPartyIsTypingChatMessage"),
    RelaySecondPartyWarnedDueToInactivity ("RelaySecondPartyWarnedDueToInactivity"),
    ReleaseAdvancedCobrowsing ("ReleaseAdvancedCobrowsing"),
    ReleaseCobrowsing ("ReleaseCobrowsing"),
    /**
     * This is the only constant whose id differs from its name: name() gives RequestAuthentication
     * while getId gives AuthenticateClient. As a result,
     * InteractionCallbackAction.valueOf("AuthenticateClient") throws IllegalArgumentException.
     */
    RequestAuthentication ("AuthenticateClient"),
    /**
     * From here through RequestVideoResolutionChange, each constant's id begins with Request,
     * which RequestAuthentication's id does not.
     */
    RequestBanExecution ("RequestBanExecution"),
    RequestCustomerFileUpload ("RequestCustomerFileUpload"),
    RequestDeviceAvailabilityCheck ("RequestDeviceAvailabilityCheck"),
    RequestInteractionTypeChangePermission ("RequestInteractionTypeChangePermission"),
    RequestKeyFrame ("RequestKeyFrame"),
    RequestMediaStreamCutoff ("RequestMediaStreamCutoff"),
    RequestOnlineLegitimationPermission ("RequestOnlineLegitimationPermission"),
    RequestOperationAuthorization ("RequestOperationAuthorization"),
    RequestVideoBitRateChange ("RequestVideoBitRateChange"),
    RequestVideoChannelProbe ("RequestVideoChannelProbe"),
    RequestVideoChannelRaise ("RequestVideoChannelRaise"),
    RequestVideoResolutionChange ("RequestVideoResolutionChange"),
    RoomActivePartiesCollectionChanged ("RoomActivePartiesCollectionChanged"),
    SecureFileReady ("SecureFileReady"),
    SecureFilesListReady ("SecureFilesListReady"),
    SelectiveRecordingDecision ("SelectiveRecordingDecision"),
    SelectiveRecordingRequestStart ("SelectiveRecordingRequestStart"),
    SelectiveRecordingStateChanged ("SelectiveRecordingStateChanged"),
    SendAgreementOlpSession ("SendAgreementOlpSession"),
    /**
     * The message and its Response counterpart are separate constants with separate ids, as are
     * the SendGenericIntegrationMessage pair below. Nothing in the enum links a message to its
     * response.
     */
    SendCallbackIntegrationMessage ("SendCallbackIntegrationMessage"),
    SendCallbackIntegrationMessageResponse ("SendCallbackIntegrationMessageResponse"),
    SendFileFinished ("SendFileFinished"),
    SendFileStarted ("SendFileStarted"),
    SendGenericIntegrationMessage ("SendGenericIntegrationMessage"),
    SendGenericIntegrationMessageResponse ("SendGenericIntegrationMessageResponse"),
    SendTermsToClient ("SendTermsToClient"),
    SendWebRtcSignallingData ("SendWebRtcSignallingData"),
    ShareOlpClientData ("ShareOlpClientData"),
    StartConference ("StartConference"),
    SystemNotificationSent ("SystemNotificationSent"),
    TakeOnlineLegitimationPhoto ("TakeOnlineLegitimationPhoto"),
    TermDataSend ("TermDataSend"),
    UnsupportedMessageType ("UnsupportedMessageType"),
    UpgradeFailed ("UpgradeFailed"),
    UploadFileFinished ("UploadFileFinished"),
    UploadFileStarted ("UploadFileStarted"),
    /**
     * The last constant ends with the semicolon that the field and constructor below require, so a
     * new final constant must take over that semicolon.
     */
    WhatsAppSendTemplateChatMessage ("WhatsAppSendTemplateChatMessage"),
    WhatsAppTimeLeftToAnswer ("WhatsAppTimeLeftToAnswer");

    /**
     * Final and set once in the constructor, so each constant's id is fixed for the life of the
     * program.
     */
    private final String id;

    /**
     * Enum constructors are implicitly private, so the only way to add an action is to declare a
     * new constant with its own id string.
     */
    InteractionCallbackAction(String id) {
        this.id = id;
    }

    /**
     * Use this, not toString or name, when an action must be matched against or written as its id.
     * toString is not overridden here, so it returns the constant name.
     */
    public String getId() {
        return id;
    }

}
