/*
 * Read-only contract for the audio screen's ViewState, so any implementation, AudioViewState
 * included, can be rendered through the same properties.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

interface BaseAudioViewState : ViewState {
    val headerText: String?

    val microphoneEnabled: Boolean

    val speakerphoneEnabled: Boolean

    val newChatMessage: Boolean

    val newFileInfoReceived: Boolean

    val newFileReceiving: Boolean

    val newFileReceived: Boolean

    val consultantHostViewVisible: Boolean

    val consultantGuestViewVisible: Boolean

    val hostScreenSharingActive: Boolean

    val guestScreenSharingActive: Boolean

    val uploadRequestNotification: Boolean

    val avatarHostData: AvatarData?

    val avatarGuestData: AvatarData?

    val consultantHostName: String?

    val conferenceActive: Boolean

    /**
     * Unlike the text and avatar properties, this one is not nullable, so every implementation
     * must supply a recording state.
     */
    val recordingState: SelectiveRecordingState
}
