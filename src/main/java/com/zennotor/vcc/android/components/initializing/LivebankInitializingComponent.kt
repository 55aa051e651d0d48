/*
 * Coordinates session and interaction initialization by forwarding start requests to an
 * InitializingFlowController and reading progress from an InitializationStateProvider. Most
 * listener attach and detach calls pass straight through to the flow controller or the error
 * component; only server-ready-for-messaging listeners are kept here. subscribeEvents wires event
 * streams into the shared disposables: closing, customer-party and reconnect events tell those
 * listeners whether the server is ready, routing results move the interaction state to
 * InitializationInProgress, and initialized events are handed to the interaction object. A
 * reconnecting flag set by the reconnect streams decides whether initializeInteraction may start.
 */
package com.zennotor.vcc.android.components.initializing

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.ServerReadyForMessagingListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState

import strings.StringLookup

/**
 * As a singleton, its listener set, reconnect flag and disposables are shared by every caller that
 * injects it.
 */
@Singleton
class LivebankInitializingComponent @Inject constructor(
        private val initializationFlowController: InitializingFlowController,
        private val initializationStateProvider: InitializationStateProvider,
        private val interactionStateProvider: InteractionStateProvider,
        private val interactionClosingEventStream: Observable<InteractionClosingEvent>,
        private val customerPartyInitializedEventStream: Observable<CustomerPartyInitializedEvent>,
        private val channelsReconnectEventsProvider: ChannelsReconnectEventsProvider,
        private val notifyRoutingResultEventStream: Observable<NotifyRoutingResultEvent>,
        private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
        private val interactionMediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
        private val initializingErrorComponent: InitializingErrorComponent,
        private val interactionObject: IInteractionObject,
) : InitializingComponent {

    /**
     * Held in a set, so attaching the same listener twice stores it once and detaching one that
     * was never attached changes nothing; the stream handlers in subscribeEvents notify each
     * member.
     */
    private val serverReadyForMessagingListeners = mutableSetOf<ServerReadyForMessagingListener>()
    /**
     * initializeInteraction reads its size to decide whether to subscribe, so it relies on
     * subscriptions being added here through collect.
     */
    override val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Set true by a channels-reconnecting event and false by a reconnect finished or failed event;
     * while true, initializeInteraction does not start the interaction.
     */
    private var isReconnecting = false
    /**
     * Runs for every routing result event, whatever it carries, since the event value is not read.
     */
    private fun onNotifyRoutingResultEvent() {
        interactionStateProvider.changeState(InteractionObjectState.InitializationInProgress)
    }

    override fun attachInitializationStepListener(listener: InitializationStepListener) =
            initializationFlowController.attachInitializationStepListener(listener)

    override fun attachInitializingErrorListener(listener: InitializingErrorListener) {
        Timber.d(StringLookup.lookup(14543) + listener)
        initializingErrorComponent.attachInitializingErrorListener(listener)
    }

    override fun attachServerReadyForMessagingListener(listener: ServerReadyForMessagingListener) {
        serverReadyForMessagingListeners.add(listener)
    }

    override fun attachVccResourcesListener(listener: VccResourcesListener) {
        Timber.d(StringLookup.lookup(14546) + listener)
        initializationFlowController.addResourcesDownloadedListener(listener)
    }

    /**
     * Only resets the initialization step; listeners and subscriptions stay as they are.
     */
    override fun clearSession() {
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.UNINITIALIZED)
    }

    override fun collect(disposable: Disposable) {
        super.collect(disposable)
    }

    override fun detachInitializationStepListener(listener: InitializationStepListener) =
            initializationFlowController.detachInitializationStepListener(listener)

    override fun detachInitializingErrorListener(listener: InitializingErrorListener) {
        Timber.d(StringLookup.lookup(14549) + listener)
        initializingErrorComponent.detachInitializingErrorListener(listener)
    }

    override fun detachServerReadyForMessagingListener(listener: ServerReadyForMessagingListener) {
        serverReadyForMessagingListeners.remove(listener)
    }

    override fun detachVccResourcesListener(listener: VccResourcesListener) {
        Timber.w(StringLookup.lookup(14552) + listener)
        initializationFlowController.removeResourcesDownloadedListener(listener)
    }

    override fun hasInitializationStarted(): Boolean {
        return initializationStateProvider.hasInitializationStarted()
    }

    override fun initializeInteraction() {
        // Subscribes only when the composite holds no disposable (size 0); if any are held, the
        // existing subscriptions are kept as they are.
        if (disposables.size() == 0) {
            subscribeEvents()
        }

        // Starts the interaction only if initialization was not cancelled, no interaction is
        // already initializing and no reconnect is in progress; if any one of these fails, it only
        // logs the flags.
        if (!initializationStateProvider.isCancelled() &&
                !initializationStateProvider.isInteractionInitializing &&
                !isReconnecting) {
            initializationFlowController.startInteractionFromChat(true)
        } else {
            Timber.d(StringLookup.lookup(14553) + initializationStateProvider.isCancelled() + StringLookup.lookup(14554)
                    + initializationStateProvider.isWaitingForInteractionInitializedByServer() + StringLookup.lookup(14555)
                    + isReconnecting)
        }
    }

    override fun initializeSession(type: InteractionType) {
        Timber.d(StringLookup.lookup(14557))
        // If the session is already at SESSION_INITIALIZED, the flow controller receives false; in
        // any other step, UNINITIALIZED included, it receives true.
        val isSessionInitialized = initializationStateProvider.currentState ==
                InitializationStateProvider.InitializationStep.SESSION_INITIALIZED
        initializationFlowController.startInitialization(type, !isSessionInitialized)
        // Unlike initializeInteraction, this subscribes without checking the disposable count.
        subscribeEvents()
    }

    override fun isInteractionInitializing(): Boolean =
        initializationStateProvider.isInteractionInitializing


    override fun restartSession(isRestart: Boolean) {
        Timber.d(StringLookup.lookup(14558) + isRestart)
        subscribeEvents()

        // A completed or cancelled run is reset to UNINITIALIZED before the flow controller
        // initializes the session again; a run still in progress keeps its current step.
        if (initializationStateProvider.isCompleted || initializationStateProvider.isCancelled()) {
            clearSession()
        }

        initializationFlowController.initializeSession(isRestart)
    }

    override fun subscribeEvents() {
        Timber.d(StringLookup.lookup(14559))

        // The first three streams switch to the main thread before calling listeners; the
        // reconnect-finished, reconnecting, routing and initialized handlers run on whatever
        // thread their streams emit on.
        collect(interactionClosingEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults {
                    serverReadyForMessagingListeners.forEach { it.onServerNotReadyForMessaging() }
                })

        collect(customerPartyInitializedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults {
                    serverReadyForMessagingListeners.forEach { it.onServerReadyForMessaging() }

                })

        collect(channelsReconnectEventsProvider.channelsReconnectFailedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults {
                    // A failed reconnect clears the flag, so a later initializeInteraction can
                    // start again, yet listeners are told the server is not ready.
                    isReconnecting = false
                    serverReadyForMessagingListeners.forEach { it.onServerNotReadyForMessaging() }

                })

        collect(channelsReconnectEventsProvider.channelsReconnectFinishedEventStream.subscribeWithDefaults {
            isReconnecting = false
            serverReadyForMessagingListeners.forEach { it.onServerReadyForMessaging() }
        })

        collect(channelsReconnectEventsProvider.channelsReconnectingEventStream.subscribeWithDefaults {
            isReconnecting = true
            serverReadyForMessagingListeners.forEach { it.onServerNotReadyForMessaging() }
        })

        collect(notifyRoutingResultEventStream.subscribeWithDefaults { onNotifyRoutingResultEvent() })

        collect(interactionInitializedEventStream.subscribeWithDefaults {
            // Passes the event's DTO and participant to the interaction object to apply the
            // initialization result.
            interactionObject.handleInteractionInitializationResult(it.interactionInitializedDTO, it.participant)
        })

        // The media-availability component subscribes together with these, and unsubscribeEvents
        // clears it as well.
        interactionMediaAvailabilityComponent.subscribeEvents()
    }

    override fun unsubscribeEvents() {
        // Releases this component's own subscriptions through the interface's default first, then
        // clears those of the media-availability component.
        super.unsubscribeEvents()
        interactionMediaAvailabilityComponent.clearEvents()
    }


}
