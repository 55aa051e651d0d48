/*
 * Requests and releases voice-call audio focus and passes focus changes on to registered
 * listeners. requestAudioFocus makes this object the system's focus change callback. It uses the
 * stream-based API before Android O and an AudioFocusRequest from O on, and keeps that request so
 * abandonAudioFocusListener can release the same one. onAudioFocusChange turns each focus code
 * into onAudioFocusGained or onAudioFocusLost on every listener, but does nothing while the
 * interaction is a chat. As a singleton, the listener list and the request are shared by all
 * callers.
 */
package com.zennotor.vcc.android.components.audio.stateobservers

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.IInteractionObject

import strings.StringLookup

@Singleton
class LiveBankAudioFocus @Inject constructor(private val audioManager: AudioManager, private val interactionObject: IInteractionObject) : AudioFocus {
    /**
     * Set only on Android O and later. It stays null on older versions, where abandoning uses this
     * listener instead.
     */
    var audioFocusRequest: AudioFocusRequest? = null
    val listeners: MutableList<AudioFocus.ChangeListener> = mutableListOf()

    override fun addChangeListener(audioFocusChangeListener: AudioFocus.ChangeListener) {
        listeners.add(audioFocusChangeListener)
    }

    override fun removeChangeListener(audioFocusChangeListener: AudioFocus.ChangeListener) {
        listeners.remove(audioFocusChangeListener)
    }

    override fun requestAudioFocus() {
        // Nullable because on O and later the request call runs only when the built request is
        // non-null. A null result passes the check below, since it is not
        // AUDIOFOCUS_REQUEST_FAILED.
        val result: Int? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(
                    this,
                    AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN
            )
        } else {
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(false)
                    .setWillPauseWhenDucked(true)
                    .setOnAudioFocusChangeListener(this)
                    .build()
            audioFocusRequest?.let { audioManager.requestAudioFocus(it) }
        }

        if (result != AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            Timber.d(StringLookup.get(14505))
        } else {
            Timber.w(StringLookup.get(14504))
        }
    }

    override fun abandonAudioFocusListener() {
        Timber.d(StringLookup.get(14496))
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocus(this)
        } else {
            // If requestAudioFocus never ran on O or later, there is no request and nothing is
            // abandoned.
            audioFocusRequest?.run {
                audioManager.abandonAudioFocusRequest(this)
            }
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        Timber.d(StringLookup.get(14498) + focusChange)
        // If call is chat then do nothing
        if (interactionObject.interactionType == InteractionType.Chat)
            return

        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                Timber.i(StringLookup.get(14500))
                for (listener in listeners) {
                    listener.onAudioFocusGained()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                Timber.i(StringLookup.get(14501))
                for (listener in listeners) {
                    listener.onAudioFocusLost()
                }
            }
            // Transient losses, duckable ones included, reach listeners exactly like a permanent
            // loss.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                Timber.i(StringLookup.get(14502))
                for (listener in listeners) {
                    listener.onAudioFocusLost()
                }
            }
            else -> {
                Timber.i(StringLookup.get(14499))
            }
        }
    }
}
