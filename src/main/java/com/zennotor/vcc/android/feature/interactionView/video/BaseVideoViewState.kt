/*
 * Read-only state shared by video screens: local camera, microphone and speaker toggles, and chat
 * and file notification flags. It also holds host and guest consultant names, their visibility,
 * screen sharing, recording state, guest presence and whether camera start is blocked.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState

interface BaseVideoViewState : ViewState {
  val cameraEnabled: Boolean
  val microphoneEnabled: Boolean
  val previewMaximized: Boolean

  val newChatMessage: Boolean
  val uploadRequestNotification: Boolean
  val newFileReceiving: Boolean
  val newFileReceived: Boolean
  val newFileInfoReceived: Boolean

  val consultantGuestName: String?
  val consultantHostName: String?
  val speakerphoneEnabled: Boolean

  val hostScreenSharingActive: Boolean
  val guestScreenSharingActive: Boolean

  val consultantHostViewVisible: Boolean

  val consultantGuestViewVisible: Boolean

  val recordingState: SelectiveRecordingState

  val consultantGuestState: ConsultantGuestState?

  val isCameraStartingBlocked: Boolean
}
