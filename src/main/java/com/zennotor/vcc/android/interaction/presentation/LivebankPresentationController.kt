/*
 * Turns presentation events into state notices for registered listeners, holding back STOPPED
 * until video views are ready whenever agent video is visible. subscribeEvents feeds presentation
 * events on the main thread into notifyPresentationStateChanged. That method records the state,
 * clears annotations on STOPPED, and sends RUNNING at once or STOPPED through
 * onPresentationStopped. The same call forwards true values from the all-video-ready stream into a
 * subject that onPresentationStopped waits on. PAUSED reaches listeners as STOPPED.
 */
package com.zennotor.vcc.android.interaction.presentation

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccAgentVisibility
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener
import com.zennotor.vcc.android.events.presentation.PresentationEvent
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import zq.StringLookup

// 3 seconds to wait for recipient all video view
private const val MAX_WAITING_FOR_ALL_VIDEO_TIMEOUT = 3L

@Singleton
internal class LivebankPresentationController @Inject constructor(private val presentationEventStream: Observable<PresentationEvent>,
                                                                 private val annotationPresenterProvider: IAnnotationPresenterProvider,
                                                                 private val mediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
                                                                 private val vccMediaServicesController: VccMediaServicesController) : PresentationController {
    /** Listeners to inform about presentation */
    private val presentationStateListeners = ConcurrentLinkedQueue<PresentationStateChangedListener>()
    /**
     * Starts as STOPPED, so isPresentationRunning is false until a RUNNING event. PAUSED is stored
     * as is and also reads as not running.
     */
    private var currentPresentationState = ServicesState.STOPPED
    /**
     * A PublishSubject does not replay, so a ready signal sent before a stop starts waiting is
     * lost, and that wait runs to the timeout.
     */
    private val allVideoReadySubject = PublishSubject.create<Boolean>()

    /**
     * Computed once at construction from the STOPPED start state, so it begins false. This class
     * never updates it.
     */
    override var isPresentationVisible = isPresentationRunning

    override val disposables = CompositeDisposable()

    private fun callStateListenersStateChanged(newState: ServicesState) {
        for (stateListener in presentationStateListeners) {
            stateListener.onPresentationStateChanged(newState)
        }
    }

    /**
     * Example: PAUSED stores PAUSED and skips annotation cleanup, since only STOPPED triggers it.
     * Listeners still receive STOPPED, possibly after the video wait.
     */
    private fun notifyPresentationStateChanged(currentPresentationState: ServicesState) {
        Timber.d(StringLookup.get(36052) + presentationStateListeners.size + StringLookup.get(36053) + currentPresentationState + StringLookup.get(36054) + presentationStateListeners + ')'.toString())
        this.currentPresentationState = currentPresentationState

        if (currentPresentationState == ServicesState.STOPPED) {
            annotationPresenterProvider.cleanup()
        }

        when(currentPresentationState) {
            ServicesState.RUNNING -> onPresentationRunning()
            ServicesState.STOPPED -> onPresentationStopped()
            ServicesState.PAUSED -> onPresentationStopped()
        }
    }

    private fun onPresentationRunning() {
        callStateListenersStateChanged(ServicesState.RUNNING)
    }

    /**
     * With no agent video visible, listeners get STOPPED at once. Otherwise they wait until all
     * video views are ready, or at most 3 seconds, and then receive STOPPED.
     */
    private fun onPresentationStopped() {
        // Example: with agent visibility NONE, STOPPED goes out at once. Otherwise, a ready signal
        // after 1.2 s sends STOPPED then on the main thread. With no signal, the 3-second timeout
        // error is replaced by true, which sends STOPPED at 3 s.
        if (vccMediaServicesController.getVccAgentVisibility(StringLookup.get(36055)) == VccAgentVisibility.NONE) {
            callStateListenersStateChanged(ServicesState.STOPPED)
        } else {
            allVideoReadySubject
                    .timeout(MAX_WAITING_FOR_ALL_VIDEO_TIMEOUT, TimeUnit.SECONDS)
                    .onErrorResumeNext(Observable.just(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithDefaults(onNext = {
                        callStateListenersStateChanged(ServicesState.STOPPED)
                    })
        }
    }

    override fun attachPresentationStateChangedListener(listener: PresentationStateChangedListener) {
        Timber.v(StringLookup.get(36059) + listener)
        presentationStateListeners.add(listener)
    }

    override fun detachPresentationStateChangedListener(listener: PresentationStateChangedListener) {
        Timber.v(StringLookup.get(36061) + listener)
        presentationStateListeners.remove(listener)
    }

    override val isPresentationRunning: Boolean
        get() = currentPresentationState == ServicesState.RUNNING

    override fun subscribeEvents() {
        // The first destructured component of each event is taken as the new state. Events are
        // handled on the main thread in arrival order.
        presentationEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults(onNext = {
                    val (state) = it
                    notifyPresentationStateChanged(state)
                })
                .also { collect(it) }

        // Only true values pass, and they are emitted on a computation thread.
        // onPresentationStopped moves delivery to the main thread before notifying listeners.
        mediaAvailabilityComponent
                .getAllVideoAfterPresentationReadyStream
                .observeOn(Schedulers.computation())
                .filter { it }
                .subscribeWithDefaults(onNext = {
                    allVideoReadySubject.onNext(it)
                })
                .also { collect(it) }
    }

    /**
     * Only the base teardown runs. This class registers no listener of its own that would need
     * undoing.
     */
    override fun unsubscribeEvents() {
        super.unsubscribeEvents()
    }
}
