/*
 * Wraps two camera views, a WebRTC one and a fallback CameraView, plus an on-screen debug view in
 * one ConstraintLayout. Each camera call is forwarded to whichever camera view
 * webRtcController.isWebRtcAvailable selects at the moment of that call. Dependencies are injected
 * and the layout inflated in init, and only outside edit mode, so nothing that reads
 * webRtcController or a bound view may run in the layout editor. Attaching to a window shows the
 * active camera view and, if configuration allows, the debug view; detaching hides them.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraCallback
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.view.debugview.ScreenDebugView
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import strings.StringLookup

class DemoOLPCameraSurfacesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val fallbackOLPCameraView: CameraView by bindView(R.id.fallback_olp_camera_view)
    private val videoAgentHostScreenDebugView: ScreenDebugView by bindView(R.id.video_agent_host_onscreen_debug_view)
    private val webRtcOLPCameraView: WebRtcOLPCameraView by bindView(R.id.webrtc_olp_camera_view)

    /**
     * Set only by the injection in init, so reading it in edit mode fails as an uninitialized
     * lateinit.
     */
    @Inject
    lateinit var clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var webRtcController: WebRtcController

    /**
     * Chosen on every read, so a subscriber keeps the subject of whichever view was active when it
     * subscribed, even if availability changes later.
     */
    val faceDetectedSubject: BehaviorSubject<FaceDetectedStatus>
        get() = if (webRtcController.isWebRtcAvailable) {
            webRtcOLPCameraView.faceDetectedSubject
        } else {
            fallbackOLPCameraView.faceDetectedSubject
        }

    /**
     * The Int is passed through unchanged; the getter reads it back from the view active now,
     * which may not be the one last written.
     */
    var facing: Int
        get() = if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.facing else fallbackOLPCameraView.facing
        set(value) {
            Timber.i(StringLookup.get(35188), value)
            if (webRtcController.isWebRtcAvailable) {
                webRtcOLPCameraView.facing = value
            } else {
                fallbackOLPCameraView.facing = value
            }
        }

    var flash: Int
        get() = if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.flash else fallbackOLPCameraView.flash
        set(value) {
            Timber.i(StringLookup.get(35189), value)
            if (webRtcController.isWebRtcAvailable) {
                webRtcOLPCameraView.flash = value
            } else {
                fallbackOLPCameraView.flash = value
            }
        }

    init {
        // In edit mode neither injection nor inflation happens, so the lateinit fields stay unset
        // and the bound child views do not exist.
        if (isNotInEditMode) {
            InjectionContext.uiComponent.inject(this)

            LayoutInflater.from(context).inflate(R.layout.olp_camera_surfaces_layout, this, true)
        }

        // Runs only outside the layout editor, so it touches the bound debug view only when the
        // layout was inflated.
        if (isNotInEditMode) initScreenDebugView()
    }

    /**
     * Only the one screen key matched below hides the debug view; any other key is logged as an
     * error and leaves its visibility as it is.
     */
    private fun hideConsultantVideoQualityBox(screen: String) {
        Timber.d(StringLookup.get(35166) + screen)

        when (screen) {
            StringLookup.get(35167) -> videoAgentHostScreenDebugView.visibility = View.GONE
            else -> Timber.e(StringLookup.get(35168) + screen)
        }
    }

    private fun initScreenDebugView() {
        Timber.d(StringLookup.get(35169))

        videoAgentHostScreenDebugView.setAgentDirectionId(StringLookup.get(35170))
    }

    /**
     * Hides whichever camera view is active now, so if availability changed since attach, the view
     * shown at attach stays visible.
     */
    private fun onViewHidden() {
        Timber.d(StringLookup.get(35171))
        if (webRtcController.isWebRtcAvailable) {
            webRtcOLPCameraView.visibility = View.GONE
        } else {
            fallbackOLPCameraView.visibility = View.GONE
        }
        hideConsultantVideoQualityBox(StringLookup.get(35172))
    }

    private fun onViewVisible() {
        Timber.d(StringLookup.get(35173))

        if (webRtcController.isWebRtcAvailable) {
            webRtcOLPCameraView.visibility = View.VISIBLE
        } else {
            fallbackOLPCameraView.visibility = View.VISIBLE
        }

        showConsultantVideoQualityBox(StringLookup.get(35174))
    }

    /**
     * For the matched key, the debug view is shown only when configuration allows debug options
     * and is set to GONE otherwise; any other key only logs an error.
     */
    private fun showConsultantVideoQualityBox(screen: String) {
        Timber.d(StringLookup.get(35175) + screen)
        when (screen) {
            StringLookup.get(35176) -> videoAgentHostScreenDebugView.visibility = if (clientApplicationConfigurationProvider.getCustomerAllowDisplayDebugOptions()) View.VISIBLE else View.GONE
            else -> Timber.e(StringLookup.get(35177) + screen)
        }
    }

    /**
     * The target view is picked per call, so removeCallback reaches the same view only if
     * availability has not changed in between.
     */
    fun addCallback(callback: CameraCallback) {
        Timber.i(StringLookup.get(35179))

        if (webRtcController.isWebRtcAvailable) {
            webRtcOLPCameraView.addCallback(callback)
        } else {
            fallbackOLPCameraView.addCallback(callback)
        }
    }

    /**
     * Shows after the super call here, and hides before the super call in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        Timber.d(StringLookup.get(35183))

        super.onAttachedToWindow()
        onViewVisible()
    }

    override fun onDetachedFromWindow() {
        Timber.d(StringLookup.get(35184))

        onViewHidden()
        super.onDetachedFromWindow()
    }

    fun removeCallback(callback: CameraCallback) {
        Timber.i(StringLookup.get(35186))

        if (webRtcController.isWebRtcAvailable) {
            webRtcOLPCameraView.removeCallback(callback)
        } else {
            fallbackOLPCameraView.removeCallback(callback)
        }
    }

    /**
     * Like stop and takePhoto, this only forwards to the active view and returns nothing itself.
     */
    fun start() {
        Timber.i(StringLookup.get(35191))

        if (webRtcController.isWebRtcAvailable) {
            webRtcOLPCameraView.start()
        } else {
            fallbackOLPCameraView.start()
        }
    }

    fun stop() {
        Timber.i(StringLookup.get(35192))

        if (webRtcController.isWebRtcAvailable) {
            webRtcOLPCameraView.stop()
        } else {
            fallbackOLPCameraView.stop()
        }
    }

    fun takePhoto() {
        Timber.i(StringLookup.get(35193))

        if (webRtcController.isWebRtcAvailable) {
            webRtcOLPCameraView.takePhoto()
        } else {
            fallbackOLPCameraView.takePhoto()
        }
    }
}
