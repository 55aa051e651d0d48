/*
 * Keeps a send button disabled while at least one blocking reason is active and re-enables it once
 * none remain. Connectivity callbacks add or remove NO_CONNECTION, and the chat component's
 * sending-blocked callback adds OUT_OF_WORKING_HOURS. Reconnect event streams add RECONNECTING
 * when a reconnect starts and remove it when it finishes or fails. Dependencies are injected in
 * the constructor, so registerConnectivityListener can be called right after construction.
 * unregisterConnectivityListener detaches both listeners and clears the stream subscriptions, so
 * the pair can be repeated.
 */
package com.zennotor.vcc.android.view.chat

import android.view.View

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider

import strings.StringLookup

/**
 * Subclasses can change how blocking is shown by overriding disableSendButton, enableSendButton or
 * onBlockingEventsCleared, and they see the button as a protected val.
 */
open class SendIconWatcher(
    protected val button: View
) : ChatSendingComponent.ChatSendingBlockedListener, ConnectivityAvailabilityListener {
    /**
     * All four fields are lateinit and filled by the inject call in init; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionProvider: SessionProvider

    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var channelsReconnectEventsProvider: ChannelsReconnectEventsProvider

    /**
     * Active reasons without duplicates. While only addBlockingEvent and removeBlockingEvent
     * change it, the button is enabled exactly when this list is empty.
     */
    protected val blockingEventsList = mutableListOf<BlockingEvent>()

    /**
     * Holds the three reconnect stream subscriptions; clear() in unregister disposes them but
     * leaves the container usable for a later register.
     */
    private val subscriptions = CompositeDisposable()

    init {
        InjectionContext.uiComponent.inject(this)
    }

    /**
     * Duplicates are ignored, and the button is disabled only on the empty-to-non-empty
     * transition, before the event is stored. Adding RECONNECTING while NO_CONNECTION is present
     * therefore changes nothing on screen.
     */
    private fun addBlockingEvent(event: BlockingEvent) {
        if (!blockingEventsList.contains(event)) {
            if (blockingEventsList.isEmpty()) {
                disableSendButton()
            }
            Timber.d(StringLookup.get(18249) + event)
            blockingEventsList.add(event)
        }
    }

    /**
     * Removing an absent event leaves the list unchanged, but onBlockingEventsCleared still runs
     * whenever the list ends up empty. For example, a connection-available callback with no blocks
     * active calls enableSendButton again.
     */
    private fun removeBlockingEvent(event: BlockingEvent) {
        Timber.d(StringLookup.get(18250) + event)
        blockingEventsList.remove(event)
        if (blockingEventsList.isEmpty()) {
            onBlockingEventsCleared()
        }
    }

    /**
     * Guarded by isEnabled so repeated calls neither log nor touch the view; enableSendButton
     * follows the same rule.
     */
    open fun disableSendButton() {
        if (button.isEnabled) {
            Timber.d(StringLookup.get(18251) + button)
            button.isEnabled = false
        }
    }

    open fun enableSendButton() {
        if (!button.isEnabled) {
            Timber.d(StringLookup.get(18252) + button)
            button.isEnabled = true
        }
    }

    /**
     * Hook for subclasses; the default just re-enables the button.
     */
    protected open fun onBlockingEventsCleared() {
        enableSendButton()
    }

    override fun notifyConnectionAvailable() {
        Timber.d(StringLookup.get(18257))
        removeBlockingEvent(BlockingEvent.NO_CONNECTION)
    }

    override fun notifyConnectionUnavailable() {
        Timber.d(StringLookup.get(18258))
        addBlockingEvent(BlockingEvent.NO_CONNECTION)
    }

    override fun onChatMessageSendingBlockedByOutOfWorkingHours() {
        Timber.d(StringLookup.get(18259))
        addBlockingEvent(BlockingEvent.OUT_OF_WORKING_HOURS)
    }

    open fun registerConnectivityListener() {
        Timber.d(StringLookup.get(18260))
        connectivityProvider.addConnectivityAvailabilityListener(this)
        // Each stream is observed on the main thread, so the list and the button are changed
        // there.
        subscriptions.add(
            channelsReconnectEventsProvider.channelsReconnectingEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults {
                    Timber.d(StringLookup.get(15566), it)
                    addBlockingEvent(BlockingEvent.RECONNECTING)
                })
        subscriptions.add(
            channelsReconnectEventsProvider.channelsReconnectFinishedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults {
                    Timber.d(StringLookup.get(15311), it)
                    removeBlockingEvent(BlockingEvent.RECONNECTING)
                })
        // A failed reconnect also lifts the RECONNECTING block, so the button can re-enable even
        // though the channels did not reconnect, unless another reason such as NO_CONNECTION is
        // still listed.
        subscriptions.add(
            channelsReconnectEventsProvider.channelsReconnectFailedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults {
                    Timber.d(StringLookup.get(15353))
                    removeBlockingEvent(BlockingEvent.RECONNECTING)
                })

        chatComponent.attachChatSendingBlockedListener(this)
    }

    /**
     * blockingEventsList is not cleared here, so reasons recorded before unregistering still block
     * the button after a later register.
     */
    open fun unregisterConnectivityListener() {
        Timber.d(StringLookup.get(18266))
        connectivityProvider.removeConnectivityAvailabilityListener(this)
        chatComponent.detachChatSendingBlockedListener(this)
        subscriptions.clear()
    }

    protected enum class BlockingEvent {
        NO_CONNECTION, OUT_OF_WORKING_HOURS, RECONNECTING
    }
}
