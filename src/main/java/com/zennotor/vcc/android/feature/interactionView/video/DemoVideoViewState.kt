/*
 * Wraps a VideoViewState and delegates every BaseVideoViewState member to it.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class DemoVideoViewState(val baseVideoViewState: VideoViewState = VideoViewState(),
) : BaseVideoViewState by baseVideoViewState
