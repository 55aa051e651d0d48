/*
 * Turns callback messages from the interaction's callback channel into typed interaction events
 * and publishes them on the interaction event aggregator. initializeCallbackChannel has to run
 * first, because it creates the channel and registers the data handler, and getCallbackChannel
 * returns null until then. Each incoming CallbackDTO enters through dispatchEvent, which matches
 * its action name without regard to case. A few actions are handled there directly, either
 * publishing several events or notifying the media state provider. All other actions go to
 * getInteractionEvent, which maps one action to at most one event. The single shared instance
 * keeps the consultant's upload requests between the start and finish callbacks for the same file.
 */
package com.zennotor.vcc.shared.interaction

import com.gartenix.gson.Gson
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.nio.DataListener
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredToAgentEvent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.events.files.TransferredFileType
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent
import com.zennotor.vcc.android.events.hold.InteractionBeginHoldEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent
import com.zennotor.vcc.android.events.interaction.type.DecisionOnInteractionTypeChangePermissionEvent
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingStartEvent
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingStateEvent
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingSwitchEvent
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferDTO
import com.zennotor.vcc.android.rest.AgentScreenSharingStartNotificationChangedInfo
import com.zennotor.vcc.android.rest.AuthenticationSummaryDTO
import com.zennotor.vcc.android.rest.BeginTransferDTO
import com.zennotor.vcc.android.rest.CallbackDTO
import com.zennotor.vcc.android.rest.ChangeInteractionTypeDTO
import com.zennotor.vcc.android.rest.ChangeInteractionTypePermissionDTO
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.ClientBanDTO
import com.zennotor.vcc.android.rest.DisplaySurveyRequest
import com.zennotor.vcc.android.rest.DocumentSecurityVerificationResultLog
import com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO
import com.zennotor.vcc.android.rest.HintDto
import com.zennotor.vcc.android.rest.InteractionBeginHoldDTO
import com.zennotor.vcc.android.rest.InteractionClosingDTO
import com.zennotor.vcc.android.rest.InteractionInitResult
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepInfo
import com.zennotor.vcc.android.rest.KnowYourCustomerProcessStatusInfo
import com.zennotor.vcc.android.rest.MessageInfo
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.OperationAuthorizationRequestDTO
import com.zennotor.vcc.android.rest.OperationAuthorizationSummaryDTO
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO
import com.zennotor.vcc.android.rest.ProvideAuthenticationDataDTO
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangedDto
import com.zennotor.vcc.android.rest.SelectiveRecordingSwitchDTO
import com.zennotor.vcc.android.rest.SendFileFinishedDTO
import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.android.rest.ShowTermsDto
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.callback.CallbackEventsProvider
import com.zennotor.vcc.shared.communication.callback.InteractionCallbackAction
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService
import com.zennotor.vcc.shared.events.CallbackMetaData
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import proxy.StringLookup
import java.util.Calendar
import java.util.Locale

/**
 * Injected as a singleton, so the channel reference and the pending-upload map below are shared by
 * every caller of this instance. The data serializer goes only to the base CallbackEventsProvider.
 * The named Gson instance is used in this class only to parse the closing reason code.
 */
@Singleton
class InteractionCallbackEventsProvider @Inject constructor(
        dataSerializer: DataContractSerializer,
        private val channelFactory: IChannelFactory,
        private val interactionEventAggregator: IInteractionEventAggregator,
        private val mediaStateProvider: IMediaStateProvider,
        private val participantsService: IParticipantsInfoService,
        private val interactionChannelsMonitoring: IInteractionChannelsMonitoring,
        private val interactionObject: IInteractionObject,
        @Named("gson_default") private val gson: Gson
) : CallbackEventsProvider(dataSerializer) {

    /**
     * Null until initializeCallbackChannel runs. Each later call to that method replaces it with a
     * newly created channel.
     */
    private var callbackChannel: IChannel? = null

    /**
     * Chooses between two online-legitimation finish flows in dispatchEvent. It starts false, and
     * then only FinishOnlineLegitimationProcess publishes, and only a finished event. When true,
     * OlpDataSent publishes the finished event, and FinishOnlineLegitimationProcess publishes a
     * perform-step event followed by a finished event.
     */
    private var useOldOlp: Boolean = false

    /**
     * Upload requests keyed by fileId, written by the UploadFileStarted branch and read by the
     * UploadFileFinished branch. A second start for the same fileId overwrites the earlier
     * request.
     */
    private val dtoUploadFilePrepareRequests: HashMap<String, UploadFilePrepareRequest> = hashMapOf()

    /**
     * Returns null if initializeCallbackChannel has not yet been called.
     */
    override fun getCallbackChannel() = callbackChannel

    /**
     * Every call builds a new channel for callback content and drops the reference to any channel
     * created earlier.
     */
    override fun initializeCallbackChannel(callbackDataReadyHandler: DataListener) {

        // The channel is stored before the other steps because each of them works through this
        // stored reference.
        this.callbackChannel = channelFactory.createChannel(TransmissionContentTypes.Callback)
        // The factory registers the new channel with the interaction channel monitoring before any
        // data handler is attached.
        channelFactory.initializeInteractionChannel(callbackChannel!!, interactionChannelsMonitoring)
        // Incoming callback data on the channel goes to the given handler, which is attached
        // before startPublishing is called.
        callbackChannel?.initializeCallbackDataReadyHandler(callbackDataReadyHandler)
        callbackChannel?.startPublishing()
    }

    /**
     * Maps one callback to its event object, or returns null when the action yields no event here,
     * such as an unknown action name or UploadFileStarted. Each branch compares against an action
     * id lowercased the same way, so a received name like "RELAYCHATMESSAGE" matches a
     * "RelayChatMessage" id. The branches are checked from top to bottom and the first match wins.
     * Exceptions from deserialization or from Gson are not caught here; they reach dispatchEvent's
     * caller.
     */
    private fun getInteractionEvent(callbackDto: CallbackDTO, callbackMetaData: CallbackMetaData): Any? {

        // Stays null in branches that assign nothing, and dispatchEvent then publishes nothing.
        var interactionEvent: Any? = null
        // Locale.ROOT keeps the result independent of the device language. Kotlin's lowercase() on
        // the ids is locale-independent too, so both sides fold letters the same way.
        val actionName = callbackDto.actionName.lowercase(Locale.ROOT)
        Timber.d(StringLookup.get(24877) + actionName + " ")

        when (actionName) {
            // Chat messages and typing notices carry callbackMetaData, so receivers get the
            // callback id, the sender's public id and the action name as received.
            InteractionCallbackAction.RelayChatMessage.id.lowercase() -> {
                val dto: ChatMessageDto = deserializeArgument(ChatMessageDto::class.java, callbackDto)
                interactionEvent = ConsultantChatMessageReceivedEvent(dto, callbackMetaData)
            }
            InteractionCallbackAction.InteractionClosing.id.lowercase() -> {
                Timber.d(StringLookup.get(24882) + callbackDto)

                val dto: InteractionClosingDTO =
                        deserializeArgument(InteractionClosingDTO::class.java, callbackDto)

                Timber.d(StringLookup.get(24883) + dto)

                // The reason code is itself a JSON string and is parsed into a MessageInfo with
                // the injected Gson. Malformed JSON there makes Gson throw, and then no closing
                // event is built.
                val messageInfo: MessageInfo = gson.fromJson(dto.reasonCode, MessageInfo::class.java)

                interactionEvent = InteractionClosingEvent(messageInfo)

                Timber.d(StringLookup.get(24885) + interactionEvent)
            }
            InteractionCallbackAction.NotifyRoutingResult.id.lowercase() -> {
                val dto: InteractionInitResult = deserializeArgument(InteractionInitResult::class.java, callbackDto)

                interactionEvent = NotifyRoutingResultEvent(dto)
            }
            InteractionCallbackAction.RelaySecondPartyIsTypingChatMessage.id.lowercase() -> {

                val dto: ChatMessageDto = deserializeArgument(ChatMessageDto::class.java, callbackDto)
                // The typing-started event wraps the deserialized chat message with its flag set
                // to true.
                interactionEvent = ConsultantTypingEvent(true, dto, callbackMetaData)
            }
            InteractionCallbackAction.RelaySecondPartyClearTypingChatMessage.id.lowercase() -> {

                // This branch does not read the callback's argument. It builds a local message
                // with looked-up text and the current time, and sets the typing flag to false.
                val dto = ChatMessageDto().apply {
                    message = StringLookup.get(24890)
                    absoluteTime = Calendar.getInstance().time
                }
                interactionEvent = ConsultantTypingEvent(false, dto, callbackMetaData)
            }
            InteractionCallbackAction.InteractionBeginHold.id.lowercase() -> {
                deserializeArgument(InteractionBeginHoldDTO::class.java, callbackDto)
                interactionEvent = InteractionBeginHoldEvent()
            }
            InteractionCallbackAction.InteractionOnHold.id.lowercase() -> {
                interactionEvent = InteractionOnHoldEvent()
            }
            InteractionCallbackAction.RequestInteractionTypeChangePermission.id.lowercase() -> {
                val dto: ChangeInteractionTypeDTO =
                        deserializeArgument(ChangeInteractionTypeDTO::class.java, callbackDto)
                interactionEvent = ChangeInteractionTypePermissionRequestedEvent(dto)
            }
            InteractionCallbackAction.InteractionTransferRequested.id.lowercase() -> {
                interactionEvent = InteractionTransferRequestedEvent()
            }
            InteractionCallbackAction.InteractionBeginTransfer.id.lowercase() -> {
                val dto: BeginTransferDTO = deserializeArgument(BeginTransferDTO::class.java, callbackDto)
                interactionEvent = InteractionBeginTransferEvent(dto)
            }
            InteractionCallbackAction.ProvideAuthenticationData.id.lowercase() -> {
                val dto: ProvideAuthenticationDataDTO = deserializeArgument(ProvideAuthenticationDataDTO::class.java, callbackDto)
                interactionEvent = AuthenticationEvent(dto)
            }
            InteractionCallbackAction.RelayAuthenticationSummary.id.lowercase() -> {
                val dto: AuthenticationSummaryDTO = deserializeArgument(AuthenticationSummaryDTO::class.java, callbackDto)
                interactionEvent = AuthenticationSummaryEvent(dto)
            }
            InteractionCallbackAction.RequestCustomerFileUpload.id.lowercase() -> {
                // A customer file-upload request from the consultant becomes a permission-type
                // file event without the argument being read.
                interactionEvent = ConsultantFileEvent(ConsultantFileEvent.Type.PERMISSION)
            }
            InteractionCallbackAction.RequestOperationAuthorization.id.lowercase() -> {
                val dto: OperationAuthorizationRequestDTO = deserializeArgument(OperationAuthorizationRequestDTO::class.java, callbackDto)
                interactionEvent = AuthorizationEvent(dto)
            }
            InteractionCallbackAction.RelayOperationAuthorizationSummary.id.lowercase() -> {
                val dto: OperationAuthorizationSummaryDTO = deserializeArgument(OperationAuthorizationSummaryDTO::class.java, callbackDto)
                interactionEvent = AuthorizationSummaryEvent(dto)
            }
            InteractionCallbackAction.CustomerPartyInitialized.id.lowercase() -> {
                interactionEvent = CustomerPartyInitializedEvent()
            }
            InteractionCallbackAction.ClientRequestsUpgrade.id.lowercase() -> {
            }
            InteractionCallbackAction.DecisionOnInteractionTypeChangePermission.id.lowercase() -> {
                val dto: ChangeInteractionTypePermissionDTO = deserializeArgument(ChangeInteractionTypePermissionDTO::class.java, callbackDto)
                interactionEvent = DecisionOnInteractionTypeChangePermissionEvent(dto)
            }
            InteractionCallbackAction.UploadFileStarted.id.lowercase() -> {
                // This branch returns no event; it only records the request, so its effect shows
                // up later in the UploadFileFinished branch.
                val request: UploadFilePrepareRequest = deserializeArgument(UploadFilePrepareRequest::class.java, callbackDto)
                // Only the consultant's own files are remembered until their upload finishes
                if(request.uploadFileType == UploadFileType.OwnConsultantFile){
                    // UploadFileFinished looks the request up again under this fileId.
                    val fileId : String = request.fileId
                    dtoUploadFilePrepareRequests[fileId] = request
                }
            }
            InteractionCallbackAction.UploadFileFinished.id.lowercase() -> {
                val dto: SendFileFinishedDTO = deserializeArgument(SendFileFinishedDTO::class.java, callbackDto)

                // A null lookup means no own-consultant start was recorded for this fileId, for
                // example when the upload had another file type.
                val request = dtoUploadFilePrepareRequests[dto.fileId]
                if (request != null) {
                    // This event is published here directly, so it reaches subscribers before the
                    // downloads event returned below, which dispatchEvent publishes after this
                    // method returns.
                    interactionEventAggregator.publish(UploadFileFinishedEvent(request, dto))
                }

                // Every finished upload, whether its request was remembered or not, also yields a
                // downloads file event as this method's result.
                interactionEvent = SendFileStartedEvent(TransferredFileType.DOWNLOADS)
            }
            InteractionCallbackAction.ChatMessegeDelivered.id.lowercase() -> {
                val dto: ChatMessageReadRequest = deserializeArgument(ChatMessageReadRequest::class.java, callbackDto)
                interactionEvent = ChatMessageDeliveredToAgentEvent(dto)
            }
            InteractionCallbackAction.DisplaySurvey.id.lowercase() -> {
                val dto: DisplaySurveyRequest = deserializeArgument(DisplaySurveyRequest::class.java, callbackDto)
                interactionEvent = DisplaySurveyEvent(dto)

            }
            InteractionCallbackAction.SendAgreementOlpSession.id.lowercase() -> {
                interactionEvent = OnlineLegitimationStartRequestEvent()
            }
            // Online-legitimation steps without a payload map to fixed event objects. Steps with a
            // payload deserialize their DTO and wrap it in a matching event class.
            InteractionCallbackAction.BeginOnlineLegitimation.id.lowercase() -> {
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationBeginProcess
            }
            InteractionCallbackAction.PerformOnlineLegitimationStep.id.lowercase() -> {
                val dto: PerformOnlineLegitimationStepDTO =
                        deserializeArgument(PerformOnlineLegitimationStepDTO::class.java, callbackDto)
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent(dto)
            }
            InteractionCallbackAction.RequestOnlineLegitimationPermission.id.lowercase() -> {
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationPermissionRequest
            }
            InteractionCallbackAction.DecisionOnOnlineLegitimationPermission.id.lowercase() -> {
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationUserDecision
            }
            InteractionCallbackAction.TakeOnlineLegitimationPhoto.id.lowercase() -> {
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationPhotoTake
            }
            InteractionCallbackAction.CancelOnlineLegitimationPhoto.id.lowercase() -> {
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationPhotoCancel
            }
            InteractionCallbackAction.ShareOlpClientData.id.lowercase() -> {
                val dto: OnlineLegitimationConfirmDataDto
                        = deserializeArgument(OnlineLegitimationConfirmDataDto::class.java, callbackDto)
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationClientDataEvent(dto)
            }
            InteractionCallbackAction.SendTermsToClient.id.lowercase() -> {
                val dto: ShowTermsDto = deserializeArgument(ShowTermsDto::class.java, callbackDto)
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationTermsAndConditionsEvent(dto)
            }
            InteractionCallbackAction.ClientAgreementToAbortOlpWithTransfer.id.lowercase() -> {
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationBeginTransferProcess
            }
            InteractionCallbackAction.CancelOnlineLegitimationShowClientData.id.lowercase() -> {
                val dto: AbortOlpMoneyTransferDTO = deserializeArgument(AbortOlpMoneyTransferDTO::class.java, callbackDto)
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationTransferUserDataEvent(dto)
            }
            InteractionCallbackAction.OlpSwitchCameras.id.lowercase() -> {
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationSwitchCameras
            }
            InteractionCallbackAction.TermDataSend.id.lowercase() -> {
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationTermDataSend
            }
            InteractionCallbackAction.OnlineLegitimationDocumentSecurityResult.id.lowercase() -> {
                val dto: DocumentSecurityVerificationResultLog
                        = deserializeArgument(DocumentSecurityVerificationResultLog::class.java, callbackDto)
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationDocumentVerified(dto)
            }
            // Keep-alive and session-extension requests are turned into events without reading any
            // argument.
            InteractionCallbackAction.ExtendKeepAliveRequest.id.lowercase() -> {
                interactionEvent = ExtendKeepAliveEvent()
            }
            InteractionCallbackAction.ExtendSession.id.lowercase() -> {
                interactionEvent = ExtendSessionEvent()
            }
            InteractionCallbackAction.DisplayHint.id.lowercase() -> {
                val dto: HintDto = deserializeArgument(HintDto::class.java, callbackDto)
                interactionEvent = OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent(dto)
            }
            InteractionCallbackAction.SendWebRtcSignallingData.id.lowercase() -> {
                Timber.d(StringLookup.get(24932) + callbackDto)
                // The whole callback is logged before deserialization, so the raw signalling
                // payload is still recorded if deserialization throws.
                val dto: WebRtcSignallingDto = deserializeArgument(WebRtcSignallingDto::class.java, callbackDto)
                interactionEvent = SendWebRtcSignallingDataEvent(dto)
            }
            InteractionCallbackAction.NotifyExternalSessionTerminated.id.lowercase() -> {
                interactionEvent = ExternalSessionTerminatedEvent()
            }
            InteractionCallbackAction.RoomActivePartiesCollectionChanged.id.lowercase() -> {
                val dto: RoomActivePartiesCollectionChangedDto
                    = deserializeArgument(RoomActivePartiesCollectionChangedDto::class.java, callbackDto)
                interactionEvent = RoomActivePartiesCollectionChangedEvent(dto)
            }
            InteractionCallbackAction.RequestBanExecution.id.lowercase() -> {
                val dto: ClientBanDTO = deserializeArgument(ClientBanDTO::class.java, callbackDto)
                // Only the ban payload's identifier is passed on to the event.
                interactionEvent = CustomerBanEvent(dto.identifier)
            }
            InteractionCallbackAction.ClientScreenSharingRequestStart.id.lowercase() -> {
                // Each of the three screen-sharing actions sets exactly one of the three flags.
                // The first flag marks a start request, the second a stop request and the third a
                // status change.
                interactionEvent = ClientScreenSharingEvent(true, false, false)
            }
            InteractionCallbackAction.ClientScreenSharingRequestStop.id.lowercase() -> {
                interactionEvent = ClientScreenSharingEvent(false, true, false)
            }
            InteractionCallbackAction.ClientScreenSharingStatusChanged.id.lowercase() -> {
                interactionEvent = ClientScreenSharingEvent(false, false, true)
            }
            InteractionCallbackAction.SelectiveRecordingRequestStart.id.lowercase() -> {
                Timber.d(StringLookup.get(24943) + callbackDto)
                // The start request and the state change use the same DTO type and differ only in
                // the event they produce.
                val dto: SelectiveRecordingSwitchDTO = deserializeArgument(SelectiveRecordingSwitchDTO::class.java, callbackDto)
                interactionEvent = SelectiveRecordingSwitchEvent(dto)
            }
            InteractionCallbackAction.SelectiveRecordingStateChanged.id.lowercase() -> {
                val dto: SelectiveRecordingSwitchDTO = deserializeArgument(SelectiveRecordingSwitchDTO::class.java, callbackDto)
                interactionEvent = SelectiveRecordingStateEvent(dto)
            }
            InteractionCallbackAction.KnowYourCustomerRunStep.id.lowercase() -> {
                val dto : KnowYourCustomerCompleteStepInfo = deserializeArgument(KnowYourCustomerCompleteStepInfo::class.java, callbackDto)
                // The run-step and complete-step actions share KnowYourCustomerCompleteStepInfo.
                // Only complete-process uses the status DTO.
                interactionEvent = KnowYourCustomerEvent.KnowYourCustomerRunStep(dto)
            }
            InteractionCallbackAction.KnowYourCustomerCompleteStep.id.lowercase() -> {
                val dto : KnowYourCustomerCompleteStepInfo = deserializeArgument(KnowYourCustomerCompleteStepInfo::class.java, callbackDto)
                interactionEvent = KnowYourCustomerEvent.KnowYourCustomerCompleteStep(dto)
            }
            InteractionCallbackAction.KnowYourCustomerCompleteProcess.id.lowercase() -> {
                val dto : KnowYourCustomerProcessStatusInfo = deserializeArgument(KnowYourCustomerProcessStatusInfo::class.java, callbackDto)
                interactionEvent = KnowYourCustomerEvent.KnowYourCustomerCompleteProcess(dto)
            }
            InteractionCallbackAction.ClientScreenSharingStartNotificationChanged.id.lowercase() -> {
                val dto : AgentScreenSharingStartNotificationChangedInfo = deserializeArgument(AgentScreenSharingStartNotificationChangedInfo::class.java, callbackDto)
                // ClientScreenSharingStartEvent is used as a single object, so every
                // notification-changed callback publishes the same value.
                interactionEvent = ClientScreenSharingStartEvent
            }
            else -> {
                // Unknown actions are logged as a warning with an exception attached and with the
                // lowercased action name and the whole DTO as format arguments. The method then
                // returns null.
                Timber.w(VccApplicationException(StringLookup.get(24950)), StringLookup.get(24951), actionName, callbackDto)
            }
        }

        return interactionEvent
    }

    /**
     * Builds a CallbackDTO locally so that a given argument string can go through the same
     * deserializeArgument path as a received callback. The action name is set to the action's id
     * as it is, without lowercasing.
     */
    private fun prepareDreamDto(interactionCallbackAction: InteractionCallbackAction, serializedArgument: String): CallbackDTO {
        return CallbackDTO().apply {
            this.actionName = interactionCallbackAction.id
            this.serializedArgument = serializedArgument
        }
    }

    /**
     * Entry point for each received callback. The if-else chain handles the actions that publish
     * more than one event, that notify the media state provider, or that depend on useOldOlp.
     * Every other action is passed to getInteractionEvent, and its result is published only when
     * it is non-null. Exceptions from deserialization propagate to the caller.
     */
    override fun dispatchEvent(dto: CallbackDTO) {
        Timber.d(StringLookup.get(24953), dto)
        Timber.d(StringLookup.get(24954) + dto.serializedArgument + " ")

        val actionName = dto.actionName.lowercase(Locale.ROOT)
        // The metadata keeps the action name as it was received, unlike the lowercased copy used
        // for matching.
        val callbackMetaData = CallbackMetaData(dto.id, dto.senderPublicId, dto.actionName)

        if(actionName == InteractionCallbackAction.InteractionInitialized.id.lowercase()) {

            // Deserialized before the participant request, so if it throws, no participant request
            // is made.
            val interactionInitializedDTO : InteractionInitializedDTO = deserializeArgument(InteractionInitializedDTO::class.java, dto)

                // The event is published from inside the callback passed to getAllParticipants. It
                // therefore goes out when that service calls back, which need not happen before
                // dispatchEvent returns.
                participantsService.getAllParticipants {
                    // The event is published only when the response contains an agent
                    val partyAgentParty = it.allParticipants.firstOrNull { it.role == PartyRole.Agent } ?:
                                                                                        return@getAllParticipants Timber.w(StringLookup.get(24873) + it)
                // The agent found above serves only as a presence check. The event carries a copy
                // of the full participant list, agent included, made with toList.
                interactionEventAggregator.publish(InteractionInitializedEvent(
                        interactionInitializedDTO, it.allParticipants.toList()))
            }
        }
        else if (actionName == InteractionCallbackAction.SendFileStarted.id.lowercase()) {

            // Two events go out in this order: first the sender's DTO with its metadata, then the
            // generic downloads event that UploadFileFinished also produces.
            val sendFileStartedDTO: SendFileStartedDTO = deserializeArgument(SendFileStartedDTO::class.java, dto)
            interactionEventAggregator.publish(SendFileStartedDtoEvent(sendFileStartedDTO, callbackMetaData))

            interactionEventAggregator.publish(SendFileStartedEvent(TransferredFileType.DOWNLOADS))
        }
        else if (actionName == InteractionCallbackAction.ChangeInteractionType.id.lowercase()) {

            val config : ChangeInteractionTypeDTO
                    = deserializeArgument(ChangeInteractionTypeDTO::class.java, dto)
            val changeInteractionTypeEvent = ChangeInteractionTypeEvent(config)
            interactionEventAggregator.publish(changeInteractionTypeEvent)
            // The change event is published first, and the media state provider is notified after
            // it.
            mediaStateProvider.notifyConfigurationChanged()
        }
        else if (actionName == InteractionCallbackAction.OlpDataSent.id.lowercase()) {

            // When useOldOlp is false this action publishes nothing.
            if (useOldOlp) {
                val finishedDTO: FinishOnlineLegitimationProcessDTO =
                        deserializeArgument(FinishOnlineLegitimationProcessDTO::class.java, dto)
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationFinishedEvent(finishedDTO))
            }
        }
        else if (actionName == InteractionCallbackAction.FinishOnlineLegitimationProcess.id.lowercase()) {

            // New flow: a single finished event built from the received argument.
            if (!useOldOlp) {
                val finishedDTO : FinishOnlineLegitimationProcessDTO = deserializeArgument(
                        FinishOnlineLegitimationProcessDTO::class.java, dto)
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationFinishedEvent(finishedDTO))
            }else{

                // Old flow: a locally built perform-step event precedes the finish event
                val performStepDTO : PerformOnlineLegitimationStepDTO
                        = deserializeArgument(PerformOnlineLegitimationStepDTO::class.java, prepareDreamDto(
                    InteractionCallbackAction.PerformOnlineLegitimationStep,
                    StringLookup.get(24966)))
                // Published before the finished event, so subscribers see the step first. Its
                // payload comes from a fixed looked-up string, not from the received callback.
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent(performStepDTO))

                val finishedDTO: FinishOnlineLegitimationProcessDTO =
                        deserializeArgument(FinishOnlineLegitimationProcessDTO::class.java, dto)
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationFinishedEvent(finishedDTO))
            }
        }
        else if (actionName == InteractionCallbackAction.RequestDeviceAvailabilityCheck.id.lowercase()) {

            // A device availability check publishes no event; its only effect is the
            // configuration-changed notice.
            mediaStateProvider.notifyConfigurationChanged()
        }
        else {
            // Null results, such as from UploadFileStarted or an unknown action, publish nothing.
            val interactionEvent = getInteractionEvent(dto, callbackMetaData)
            if (interactionEvent != null) {
                interactionEventAggregator.publish(interactionEvent)
            }
        }
    }
}
