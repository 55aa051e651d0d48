/*
 * Wraps a selective-recording state as an audio model, compared by that state.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import strings.StringLookup

data class RecordingState(val state: SelectiveRecordingState) : AudioModel {
    /**
     * Text form is a looked-up prefix, then the state, then ")".
     */
    override fun toString(): String = StringLookup.get(3947) + state + ")"
}
