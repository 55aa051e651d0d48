/*
 * Forwards each frame to a target sink that can be swapped, and drops the frame with a trace log
 * while no target is set. Both methods lock the instance, so once setTarget returns, frames reach
 * the new target only.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.logging.TraceLog
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import strings2.StringDecoder

class ProxyVideoSink : VideoSink {
    private var target: VideoSink? = null
    @Synchronized
    override fun onFrame(frame: VideoFrame) {
        if (target == null) {
            TraceLog.trace(StringDecoder.decode(16426))
            return
        }
        target?.onFrame(frame)
    }

    @Synchronized
    fun setTarget(target: VideoSink?) {
        this.target = target
    }
}
