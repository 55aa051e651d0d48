package com.zennotor.vcc.android

import android.view.SurfaceView

/**
 * Local video surface renderer.
 */
interface LocalVideoSurfaceRenderer<T : SurfaceView> {
    /**
     * Gets local surface.
     */
    fun getLocalSurface(): T?

    /**
     * Sets local surface.
     */
    fun setLocalSurface(value: T?)
}
