/*
 * Wraps a single SelectiveRecordingState value so it can be passed as a PresentationModel.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState

data class RecordingState(val state: SelectiveRecordingState) : PresentationModel
