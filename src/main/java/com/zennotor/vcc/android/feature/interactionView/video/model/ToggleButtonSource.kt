/*
 * Names the two toggle buttons an event can come from.
 */
package com.zennotor.vcc.android.feature.interactionView.video.model

enum class ToggleButtonSource {

    Microphone, Camera
}
