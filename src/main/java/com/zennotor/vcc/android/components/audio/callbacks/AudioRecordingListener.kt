/*
 * Callbacks that report that recording started, paused or stopped, with no data attached.
 */
package com.zennotor.vcc.android.components.audio.callbacks

interface AudioRecordingListener {
    fun onAudioRecordingStarted()
    fun onAudioRecordingPaused()
    fun onAudioRecordingStopped()
}
