/*
 * Coordinates the online legitimation process between two event streams, the interaction navigator
 * and the video streamer. subscribeEvents starts both pipelines. A begin-process event sets
 * isInitialized and opens the process screen. Every other event goes to the attached event
 * listeners or waits in a queue until one attaches. Start requests ask the user on the main
 * thread, then report the answer on the io scheduler. Camera requests go to the action listeners,
 * and isInitialized gates resumeVideoStreaming.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

import android.media.Image

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.IVccMediaProvider
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepRequest
import com.zennotor.vcc.android.rest.StartOlpAgreementDTO
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.media.video.IVideoStreamer

import java.util.concurrent.ConcurrentLinkedQueue

import zq.StringLookup

@Singleton
internal class LivebankOLPComponent @Inject constructor(
    private val onlineLegitimationEventStream: Observable<OnlineLegitimationEvent>,
    private val onlineLegitimationStartRequestEventStream: Observable<OnlineLegitimationStartRequestEvent>,
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val clientOperationService: IClientOperationService,
    private val mediaProvider: IVccMediaProvider
) : OLPComponent {

    override var disposables = CompositeDisposable()

    /**
     * Lets each chain end in .collect(); JvmName gives the extension its own JVM name, because it
     * compiles to a method called collect whose only parameter is the receiver.
     */
    @JvmName("collectDisposable")
    private fun Disposable.collect() = collect(this)

    /**
     * The getter reads mediaProvider on every access rather than caching the streamer.
     */
    private val videoStreamer: IVideoStreamer get() = mediaProvider.videoStreamer


    /**
     * Set by a begin-process event or onProcessStarted and cleared by onProcessEnded.
     */
    private var isInitialized: Boolean = false
    private val olpListeners: MutableList<OLPComponentActionListener> = mutableListOf()
    private val olpEventsListeners: MutableList<OlpEventListener> = mutableListOf()

    // Events received while no event listener is attached; flushed when one attaches.
    private var waitingEvents: ConcurrentLinkedQueue<OnlineLegitimationEvent> = ConcurrentLinkedQueue()

    /**
     * Returns a Completable that sends agreement true only once subscribed. On success it marks
     * the process started. On failure it shows the start error, and the error still propagates.
     */
    private fun onOlpStartAccepted(): Completable {
        Timber.d(StringLookup.get(22013))

        val dto = StartOlpAgreementDTO()
        dto.olpAgreement = true

        return Completable
            .create { emitter ->
                clientOperationService.receiveClientAgreementToStartOlp(dto, { emitter.onComplete() }) { emitter.onError(it) }
            }
            .doOnComplete {
                Timber.d(StringLookup.get(22018))
                onProcessStarted()
            }
            .doOnError {
                Timber.e(StringLookup.get(22020) + it)
                interactionNavigatorProvider.getInteractionNavigator().showOlpStartError()
            }
    }

    /**
     * Unlike the accepted path, neither outcome changes isInitialized or navigates; it only logs.
     */
    private fun onOlpStartDenied(): Completable {
        Timber.w(StringLookup.get(22021))

        val dto = StartOlpAgreementDTO()
        dto.olpAgreement = false

        return Completable
            .create { emitter ->
                clientOperationService.receiveClientAgreementToStartOlp(dto, {
                    emitter.onComplete()
                    Timber.d(StringLookup.get(22025))
                }) {
                    emitter.onError(it)
                    Timber.e(StringLookup.get(22026) + it)
                }
            }
    }


    private fun processEvent(event: OnlineLegitimationEvent) {
        KnowYourCustomerCompleteStepRequest().subStep
        when (event) {
            is OnlineLegitimationEvent.OnlineLegitimationBeginProcess -> {
                isInitialized = true
                interactionNavigatorProvider.getInteractionNavigator().startOlpProcess()
            }
            else -> {
                publishEvent(event)
            }
        }
    }

    /**
     * Each call adds another pair of subscriptions, so calling it twice handles every event twice.
     */
    override fun subscribeEvents() {
        onlineLegitimationEventStream.observeOn(Schedulers.computation())
            .subscribeWithDefaults(
                onNext = {
                    Timber.d(StringLookup.get(7691) + it)
                    this.processEvent(it)
                }
            )
            .collect()

        onlineLegitimationStartRequestEventStream
            .flatMapSingle {
                interactionNavigatorProvider.getInteractionNavigator().askIfStartOlpProcess().subscribeOn(AndroidSchedulers.mainThread())
            }
            .flatMapCompletable { answer ->
                if (answer) onOlpStartAccepted().subscribeOn(Schedulers.io()).onErrorComplete()
                else onOlpStartDenied().subscribeOn(Schedulers.io()).onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults()
            .collect()
    }

    /**
     * Shares the instance lock with attach and detach, so an attach and its queue flush cannot
     * interleave with a delivery.
     */
    @Synchronized
    private fun publishEvent(event: OnlineLegitimationEvent) {
        if (olpEventsListeners.isNotEmpty()) {
            olpEventsListeners.forEach {
                it.eventListener.onNext(event)
            }
        } else {
            waitingEvents.add(event)
        }
    }

    /**
     * Runs under the lock held by attachOlpEventListener; the lock is reentrant, so publishEvent
     * can take it again. Because a listener now exists, each event is delivered rather than
     * requeued. For example, three queued events reach the first listener in arrival order.
     */
    private fun pushWaitingEvents() {
        while (waitingEvents.isNotEmpty()) {
            val event = waitingEvents.poll()
            publishEvent(event)
        }
    }

    override fun isProcessStarted() = isInitialized

    /**
     * Has the same effect as the begin-process event and runs after the user's acceptance
     * succeeds.
     */
    override fun onProcessStarted() {
        Timber.d(StringLookup.get(22035))
        isInitialized = true
        interactionNavigatorProvider.getInteractionNavigator().startOlpProcess()
    }

    override fun onProcessEnded() {
        isInitialized = false
    }

    override fun attachOLPListener(listener: OLPComponentActionListener) {
        olpListeners.add(listener)
    }

    override fun detachOLPListener(listener: OLPComponentActionListener) {
        olpListeners.remove(listener)
    }

    override fun requestSwapCamera() {
        olpListeners.forEach {
            it.onSwapCameraRequested()
        }
    }

    override fun requestCameraPreviewChange(newValue: Boolean) {
        olpListeners.forEach {
            it.onChangeCameraPreview(newValue)
        }
    }

    /**
     * The queue fills only while no listener is attached, so later listeners get no past events.
     */
    @Synchronized
    override fun attachOlpEventListener(listener: OlpEventListener) {
        olpEventsListeners.add(listener)
        pushWaitingEvents()
    }

    @Synchronized
    override fun detachOlpEventListener(listener: OlpEventListener) {
        olpEventsListeners.remove(listener)
    }

    override fun processVideoBytesToOlpVideoRecorder(data: Image) {
        videoStreamer.processOnlineLegitimationVideoBytes(data)
    }

    override fun notifyOlpVideoStreaming(isNewFrontCamera: Boolean) {
        videoStreamer.notifyOlpVideoStreaming(isNewFrontCamera)
    }

    override fun notifyOlpVideoStarted() {
        videoStreamer.notifyOlpVideoStarted()
    }

    override fun notifyOlpVideoStopped() {
        videoStreamer.notifyOlpVideoStopped()
    }

    /**
     * The streamer's current camera is re-announced only after the process has started.
     */
    override fun resumeVideoStreaming() {
        if (isInitialized) {
            videoStreamer.notifyOlpVideoStreaming(videoStreamer.isUsingFrontCamera)
        }
    }
}
