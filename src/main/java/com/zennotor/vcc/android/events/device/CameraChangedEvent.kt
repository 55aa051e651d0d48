/*
 * Holds the camera facing and a force-setup flag that defaults to false, and @JvmOverloads adds a
 * one-argument constructor for Java callers.
 */
package com.zennotor.vcc.android.events.device

data class CameraChangedEvent @JvmOverloads constructor(
    val front: Boolean,
    val forceCameraSetup: Boolean = false
)
