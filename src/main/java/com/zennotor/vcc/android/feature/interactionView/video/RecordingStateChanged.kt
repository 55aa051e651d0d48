/*
 * Video model wrapping a SelectiveRecordingState, with equality taken from that state's equals.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState

data class RecordingStateChanged(val state: SelectiveRecordingState) : VideoModel
