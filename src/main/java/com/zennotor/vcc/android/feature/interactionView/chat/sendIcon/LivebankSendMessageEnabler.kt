/*
 * Tracks the reasons that currently block chat input and pushes enable or disable calls for typing
 * and sending to every attached listener. Blocking reasons come from connectivity callbacks, from
 * three reconnect event streams observed on the main thread, and from a working-hours check made
 * once in start. Any change to the reason set, the input length or the listener list re-checks
 * both states. Typing is blocked only by out-of-working-hours, while sending needs non-empty input
 * and no reasons at all. stop unregisters and clears subscriptions but leaves the reason set and
 * listeners untouched.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.sendIcon

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import zq.StringLookup

/**
 * The implementation of [SendMessageEnabler]
 * The events observed by this enabler may cause the disabling of keyboard and send button.
 * Events described in BlockingEvent cause to disable message sending.
 */
class LivebankSendMessageEnabler @Inject constructor(
        private val chatComponent: ChatComponent,
        private val channelsReconnectEventsProvider: ChannelsReconnectEventsProvider,
        private val connectivityProvider: ConnectivityProvider,
        private val sessionProvider: SessionProvider,
        private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider)
    : SendMessageEnabler,
        ConnectivityAvailabilityListener {

    /**
     * Holds each active reason at most once because addBlockingEvent skips duplicates, so a single
     * remove clears a reason however often it was added.
     */
    private val blockingEventsList = mutableListOf<BlockingEvent>()
    private val subscriptions = CompositeDisposable()
    private val listeners = mutableListOf<SendMessageEnabler.StateChangedListener>()
    /**
     * Length of the latest input text. A null sequence counts as 0, so sending stays disabled
     * until some text is entered.
     */
    private var currentInputLenght: Int = 0

    private fun addBlockingEvent(event: BlockingEvent) {
        if (!blockingEventsList.contains(event)) {
            Timber.d(StringLookup.get(9287) + event)
            blockingEventsList.add(event)
        }

        // Re-checks even when the event was already present, so a repeated add still notifies
        // listeners again.
        verifyTypingEnabled()
        verifySendingEnabled()
    }

    /**
     * Removing a reason that is absent changes nothing in the list, but listeners are still
     * notified.
     */
    private fun removeBlockingEvent(event: BlockingEvent) {
        Timber.d(StringLookup.get(9288) + event)
        blockingEventsList.remove(event)
        verifyTypingEnabled()
        verifySendingEnabled()
    }

    private fun sendingDisabled() {
        Timber.d(StringLookup.get(9289))
        listeners.forEach {
            it.sendingDisabled()
        }
    }

    private fun sendingEnabled() {
        Timber.d(StringLookup.get(9290))
        listeners.forEach {
            it.sendingEnabled()
        }
    }

    private fun typingDisabled() {
        Timber.d(StringLookup.get(9291))
        listeners.forEach {
            it.typingDisabled()
        }
    }

    private fun typingEnabled() {
        Timber.d(StringLookup.get(9292))
        listeners.forEach {
            it.typingEnabled()
        }
    }

    /**
     * Listeners get a call on every check, not only on a change. Example: with 3 characters typed
     * and NO_CONNECTION present, sending is disabled. Once the connection returns and the list is
     * empty, sending is enabled.
     */
    private fun verifySendingEnabled() {
        if (currentInputLenght > 0 && blockingEventsList.isEmpty()) {
            sendingEnabled()
        } else {
            sendingDisabled()
        }
    }

    /**
     * NO_CONNECTION and RECONNECTING block sending but leave typing enabled.
     */
    private fun verifyTypingEnabled() {
        if (blockingEventsList.contains(BlockingEvent.OUT_OF_WORKING_HOURS)) {
            typingDisabled()
        } else {
            typingEnabled()
        }
    }

    /**
     * Gives the new listener the current state at once, and re-sends that state to all listeners
     * already attached.
     */
    override fun attachStateListener(listener: SendMessageEnabler.StateChangedListener) {
        listeners.add(listener)
        verifyTypingEnabled()
        verifySendingEnabled()
    }

    /**
     * Detaching sends no state call to the removed listener.
     */
    override fun detachStateListener(listener: SendMessageEnabler.StateChangedListener) {
        listeners.remove(listener)
    }

    override fun notifyConnectionAvailable() {
        removeBlockingEvent(BlockingEvent.NO_CONNECTION)
    }

    override fun notifyConnectionUnavailable() {
        addBlockingEvent(BlockingEvent.NO_CONNECTION)
    }

    /**
     * Only sending is re-checked, because typing does not depend on input length.
     */
    override fun onInputChanged(sequence: CharSequence?) {
        currentInputLenght = sequence?.length ?: 0
        verifySendingEnabled()
    }

    override fun start() {
        // Registers this instance for notifyConnectionAvailable and notifyConnectionUnavailable,
        // which add or remove NO_CONNECTION.
        connectivityProvider.addConnectivityAvailabilityListener(this)
        subscriptions.add(channelsReconnectEventsProvider
                .channelsReconnectingEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { event ->
                    Timber.d(StringLookup.get(22350), event)
                    // The event value is only logged. Any reconnecting event blocks sending.
                    addBlockingEvent(BlockingEvent.RECONNECTING)
                })

        subscriptions.add(channelsReconnectEventsProvider
                .channelsReconnectFinishedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { event ->
                    Timber.d(StringLookup.get(22430), event)
                    removeBlockingEvent(BlockingEvent.RECONNECTING)
                })

        subscriptions.add(channelsReconnectEventsProvider
                .channelsReconnectFailedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults {
                    Timber.d(StringLookup.get(22315))
                    // A failed reconnect also lifts RECONNECTING, so a failed attempt does not
                    // leave sending blocked.
                    removeBlockingEvent(BlockingEvent.RECONNECTING)
                })

        // Evaluated once per start call. Nothing in this class removes OUT_OF_WORKING_HOURS
        // afterwards, so a reason added here blocks typing and sending for the rest of this
        // instance.
        when {
            !chatComponent.isChatWorkingHours &&
                    sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting ->
                addBlockingEvent(BlockingEvent.OUT_OF_WORKING_HOURS)
            // Unlike the NoWaiting case, ChatWithCc mode blocks only when the configuration flag
            // is set. If neither branch matches, nothing is added.
            clientApplicationConfigurationProvider.isBlockSendingMessagesOWH
                    && !chatComponent.isChatWorkingHours
                    && sessionProvider.sessionMode == SessionProvider.SessionMode.CC.ChatWithCc ->
                addBlockingEvent(BlockingEvent.OUT_OF_WORKING_HOURS)
        }
    }

    override fun stop() {
        Timber.d(StringLookup.get(9296))
        connectivityProvider.removeConnectivityAvailabilityListener(this)
        // clear disposes the stream subscriptions while keeping the container reusable, so start
        // can be called again.
        subscriptions.clear()
    }

    /**
     * Reasons that block sending. Only OUT_OF_WORKING_HOURS also blocks typing.
     */
    private enum class BlockingEvent {
        NO_CONNECTION,
        OUT_OF_WORKING_HOURS,
        RECONNECTING
    }
}
