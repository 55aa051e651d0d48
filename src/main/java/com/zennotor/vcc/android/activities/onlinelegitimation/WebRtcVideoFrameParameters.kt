/*
 * Holds a video frame's rotated width, rotated height and rotation, each possibly null, and
 * formats them into a single log string.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import strings.StringLookup

data class WebRtcVideoFrameParameters(private val rotatedWidth: Int? = null,
                                      private val rotatedHeight: Int? = null,
                                      private val rotation: Int? = null) {
    override fun toString(): String {
        // A null field is printed as the text null by string concatenation.
        return StringLookup.get(19607) +rotatedWidth +StringLookup.get(19608) +rotatedHeight +StringLookup.get(19609) +rotation +"]"
    }
}
