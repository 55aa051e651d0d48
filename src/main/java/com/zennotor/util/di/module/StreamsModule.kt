/*
 * Exposes each event stream held by one InteractionEventAggregator as its own injectable Dagger
 * binding, so a class can ask for a single Observable<SomeEvent> instead of depending on the whole
 * aggregator. Every provider takes the aggregator from the graph, reads one stream property from
 * it and returns that Observable unchanged, with no filtering, mapping or subscribing. Dagger keys
 * each binding on the generic event type in its return type. @Singleton makes the component keep
 * the first returned reference for its whole lifetime. The providers share nothing but the
 * aggregator they are all handed.
 */
package com.zennotor.util.di.module

import com.gartenix.dagger.Module
import com.gartenix.dagger.Provides
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.events.device.PhoneStateEvent
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent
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
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent

@Module
class StreamsModule {
    /**
     * Consumers inject Observable<ApplicationErrorEvent> directly. Dagger matches that request to
     * this method by the full generic type, so this binding and the
     * Observable<AudioOutputChangedEvent> one below are separate even though both return a raw
     * Observable.
     */
    @Provides
    @Singleton
    fun provideApplicationErrorEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ApplicationErrorEvent> {
        // The aggregator property is read on the first request only, and later injections get the
        // cached reference. If the property were reassigned afterwards, already-scoped consumers
        // would keep the earlier stream.
        return interactionEventAggregator.applicationErrorEventStream
    }

    /**
     * A second unqualified provider returning Observable<AudioOutputChangedEvent> in this
     * component would be a duplicate-binding error, so each event type may appear here at most
     * once.
     */
    @Provides
    @Singleton
    fun provideAudioOutputChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<AudioOutputChangedEvent> {
        return interactionEventAggregator.audioOutputChangedEventStream
    }

    @Provides
    @Singleton
    fun provideCameraChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CameraChangedEvent> {
        return interactionEventAggregator.cameraChangedEventStream
    }

    @Provides
    @Singleton
    fun provideCancelInitializationEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CancelInitializationEvent> {
        // No operator is applied, so a subscriber sees exactly what
        // cancelInitializationEventStream emits, including its completion and error signals.
        return interactionEventAggregator.cancelInitializationEventStream
    }

    @Provides
    @Singleton
    fun provideChangeInteractionTypeEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ChangeInteractionTypeEvent> {
        return interactionEventAggregator.changeInteractionTypeEventStream
    }

    /**
     * Is separate from the ChangeInteractionTypeEvent binding above because the event class
     * differs, so a consumer that wants both streams needs two injected parameters.
     */
    @Provides
    @Singleton
    fun provideChangeInteractionTypePermissionRequestedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ChangeInteractionTypePermissionRequestedEvent> {
        return interactionEventAggregator.changeInteractionTypePermissionRequestedEventStream
    }

    @Provides
    @Singleton
    fun provideChannelErrorEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ChannelErrorEvent> {
        return interactionEventAggregator.channelErrorEventStream
    }

    /**
     * Scoping caches only the Observable reference, never an emitted value. A late subscriber
     * receives only what the aggregator's stream itself replays or emits after subscription.
     */
    @Provides
    @Singleton
    fun provideClientAppSettingsEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ClientAppSettingsEvent> {
        return interactionEventAggregator.clientAppSettingsEventStream
    }

    @Provides
    @Singleton
    fun provideClientScreenSharingEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ClientScreenSharingEvent> {
        return interactionEventAggregator.clientScreenSharingEventStream
    }

    @Provides
    @Singleton
    fun provideClientScreenSharingStartEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ClientScreenSharingStartEvent> {
        return interactionEventAggregator.clientScreenSharingStartEventStream
    }

    @Provides
    @Singleton
    fun provideConsultantFileEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ConsultantFileEvent> {
        return interactionEventAggregator.consultantFileEventStream
    }

    /**
     * The event class is imported from the customerban model package rather than the events
     * packages. That import decides which CustomerBanEvent type this binding is keyed on.
     */
    @Provides
    @Singleton
    fun provideCustomerBanEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CustomerBanEvent> {
        return interactionEventAggregator.customerBanEventStream
    }

    @Provides
    @Singleton
    fun provideCustomerPartyInitializedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CustomerPartyInitializedEvent> {
        return interactionEventAggregator.customerPartyInitializedEventStream
    }

    @Provides
    @Singleton
    fun provideDisplaySurveyEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<DisplaySurveyEvent> {
        return interactionEventAggregator.displaySurveyEventStream
    }

    /**
     * A class injecting this stream does not receive ExtendSessionEvent items from the next
     * provider, and the reverse holds too, because the two are distinct bindings on distinct
     * properties.
     */
    @Provides
    @Singleton
    fun provideExtendKeepAliveEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ExtendKeepAliveEvent> {
        return interactionEventAggregator.extendKeepAliveEventStream
    }

    @Provides
    @Singleton
    fun provideExtendSessionEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ExtendSessionEvent> {
        return interactionEventAggregator.extendSessionEventStream
    }

    @Provides
    @Singleton
    fun provideExternalSessionTerminatedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ExternalSessionTerminatedEvent> {
        return interactionEventAggregator.externalSessionTerminatedEventStream
    }

    @Provides
    @Singleton
    fun provideInitializationLogicEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InitializationLogicEvent> {
        return interactionEventAggregator.initializationLogicEventStream
    }

    @Provides
    @Singleton
    fun provideInteractionBeginTransferEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionBeginTransferEvent> {
        return interactionEventAggregator.interactionBeginTransferEventStream
    }

    /**
     * Like every provider here, this takes no part in ordering. Any order between closing events
     * and other streams comes from the aggregator, not from this module.
     */
    @Provides
    @Singleton
    fun provideInteractionClosingEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionClosingEvent> {
        return interactionEventAggregator.interactionClosingEventStream
    }

    @Provides
    @Singleton
    fun provideInteractionCreationFailedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionCreationFailedEvent> {
        return interactionEventAggregator.interactionCreationFailedEventStream
    }

    @Provides
    @Singleton
    fun provideInteractionInitializedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionInitializedEvent> {
        return interactionEventAggregator.interactionInitializedEventStream
    }

    /**
     * The event type comes from the shared interaction package rather than the Android events
     * packages. Consumers must import that same class for their Observable request to match this
     * binding.
     */
    @Provides
    @Singleton
    fun provideInteractionStateChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionStateChangedEvent> {
        return interactionEventAggregator.interactionStateChangedEventStream
    }

    @Provides
    @Singleton
    fun provideInteractionTransferRequestedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionTransferRequestedEvent> {
        return interactionEventAggregator.interactionTransferRequestedEventStream
    }

    @Provides
    @Singleton
    fun provideInteractionTypeChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionTypeChangedEvent> {
        return interactionEventAggregator.interactionTypeChangedEventStream
    }

    @Provides
    @Singleton
    fun provideKnowYourCustomerEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<KnowYourCustomerEvent> {
        // The method says KnowYourCustomer while the property says kyc. Only the return type
        // matters to Dagger, so renaming this method would not change what consumers receive, but
        // pointing it at another property would.
        return interactionEventAggregator.kycEventStream
    }

    @Provides
    @Singleton
    fun provideNotifyRoutingResultEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<NotifyRoutingResultEvent> {
        return interactionEventAggregator.notifyRoutingResultEventStream
    }

    @Provides
    @Singleton
    fun provideNumberOfRequestsExceededEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<NumberOfRequestsExceededEvent> {
        // The property lacks the Event suffix the method uses. The binding is still keyed on
        // Observable<NumberOfRequestsExceededEvent>, which is what injection sites must request.
        return interactionEventAggregator.numberOfRequestsExceededStream
    }

    @Provides
    @Singleton
    fun provideOnScreenDebugEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<OnScreenDebugEvent> {
        // Is provided whenever this module is installed, with no build-type check here. Whether
        // the stream ever emits is up to the aggregator.
        return interactionEventAggregator.onScreenDebugEventStream
    }

    @Provides
    @Singleton
    fun provideOnlineLegitimationEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<OnlineLegitimationEvent> {
        return interactionEventAggregator.onlineLegitimationEventStream
    }

    @Provides
    @Singleton
    fun provideOnlineLegitimationStartRequestEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<OnlineLegitimationStartRequestEvent> {
        return interactionEventAggregator.onlineLegitimationStartRequestEventStream
    }

    /**
     * The event class sits in the top-level events package, like ApplicationErrorEvent and
     * DisplaySurveyEvent, but is served exactly like the subpackage events.
     */
    @Provides
    @Singleton
    fun provideParticipantInfoUpdatedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ParticipantInfoUpdatedEvent> {
        return interactionEventAggregator.participantInfoUpdatedEventStream
    }

    @Provides
    @Singleton
    fun providePhoneStateEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<PhoneStateEvent> {
        return interactionEventAggregator.phoneStateEventStream
    }

    @Provides
    @Singleton
    fun providePresentationEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<PresentationEvent> {
        return interactionEventAggregator.presentationEventStream
    }

    @Provides
    @Singleton
    fun provideRemoteLoggerErrorActivityEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<RemoteLoggerErrorActivityEvent> {
        return interactionEventAggregator.remoteLoggerErrorActivityEventStream
    }

    @Provides
    @Singleton
    fun provideRoomActivePartiesCollectionChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<RoomActivePartiesCollectionChangedEvent> {
        // Returns the aggregator's room-parties stream as is. Any buffering or deduplication of
        // collection changes would have to happen in the aggregator or in the subscriber.
        return interactionEventAggregator.roomActivePartiesCollectionChangedEventStream
    }

    @Provides
    @Singleton
    fun provideScreenOrientationChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ScreenOrientationChangedEvent> {
        return interactionEventAggregator.screenOrientationChangedEventStream
    }

    @Provides
    @Singleton
    fun provideSelectiveRecordingStateEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SelectiveRecordingStateEvent> {
        // This binding and the SelectiveRecordingSwitchEvent one below are separate streams.
        // Subscribing to one gives no items from the other.
        return interactionEventAggregator.selectiveRecordingStateEventStream
    }

    @Provides
    @Singleton
    fun provideSelectiveRecordingSwitchEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SelectiveRecordingSwitchEvent> {
        return interactionEventAggregator.selectiveRecordingSwitchEventStream
    }

    @Provides
    @Singleton
    fun provideSendFileStartedDTOStream(interactionEventAggregator: InteractionEventAggregator): Observable<SendFileStartedDtoEvent> {
        // Method and property spell DTO, while the event class spells Dto. Injection sites must
        // request Observable<SendFileStartedDtoEvent>, matching the class spelling.
        return interactionEventAggregator.sendFileStartedDTOStream
    }

    @Provides
    @Singleton
    fun provideSendWebRtcSignallingDataEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SendWebRtcSignallingDataEvent> {
        // Hands out the Observable only. Anything pushed into this stream goes through the
        // aggregator, not through this module.
        return interactionEventAggregator.sendWebRtcSignallingDataEventStream
    }

    @Provides
    @Singleton
    fun provideSessionExpiredEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SessionExpiredEvent> {
        // This binding and the SessionInitializationFailedEvent one below read two different
        // aggregator properties, so a consumer handling both failure paths must inject both.
        return interactionEventAggregator.sessionExpiredEventStream
    }

    @Provides
    @Singleton
    fun provideSessionInitializationFailedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SessionInitializationFailedEvent> {
        return interactionEventAggregator.sessionInitializationFailedEventStream
    }

    @Provides
    @Singleton
    fun provideUnregisteredSessionInitializedStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionWillNotBeCreatedEvent> {
        // The method name differs from the event type it provides. A consumer asks for
        // Observable<InteractionWillNotBeCreatedEvent> and gets
        // interactionWillNotBeCreatedEventStream, whatever this method is called.
        return interactionEventAggregator.interactionWillNotBeCreatedEventStream
    }

    /**
     * Dagger cannot derive bindings from the aggregator's properties. A new stream on the
     * aggregator becomes injectable only once a provider like this one is added for its event
     * type.
     */
    @Provides
    @Singleton
    fun provideUploadFileFinishedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<UploadFileFinishedEvent> {
        // Returns the same reference to every injection site in the component, so all consumers of
        // upload-finished events subscribe to one shared Observable object.
        return interactionEventAggregator.uploadFileFinishedEventStream
    }
}
