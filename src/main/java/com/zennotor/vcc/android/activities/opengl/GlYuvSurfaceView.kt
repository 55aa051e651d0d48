/*
 * Hosts a GL surface that redraws only on request. setGlRenderer wires the renderer, and
 * renderFrame or clearFrame hand it data before asking for a draw.
 */
package com.zennotor.vcc.android.activities.opengl

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/** GL surface that draws the remote party's YUV (I420) frames through an [IGlYuvRenderer]. */
class GlYuvSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs) {

    private var glRenderer: IGlYuvRenderer? = null

    fun setGlRenderer(renderer: IGlYuvRenderer) {
        glRenderer = renderer
        // The GLES 2 context version must be chosen before setRenderer, and renderMode can be set
        // only after it.
        setEGLContextClientVersion(2)
        setRenderer(renderer)
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    fun renderFrame(yuvFrame: ByteArray?, width: Int, height: Int) {
        // With no renderer set, the elvis returns early and no draw is requested.
        glRenderer?.reloadFrame(yuvFrame, width, height) ?: return
        requestRender()
    }

    fun clearFrame() {
        glRenderer?.clearFrame() ?: return
        requestRender()
    }
}
