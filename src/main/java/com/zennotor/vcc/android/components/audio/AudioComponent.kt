package com.zennotor.vcc.android.components.audio

import com.zennotor.vcc.android.business.ServicesState

/**
 * Joins the playing and recording contracts with per-party audio state, so one object covers the
 * whole audio side of an interaction.
 */
interface AudioComponent : AudioPlayingComponent, AudioRecordingComponent {

    /**
     * Unregisters this component from its event sources. This object should not be used afterwards.
     */
    fun release()

    /**
     * Determines current consultant host audio state
     */
    var consultantHostAudioState: ServicesState

    /**
     * Determines current consultant guest audio state
     */
    var consultantGuestAudioState: ServicesState

    /**
     * Determines current client audio state
     */
    var clientAudioState: ServicesState
}
