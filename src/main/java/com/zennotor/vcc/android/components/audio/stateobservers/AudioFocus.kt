/*
 * Audio focus handling: the implementer is itself the system's focus change callback, is asked for
 * focus and releases it through its own methods, and passes gains and losses on to registered
 * ChangeListeners.
 */
package com.zennotor.vcc.android.components.audio.stateobservers

import android.media.AudioManager

interface AudioFocus : AudioManager.OnAudioFocusChangeListener {
    fun addChangeListener(audioFocusChangeListener: ChangeListener)
    fun removeChangeListener(audioFocusChangeListener: ChangeListener)
    fun requestAudioFocus()
    fun abandonAudioFocusListener()

    interface ChangeListener {
        fun onAudioFocusGained()
        fun onAudioFocusLost()
    }
}
