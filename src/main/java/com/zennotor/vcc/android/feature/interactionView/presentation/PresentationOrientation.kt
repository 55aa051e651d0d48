/*
 * Presentation orientations, each with a rotation in degrees and a sharing view size taken from
 * the display.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.helpers.DeviceInfoHelper

enum class PresentationOrientation(val rotationDegree: Float) {
    Vertical(0f),
    Horizontal(90f);

    /**
     * Horizontal swaps the axes: on a display 1080 wide and 1920 tall, the width is 1920 and the
     * height is 1080.
     */
    fun getSharingViewWidth(): Int {
        return when (this) {
            Vertical -> DeviceInfoHelper.getDisplayWidth()
            else -> DeviceInfoHelper.getDisplayHeight()
        }
    }

    fun getSharingViewHeight(): Int {
        return when (this) {
            Vertical -> DeviceInfoHelper.getDisplayHeight()
            else -> DeviceInfoHelper.getDisplayWidth()
        }
    }
}
