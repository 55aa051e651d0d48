package com.zennotor.vcc.android

import android.view.SurfaceView

/**
 * Remote video surface renderer.
 */
interface RemoteVideoSurfaceRenderer<T : SurfaceView?> {
    /**
     * Set remote media surface.
     *
     * @param surface remote media surface
     * @param direction direction
     */
    fun setRemoteSurface(surface: T, direction: String)

    /**
     * Set render view dimensions.
     *
     * @param displayWidth display width
     * @param displayHeight display height
     */
    fun setRenderViewDimensions(displayWidth: Int, displayHeight: Int)


    /**
     * Set render view dimensions.
     *
     * @param top display top
     * @param bottom display bottom
     * @param displayWidth display width
     * @param displayHeight display height
     */
    fun setRenderViewDimensions(top: Int, bottom: Int, displayWidth: Int, displayHeight: Int)
}
