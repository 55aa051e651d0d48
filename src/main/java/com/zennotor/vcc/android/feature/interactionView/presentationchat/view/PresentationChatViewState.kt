/*
 * Holds the chat panel's indicators: five boolean flags for new messages, file transfers and
 * upload requests, all false by default, plus the selective recording state, OFF by default.
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat.view

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState

data class PresentationChatViewState(
    val newChatMessage: Boolean = false,
    val newFileInfoReceived: Boolean = false,
    val newFileReceiving: Boolean = false,
    val newFileReceived: Boolean = false,
    val uploadRequestNotification: Boolean = false,
    val selectiveRecordingState: SelectiveRecordingState = SelectiveRecordingState.OFF
) : ViewState
