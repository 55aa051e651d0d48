/*
 * Holds capture size and frame rate, and derives an aspect ratio and a minimum width.
 */
package com.zennotor.vcc.android.webrtc

import strings.StringLookup

data class CaptureParameters(var width: Int, var height: Int, var fps: Int) {

    /**
     * Computed once at construction. For example, 1280×720 gives 0.5625, so minSizeWidth is
     * 640/0.5625 = 1137. Changing width or height later does not update these values.
     */
    val ratio: Double = height.toDouble() / width
    val minSizeHeight = 640
    val minSizeWidth = (minSizeHeight / ratio).toInt()

    override fun toString(): String {
        return StringLookup.get(25667) + width + StringLookup.get(25668) + height + StringLookup.get(25669) + fps + ")"
    }
}
