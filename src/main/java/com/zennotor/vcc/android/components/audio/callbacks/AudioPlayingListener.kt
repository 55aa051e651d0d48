/*
 * Callbacks that report when playback of a named file starts and stops.
 */
package com.zennotor.vcc.android.components.audio.callbacks

interface AudioPlayingListener {
    fun onAudioPlayingStarted(fileName: String)
    fun onAudioPlayingStopped(fileName: String)
}
