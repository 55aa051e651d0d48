/*
 * Receives start or stop permission prompts and decision or protocol failures.
 */
package com.zennotor.vcc.android.feature.selectiverecording

interface SelectiveRecordingListener
{
    fun  onSelectiveRecordingError()
    fun  onAskSelectiveRecordingStartPermission()
    fun  onAskSelectiveRecordingStopPermission()
}
