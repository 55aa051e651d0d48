/*
 * Forwards app lifecycle changes to the client operation service as window state change requests,
 * in batches. Each lifecycle callback records the new value and pushes it into requestSubject. The
 * pipeline subscribed in init groups pushed values into timeframes and keeps one value per kind.
 * It drops values equal to the last one the service confirmed and sends the rest. Requests go out
 * only once the interaction object reports that it is initialized.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Scheduler
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject

import java.util.concurrent.TimeUnit

import strings.StringLookup

@Singleton
class LivebankClientWindowStateController @Inject constructor(
    private val clientOperationService: IClientOperationService,
    private val interactionObject: IInteractionObject,
    lifecycleAppStateComponent: LifecycleAppStateComponent,
    @Named("scheduler_io")
    private val scheduler: Scheduler
) : ClientWindowStateController {
    companion object {
        init {
            // registers the encoded strings used by this class
            StringLookup.register(LivebankClientWindowStateController::class.java, 1390)
        }

        const val DEBOUNCE_TIMEOUT = 0L
    }

    /**
     * Updated at once by each callback, so it shows the latest event even while its request waits
     * in a timeframe or is never sent.
     */
    override var appRunningState: LivebankAppRunningState = LivebankAppRunningState.Finished

    override var appVisibilityState: LivebankAppVisibilityState = LivebankAppVisibilityState.Background

    /**
     * Changed only in the service's success callback; starting as Resumed and Foreground means a
     * first Resumed or Foreground event is filtered out until the other value has been confirmed.
     */
    private var lastAppRunningStateSent = LivebankAppRunningState.Resumed
    private var lastAppVisibilityStateSent = LivebankAppVisibilityState.Foreground

    /**
     * Subscribed twice: once as the buffered source and once through the throttle chain that forms
     * the buffer boundaries.
     */
    private val requestSubject = PublishSubject.create<ClientAppStateModel>()

    private val clientAppStateMapper = ClientAppStateMapper()

    /**
     * Emits the first value of each 1000 ms throttle window on the io scheduler; later values in
     * that window are skipped here but still land in the buffer.
     */
    private val firstItemInTimeframeObservable =
        requestSubject.throttleFirst(1000, TimeUnit.MILLISECONDS, scheduler)
            .map { true }

    /**
     * Closes the current buffer 1000 ms after each throttle-first emission. Example: events at 0,
     * 400 and 900 ms fall in one window, and the buffer closes at about 1000 ms holding all three.
     */
    private val lastItemInTimeframeObservable =
        firstItemInTimeframeObservable
            .delay(1000, TimeUnit.MILLISECONDS, scheduler)

    init {
        lifecycleAppStateComponent.attachLifecycleAppStateListener(this)

        // A PublishSubject does not replay, so values pushed before this subscription would be
        // lost.
        subscribeToStateChanges(requestSubject).subscribeWithDefaults()
    }

    private fun sendRequestIfInteractionInitialized(dto: ClientWindowStateChangeDto) {
        // When the interaction is not initialized, the last-sent fields stay unchanged, so the
        // same value can pass the filter in a later timeframe.
        if (interactionObject.isInitialized()) {
            clientOperationService.clientWindowStateChanged(dto, {
                // Maps the sent DTO back to learn which kind of state to record as confirmed.
                clientAppStateMapper.toModel(dto)?.run {
                    if (this is LivebankAppVisibilityState) {
                        lastAppVisibilityStateSent = this
                    }
                    if (this is LivebankAppRunningState) {
                        lastAppRunningStateSent = this
                    }
                }
                Timber.d(StringLookup.get(13003) + dto + StringLookup.get(13004))
            }, {
                Timber.e(StringLookup.get(13006) + dto + StringLookup.get(13007) + it)
            })
        } else {
            Timber.i(StringLookup.get(13000))
        }
    }

    private fun subscribeToStateChanges(observable: Observable<ClientAppStateModel>): Observable<Unit> {
        return observable
            .buffer(lastItemInTimeframeObservable)
            .flatMapIterable { window ->
                // each dimension of a window is collapsed on its own; empty windows yield nothing
                listOf(
                    window.filter { it is LivebankAppRunningState },
                    window.filter { it is LivebankAppVisibilityState }
                ).filter { it.isNotEmpty() }
            }
            .map {
                // a resume at the start of a timeframe wins over later changes
                if (it.first() == LivebankAppRunningState.Resumed)
                    // Example: a window of [Resumed, Finished] yields Resumed; [Finished,
                    // Resumed] yields Resumed as the last item.
                    it.first()
                else
                    it.last()
            }
            .filter {
                // Compares against the last confirmed value, not the last pushed one, so a failed
                // send is retried when the same value comes again.
                when (it) {
                    is LivebankAppRunningState ->
                        it != lastAppRunningStateSent
                                || (lastAppRunningStateSent == null && it == LivebankAppRunningState.Resumed)
                    is LivebankAppVisibilityState -> it != lastAppVisibilityStateSent
                    else -> false
                }
            }
            .map {
                // Each surviving value becomes a DTO with one field set and is sent as its own
                // request.
                sendRequestIfInteractionInitialized(clientAppStateMapper.toDTO(it))
            }
    }

    override fun onAppBackgrounded() {
        // Each callback updates the public state first, then queues the value for the batched
        // send.
        LivebankAppVisibilityState.Background.let {
            appVisibilityState = it
            requestSubject.onNext(it)
        }
    }

    override fun onAppFinished() {
        LivebankAppRunningState.Finished.let {
            appRunningState = it
            requestSubject.onNext(it)
        }
    }

    override fun onAppForegrounded() {
        LivebankAppVisibilityState.Foreground.let {
            appVisibilityState = it
            requestSubject.onNext(it)
        }
    }

    override fun onAppStarted() {
        LivebankAppRunningState.Resumed.let {
            appRunningState = it
            requestSubject.onNext(it)
        }
    }

    /**
     * Maximize goes out as a Foreground visibility change, not as Resumed, so it is carried in the
     * appState field.
     */
    override fun sendExternalAppWindowStateMaximized() {
        onAppForegrounded()
    }

    override fun sendExternalAppWindowStateMinimized() {
        onAppBackgrounded()
    }

    override fun toString(): String {
        return StringLookup.get(13014) + appRunningState + StringLookup.get(13015) + appVisibilityState + ")"
    }


}
