package com.zennotor.vcc.android.components.audio

import com.gartenix.reactivex.Completable
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener

/**
 * Exposes listeners for client's microphone audio state.
 * Use it to delegate the listening from interaction scope's components to the Component in the view scope.
 */
interface AudioRecordingComponent {

    /**
     * Toggles client recording
     */
    fun toggleClientRecording()

    /**
     * Asynchronously toggle client recording and notifies when operation is completed,
     */
    fun awaitToggleClientRecording(): Completable

    /**
     * Starts recording client's microphone
     */
    fun startClientRecording()

    /**
     * Pauses recording client's microphone
     * @param pause - decides if the recording should be paused or resumed
     */
    fun pauseClientRecording(pause: Boolean)

    /**
     * Returns true if the client audio is paused
     */
    val isClientAudioPaused: Boolean

    /**
     * Returns true if the  client audio started
     */
    val isClientAudioRunning: Boolean

    /**
     * Returns true if the client audio is stopped
     */
    val isClientAudioStopped: Boolean

    /**
     * Registers the given listener for audio recording events
     */
    fun attachAudioRecordingListener(listener: AudioRecordingListener)

    /**
     * Unregisters the given listener from audio recording events
     */
    fun detachAudioRecordingListener(listener: AudioRecordingListener)
}
