/*
 * Video model carrying whether the camera is enabled, as one Boolean.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class Camera(val isEnabled: Boolean) : VideoModel
