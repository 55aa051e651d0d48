/*
 * Describes a GLSurfaceView renderer that takes sized YUV frames or clears them.
 */
package com.zennotor.vcc.android.activities.opengl

import android.opengl.GLSurfaceView

interface IGlYuvRenderer : GLSurfaceView.Renderer {
    fun reloadFrame(yuvFrame: ByteArray?, width: Int, height: Int)

    fun clearFrame()
}
