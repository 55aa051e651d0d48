/*
 * Inflates the local and remote video views from ViewStubs and hands each one to a renderer.
 * WebRTC layouts are chosen when WebRtcController reports WebRTC as available, and OpenGL layouts
 * otherwise. Each attach call first injects the WebRTC dependencies once; on the WebRTC path it
 * also caches the presenter and the local video renderer once. The OpenGL renderers come from the
 * constructor and may be null, in which case the view is still inflated and returned but no
 * renderer is attached to it.
 */
package com.zennotor.vcc.android

import android.view.SurfaceView
import android.view.ViewStub

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter

import org.webrtc.SurfaceViewRenderer

import strings.StringLookup

class VideoSurfaceController(//OpenGL renderers (used when WebRTC is not available)
        private val openglSurfaceRenderer: RemoteVideoSurfaceRenderer<GlYuvSurfaceView>?, private val openglLocalSurfaceRenderer: LocalVideoSurfaceRenderer<SurfaceView>?) {

    /**
     * These are filled by initialize(), and reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var webRtcController: WebRtcController
    @Inject
    internal lateinit var webRtcObject: WebRtcObject
    @Inject
    internal lateinit var webRtcPresenter: WebRtcPresenter

    //WebRTC renderer
    private var webRtcSurfaceRenderer: RemoteVideoSurfaceRenderer<SurfaceViewRenderer?>? = null
    private var webRtcLocalSurfaceRenderer: LocalVideoSurfaceRenderer<SurfaceViewRenderer>? = null

    /**
     * These guards make each setup step run at most once per instance.
     */
    private var initialized = false
    private var initializedWebrtcFields = false

    private val debug = StringLookup.lookup(3485)

    private fun initialize() {
        if (!initialized) {
            InjectionContext.uiComponent.inject(this)
            initialized = true
        }
    }

    private fun initializeWebrtcFields() {
        if (!initializedWebrtcFields) {
            webRtcSurfaceRenderer = webRtcPresenter
            webRtcLocalSurfaceRenderer = webRtcObject.localVideo
            initializedWebrtcFields = true
        }
    }

    /**
     * A ViewStub can be inflated only once, so each stub should go through a single attach call.
     */
    fun attachLocalSurface(surfaceStub: ViewStub): SurfaceView {
        this.initialize()
        val localSurface: SurfaceView
        if (webRtcController.isWebRtcAvailable) {
            this.initializeWebrtcFields()
            Timber.d(debug + StringLookup.lookup(3488))
            surfaceStub.setLayoutResource(R.layout.webrtc_local_surface_view)
            // The layout root must be a SurfaceViewRenderer, or the cast throws
            // ClassCastException.
            localSurface = surfaceStub.inflate() as SurfaceViewRenderer
            // Media-overlay Z order lets this surface sit above another SurfaceView in the window,
            // such as the remote video.
            localSurface.setZOrderMediaOverlay(true)
            webRtcObject.localVideo?.setLocalSurface(localSurface)
        } else {
            Timber.d(debug + StringLookup.lookup(3490))
            surfaceStub.setLayoutResource(R.layout.opengl_local_surface_view)
            localSurface = surfaceStub.inflate() as SurfaceView
            localSurface.setZOrderMediaOverlay(true)
            openglLocalSurfaceRenderer?.setLocalSurface(localSurface)
        }

        return localSurface
    }

    fun attachRemoteSurface(surfaceStub: ViewStub): SurfaceView {
        this.initialize()
        val surface: SurfaceView

        if (webRtcController.isWebRtcAvailable) {
            this.initializeWebrtcFields()
            Timber.d(debug + StringLookup.lookup(3494))
            surfaceStub.setLayoutResource(R.layout.webrtc_surface_view)
            surface = surfaceStub.inflate() as SurfaceViewRenderer

            // Falls back to the presenter if the cached remote renderer is still null.
            if (webRtcSurfaceRenderer == null) {
                webRtcSurfaceRenderer = webRtcPresenter
            }
            webRtcSurfaceRenderer?.setRemoteSurface(surface, StringLookup.lookup(3493))
        } else {
            Timber.d(debug + StringLookup.lookup(3496))
            surfaceStub.setLayoutResource(R.layout.opengl_surface_view)
            surface = surfaceStub.inflate() as GlYuvSurfaceView
            openglSurfaceRenderer?.setRemoteSurface(surface, StringLookup.lookup(3493))
        }

        return surface
    }

}
