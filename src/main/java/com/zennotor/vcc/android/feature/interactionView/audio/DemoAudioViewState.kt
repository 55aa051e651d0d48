/*
 * Wraps AudioViewState and delegates every BaseAudioViewState member to it; toString shows the
 * wrapped state after looked-up text.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

internal data class DemoAudioViewState(
    val baseAudioViewState: AudioViewState = AudioViewState()
) : BaseAudioViewState by baseAudioViewState {
    override fun toString(): String {
        return "${StringLookup.get(13034)}$baseAudioViewState)"
    }
}
