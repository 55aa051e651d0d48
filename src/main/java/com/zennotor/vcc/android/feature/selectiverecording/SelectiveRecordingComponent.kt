/*
 * Contract for selective recording. It exposes the current recording state and manages permission
 * and state listeners separately. It also takes the user's answer to a start or stop request
 * through four accepted and denied methods.
 */
package com.zennotor.vcc.android.feature.selectiverecording

import com.zennotor.vcc.shared.events.EventsSubscriber

interface SelectiveRecordingComponent : EventsSubscriber {
    val recordingState: SelectiveRecordingState
    fun attachSelectiveRecordingListener(listener : SelectiveRecordingListener)
    fun attachSelectiveRecordingStateListener(listener : SelectiveRecordingStateListener)
    fun detachSelectiveRecordingStateListener(listener : SelectiveRecordingStateListener)
    fun detachSelectiveRecordingListener( listener  : SelectiveRecordingListener)
    fun onSelectiveRecordingStartAccepted()
    fun onSelectiveRecordingStartDenied()
    fun onSelectiveRecordingStopAccepted()
    fun onSelectiveRecordingStopDenied()
}
