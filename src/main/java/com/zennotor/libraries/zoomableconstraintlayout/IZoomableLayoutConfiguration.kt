/*
 * Contract for picking the next or previous zoom scale from a view's current scale factor.
 */
package com.zennotor.libraries.zoomableconstraintlayout

interface IZoomableLayoutConfiguration {
    fun getNextScaleFactor(currentScaleFactor: Float): Float
    fun getNextScaleFactorIfPossible(currentScaleFactor: Float): Float
    fun getPreviousScaleFactorIfPossible(currentScaleFactor: Float): Float
}
