/*
 * Wraps a WebRTC camera view, a fallback CameraView and an on-screen debug overlay in one layout.
 * Each public camera call reads webRtcController.isWebRtcAvailable when it is made and forwards to
 * the matching view, so callers never pick a view themselves. Since the flag is read anew on every
 * call, callbacks, facing and flash reach the same view only while the flag keeps its value.
 * onViewVisible and onViewHidden toggle the active camera view together with the debug overlay.
 * The overlay is shown only when the client configuration allows debug options.
 */
package com.zennotor.vcc.android.view.kyc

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
import com.zennotor.vcc.android.activities.kyc.WebRtcKycCameraView
import com.zennotor.vcc.android.activities.onlinelegitimation.FaceDetectedStatus
import com.zennotor.vcc.android.view.debugview.ScreenDebugView
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

import strings.StringLookup

class DemoKycCameraSurfacesView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only outside edit mode; in the layout editor these stay uninitialized, and any method
     * that reads webRtcController there would throw.
     */
    @Inject
    lateinit var clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
    @Inject
    lateinit var webRtcController: WebRtcController

    /**
     * These resolve to children of kyc_camera_surfaces_layout, which exist only after the inflate
     * in init.
     */
    private val fallbackKycCameraView: CameraView by bindView(R.id.fallback_kyc_camera_view)
    private val webRtcKycCameraView: WebRtcKycCameraView by bindView(R.id.webrtc_kyc_camera_view)

    private val videoAgentHostScreenDebugView: ScreenDebugView by bindView(R.id.video_agent_host_onscreen_debug_view)

    init {
        // In the layout editor injection and inflation are skipped, and so is initScreenDebugView.
        if (isNotInEditMode) {
            InjectionContext.uiComponent.inject(this)
            // attachToRoot is true, so the layout's children are added directly to this
            // ConstraintLayout.
            LayoutInflater.from(context).inflate(R.layout.kyc_camera_surfaces_layout, this, true)
        }
        // Must follow the inflate, because it uses the overlay view from that layout.
        if (isNotInEditMode) initScreenDebugView()
    }

    /**
     * Hides the overlay only when debugName equals lookup(6670); any other name is logged as an
     * error and leaves the visibility as it was.
     */
    private fun hideConsultantVideoQualityBox(debugName: String) {
        Timber.d(StringLookup.lookup(6669) + debugName)

        if (debugName == StringLookup.lookup(6670)) {
            videoAgentHostScreenDebugView.visibility = View.GONE
        } else {
            Timber.e(StringLookup.lookup(6671) + debugName)
        }
    }

    private fun initScreenDebugView() {
        Timber.d(StringLookup.lookup(6672))
        videoAgentHostScreenDebugView.setAgentDirectionId(StringLookup.lookup(6673))
    }

    /**
     * With a matching name, the configuration decides: customerAllowDisplayDebugOptions false
     * gives GONE, true gives VISIBLE; a name that does not match is logged and ignored.
     */
    private fun showConsultantVideoQualityBox(debugName: String) {
        Timber.d(StringLookup.lookup(6674) + debugName)

        if (debugName == StringLookup.lookup(6675)) {
            videoAgentHostScreenDebugView.visibility = if (!clientApplicationConfigurationProvider.customerAllowDisplayDebugOptions) View.GONE else View.VISIBLE
        } else {
            Timber.e(StringLookup.lookup(6676) + debugName)
        }
    }

    /**
     * The callback is registered only on the view active at this moment.
     */
    fun addCallback(callback: CameraCallback) {
        Timber.i(StringLookup.lookup(6678))
        if (webRtcController.isWebRtcAvailable)
            webRtcKycCameraView.addCallback(callback)
        else
            fallbackKycCameraView.addCallback(callback)
    }

    /**
     * Returns the active view's own subject; as a BehaviorSubject, it replays its latest status to
     * each new subscriber.
     */
    fun getFaceDetectedSubject(): BehaviorSubject<FaceDetectedStatus> =
        if (webRtcController.isWebRtcAvailable)
            webRtcKycCameraView.faceDetectedSubject
        else
            fallbackKycCameraView.faceDetectedSubject

    fun getFacing() = if (webRtcController.isWebRtcAvailable)
        webRtcKycCameraView.facing
    else
        fallbackKycCameraView.facing

    /**
     * Only the active camera view is hidden; the other keeps whatever visibility it had.
     */
    fun onViewHidden() {
        Timber.d(StringLookup.lookup(6682))
        if (webRtcController.isWebRtcAvailable)
            webRtcKycCameraView.visibility = View.GONE
        else
            fallbackKycCameraView.visibility = View.GONE
        hideConsultantVideoQualityBox(StringLookup.lookup(6683))
    }

    /**
     * Shows the active camera view, then lets showConsultantVideoQualityBox apply the
     * configuration rule to the overlay.
     */
    fun onViewVisible() {
        Timber.d(StringLookup.lookup(6684))
        if (webRtcController.isWebRtcAvailable)
            webRtcKycCameraView.visibility = View.VISIBLE
        else
            fallbackKycCameraView.visibility = View.VISIBLE
        showConsultantVideoQualityBox(StringLookup.lookup(6685))
    }

    /**
     * Removes the callback from the view active now; this is the same view it was added to only if
     * the flag has not changed since.
     */
    fun removeCallback(callback: CameraCallback) {
        Timber.i(StringLookup.lookup(6687))
        if (webRtcController.isWebRtcAvailable)
            webRtcKycCameraView.removeCallback(callback)
        else
            fallbackKycCameraView.removeCallback(callback)
    }

    fun setFacing(facing: Int) {
        // The facing value is passed to Timber as a format argument, not concatenated.
        Timber.i(StringLookup.lookup(6689), facing)
        if (webRtcController.isWebRtcAvailable)
            webRtcKycCameraView.facing = facing
        else
            fallbackKycCameraView.facing = facing
    }

    fun getFlash() = if (webRtcController.isWebRtcAvailable)
        webRtcKycCameraView.flash
    else
        fallbackKycCameraView.flash

    fun setFlash(flash: Int) {
        Timber.i(StringLookup.lookup(6690), flash)
        if (webRtcController.isWebRtcAvailable)
            webRtcKycCameraView.flash = flash
        else
            fallbackKycCameraView.flash = flash
    }

    /**
     * Only the active view's camera is started; stop follows the same routing.
     */
    fun start() {
        Timber.i(StringLookup.lookup(6692))
        if (webRtcController.isWebRtcAvailable)
            webRtcKycCameraView.start()
        else
            fallbackKycCameraView.start()
    }

    fun stop() {
        Timber.i(StringLookup.lookup(6693))
        if (webRtcController.isWebRtcAvailable)
            webRtcKycCameraView.stop()
        else
            fallbackKycCameraView.stop()
    }

    /**
     * Routed to whichever view is active at the moment of the call.
     */
    fun takePhoto() {
        Timber.i(StringLookup.lookup(6694))
        if (webRtcController.isWebRtcAvailable)
            webRtcKycCameraView.takePhoto()
        else
            fallbackKycCameraView.takePhoto()
    }
}
