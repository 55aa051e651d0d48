/*
 * Routes application events from publishers to reactive subscribers. publish tests each event's
 * runtime class against a fixed series of event classes and emits it on the matching
 * PublishSubject field, and consumers read those fields as Observables through the provider
 * interfaces or as public properties. An event that matches none of those classes goes to a
 * subject kept per class in the subjects map; getSubject creates that subject on demand, and
 * getStream also hands it out. A single instance serves every provider interface, so all
 * publishers and subscribers share one set of streams. close completes and drops only the map
 * subjects, and the field streams stay open.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.reactivex.subjects.Subject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredToAgentEvent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent
import com.zennotor.vcc.android.events.chat.UILockedEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.events.device.PhoneStateEvent
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent
import com.zennotor.vcc.android.events.files.FileTransmissionFinishedEvent
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent
import com.zennotor.vcc.android.events.hold.InteractionBeginHoldEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionWillNotBeCreatedEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent
import com.zennotor.vcc.android.events.presentation.PresentationEvent
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingStartEvent
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingStateEvent
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingSwitchEvent
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.AllInteractionChannelsClosedEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.ChannelsReconnectFailedEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.ChannelsReconnectFinishedEvent
import com.zennotor.vcc.shared.communication.ChannelEvent.ChannelsReconnectingEvent
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent
import strings.StringLookup

@Singleton
class InteractionEventAggregator @Inject constructor() : 
  IInteractionEventAggregator,
  ChatMessagesEventProvider,
  AuthorizationEventsProvider,
  AuthenticationEventsProvider,
  ChannelsReconnectEventsProvider,
  FileDownloadEventsProvider,
  FileUploadEventsProvider,
  FileTransmissionEventsProvider,
  InteractionHoldEventsProvider,
  PlaybackRateEventsProvider,
  CustomerBanEventProvider,
  InteractionUIEventsProvider
{


  // This property is filled by field injection after the constructor has run, so initializers and
  // init blocks must not read it. Reading it before injection throws
  // UninitializedPropertyAccessException.
  @Inject
  lateinit var interactionObject: IInteractionObject

  // Each stream is created as a PublishSubject but exposed as an Observable, so subscribers cannot
  // emit into it. publish casts it back to PublishSubject to call onNext, so an initializer that
  // built any other kind of Observable would make that cast throw ClassCastException. A
  // PublishSubject passes an event only to the observers subscribed at that moment, so a late
  // subscriber misses earlier events.
  override val consultantTypingStream: Observable<ConsultantTypingEvent> = PublishSubject.create<ConsultantTypingEvent>()
  override val consultantChatMessageReceivedStream: Observable<ConsultantChatMessageReceivedEvent> = PublishSubject.create<ConsultantChatMessageReceivedEvent>()
  override val chatMessageDeliveredToAgentStream: Observable<ChatMessageDeliveredToAgentEvent> = PublishSubject.create<ChatMessageDeliveredToAgentEvent>()
  override val numberOfRequestsExceededStream: Observable<NumberOfRequestsExceededEvent> = PublishSubject.create<NumberOfRequestsExceededEvent>()


  // Plain and summary events have separate subjects, and publish sends each event to exactly one
  // of them. A subscriber that wants both must therefore subscribe to both streams.
  override val authenticationEventStream: Observable<AuthenticationEvent> = PublishSubject.create<AuthenticationEvent>()
  override val authenticationSummaryEventStream: Observable<AuthenticationSummaryEvent> = PublishSubject.create<AuthenticationSummaryEvent>()

  // These follow the same split as authentication, and the first class check in publish that
  // matches decides which of the two subjects gets the event.
  override val authorizationEventStream: Observable<AuthorizationEvent> = PublishSubject.create<AuthorizationEvent>()
  override val authorizationSummaryEventStream: Observable<AuthorizationSummaryEvent> = PublishSubject.create<AuthorizationSummaryEvent>()

  // Good and low playback rates are two separate streams rather than one stream with a flag. Each
  // event reaches only the subject of its own class.
  override val goodAudioVideoPlaybackRateEventStream: Observable<GoodAudioVideoPlaybackRateEvent> = PublishSubject.create<GoodAudioVideoPlaybackRateEvent>()
  override val lowAudioVideoPlaybackRateEventStream: Observable<LowAudioVideoPlaybackRateEvent> = PublishSubject.create<LowAudioVideoPlaybackRateEvent>()

  // In publish, the AllInteractionChannelsClosedEvent check sits between the failed and finished
  // checks. That only changes routing if an event is an instance of more than one of these types.
  override val channelsReconnectingEventStream: Observable<ChannelsReconnectingEvent> = PublishSubject.create<ChannelsReconnectingEvent>()
  override val channelsReconnectFailedEventStream: Observable<ChannelsReconnectFailedEvent> = PublishSubject.create<ChannelsReconnectFailedEvent>()
  override val channelsReconnectFinishedEventStream: Observable<ChannelsReconnectFinishedEvent> = PublishSubject.create<ChannelsReconnectFinishedEvent>()

  override val allInteractionChannelsClosedEventStream: Observable<AllInteractionChannelsClosedEvent> = PublishSubject.create<AllInteractionChannelsClosedEvent>()

  // These streams cover started, progress, finished, failed and queued downloads. Nothing here
  // orders their emissions; each event is forwarded the moment publish receives it.
  override val fileDownloadStartedEventStream: Observable<FileDownloadStartedEvent> = PublishSubject.create<FileDownloadStartedEvent>()
  override val fileDownloadProgressEventStream: Observable<FileDownloadProgressEvent> = PublishSubject.create<FileDownloadProgressEvent>()
  override val fileDownloadFinishedEventStream: Observable<FileDownloadFinishedEvent> = PublishSubject.create<FileDownloadFinishedEvent>()
  override val fileDownloadFailedEventStream: Observable<FileDownloadFailedEvent> = PublishSubject.create<FileDownloadFailedEvent>()
  override val fileDownloadAddedToQueueEventStream: Observable<FileDownloadAddedToQueueEvent> = PublishSubject.create<FileDownloadAddedToQueueEvent>()


  // Only these four upload classes have fields. Any other class falls through publish to the
  // per-class map.
  override val fileUploadStartedEventStream: Observable<FileUploadStartedEvent> = PublishSubject.create<FileUploadStartedEvent>()
  override val fileUploadProgressEventStream: Observable<FileUploadProgressEvent> = PublishSubject.create<FileUploadProgressEvent>()
  override val fileUploadFinishedEventStream: Observable<FileUploadFinishedEvent> = PublishSubject.create<FileUploadFinishedEvent>()
  override val fileUploadFailedEventStream: Observable<FileUploadFailedEvent> = PublishSubject.create<FileUploadFailedEvent>()

  // publish checks InteractionOnHoldEvent before InteractionBeginHoldEvent, the reverse of the
  // order declared here. When one event matches both types, the order in publish is what decides
  // the routing.
  override val interactionBeginHoldEventStream: Observable<InteractionBeginHoldEvent> = PublishSubject.create<InteractionBeginHoldEvent>()
  override val interactionOnHoldEventStream: Observable<InteractionOnHoldEvent> = PublishSubject.create<InteractionOnHoldEvent>()

  // Only InteractionInitializedEvent has a provider stream here. The other initialization-related
  // classes are routed to the public fields declared after the init block.
  override val interactionInitializedEventStream: Observable<InteractionInitializedEvent> = PublishSubject.create<InteractionInitializedEvent>()

  // A SendFileStartedDtoEvent is not sent here but to sendFileStartedDTOStream. The exception is
  // an event that is also a SendFileStartedEvent, because the earlier check in publish wins.
  override val sendFileStartedEventStream : Observable<SendFileStartedEvent> = PublishSubject.create<SendFileStartedEvent>()
  override val fileTransmissionFinishedEventStream: Observable<FileTransmissionFinishedEvent> = PublishSubject.create<FileTransmissionFinishedEvent>()
  override val fileTransmissionProgressChangedEventStream: Observable<FileTransmissionProgressChangedEvent> = PublishSubject.create<FileTransmissionProgressChangedEvent>()
  override val errorFromAntivirusCheckerEventStream: Observable<ErrorFromAntivirusCheckerEvent> = PublishSubject.create<ErrorFromAntivirusCheckerEvent>()

  // customerBanEventStream is declared among the provider streams but is checked near the end of
  // publish, after most of the public fields' types. So an event that also matched one of those
  // earlier types would go there instead.
  override val customerBanEventStream: Observable<CustomerBanEvent> = PublishSubject.create<CustomerBanEvent>()
  override val uiLockedStream: Observable<UILockedEvent> = PublishSubject.create<UILockedEvent>()

  companion object {
    private const val INITIAL_TYPES_CAPACITY = 0

    // This block runs when the class is loaded, so the registration with StringLookup is done
    // before any instance exists. It is therefore done before publish calls StringLookup.get for
    // its log messages.
    init {
      StringLookup.register(InteractionEventAggregator::class.java, 1379)
    }
  }

  // This map holds one subject per exact event class for the types that have no dedicated field.
  // It is assigned in the init block below. Because it is a public MutableMap, any holder of the
  // aggregator can also add or remove entries.
  val subjects: MutableMap<Class<*>, Subject<*>>

  // Returns the subject for eventType, creating and storing a new PublishSubject on the first
  // request. Because getStream and the fallback in publish share it, a subscriber from
  // getStream(X) receives every X that later falls through publish. Repeated calls with the same
  // class return the same instance until close clears the map.
  private fun <TEvent> getSubject(eventType: Class<TEvent>): Subject<TEvent> {
    if (!subjects.containsKey(eventType))
      subjects.put(eventType, PublishSubject.create<TEvent>())

    // The unchecked cast relies on every entry having been created here for its own key.
    return subjects[eventType] as Subject<TEvent>
  }

  // Sends onComplete to each map subject so that its current observers learn the stream has ended,
  // then empties the map. This method does not complete the public and provider stream fields, and
  // they keep delivering events.
  override fun close() {
    for (subject in subjects.values) {
      subject.onComplete()
    }

    // Because the map is cleared only after every subject has completed, a completed subject is
    // never handed out again. A later getStream(X) or fallback publish creates a new open subject,
    // so observers of the old subject must subscribe again to see further events.
    subjects.clear()
  }

  // Returns the map subject for eventType as an Observable. publish never routes the classes that
  // have dedicated fields into the map, so getStream(ConsultantTypingEvent::class.java), for
  // example, returns a subject that stays silent; those types must be read from their fields.
  // Matching is on the exact class, so getStream of a supertype receives nothing for subclass
  // events that fall through.
  override fun <TEvent> getStream(eventType: Class<TEvent>): Observable<TEvent> {
    return getSubject(eventType)
  }

  // Routes one event to exactly one subject. The class checks run top to bottom, and the first
  // match emits and returns, so an event that is an instance of several listed types reaches only
  // the earliest. For example, a FileUploadProgressEvent fails the chat, authorization,
  // authentication, playback, channel, download and upload-started checks, is emitted on
  // fileUploadProgressEventStream, and then publish returns. Subscribers that do not switch
  // threads run inside this call.
  override fun <TEvent> publish(event: TEvent) {
    // Logs every published event at verbose level before routing it, passing the event as a format
    // argument.
    Timber.v(StringLookup.get(37607), event)
    // The fields are typed as Observable, so each branch casts its field back to PublishSubject to
    // reach onNext.
    if(event is ConsultantTypingEvent){
      (consultantTypingStream as PublishSubject<ConsultantTypingEvent>).onNext(event as ConsultantTypingEvent)
      // Returning right after the emit stops the event from also reaching the per-class map at the
      // bottom.
      return
    }
    if(event is ConsultantChatMessageReceivedEvent){
      (consultantChatMessageReceivedStream as PublishSubject<ConsultantChatMessageReceivedEvent>).onNext(event as ConsultantChatMessageReceivedEvent)
      return
    }
    if(event is ChatMessageDeliveredToAgentEvent){
      (chatMessageDeliveredToAgentStream as PublishSubject<ChatMessageDeliveredToAgentEvent>).onNext(event as ChatMessageDeliveredToAgentEvent)
      return
    }
    if(event is NumberOfRequestsExceededEvent){
      (numberOfRequestsExceededStream as PublishSubject<NumberOfRequestsExceededEvent>).onNext(event as NumberOfRequestsExceededEvent)
      return
    }
    if(event is UILockedEvent){
      (uiLockedStream as PublishSubject<UILockedEvent>).onNext(event as UILockedEvent)
      return
    }
    // Authorization is checked before authentication, and each summary type is checked after its
    // plain type. For unrelated classes this order has no effect on routing.
    if(event is AuthorizationEvent){
      (authorizationEventStream as PublishSubject<AuthorizationEvent>).onNext(event as AuthorizationEvent)
      return
    }
    if(event is AuthorizationSummaryEvent){
      (authorizationSummaryEventStream as PublishSubject<AuthorizationSummaryEvent>).onNext(event as AuthorizationSummaryEvent)
      return
    }
    if(event is AuthenticationEvent){
      (authenticationEventStream as PublishSubject<AuthenticationEvent>).onNext(event as AuthenticationEvent)
      return
    }
    if(event is AuthenticationSummaryEvent){
      (authenticationSummaryEventStream as PublishSubject<AuthenticationSummaryEvent>).onNext(event as AuthenticationSummaryEvent)
      return
    }
    if(event is GoodAudioVideoPlaybackRateEvent){
      (goodAudioVideoPlaybackRateEventStream as PublishSubject<GoodAudioVideoPlaybackRateEvent>).onNext(event as GoodAudioVideoPlaybackRateEvent)
      return
    }
    if(event is LowAudioVideoPlaybackRateEvent){
      (lowAudioVideoPlaybackRateEventStream as PublishSubject<LowAudioVideoPlaybackRateEvent>).onNext(event as LowAudioVideoPlaybackRateEvent)
      return
    }
    if(event is ChannelsReconnectingEvent){
      (channelsReconnectingEventStream as PublishSubject<ChannelsReconnectingEvent>).onNext(event as ChannelsReconnectingEvent)
      return
    }
    if(event is ChannelsReconnectFailedEvent){
      (channelsReconnectFailedEventStream as PublishSubject<ChannelsReconnectFailedEvent>).onNext(event as ChannelsReconnectFailedEvent)
      return
    }
    if(event is AllInteractionChannelsClosedEvent){
      (allInteractionChannelsClosedEventStream as PublishSubject<AllInteractionChannelsClosedEvent>).onNext(event as AllInteractionChannelsClosedEvent)
      return
    }
    if(event is ChannelsReconnectFinishedEvent){
      (channelsReconnectFinishedEventStream as PublishSubject<ChannelsReconnectFinishedEvent>).onNext(event as ChannelsReconnectFinishedEvent)
      return
    }
    if(event is FileDownloadStartedEvent){
      (fileDownloadStartedEventStream as PublishSubject<FileDownloadStartedEvent>).onNext(event as FileDownloadStartedEvent)
      return
    }
    if(event is FileDownloadProgressEvent){
      (fileDownloadProgressEventStream as PublishSubject<FileDownloadProgressEvent>).onNext(event as FileDownloadProgressEvent)
      return
    }
    if(event is FileDownloadFinishedEvent){
      (fileDownloadFinishedEventStream as PublishSubject<FileDownloadFinishedEvent>).onNext(event as FileDownloadFinishedEvent)
      return
    }
    if(event is FileDownloadFailedEvent){
      (fileDownloadFailedEventStream as PublishSubject<FileDownloadFailedEvent>).onNext(event as FileDownloadFailedEvent)
      return
    }
    if(event is FileDownloadAddedToQueueEvent){
      (fileDownloadAddedToQueueEventStream as PublishSubject<FileDownloadAddedToQueueEvent>).onNext(event as FileDownloadAddedToQueueEvent)
      return
    }
    if(event is FileUploadStartedEvent){
      (fileUploadStartedEventStream as PublishSubject<FileUploadStartedEvent>).onNext(event as FileUploadStartedEvent)
      return
    }
    if(event is FileUploadProgressEvent){
      (fileUploadProgressEventStream as PublishSubject<FileUploadProgressEvent>).onNext(event as FileUploadProgressEvent)
      return
    }
    if(event is FileUploadFinishedEvent){
      (fileUploadFinishedEventStream as PublishSubject<FileUploadFinishedEvent>).onNext(event as FileUploadFinishedEvent)
      return
    }
    if(event is FileUploadFailedEvent){
      (fileUploadFailedEventStream as PublishSubject<FileUploadFailedEvent>).onNext(event as FileUploadFailedEvent)
      return
    }
    if(event is InteractionOnHoldEvent){
      (interactionOnHoldEventStream as PublishSubject<InteractionOnHoldEvent>).onNext(event as InteractionOnHoldEvent)
      return
    }
    if(event is InteractionBeginHoldEvent){
      (interactionBeginHoldEventStream as PublishSubject<InteractionBeginHoldEvent>).onNext(event as InteractionBeginHoldEvent)
      return
    }
    if(event is InteractionInitializedEvent){
      (interactionInitializedEventStream as PublishSubject<InteractionInitializedEvent>).onNext(event as InteractionInitializedEvent)
      return
    }
    if(event is SendFileStartedEvent){
      (sendFileStartedEventStream as PublishSubject<SendFileStartedEvent>).onNext(event as SendFileStartedEvent)
      return
    }
    if(event is FileTransmissionFinishedEvent){
      (fileTransmissionFinishedEventStream as PublishSubject<FileTransmissionFinishedEvent>).onNext(event as FileTransmissionFinishedEvent)
      return
    }
    if(event is FileTransmissionProgressChangedEvent){
      (fileTransmissionProgressChangedEventStream as PublishSubject<FileTransmissionProgressChangedEvent>).onNext(event as FileTransmissionProgressChangedEvent)
      return
    }
    if(event is ErrorFromAntivirusCheckerEvent){
      (errorFromAntivirusCheckerEventStream as PublishSubject<ErrorFromAntivirusCheckerEvent>).onNext(event as ErrorFromAntivirusCheckerEvent)
      return
    }
    // From here on, the targets are the public fields declared after the init block. They are not
    // part of any provider interface, so subscribers must reach them through the concrete class.
    if(event is ApplicationErrorEvent){
      (applicationErrorEventStream as PublishSubject<ApplicationErrorEvent>).onNext(event as ApplicationErrorEvent)
      return
    }
    if(event is AudioOutputChangedEvent){
      (audioOutputChangedEventStream as PublishSubject<AudioOutputChangedEvent>).onNext(event as AudioOutputChangedEvent)
      return
    }
    if(event is CameraChangedEvent){
      (cameraChangedEventStream as PublishSubject<CameraChangedEvent>).onNext(event as CameraChangedEvent)
      return
    }
    if(event is CancelInitializationEvent){
      (cancelInitializationEventStream as PublishSubject<CancelInitializationEvent>).onNext(event as CancelInitializationEvent)
      return
    }
    if(event is ChangeInteractionTypeEvent){
      (changeInteractionTypeEventStream as PublishSubject<ChangeInteractionTypeEvent>).onNext(event as ChangeInteractionTypeEvent)
      return
    }
    if(event is ChangeInteractionTypePermissionRequestedEvent){
      (changeInteractionTypePermissionRequestedEventStream as PublishSubject<ChangeInteractionTypePermissionRequestedEvent>).onNext(event as ChangeInteractionTypePermissionRequestedEvent)
      return
    }
    if(event is ChannelErrorEvent){
      (channelErrorEventStream as PublishSubject<ChannelErrorEvent>).onNext(event as ChannelErrorEvent)
      return
    }
    if(event is ClientAppSettingsEvent){
      (clientAppSettingsEventStream as PublishSubject<ClientAppSettingsEvent>).onNext(event as ClientAppSettingsEvent)
      return
    }
    if(event is ConsultantFileEvent){
      (consultantFileEventStream as PublishSubject<ConsultantFileEvent>).onNext(event as ConsultantFileEvent)
      return
    }
    if(event is CustomerPartyInitializedEvent){
      (customerPartyInitializedEventStream as PublishSubject<CustomerPartyInitializedEvent>).onNext(event as CustomerPartyInitializedEvent)
      return
    }
    if(event is InteractionWillNotBeCreatedEvent){
      (interactionWillNotBeCreatedEventStream as PublishSubject<InteractionWillNotBeCreatedEvent>).onNext(event as InteractionWillNotBeCreatedEvent)
      return
    }
    if(event is DisplaySurveyEvent){
      (displaySurveyEventStream as PublishSubject<DisplaySurveyEvent>).onNext(event as DisplaySurveyEvent)
      return
    }
    if(event is ExtendKeepAliveEvent){
      (extendKeepAliveEventStream as PublishSubject<ExtendKeepAliveEvent>).onNext(event as ExtendKeepAliveEvent)
      return
    }
    if(event is ExtendSessionEvent){
      (extendSessionEventStream as PublishSubject<ExtendSessionEvent>).onNext(event as ExtendSessionEvent)
      return
    }
    if(event is ExternalSessionTerminatedEvent){
      (externalSessionTerminatedEventStream as PublishSubject<ExternalSessionTerminatedEvent>).onNext(event as ExternalSessionTerminatedEvent)
      return
    }
    if(event is InteractionBeginTransferEvent){
      (interactionBeginTransferEventStream as PublishSubject<InteractionBeginTransferEvent>).onNext(event as InteractionBeginTransferEvent)
      return
    }
    if(event is InteractionClosingEvent){
      (interactionClosingEventStream as PublishSubject<InteractionClosingEvent>).onNext(event as InteractionClosingEvent)
      return
    }
    if(event is InteractionCreationFailedEvent){
      (interactionCreationFailedEventStream as PublishSubject<InteractionCreationFailedEvent>).onNext(event as InteractionCreationFailedEvent)
      return
    }
    if(event is InteractionStateChangedEvent){
      (interactionStateChangedEventStream as PublishSubject<InteractionStateChangedEvent>).onNext(event as InteractionStateChangedEvent)
      return
    }
    if(event is InteractionTypeChangedEvent){
      (interactionTypeChangedEventStream as PublishSubject<InteractionTypeChangedEvent>).onNext(event as InteractionTypeChangedEvent)
      return
    }
    if(event is InteractionTransferRequestedEvent){
      (interactionTransferRequestedEventStream as PublishSubject<InteractionTransferRequestedEvent>).onNext(event as InteractionTransferRequestedEvent)
      return
    }
    if(event is InitializationLogicEvent){
      (initializationLogicEventStream as PublishSubject<InitializationLogicEvent>).onNext(event as InitializationLogicEvent)
      return
    }
    if(event is NotifyRoutingResultEvent){
      (notifyRoutingResultEventStream as PublishSubject<NotifyRoutingResultEvent>).onNext(event as NotifyRoutingResultEvent)
      return
    }
    if(event is OnlineLegitimationEvent){
      (onlineLegitimationEventStream as PublishSubject<OnlineLegitimationEvent>).onNext(event as OnlineLegitimationEvent)
      return
    }
    if(event is OnlineLegitimationStartRequestEvent){
      (onlineLegitimationStartRequestEventStream as PublishSubject<OnlineLegitimationStartRequestEvent>).onNext(event as OnlineLegitimationStartRequestEvent)
      return
    }
    if(event is OnScreenDebugEvent){
      (onScreenDebugEventStream as PublishSubject<OnScreenDebugEvent>).onNext(event as OnScreenDebugEvent)
      return
    }
    if(event is ParticipantInfoUpdatedEvent){
      (participantInfoUpdatedEventStream as PublishSubject<ParticipantInfoUpdatedEvent>).onNext(event as ParticipantInfoUpdatedEvent)
      return
    }
    if(event is PhoneStateEvent){
      (phoneStateEventStream as PublishSubject<PhoneStateEvent>).onNext(event as PhoneStateEvent)
      return
    }
    if(event is PresentationEvent){
      (presentationEventStream as PublishSubject<PresentationEvent>).onNext(event as PresentationEvent)
      return
    }
    if(event is RemoteLoggerErrorActivityEvent){
      (remoteLoggerErrorActivityEventStream as PublishSubject<RemoteLoggerErrorActivityEvent>).onNext(event as RemoteLoggerErrorActivityEvent)
      return
    }
    if(event is ScreenOrientationChangedEvent){
      (screenOrientationChangedEventStream as PublishSubject<ScreenOrientationChangedEvent>).onNext(event as ScreenOrientationChangedEvent)
      return
    }
    if(event is SendFileStartedDtoEvent){
      (sendFileStartedDTOStream as PublishSubject<SendFileStartedDtoEvent>).onNext(event as SendFileStartedDtoEvent)
      return
    }
    if(event is SendWebRtcSignallingDataEvent){
      (sendWebRtcSignallingDataEventStream as PublishSubject<SendWebRtcSignallingDataEvent>).onNext(event as SendWebRtcSignallingDataEvent)
      return
    }
    if(event is SessionInitializationFailedEvent){
      (sessionInitializationFailedEventStream as PublishSubject<SessionInitializationFailedEvent>).onNext(event as SessionInitializationFailedEvent)
      return
    }
    if(event is UploadFileFinishedEvent){
      (uploadFileFinishedEventStream as PublishSubject<UploadFileFinishedEvent>).onNext(event as UploadFileFinishedEvent)
      return
    }
    if(event is SessionExpiredEvent){
      (sessionExpiredEventStream as PublishSubject<SessionExpiredEvent>).onNext(event as SessionExpiredEvent)
      return
    }
    if(event is RoomActivePartiesCollectionChangedEvent){
      (roomActivePartiesCollectionChangedEventStream as PublishSubject<RoomActivePartiesCollectionChangedEvent>).onNext(event as RoomActivePartiesCollectionChangedEvent)
      return
    }
    if(event is CustomerBanEvent){
      (customerBanEventStream as PublishSubject<CustomerBanEvent>).onNext(event as CustomerBanEvent)
      return
    }
    if(event is ClientScreenSharingEvent){
      (clientScreenSharingEventStream as PublishSubject<ClientScreenSharingEvent>).onNext(event as ClientScreenSharingEvent)
      return
    }
    if(event is SelectiveRecordingSwitchEvent){
      (selectiveRecordingSwitchEventStream as PublishSubject<SelectiveRecordingSwitchEvent>).onNext(event as SelectiveRecordingSwitchEvent)
      return
    }
    if(event is SelectiveRecordingStateEvent){
      (selectiveRecordingStateEventStream as PublishSubject<SelectiveRecordingStateEvent>).onNext(event as SelectiveRecordingStateEvent)
      return
    }
    // All three KYC subclasses share kycEventStream, whose element type is KnowYourCustomerEvent,
    // so a subscriber sees every step and must tell the steps apart by class. A
    // KnowYourCustomerEvent of any other subclass is not matched here and falls through to the
    // per-class map.
    if(event is KnowYourCustomerEvent.KnowYourCustomerRunStep){
      (kycEventStream as PublishSubject<KnowYourCustomerEvent>).onNext(event as KnowYourCustomerEvent.KnowYourCustomerRunStep)
      return
    }
    if(event is KnowYourCustomerEvent.KnowYourCustomerCompleteStep){
      (kycEventStream as PublishSubject<KnowYourCustomerEvent>).onNext(event as KnowYourCustomerEvent.KnowYourCustomerCompleteStep)
      return
    }
    if(event is KnowYourCustomerEvent.KnowYourCustomerCompleteProcess){
      (kycEventStream as PublishSubject<KnowYourCustomerEvent>).onNext(event as KnowYourCustomerEvent.KnowYourCustomerCompleteProcess)
      return
    }
    if(event is ClientScreenSharingStartEvent){
      (clientScreenSharingStartEventStream as PublishSubject<ClientScreenSharingStartEvent>).onNext(event as ClientScreenSharingStartEvent)
      return
    }
    // Events without a dedicated stream go to a subject created per event class
    Timber.e(StringLookup.get(37682) + event)
    // A null event fails every is-check and reaches this line, where the !! throws a
    // NullPointerException. Otherwise the key is the exact runtime class, so events of two
    // different subclasses go to two different subjects even when they share a parent. The line
    // above logs every such event at error level, even when a getStream subscriber receives it.
    val eventType = event!!.javaClass as Class<TEvent>
    // getSubject creates the subject on the first unmatched event of a class. If no one has called
    // getStream for that class yet, the subject has no observers and the event is dropped.
    getSubject<TEvent>(eventType).onNext(event)
  }

  // Property initializers and init blocks run in textual order. This block therefore runs after
  // the stream fields above and before those below, and all of them are set before the constructor
  // returns.
  init {
    // The initial capacity is 128. With HashMap's default load factor of 0.75, the table first
    // grows when a 97th class is added, so up to 96 fallback classes fit without a resize.
    subjects = HashMap(128)
  }

  // These public fields hold the remaining routed types. Like the provider streams, each is a
  // PublishSubject exposed as an Observable, and publish depends on that to cast it back for
  // onNext. They are plain vals, not overrides, so callers typed only by an interface cannot see
  // them.
  val applicationErrorEventStream: Observable<ApplicationErrorEvent> = PublishSubject.create<ApplicationErrorEvent>()
  val audioOutputChangedEventStream: Observable<AudioOutputChangedEvent> = PublishSubject.create<AudioOutputChangedEvent>()
  val cameraChangedEventStream: Observable<CameraChangedEvent> = PublishSubject.create<CameraChangedEvent>()
  val cancelInitializationEventStream: Observable<CancelInitializationEvent> = PublishSubject.create<CancelInitializationEvent>()
  val changeInteractionTypeEventStream: Observable<ChangeInteractionTypeEvent> = PublishSubject.create<ChangeInteractionTypeEvent>()
  val changeInteractionTypePermissionRequestedEventStream: Observable<ChangeInteractionTypePermissionRequestedEvent> = PublishSubject.create<ChangeInteractionTypePermissionRequestedEvent>()
  val channelErrorEventStream: Observable<ChannelErrorEvent> = PublishSubject.create<ChannelErrorEvent>()
  val clientAppSettingsEventStream: Observable<ClientAppSettingsEvent> = PublishSubject.create<ClientAppSettingsEvent>()
  val consultantFileEventStream: Observable<ConsultantFileEvent> = PublishSubject.create<ConsultantFileEvent>()
  val customerPartyInitializedEventStream: Observable<CustomerPartyInitializedEvent> = PublishSubject.create<CustomerPartyInitializedEvent>()
  val interactionWillNotBeCreatedEventStream: Observable<InteractionWillNotBeCreatedEvent> = PublishSubject.create<InteractionWillNotBeCreatedEvent>()
  val displaySurveyEventStream: Observable<DisplaySurveyEvent> = PublishSubject.create<DisplaySurveyEvent>()
  val extendKeepAliveEventStream: Observable<ExtendKeepAliveEvent> = PublishSubject.create<ExtendKeepAliveEvent>()
  val extendSessionEventStream: Observable<ExtendSessionEvent> = PublishSubject.create<ExtendSessionEvent>()
  val externalSessionTerminatedEventStream: Observable<ExternalSessionTerminatedEvent> = PublishSubject.create<ExternalSessionTerminatedEvent>()
  val interactionBeginTransferEventStream: Observable<InteractionBeginTransferEvent> = PublishSubject.create<InteractionBeginTransferEvent>()
  val interactionClosingEventStream: Observable<InteractionClosingEvent> = PublishSubject.create<InteractionClosingEvent>()
  val interactionCreationFailedEventStream: Observable<InteractionCreationFailedEvent> = PublishSubject.create<InteractionCreationFailedEvent>()
  val interactionStateChangedEventStream: Observable<InteractionStateChangedEvent> = PublishSubject.create<InteractionStateChangedEvent>()
  val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent> = PublishSubject.create<InteractionTypeChangedEvent>()
  val interactionTransferRequestedEventStream: Observable<InteractionTransferRequestedEvent> = PublishSubject.create<InteractionTransferRequestedEvent>()
  val initializationLogicEventStream: Observable<InitializationLogicEvent> = PublishSubject.create<InitializationLogicEvent>()
  val notifyRoutingResultEventStream: Observable<NotifyRoutingResultEvent> = PublishSubject.create<NotifyRoutingResultEvent>()
  val onlineLegitimationEventStream: Observable<OnlineLegitimationEvent> = PublishSubject.create<OnlineLegitimationEvent>()
  val onlineLegitimationStartRequestEventStream: Observable<OnlineLegitimationStartRequestEvent> = PublishSubject.create<OnlineLegitimationStartRequestEvent>()
  val onScreenDebugEventStream: Observable<OnScreenDebugEvent> = PublishSubject.create<OnScreenDebugEvent>()
  val participantInfoUpdatedEventStream: Observable<ParticipantInfoUpdatedEvent> = PublishSubject.create<ParticipantInfoUpdatedEvent>()
  val phoneStateEventStream: Observable<PhoneStateEvent> = PublishSubject.create<PhoneStateEvent>()
  val presentationEventStream: Observable<PresentationEvent> = PublishSubject.create<PresentationEvent>()
  val remoteLoggerErrorActivityEventStream: Observable<RemoteLoggerErrorActivityEvent> = PublishSubject.create<RemoteLoggerErrorActivityEvent>()
  val screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent> = PublishSubject.create<ScreenOrientationChangedEvent>()
  val sendFileStartedDTOStream: Observable<SendFileStartedDtoEvent> = PublishSubject.create<SendFileStartedDtoEvent>()
  val sendWebRtcSignallingDataEventStream: Observable<SendWebRtcSignallingDataEvent> = PublishSubject.create<SendWebRtcSignallingDataEvent>()
  val sessionInitializationFailedEventStream: Observable<SessionInitializationFailedEvent> = PublishSubject.create<SessionInitializationFailedEvent>()
  val uploadFileFinishedEventStream: Observable<UploadFileFinishedEvent> = PublishSubject.create<UploadFileFinishedEvent>()
  val sessionExpiredEventStream: Observable<SessionExpiredEvent> = PublishSubject.create<SessionExpiredEvent>()
  val roomActivePartiesCollectionChangedEventStream: Observable<RoomActivePartiesCollectionChangedEvent> = PublishSubject.create<RoomActivePartiesCollectionChangedEvent>()
  val clientScreenSharingEventStream: Observable<ClientScreenSharingEvent> = PublishSubject.create<ClientScreenSharingEvent>()
  val selectiveRecordingSwitchEventStream: Observable<SelectiveRecordingSwitchEvent> = PublishSubject.create<SelectiveRecordingSwitchEvent>()
  val selectiveRecordingStateEventStream: Observable<SelectiveRecordingStateEvent> = PublishSubject.create<SelectiveRecordingStateEvent>()
  // The element type is KnowYourCustomerEvent, so the three step classes matched in publish can
  // share this one subject.
  val kycEventStream: Observable<KnowYourCustomerEvent> = PublishSubject.create<KnowYourCustomerEvent>()
  val clientScreenSharingStartEventStream: Observable<ClientScreenSharingStartEvent> = PublishSubject.create<ClientScreenSharingStartEvent>()
}
