/*
 * Polls the callback service for pending session callbacks when configuration enables it, and
 * forwards the recognised actions to attached listeners. start clears any earlier subscriptions
 * and, if polling is enabled, schedules checkPendingCallbacks on a repeating interval. Each
 * response is walked in order, advancing the last seen sequence number and dispatching the action.
 * stop schedules clearPendingCallbacks after a delay, which disposes the polling. All
 * subscriptions share one CompositeDisposable, so a start before a delayed stop fires also cancels
 * that stop.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.files.callbacks.SessionCallbackListener
import com.zennotor.vcc.android.rest.CustomerSessionCallbackDTO
import com.zennotor.vcc.android.rest.GetPendingCallbacksRequest
import com.zennotor.vcc.android.rest.GetPendingCallbacksResponse
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.callback.CustomerSessionCallbackAction
import com.zennotor.vcc.shared.communication.service.ICustomerSessionCallbackService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import java.util.concurrent.TimeUnit
import strings.StringLookup

@Singleton
class LivebankSessionCallbackComponent @Inject constructor(
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val customerSessionCallbackService: ICustomerSessionCallbackService,
    val sessionObject: ISessionObject,
    val interactionObject: IInteractionObject
) : SessionCallbackComponent {
    private val TAG = StringLookup.get(26458)

    /**
     * Holds the polling interval and any pending stop timer. Clearing it disposes both at once.
     */
    private var internalDisposables: CompositeDisposable = CompositeDisposable()

    private val listeners: MutableList<SessionCallbackListener> = arrayListOf()

    /**
     * Sent as lastSequenceNo with every request and advanced by handlePendingCallbacks. It starts
     * at 0 and neither start nor stop resets it, so a restart of this singleton continues from the
     * last value seen.
     */
    private var lastPendingCallbackRequestSequenceNo: Long? = 0L

    private fun checkPendingCallbacks() {
        Timber.d(TAG + StringLookup.get(26459))

        val request = GetPendingCallbacksRequest().apply {
            lastSequenceNo = lastPendingCallbackRequestSequenceNo
        }

        Timber.d(TAG + StringLookup.get(26460) + request)

        // Results arrive through the two callbacks rather than a return value. A null response and
        // a failure are both only logged, and neither stops the polling.
        customerSessionCallbackService.getPendingCallbacks(
            request,
            { response: GetPendingCallbacksResponse? ->
                Timber.d(StringLookup.get(26462) + response)

                if (response != null) {
                    handlePendingCallbacks(response)
                } else {
                    Timber.w(StringLookup.get(26463))
                }
            },
            { exception: Exception ->
                Timber.e(exception, StringLookup.get(26464))
            })
    }

    private fun clearPendingCallbacks() {
        Timber.d(TAG + StringLookup.get(26465))

        internalDisposables.clear()
    }

    private fun handlePendingCallbacks(response: GetPendingCallbacksResponse) {
        Timber.d(TAG + StringLookup.get(26466) + response.pendingCallbacks?.size + StringLookup.get(26467) + response)

        response.pendingCallbacks?.forEach { pendingCallback: CustomerSessionCallbackDTO ->
            Timber.d(TAG + StringLookup.get(26468) + pendingCallback.sequenceNo + StringLookup.get(26469) + pendingCallback)

            // Assigned for every entry, so after the loop it holds the last entry's number in list
            // order. For example, entries 7, 8, 9 leave 9 for the next request, and entries with
            // an unknown action still advance it.
            lastPendingCallbackRequestSequenceNo = pendingCallback.sequenceNo

            // Action names that match no enum constant map to null and fall into the empty branch,
            // as do other known actions.
            when (pendingCallback.actionName.asCustomerSessionCallbackAction()) {
                CustomerSessionCallbackAction.RelayOutboundMessage -> handleRelayOutboundMessage()
                CustomerSessionCallbackAction.RelayScreenSharingInvitation -> handleRelayScreenSharingInvitation()
                else -> {
                }
            }
        }
    }

    private fun handleRelayOutboundMessage() {
        Timber.d(TAG + StringLookup.get(26471))

        notifyFilesListeners { listener ->
            listener.onSessionCallbackReceived(CustomerSessionCallbackAction.RelayOutboundMessage)
        }
    }

    private fun handleRelayScreenSharingInvitation() {
        Timber.d(TAG + StringLookup.get(26472))

        notifyFilesListeners { listener ->
            listener.onSessionCallbackReceived(CustomerSessionCallbackAction.RelayScreenSharingInvitation)
        }
    }

    private fun notifyFilesListeners(block: (SessionCallbackListener) -> Unit) {
        listeners.forEach { block(it) }
    }

    override fun attachSessionCallbackListener(listener: SessionCallbackListener) {
        // Duplicates are kept, so a listener attached twice is notified twice and needs two
        // detaches to be fully removed.
        listeners.add(listener)
    }

    override fun detachSessionCallbackListener(listener: SessionCallbackListener) {
        listeners.remove(listener)
    }

    override fun start() {
        Timber.d(TAG + StringLookup.get(26475))
        val askForPendingCallbacks = clientApplicationConfigurationProvider.askForPendingCallbacks()
        // A configured interval below two is raised to two. For example, 1 gives a 2-second
        // period, while 10 stays 10.
        val pendingCallbacksIntervalInSeconds = maxOf(
            clientApplicationConfigurationProvider.pendingCallbacksIntervalInSeconds,
            2 //At least two seconds between requests.
        )
        Timber.d(
            TAG + StringLookup.get(26476) +
                    askForPendingCallbacks +
                    StringLookup.get(26477) +
                    pendingCallbacksIntervalInSeconds +
                    StringLookup.get(26478) +
                    clientApplicationConfigurationProvider.pendingCallbacksIntervalInSeconds +
                    StringLookup.get(26479)
        )

        // Disposes an earlier poll and any pending stop timer before a new poll is set up, so
        // calling start twice still leaves only one poll.
        clearPendingCallbacks()

        if (askForPendingCallbacks) {
            // The first check runs after the initial delay, and later ticks follow every period on
            // the computation scheduler.
            internalDisposables.add(
                Observable
                    .interval(DEFAULT_PENDING_CALLBACKS_INTERVAL_IN_SECONDS, pendingCallbacksIntervalInSeconds.toLong(), TimeUnit.SECONDS)
                    .observeOn(Schedulers.computation())
                    .subscribeWithDefaults {
                        checkPendingCallbacks()
                    }
            )
        }
    }

    override fun stop(immediately: Boolean) {
        Timber.d(TAG + StringLookup.get(26481) + immediately)

        // An immediate stop uses no delay. Otherwise the configured delay is raised to at least
        // one second, so 0 becomes 1 and 5 stays 5.
        val delayToStopInSeconds = if (immediately) {
            0L
        } else {
            maxOf(clientApplicationConfigurationProvider.pendingCallbacksStopAfterInteractionCreatedInSeconds, 1).toLong() //At least one second after interaction created.
        }
        Timber.d(
            TAG + StringLookup.get(26482) +
                    delayToStopInSeconds +
                    StringLookup.get(26483) +
                    clientApplicationConfigurationProvider.pendingCallbacksStopAfterInteractionCreatedInSeconds +
                    StringLookup.get(26484)
        )

        // The stop timer is added to the same composite it clears, so it disposes itself along
        // with the poll when it fires. A start made before it fires cancels it.
        internalDisposables.add(
            Observable
                .timer(delayToStopInSeconds, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults {
                    clearPendingCallbacks()
                }
        )
    }
}

/**
 * Used as the initial delay of the polling interval, so a value of zero makes the first check run
 * at once.
 */
const val DEFAULT_PENDING_CALLBACKS_INTERVAL_IN_SECONDS = 0L

const val DEFAULT_PENDING_CALLBACKS_STOP_AFTER_INTERACTION_CREATED_IN_SECONDS = 0L

/**
 * Returns null instead of throwing when the name matches no enum constant, because valueOf raises
 * an exception for unknown names. The failure is logged.
 */
internal fun String.asCustomerSessionCallbackAction(): CustomerSessionCallbackAction? {
    return try {
        CustomerSessionCallbackAction.valueOf(this)
    } catch (exception: Exception) {
        Timber.e(exception, StringLookup.get(964))
        null
    }
}
