/*
 * Lets one object take both the playback and the recording callbacks.
 */
package com.zennotor.vcc.android.components.audio.callbacks

interface AudioListener : AudioPlayingListener, AudioRecordingListener
