/*
 * Holds the video interaction screen's flags and names as one immutable value implementing
 * BaseVideoViewState, so each change is made by building a new instance, such as with the
 * data-class copy.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState

/**
 * The defaults give the starting screen: every flag is false except consultantHostViewVisible,
 * which is true, with no guest state or names and recording OFF.
 */
data class VideoViewState(
    override val microphoneEnabled: Boolean = false,
    override val speakerphoneEnabled: Boolean = false,
    override val cameraEnabled: Boolean = false,
    override val newChatMessage: Boolean = false,
    override val newFileInfoReceived: Boolean = false,
    override val newFileReceiving: Boolean = false,
    override val newFileReceived: Boolean = false,
    override val uploadRequestNotification: Boolean = false,
    override val consultantHostViewVisible: Boolean = true,
    override val hostScreenSharingActive: Boolean = false,
    override val guestScreenSharingActive: Boolean = false,
    override val consultantGuestViewVisible: Boolean = false,
    override val previewMaximized: Boolean = false,
    override val consultantGuestState: ConsultantGuestState? = null,
    override val consultantHostName: String? = null,
    override val consultantGuestName: String? = null,
    override val isCameraStartingBlocked: Boolean = false,
    override val recordingState: SelectiveRecordingState = SelectiveRecordingState.OFF,
) : BaseVideoViewState
