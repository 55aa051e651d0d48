/*
 * Receives the recording state pushed after every selective recording state event.
 */
package com.zennotor.vcc.android.feature.selectiverecording

interface SelectiveRecordingStateListener {
    fun onRecordingStateUpdate(selectiveRecordingState: SelectiveRecordingState)
}
