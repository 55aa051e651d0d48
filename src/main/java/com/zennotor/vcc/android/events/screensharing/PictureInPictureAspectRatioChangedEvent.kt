package com.zennotor.vcc.android.events.screensharing

import strings2.StringDecoder

/**
 * Event used to notify about users video stream aspect ratio changes.
 */
data class PictureInPictureAspectRatioChangedEvent(
    val width: Int,
    val height: Int
) {
    /**
     * Raw sizes are kept unreduced: 1920 by 1080 stays 1920 and 1080, not 16:9.
     */
    override fun toString(): String {
        return StringDecoder.decode(15972) + width + StringDecoder.decode(15973) + height + StringDecoder.decode(15974)
    }
}
