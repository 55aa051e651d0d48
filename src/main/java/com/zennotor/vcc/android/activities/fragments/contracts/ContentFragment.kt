/*
 * Defines the contract for a fragment hosted in the content area. It exposes its video, preview
 * and sharing views, show and hide controls for them, and registration points for callbacks fired
 * when the content fragment or the video preview's dimensions change.
 */
package com.zennotor.vcc.android.activities.fragments.contracts

import android.graphics.Rect
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import com.zennotor.util.Action0
import com.zennotor.util.Action2
import com.zennotor.vcc.shared.media.screen.ScreenSharingView

/**
 * An interface that must be implemented by the fragment to be placed in the content
 */
interface ContentFragment {
    val videoSurface: SurfaceView
    val previewSurface: SurfaceView
    val blurVideoSurface: ImageView
    val authView: ImageView
    val sharingView: ScreenSharingView
    fun getIsPreviewVisible(): Boolean
    var isUseCircularCameraPreview: Boolean
    fun showPreview()
    fun hidePreview()
    fun showVideo()
    fun hideVideo()
    fun showSharingView()
    fun hideSharingView()
    fun hideKeyboard()
    fun setOnClickListener(onClickListener: View.OnClickListener)
    fun hideFragment()
    fun showFragment()
    val videoSurfaceVisibility: Int
    val cameraSurfaceVisibility: Int
    fun registerForContentFragmentChanged(contentFragmentChanged: Action0)
    /**
     * The callback receives a Rect and an Int, and either of them may be null.
     */
    fun registerForVideoPreviewDimensionsChanged(videoPreviewChanged: Action2<Rect?, Int?>)
}
