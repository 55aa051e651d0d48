/*
 * The current output route: speakerphone, headphones or speaker. Callers query the route and turn
 * the speakerphone on or off. A broadcast receiver registered with a Context lets route changes
 * reach registered ChangeListeners.
 */
package com.zennotor.vcc.android.components.audio.stateobservers

import android.content.Context

interface AudioSink {
    fun isHeadsetActive(): Boolean
    fun isSpeakerphoneOn(): Boolean

    interface ChangeListener {
        fun onChangedToSpeakerphone()
        fun onChangedToHeadphones()
        fun onChangedToSpeaker()
    }

    fun registerBroadcastReceiver(context: Context)
    fun unregisterBroadcastReceiver(context: Context)
    fun addChangeListener(audioSinkChangeListener: ChangeListener)
    fun removeChangeListener(audioSinkChangeListener: ChangeListener)

    fun turnOnSpeakerphone()
    fun turnOffSpeakerphone()
}
