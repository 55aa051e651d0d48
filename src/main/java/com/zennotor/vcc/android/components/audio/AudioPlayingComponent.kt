package com.zennotor.vcc.android.components.audio

import android.content.Context
import com.zennotor.vcc.android.components.audio.callbacks.AudioPlayingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink

/**
 * Exposes listeners for consultant microphones audio state.
 * Use it to delegate the listening from interaction scope's components to the Component in the view scope.
 */
interface AudioPlayingComponent : AudioFocus.ChangeListener {

    /**
     * Requests an audio focus
     */
    fun requestAudioFocus()

    /**
     * Abandons audio focus listening
     */
    fun abandonAudioFocusListener()

    /**
     * Returns true if the speakerphone is currently turned on
     */
    val isSpeakerphoneOn: Boolean

    /**
     * Turns on the speakerphone
     */
    fun turnOnSpeakerphone()

    /**
     * Turns off speakerphone
     */
    fun turnOffSpeakerphone()

    /**
     * Toggles speakerphone - if it is on, turns it off
     * otherwise turns it on
     */
    fun toggleSpeakerphone()

    /* Whether headphones are connected or not*/
    val isHeadsetOn: Boolean

    /**
     * Registers a broadcast receiver for audio sink changes
     */
    fun startListeningToSinkChanges(context: Context)

    /**
     * Unregisters the broadcast receiver registered by [startListeningToSinkChanges]
     */
    fun stopListeningToSinkChanges(context: Context)

    /* Methods for listening for audio-playing events */
    fun attachAudioPlayingListener(listener: AudioPlayingListener)

    /**
     * Detach with the same instance that was attached, since listeners are matched by equality.
     */
    fun detachAudioPlayingListener(listener: AudioPlayingListener)

    /**
     * Sink listeners are kept by the audio sink, not by this component.
     */
    fun attachAudioSinkChangeListener(listener: AudioSink.ChangeListener)

    fun detachAudioSinkChangeListener(listener: AudioSink.ChangeListener)

    /**
     * Focus listeners are kept by the audio focus object, not by this component.
     */
    fun attachAudioFocusChangeListener(listener: AudioFocus.ChangeListener)

    fun detachAudioFocusChangeListener(listener: AudioFocus.ChangeListener)



}
