/*
 * Immutable snapshot of the audio interaction screen. Every BaseAudioViewState property is a
 * constructor value with a default, so AudioViewState() gives an idle state: flags false, nullable
 * fields null and recording OFF. copy() then changes single fields.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import strings.StringLookup

/**
 * As a data class, its equals, hashCode and copy cover all seventeen properties; only toString is
 * overridden here.
 */
data class AudioViewState(
    override val headerText: String? = null,
    override val microphoneEnabled: Boolean = false,
    override val speakerphoneEnabled: Boolean = false,
    override val newChatMessage: Boolean = false,
    override val newFileInfoReceived: Boolean = false,
    override val newFileReceiving: Boolean = false,
    override val newFileReceived: Boolean = false,
    override val consultantHostViewVisible: Boolean = false,
    override val consultantGuestViewVisible: Boolean = false,
    override val hostScreenSharingActive: Boolean = false,
    override val guestScreenSharingActive: Boolean = false,
    override val uploadRequestNotification: Boolean = false,
    override val avatarHostData: AvatarData? = null,
    override val avatarGuestData: AvatarData? = null,
    override val consultantHostName: String? = null,
    override val conferenceActive: Boolean = false,
    override val recordingState: SelectiveRecordingState = SelectiveRecordingState.OFF
) : BaseAudioViewState {
    override fun toString(): String {
        // Replaces the generated toString. Each property, in declaration order, follows a fragment
        // fetched from StringLookup, and the text ends with ')'. Null values such as headerText or
        // the avatars print as the text null.
        return StringLookup.get(7389) + headerText + StringLookup.get(7390) + microphoneEnabled +
            StringLookup.get(7391) + speakerphoneEnabled + StringLookup.get(7392) + newChatMessage +
            StringLookup.get(7393) + newFileInfoReceived + StringLookup.get(7394) + newFileReceiving +
            StringLookup.get(7395) + newFileReceived + StringLookup.get(7396) + consultantHostViewVisible +
            StringLookup.get(7397) + consultantGuestViewVisible + StringLookup.get(7398) + hostScreenSharingActive +
            StringLookup.get(7399) + guestScreenSharingActive + StringLookup.get(7400) + uploadRequestNotification +
            StringLookup.get(7401) + avatarHostData + StringLookup.get(7402) + avatarGuestData +
            StringLookup.get(7403) + consultantHostName + StringLookup.get(7404) + conferenceActive +
            StringLookup.get(7405) + recordingState + ')'
    }
}
