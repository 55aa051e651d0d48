/*
 * Immutable value holder for a single integer orientation, compared by value.
 */
package com.zennotor.vcc.android.events.device

data class CameraOrientationChangedEvent(val orientation: Int)
