/*
 * Implements the zoom contract so that all three methods share one two-step toggle, with no
 * difference between next and previous.
 */
package com.zennotor.libraries.zoomableconstraintlayout

import com.gartenix.javax.inject.Inject

class ZoomableLayoutConfiguration @Inject constructor() : IZoomableLayoutConfiguration {

    override fun getNextScaleFactor(currentScaleFactor: Float): Float = getScaleFactor(currentScaleFactor)

    override fun getNextScaleFactorIfPossible(currentScaleFactor: Float): Float =
        getScaleFactor(currentScaleFactor)

    override fun getPreviousScaleFactorIfPossible(currentScaleFactor: Float): Float =
        getScaleFactor(currentScaleFactor)

    // Toggles between the default and the zoomed-in scale
    private fun getScaleFactor(currentScaleFactor: Float): Float {
        // Since 1.8f lies between the two steps, a scale of 1f returns 2.5f, while 2.5f or any
        // scale from 1.8f upward returns 1f.
        return if(currentScaleFactor < 1.8f) {
            2.5f
        } else {
            1f
        }
    }
}
