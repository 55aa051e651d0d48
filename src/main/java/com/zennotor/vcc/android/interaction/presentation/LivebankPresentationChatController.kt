/*
 * Tracks whether the consultant is sharing a screen in a chat interaction and tells registered
 * listeners, and answers each client screen-sharing start event with a client-ready signal
 * carrying the current TURN URL. subscribeEvents attaches the consultant video listener, whose
 * screen callbacks set the running flag and notify listeners, and starts the event subscription on
 * the io scheduler. unsubscribeEvents detaches the listener again.
 */
package com.zennotor.vcc.android.interaction.presentation

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingStartEvent
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.concurrent.ConcurrentLinkedQueue
import zq.StringLookup

@Singleton
internal class LivebankPresentationChatController @Inject constructor(private val clientScreenSharingStartEvent: Observable<ClientScreenSharingStartEvent>,
                                                                     private val webRtcSignalling: WebRtcSignalling,
                                                                     private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
                                                                     private val videoComponent: VideoComponent,
                                                                     private val interactionObject: IInteractionObject) : PresentationChatController {

    /**
     * Written only by the screen callbacks and read through isPresentationRunning.
     */
    private var running: Boolean = false
    /**
     * A concurrent queue lets listeners attach or detach while a callback iterates. The same
     * listener added twice is called twice, and one remove drops one copy.
     */
    private val listeners = ConcurrentLinkedQueue<PresentationChatStateListener>()

    /**
     * Evaluated once at construction, when running is still false, so it starts false and does not
     * follow later screen events.
     */
    override var isPresentationVisible = isPresentationRunning
    override val disposables = CompositeDisposable()

    /**
     * Returns true only for a Chat interaction. Any other type logs a warning and returns false,
     * so the callbacks return without changing state.
     */
    private fun assertChatInteractionType(): Boolean {
        return (interactionObject.interactionType == InteractionType.Chat).also {
            if (!it) {
                Timber.w(StringLookup.get(20543))
            }
        }
    }

    override fun attachScreenSharingStateListener(listener: PresentationChatStateListener) {
        listeners.add(listener)
    }

    override fun detachScreenSharingStateListener(listener: PresentationChatStateListener) {
        listeners.remove(listener)
    }

    override val isPresentationRunning: Boolean
        get() = running

    private val videoListener = object : ConsultantVideoListener {
        override fun consultantScreenStarted(consultantId: String) {
            if (!assertChatInteractionType()) {
                return
            }
            running = true
            for (stateListener in listeners) {
                stateListener.onPresentationChatStateChanged(ServicesState.RUNNING)
            }
        }

        override fun consultantScreenStopped(consultantId: String) {
            if (!assertChatInteractionType()) {
                return
            }
            running = false
            for (stateListener in listeners) {
                stateListener.onPresentationChatStateChanged(ServicesState.STOPPED)
            }
        }

        // Consultant camera video does not affect the presentation state.
        override fun consultantVideoStarted(consultantId: String) = Unit

        override fun consultantVideoStopped(consultantId: String) = Unit
    }

    override fun subscribeEvents() {
        videoComponent.attachConsultantVideoListener(videoListener)

        clientScreenSharingStartEvent
                .observeOn(Schedulers.io())
                .doOnNext {
                    Timber.d(StringLookup.get(20545))
                    // Requires a non-null current TURN URL. A null makes !! throw inside doOnNext,
                    // which becomes an error on this stream and ends it.
                    webRtcSignalling.sendClientReady(webRtcTurnUrlManager.currentTurnUrl()!!)
                }
                .subscribeWithDefaults()
                .also { collect(it) }
    }

    override fun unsubscribeEvents() {
        // Runs the base teardown first, then detaches the video listener attached in
        // subscribeEvents.
        super.unsubscribeEvents()
        videoComponent.detachConsultantVideoListener(videoListener)
    }
}
