/*
 * Turns media services controller callbacks into cached audio states and listener notifications,
 * and delegates speakerphone, headset and focus work to AudioSink and AudioFocus. Construction
 * registers this singleton with the controller for consultant audio, client streamer and
 * initialization events, and with AudioFocus for focus changes. Initialization then requests
 * focus, and a media stop turns the speakerphone off and abandons focus. Losing focus remembers
 * the speakerphone state so that regaining focus can restore it. awaitToggleClientRecording wraps
 * a toggle in a Completable that finishes once the client stream reaches the expected state.
 */
package com.zennotor.vcc.android.components.audio

import android.content.Context
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.CompletableEmitter
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.business.ClientAudioStreamerStateListener
import com.zennotor.vcc.android.business.ClientStreamStateListener
import com.zennotor.vcc.android.business.ConsultantAudioStateListener
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.audio.callbacks.AudioPlayingListener
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import strings.StringLookup

@Singleton
internal class LiveBankAudioComponent @Inject constructor(
    private val mediaServicesController: VccMediaServicesController,
    private val audioFocus: AudioFocus,
    private val audioSink: AudioSink,
    private val mediaAvailabilityComponent: InteractionMediaAvailabilityComponent
) : AudioComponent, VccMediaServicesController.MediaServicesInitializationListener {
    /**
     * Captured in onAudioFocusLost and read in onAudioFocusGained. It stays false until focus is
     * first lost and is not cleared after a restore.
     */
    private var wasSpeakerPhoneActive: Boolean = false
    /**
     * These three states start as STOPPED and are updated by the controller callbacks in
     * addAudioStateListeners. Since they are public vars, callers may also overwrite them.
     */
    override var consultantHostAudioState: ServicesState = ServicesState.STOPPED
    override var consultantGuestAudioState: ServicesState = ServicesState.STOPPED
    override var clientAudioState: ServicesState = ServicesState.STOPPED
    /**
     * Plain lists, so the same listener attached twice is notified twice, and each detach removes
     * only one occurrence.
     */
    private val audioPlayingListeners: MutableList<AudioPlayingListener> = mutableListOf()
    private val audioRecordingListeners: MutableList<AudioRecordingListener> = mutableListOf()

    init {
        addAudioStateListeners()
        // Registering in init means the singleton tracks states and focus from construction on,
        // before any view-scope listener is attached.
        mediaServicesController.addMediaServicesInitializationListener(this)
        audioFocus.addChangeListener(this)

    }

    private fun addAudioStateListeners() {
        mediaServicesController.addConsultantAudioStateListener(object : ConsultantAudioStateListener {
            // An id that matches neither looked-up value leaves both consultant states unchanged,
            // but listeners are still notified with that id.
            override fun onAudioStarted(userId: String) {
                if (userId == StringLookup.lookup(20360)) {
                    consultantHostAudioState = ServicesState.RUNNING
                } else if (userId == StringLookup.lookup(20361)) {
                    consultantGuestAudioState = ServicesState.RUNNING
                }
                audioPlayingListeners.forEach { audioPlayingListener -> audioPlayingListener.onAudioPlayingStarted(userId) }
                Timber.d(StringLookup.lookup(20362))
            }

            override fun onAudioStopped(userId: String) {
                if (userId == StringLookup.lookup(20364)) {
                    consultantHostAudioState = ServicesState.STOPPED
                } else if (userId == StringLookup.lookup(20365)) {
                    consultantGuestAudioState = ServicesState.STOPPED
                }
                audioPlayingListeners.forEach { audioPlayingListener -> audioPlayingListener.onAudioPlayingStopped(userId) }
                Timber.d(StringLookup.lookup(20366))
            }
        })
        // Each callback sets clientAudioState before notifying, so a listener that reads
        // isClientAudioRunning or the other state getters sees the new state.
        mediaServicesController.addClientAudioStreamerStateListener(object : ClientAudioStreamerStateListener {
            override fun onAudioStreamerPaused() {
                clientAudioState = ServicesState.PAUSED
                audioRecordingListeners.forEach(AudioRecordingListener::onAudioRecordingPaused)
                Timber.d(StringLookup.lookup(20395))
            }

            override fun onAudioStreamerRunning() {
                clientAudioState = ServicesState.RUNNING
                audioRecordingListeners.forEach(AudioRecordingListener::onAudioRecordingStarted)
                Timber.d(StringLookup.lookup(20396))

            }

            override fun onAudioStreamerStopped() {
                clientAudioState = ServicesState.STOPPED
                audioRecordingListeners.forEach(AudioRecordingListener::onAudioRecordingStopped)
                Timber.d(StringLookup.lookup(20397))
            }
        })
    }

    /**
     * Completes and unregisters itself when the stream pauses, and fails if the stream runs or
     * stops instead. On failure, removal comes from the cancellable set in
     * awaitToggleClientRecording, which the emitter runs when it terminates.
     */
    private fun createAudioRecordingPausedListener(emitter: CompletableEmitter): ClientStreamStateListener {
        return object : ClientStreamStateListener {
            override fun onStreamPaused() {
                mediaServicesController.removeClientAudioStreamStateListener(this)
                emitter.onComplete()
            }

            override fun onStreamRunning() {
                emitter.onError(IllegalStateException(StringLookup.lookup(33322)))
            }

            override fun onStreamStopped() {
                emitter.onError(IllegalStateException(StringLookup.lookup(33323)))
            }
        }

    }

    /**
     * This is the mirror of the paused listener: the stream running is the only outcome that
     * completes.
     */
    private fun createAudioRecordingStartedListener(emitter: CompletableEmitter): ClientStreamStateListener {
        return object : ClientStreamStateListener {
            override fun onStreamPaused() {
                emitter.onError(IllegalStateException(StringLookup.lookup(18637)))
            }

            override fun onStreamRunning() {
                mediaServicesController.removeClientAudioStreamStateListener(this)
                emitter.onComplete()
            }

            override fun onStreamStopped() {
                emitter.onError(IllegalStateException(StringLookup.lookup(18638)))
            }
        }
    }

    /**
     * Removes only the focus and initialization registrations made in init.
     */
    override fun release() {
        audioFocus.removeChangeListener(this)
        mediaServicesController.removeMediaServicesIntitializationListener(this)
    }

    override fun requestAudioFocus() {
        audioFocus.requestAudioFocus()
    }

    override fun onMediaServicesInitialized() = requestAudioFocus()

    /**
     * The speakerphone is turned off while focus is still held, and only then is focus abandoned.
     */
    override fun onMediaServicesStopped() {
        turnOffSpeakerphone()
        abandonAudioFocusListener()
    }


    override fun onAudioFocusLost() {
        // The speakerphone state is read before the controller reacts to the loss, so it reflects
        // the state at the moment focus was lost.
        wasSpeakerPhoneActive = isSpeakerphoneOn
        mediaServicesController.onAudioFocusLost()
    }

    override fun onAudioFocusGained() {
        // The controller resumes first, and then the speakerphone is switched back on if it was on
        // at the last focus loss.
        mediaServicesController.onAudioFocusGained()
        if (wasSpeakerPhoneActive) {
            // Restore the speakerphone that was on when audio focus was lost
            turnOnSpeakerphone()
        }
    }

    override val isSpeakerphoneOn: Boolean
        get() = audioSink.isSpeakerphoneOn()

    override fun turnOnSpeakerphone() {
        audioSink.turnOnSpeakerphone()
    }

    override fun turnOffSpeakerphone() {
        audioSink.turnOffSpeakerphone()
    }

    /**
     * Reads the live state from AudioSink on each call rather than a cached value.
     */
    override fun toggleSpeakerphone() {
        if (isSpeakerphoneOn)
            turnOffSpeakerphone()
        else
            turnOnSpeakerphone()
    }

    override val isHeadsetOn: Boolean
        get() = audioSink.isHeadsetActive()

    override fun abandonAudioFocusListener() {
        audioFocus.abandonAudioFocusListener()
    }

    override fun startListeningToSinkChanges(context: Context) {
        audioSink.registerBroadcastReceiver(context)
    }

    override fun stopListeningToSinkChanges(context: Context) {
        audioSink.unregisterBroadcastReceiver(context)
    }


    override fun attachAudioPlayingListener(listener: AudioPlayingListener) {
        audioPlayingListeners.add(listener)
        Timber.v("${StringLookup.lookup(34013)}$listener${StringLookup.lookup(34014)}$audioPlayingListeners")
    }

    override fun attachAudioRecordingListener(listener: AudioRecordingListener) {
        audioRecordingListeners.add(listener)
        Timber.v("${StringLookup.lookup(34016)}$listener${StringLookup.lookup(34017)}$audioRecordingListeners")

    }

    override fun attachAudioSinkChangeListener(listener: AudioSink.ChangeListener) {
        audioSink.addChangeListener(listener)
    }

    override fun attachAudioFocusChangeListener(listener: AudioFocus.ChangeListener) {
        audioFocus.addChangeListener(listener)
    }


    override fun detachAudioPlayingListener(listener: AudioPlayingListener) {
        audioPlayingListeners.remove(listener)
        Timber.v("${StringLookup.lookup(34022)}$listener${StringLookup.lookup(34023)}$audioPlayingListeners")
    }

    override fun detachAudioRecordingListener(listener: AudioRecordingListener) {
        audioRecordingListeners.remove(listener)
        Timber.v("${StringLookup.lookup(34025)}$listener${StringLookup.lookup(34026)}$audioRecordingListeners")

    }

    override fun detachAudioSinkChangeListener(listener: AudioSink.ChangeListener) {
        audioSink.removeChangeListener(listener)
    }

    override fun detachAudioFocusChangeListener(listener: AudioFocus.ChangeListener) {
        audioFocus.removeChangeListener(listener)
    }


    /**
     * Only RUNNING counts as running. For example, with clientAudioState PAUSED this calls
     * startAudioRecorder rather than pauseAudioRecorder(false), and STOPPED takes the same path.
     */
    override fun toggleClientRecording() {
        if (isClientAudioRunning) {
            pauseClientRecording(true)
        } else {
            startClientRecording()
        }
    }

    /**
     * The expected outcome is chosen from the state before the toggle. The listener is added
     * before toggling so that a state callback fired during the toggle is not missed. Disposing
     * the subscription removes the listener through the cancellable. Because of subscribeOn, this
     * whole block, including the toggle, runs on the computation scheduler.
     */
    override fun awaitToggleClientRecording(): Completable {
        return Completable.create { emitter ->
            if (emitter.isDisposed)
                return@create
            val audioRecordingListener = if (isClientAudioRunning) createAudioRecordingPausedListener(emitter) else createAudioRecordingStartedListener(emitter)
            emitter.setCancellable {
                mediaServicesController.removeClientAudioStreamStateListener(audioRecordingListener)
            }
            mediaServicesController.addClientAudioStreamStateListener(audioRecordingListener)
            toggleClientRecording()
        }.subscribeOn(Schedulers.computation())
    }


    /**
     * Both recorder calls only ask the controller. clientAudioState changes later, through the
     * streamer callbacks.
     */
    override fun startClientRecording() =
        mediaServicesController.startAudioRecorder()

    override fun pauseClientRecording(pause: Boolean) =
        mediaServicesController.pauseAudioRecorder(pause)

    /**
     * These three getters are derived solely from clientAudioState, so at most one of them is true
     * at a time.
     */
    override val isClientAudioPaused: Boolean
        get() = clientAudioState == ServicesState.PAUSED

    override val isClientAudioRunning: Boolean
        get() = clientAudioState == ServicesState.RUNNING

    override val isClientAudioStopped: Boolean
        get() = clientAudioState == ServicesState.STOPPED


}
