/*
 * Drives local WebRTC audio capture through the Stopped, Paused and Streaming states. Each of
 * start, pause and stop builds a CriticalSection on the shared stateSyncObject, picks a controller
 * call from the current state and then records the new state through changeState. Exceptions are
 * caught and logged, not thrown.
 */
package com.zennotor.vcc.shared.media.audio

import android.content.Context

import com.gartenix.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.webrtc.WebRtcController

import strings.StringLookup

class WebrtcAudioStreamer(override val context: Context, private val webRtcController: WebRtcController, permissionsComponent: PermissionsComponent) :
    BaseAudioStreamer(context, permissionsComponent) {

    private val stateSyncObject = SyncObject(StringLookup.get(12912))

    /**
     * Stops capture before running the inherited close.
     */
    override fun close() {
        Timber.d(StringLookup.get(12913) + state)
        stop()
        super.close()
    }

    /**
     * Sends PAUSED to the callback first. Local audio is stopped only when the state is Streaming,
     * but the state always ends as Paused, even when it started as Stopped.
     */
    override fun pause(manually: Boolean) {
        Timber.d(StringLookup.get(12914) + state)
        val criticalSection = CriticalSection(stateSyncObject)
        try {
            criticalSection.lock()
            notifyAudioState(ServicesState.PAUSED, manually, senderMode)
            when (state) {
                StreamState.Streaming -> pauseRecording()
                else -> {}
            }
            changeState(StreamState.Paused)
        } catch (exc: Exception) {
            Timber.e(StringLookup.get(12915) + exc)
        } finally {
            criticalSection.unlock()
        }
        Timber.d(StringLookup.get(12916) + state)
    }

    /**
     * The inherited start runs before the lock is taken.
     */
    override fun start(mode: SenderMode) {
        super.start(mode)
        Timber.d(StringLookup.get(12918) + mode + StringLookup.get(12919) + state)
        val criticalSection = CriticalSection(stateSyncObject)
        try {
            criticalSection.lock()
            notifyAudioState(ServicesState.RUNNING, false, mode)
            // Example: Paused calls resumeRecording and then becomes Streaming, and Stopped calls
            // startRecording.
            when (state) {
                StreamState.Stopped -> startRecording()
                StreamState.Paused -> resumeRecording()
                // Returns early after RUNNING was already sent: the state is unchanged,
                // subscribers are not called, finally still unlocks, and the closing log is
                // skipped.
                StreamState.Streaming -> return
                else -> {}
            }
            changeState(StreamState.Streaming)
        } catch (exc: Exception) {
            // On failure the callback hears STOPPED, but the stored state keeps its pre-call
            // value.
            notifyAudioState(ServicesState.STOPPED, manually = false, mode)
            Timber.e(StringLookup.get(12920) + exc)
        } finally {
            criticalSection.unlock()
        }
        Timber.d(StringLookup.get(12921) + state)
    }

    override fun stop() {
        Timber.d(StringLookup.get(12922) + state)
        val criticalSection = CriticalSection(stateSyncObject)
        try {
            criticalSection.lock()
            when (state) {
                // An already stopped stream returns without calling the controller or the
                // subscribers.
                StreamState.Stopped -> return
                else -> stopRecording()
            }
            changeState(StreamState.Stopped)
        } catch (exc: Exception) {
            Timber.e(StringLookup.get(12923) + exc)
        } finally {
            criticalSection.unlock()
        }
        Timber.d(StringLookup.get(12924) + state)
    }

    /**
     * Makes the same controller call as pauseRecording, so stop and pause differ only in the state
     * they record.
     */
    private fun stopRecording() {
        webRtcController.stopLocalAudio()
    }

    private fun pauseRecording() {
        webRtcController.stopLocalAudio()
    }

    private fun resumeRecording() {
        webRtcController.startLocalAudio()
    }

    private fun startRecording() {
        webRtcController.startLocalAudio()
    }
}
