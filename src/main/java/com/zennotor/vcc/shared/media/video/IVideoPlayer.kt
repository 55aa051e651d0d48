/*
 * Describes a player for remote video streams. It attaches or detaches a surface renderer,
 * refreshes video dimensions and asks for a new resolution. Pending resolution requests are
 * tracked through a flag with a width and height, next to cached render dimensions and the last
 * requested resolution.
 */
package com.zennotor.vcc.shared.media.video

import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer
import com.zennotor.vcc.android.rest.Resolution
import com.zennotor.vcc.shared.media.AvStreamPlayer

interface IVideoPlayer : AvStreamPlayer {

    fun refreshVideoDimensions()
    fun registerVideoRenderer(videoRenderer: RemoteVideoSurfaceRenderer<*>)
    fun unregisterVideoRenderer()
    fun requestVideoResolutionChange(width: Int, height: Int)

    var lastRequestedResolution: Resolution
    var videoResolutionChangeRequested: Boolean
    var renderDimenCacheWidthPx: Int
    var renderDimenCacheHeightPx: Int
    var videoResolutionChangeWidthPx: Int
    var videoResolutionChangeHeightPx: Int
    fun resetLastRequestedResolution()
}
