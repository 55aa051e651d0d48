/*
 * Drives local video capture through WebRtcController as a small state machine over StreamState.
 * start, pause and stop each take a critical section on one shared SyncObject. Inside it they
 * first notify the new ServicesState, then pick a controller call from the current state, and then
 * record the new state. Camera switches go straight to the controller without taking the lock.
 * close stops the stream before handing over to the base class.
 */
package com.zennotor.vcc.shared.media.video

import android.content.Context

import com.gartenix.reactivex.Observable
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.webrtc.WebRtcController

import strings.StringLookup

class WebrtcVideoStreamer(
  context: Context,
  cameraProvider: ICameraProvider,
  cameraChangedEventStream: Observable<CameraChangedEvent>,
  screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
  private val webRtcController: WebRtcController,
  permissionsComponent: PermissionsComponent
) : BaseVideoStreamer(
  context,
  cameraProvider,
  cameraChangedEventStream,
  screenOrientationChangedEventStream,
  permissionsComponent
) {

  /**
   * Shared by pause, start and stop, so that the check of the current state and the following
   * changeState happen as one step.
   */
  private val stateSyncObject = SyncObject(StringLookup.get(17945))

  override fun close() {
    Timber.d(StringLookup.get(17946) + state)
    // Stopping first means local video is stopped before the base class close runs.
    stop()
    super.close()
  }

  override fun pause(isFromUser: Boolean) {
    Timber.d(StringLookup.get(17947) + state)
    val section = CriticalSection(stateSyncObject)
    try {
      section.lock()
      // Notify about the state change.
      notifyVideoState(ServicesState.PAUSED, isFromUser, senderMode)

      // Only Streaming needs the controller to stop local video. From Stopped the state still
      // becomes Paused, so a later start takes the resume path instead of the start path.
      when (state) {
        StreamState.Streaming -> pauseRecording()
        else -> Unit
      }
      changeState(StreamState.Paused)

    } catch (err: Exception) {
      // Exceptions are logged and not rethrown, and the finally block always releases the lock.
      Timber.e(StringLookup.get(17948) + err)
    } finally {
      section.unlock()
    }
    Timber.d(StringLookup.get(17949) + state)
  }

  override fun requestCameraChange(toFrontCamera: Boolean, forceSetup: Boolean?, requestCameraChangeComplete: Action2<Boolean, String>) {
    Timber.d(StringLookup.get(17951) + toFrontCamera + StringLookup.get(17952) + forceSetup)
    // The flag is stored before the switch request, so later start or resume calls use it whether
    // or not the switch completes. forceSetup is only logged.
    isUsingFrontCamera = toFrontCamera
    webRtcController.switchCamera(toFrontCamera, requestCameraChangeComplete)
  }

  override fun start(senderMode: SenderMode) {
    // The base start runs outside the lock and before the state check.
    super.start(senderMode)

    Timber.d(StringLookup.get(17954) + senderMode + StringLookup.get(17955) + state)
    val section = CriticalSection(stateSyncObject)
    try {
      section.lock()
      // Notify about the state change.
      notifyVideoState(ServicesState.RUNNING, false, senderMode)

      when (state) {
        // Returning inside try still runs finally, so the lock is released. The RUNNING
        // notification has already gone out, and the closing log line is skipped.
        StreamState.Streaming -> return

        StreamState.Stopped -> startRecording(senderMode)

        StreamState.Paused -> resumeRecording(senderMode)

        else -> Unit
      }
      // Any state other than Streaming ends up marked Streaming. States outside the three named
      // ones get no controller call.
      changeState(StreamState.Streaming)

    } catch (err: Exception) {
      // If operation failed, reset state indicator.
      notifyVideoState(ServicesState.STOPPED, false, senderMode)
      Timber.e(StringLookup.get(17956) + err)
    } finally {
      section.unlock()
    }
    Timber.d(StringLookup.get(17957) + state)
  }

  override fun stop() {
    Timber.d(StringLookup.get(17958) + state)
    val section = CriticalSection(stateSyncObject)
    try {
      section.lock()
      // Notify about the state change.
      notifyVideoState(ServicesState.STOPPED, false, senderMode)

      when (state) {
        // When already stopped, the STOPPED notification is still sent, and finally unlocks on
        // return.
        StreamState.Stopped -> return
        else -> {
          // Both Streaming and Paused call stopLocalVideo. Coming from Paused, this repeats the
          // stop that pause already issued.
          stopRecording()
          changeState(StreamState.Stopped)
        }
      }
    } catch (err: Exception) {
      Timber.e(StringLookup.get(17959) + err)
    } finally {
      section.unlock()
    }
    Timber.d(StringLookup.get(17960) + state)
  }

  /**
   * pauseRecording and stopRecording make the same controller call. resumeRecording and
   * startRecording both start local video with the current front-camera flag.
   */
  private fun pauseRecording() {
    webRtcController.stopLocalVideo()
  }

  private fun resumeRecording(senderMode: SenderMode) {
    webRtcController.startLocalVideo(isUsingFrontCamera, senderMode)
  }

  private fun startRecording(senderMode: SenderMode) {
    webRtcController.startLocalVideo(isUsingFrontCamera, senderMode)
  }

  private fun stopRecording() {
    webRtcController.stopLocalVideo()
  }
}
