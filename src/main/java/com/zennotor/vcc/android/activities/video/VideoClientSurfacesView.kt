/*
 * Shows the client's video stream on one of two SurfaceViews and connects that surface to the
 * VideoComponent. Visibility changes drive everything: becoming visible picks the WebRTC surface
 * when webRtcController reports it available and the fallback surface otherwise, shows the pick,
 * hides a previously chosen different surface, and attaches the pick to videoComponent. Any other
 * visibility detaches the chosen surface from videoComponent. clientSurface holds the chosen
 * surface between these calls, and the injected fields must be set before any of this runs.
 */
package com.zennotor.vcc.android.activities.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

import strings.StringLookup

/**
 * View that provides surfaces for client responsible for showing client video stream.
 */
class VideoClientSurfacesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Provides VideoComponent to deal with client video stream.
     */
    @Inject
    lateinit var videoComponent: VideoComponent

    /**
     * Provides WebRtcController for client WebRTC implementations support.
     */
    @Inject
    lateinit var webRtcController: WebRtcController

    /**
     * Provides IClientApplicationConfigurationProvider for access to client app configuration.
     */
    @Inject
    lateinit var clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider

    /**
     * Both surfaces come from the inflated layout, so they can only be read after init has
     * inflated it.
     */
    private val webRtcClientSurface: SurfaceView by bindView(R.id.client_camera_surface_webrtc_new)
    private val fallbackClientSurface: SurfaceView by bindView(R.id.client_camera_surface_new)

    /**
     * Null until the view first becomes visible; it keeps its last value after hiding.
     */
    private var clientSurface: SurfaceView? = null

    init {
        // Injection runs before inflation so the lateinit fields exist before the layout's
        // children are used.
        InjectionContext.uiComponent.inject(this)
        LayoutInflater.from(context).inflate(R.layout.video_client_surfaces_layout, this, true)
    }

    private fun attachVideoSurfaces() {
        Timber.d(StringLookup.get(18336))
        val surface = if (webRtcController.isWebRtcAvailable) webRtcClientSurface else fallbackClientSurface
        // Compared by reference, so the old surface is hidden only when availability has switched
        // to the other surface.
        if (clientSurface !== surface) clientSurface?.visibility = View.GONE
        clientSurface = surface
        clientSurface?.visibility = View.VISIBLE
    }

    private fun setupDependencies() {
        Timber.d(StringLookup.get(18337))
        // Must follow attachVideoSurfaces, since it reads the clientSurface that step just set.
        attachClientView()
    }

    private fun attachClientView() {
        clientSurface?.let { videoComponent.attachClientView(it) }
    }

    fun onViewHidden() {
        Timber.d(StringLookup.get(18341))
        // Detaches but keeps the reference, so a later visible call can compare against it.
        clientSurface?.let { videoComponent.detachClientView(it) }
    }

    fun onViewVisible() {
        Timber.d(StringLookup.get(18342))
        attachVideoSurfaces()
        setupDependencies()
    }

    override fun setVisibility(visibility: Int) {
        // Unlike BaseUpgradeView, visibility here applies at once with no animation.
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * Shows or hides the client surface based on the [show] parameter.
     */
    fun validateClientView(show: Boolean) {
        Timber.d(StringLookup.get(18346) + show)
        // Only toggles visibility without attaching or detaching, and does nothing before the view
        // has first been made visible.
        clientSurface?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
