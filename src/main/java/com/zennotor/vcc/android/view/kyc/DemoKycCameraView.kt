/*
 * Builds a camera screen for a KYC flow that shows the camera preview with an overlay and forwards
 * camera events and button clicks to a presenter. The camera surface view reports events through a
 * single callback object into this view's internal handlers. Those handlers log each event, check
 * it and pass it on to the presenter. The presenter sends back KycCameraState objects through
 * render(), which set the flash, the overlay and the loading curtain. Visibility changes drive the
 * camera: showing the view starts the preview and listens for app background and foreground
 * events, and hiding it stops the preview and cancels both held subscriptions.
 */
package com.zennotor.vcc.android.view.kyc

import android.content.Context
import android.media.Image
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraCallback
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.inflate
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.feature.kyc.KycCameraPresenter
import com.zennotor.vcc.android.feature.kyc.KycCameraView
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.BorderType
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraOverlayView
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.configuration.IStyleProvider

import java.util.concurrent.TimeUnit

import strings.StringLookup

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, and every one of them
 * runs the same init block.
 */
class DemoKycCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    KycCameraView,
    LifecycleAppStateListener {

    /**
     * This field and the two below are filled by the inject call in init, so nothing may read them
     * before that call runs.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var lifecycleAppStateComponent: LifecycleAppStateComponent

    @Inject
    lateinit var webrtcController: WebRtcController

    /**
     * This holds the face-detection status subscription, which exists only while the face overlay
     * is shown. It is disposed on every renderOverlay call and when the view is hidden.
     */
    private var faceDetectionDisposable: Disposable? = null

    /**
     * This holds the pending one-second restore timer from onAppForegrounded. It is cancelled on
     * background, hide and detach, so a stale timer cannot restart the preview.
     */
    private var restoreCameraDisposable: Disposable? = null

    /**
     * Each view below is looked up by id through the bindView delegate, so it depends on the
     * layout that init inflates before any of these views is touched.
     */
    private val cameraSurfaces: DemoKycCameraSurfacesView by bindView(R.id.demo_kyc_camera_view_camera_surface_view)

    private val closeButton: ImageButton by bindView(R.id.demo_kyc_camera_view_close_button)

    private val cameraFacingButton: ImageButton by bindView(R.id.demo_kyc_camera_view_cameras_button)

    private val takePhotoButton: ImageButton by bindView(R.id.demo_kyc_camera_view_photo_button)

    private val flashButton: ImageButton by bindView(R.id.demo_kyc_camera_view_flash_button)

    private val overlayView: DemoOLPCameraOverlayView by bindView(R.id.demo_kyc_camera_view_camera_overlay_view)

    private val progressWheel: ProgressWheel by bindView(R.id.demo_kyc_camera_view_progress_wheel)

    private val progressCurtain: View by bindView(R.id.demo_kyc_camera_view_progress_wheel_curtain)

    /**
     * Every forwarding call uses a safe call, so events that arrive while no presenter is set are
     * only logged and then dropped.
     */
    override var presenter: KycCameraPresenter? = null

    /**
     * The lazy delegate keeps one instance, so the object passed to removeCallback is the same one
     * that was registered with addCallback. The open handler drops the preview view and forwards
     * only the switched flag.
     */
    private val cameraViewCallback: CameraCallback by lazy {
        object : CameraCallback() {
            override fun onCameraOpened(cameraPreviewView: View?, cameraSwitched: Boolean) =
                onCameraOpened(cameraSwitched)

            override fun onCameraClosed(view: View?) = onCameraClosed()

            override fun onPictureTaken(cameraPreviewView: View?, photoJpegData: ByteArray?) =
                this@DemoKycCameraView.onPictureTaken(cameraPreviewView, photoJpegData)

            override fun onPreviewFrame(previewFrame: Image) = this@DemoKycCameraView.onPreviewFrame(previewFrame)
        }
    }

    /**
     * The order in init matters. Injection must come first because setupDynamicStyle reads
     * styleProvider, and the layout must be inflated before listeners are bound. Starting with
     * progress shown keeps the take-photo button disabled until the preview starts.
     */
    init {
        InjectionContext.uiComponent.inject(this)

        context.inflate(R.layout.demo_kyc_camera_view, this, true)

        setupButtonListeners()
        setupDynamicStyle()

        setProgress(true)
    }

    /**
     * The double-bang on buttonBackground throws if the customization config has no button
     * background.
     */
    private fun setupDynamicStyle() {
        styleProvider.run {
            progressWheel.setBarColor(getColor(getFastCustomizationConfig().clientMainColor))
            setButtonGradientBackground(
                takePhotoButton,
                getFastCustomizationConfig().buttonBackground!!.clientPositiveButtonBackgroundGradient
            )
            setImageViewColor(takePhotoButton, getFastCustomizationConfig().clientIconLightColor)
            setImageViewColor(closeButton, getFastCustomizationConfig().clientIconDarkColor)
            setImageViewColor(flashButton, getFastCustomizationConfig().clientIconDarkColor)
            setImageViewColor(cameraFacingButton, getFastCustomizationConfig().clientIconDarkColor)
        }
    }

    internal fun onCameraOpened(cameraSwitched: Boolean) {
        Timber.d(StringLookup.lookup(26616) + cameraSwitched)
        presenter?.onCameraOpened(cameraSwitched)
    }

    internal fun onCameraClosed() {
        Timber.d(StringLookup.lookup(26615))
        presenter?.onCameraClosed()
    }

    internal fun onPreviewFrame(previewFrame: Image) {
        TraceLog.trace(StringLookup.lookup(26623) + previewFrame.width + StringLookup.lookup(26624) + previewFrame.height)
        presenter?.onPreviewFrame(previewFrame)
    }

    /**
     * The checks run in order and the first match picks the failure type. For example, a non-null
     * preview view with a zero-length array gives PHOTO_JPEG_DATA_IS_INVALID. Only non-null,
     * non-empty data reaches the success path.
     */
    internal fun onPictureTaken(cameraPreviewView: View?, photoJpegData: ByteArray?) {
        Timber.d(StringLookup.lookup(26619) + cameraPreviewView + StringLookup.lookup(26620) + photoJpegData)

        when {
            cameraPreviewView == null -> onPictureTakenFailure(TakePictureFailureType.CAMERA_PREVIEW_VIEW_IS_NULL)
            photoJpegData == null -> onPictureTakenFailure(TakePictureFailureType.PHOTO_JPEG_DATA_IS_NULL)
            photoJpegData.isEmpty() -> onPictureTakenFailure(TakePictureFailureType.PHOTO_JPEG_DATA_IS_INVALID)
            else -> onPictureTakenSuccessfully(photoJpegData)
        }
    }

    private fun onPictureTakenFailure(type: TakePictureFailureType) {
        Timber.w(StringLookup.lookup(26621) + type)
        presenter?.onPhotoTakenFailure(type)
    }

    private fun onPictureTakenSuccessfully(bytes: ByteArray) {
        Timber.d(StringLookup.lookup(26622) + bytes)
        presenter?.onPhotoTakenSuccessfully(bytes)
    }

    private fun onCloseButtonClicked() {
        Timber.d(StringLookup.lookup(26618))
        presenter?.onCloseCameraClicked()
    }

    private fun onSwitchCamerasButtonClicked() {
        Timber.d(StringLookup.lookup(26625))
        presenter?.onSwitchCamerasClicked()
    }

    private fun onChangeFlashButtonClicked() {
        Timber.d(StringLookup.lookup(26617))
        presenter?.onChangeFlashClicked()
    }

    /**
     * The button is disabled before the capture so that repeated taps cannot start a second one.
     * It is enabled again only through setProgress(false), which runs when the preview starts or
     * when a render has isLoading set to false.
     */
    private fun onTakePhotoButtonClicked() {
        Timber.d(StringLookup.lookup(26626))
        takePhotoButton.isEnabled = false
        presenter?.onTakePhotoClicked()
        cameraSurfaces.takePhoto()
    }

    private fun setupButtonListeners() {
        Timber.d(StringLookup.lookup(26629))
        closeButton.setOnClickListener { onCloseButtonClicked() }
        cameraFacingButton.setOnClickListener { onSwitchCamerasButtonClicked() }
        takePhotoButton.setOnClickListener { onTakePhotoButtonClicked() }
        flashButton.setOnClickListener { onChangeFlashButtonClicked() }
    }

    /**
     * The previous subscription is disposed first, so rendering FaceBorder again does not stack
     * subscriptions. Any other border type leaves face detection unsubscribed.
     */
    private fun renderOverlay(type: BorderType) {
        Timber.d(StringLookup.lookup(26627) + type)

        faceDetectionDisposable?.dispose()

        when (type) {
            BorderType.FaceBorder -> {
                overlayView.showFaceOverlay()

                // Advice status for UI
                val faceDetectionSubscription = cameraSurfaces.getFaceDetectedSubject()
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithDefaults { overlayView.setFaceOverlayStatus(it) }
                // The subscription is kept so the next render or a hide can cancel it.
                // distinctUntilChanged forwards only changes in status, and observeOn moves the
                // overlay update onto the main thread.
                faceDetectionDisposable = faceDetectionSubscription
            }
            BorderType.DocumentBorder -> overlayView.showDocumentOverlay()
            else -> overlayView.clear()
        }
    }

    /**
     * This is the single switch for the loading state: the take-photo button is enabled exactly
     * when the wheel and the curtain are hidden.
     */
    private fun setProgress(show: Boolean) {
        takePhotoButton.isEnabled = !show
        progressWheel.visibility = if (show) View.VISIBLE else View.GONE
        progressCurtain.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * This is reached from setVisibility(VISIBLE) and from the restore timer. Clearing progress at
     * the end enables the take-photo button again.
     */
    override fun startCameraPreviewView() {
        Timber.d(StringLookup.lookup(26645))

        // Setup face detection logic (listeners etc)
        cameraSurfaces.apply {
            addCallback(cameraViewCallback)
            // Start face detection
            onViewVisible()
            // Start the camera
            start()
        }

        // Remove progress
        setProgress(false)
    }

    /**
     * The visible flag is true when the view is hidden through setVisibility and false when the
     * app is backgrounded. Only the true case tells the presenter that the preview stopped. The
     * callback is removed before stop() is called.
     */
    override fun stopCameraPreviewView(visible: Boolean) {
        Timber.d(StringLookup.lookup(26646))

        cameraSurfaces.apply {
            // Remove face detection logic (listeners etc)
            removeCallback(cameraViewCallback)
            if (visible) {
                presenter?.onCameraPreviewStopped()
            }
            // Stop the camera
            this.stop()
            // Stop face detection
            onViewHidden()
        }
    }

    /**
     * Setting VISIBLE goes through the overridden setVisibility, so the first render that arrives
     * while the view is hidden also starts the preview.
     */
    override fun render(state: KycViewState.KycCameraState) {
        Timber.d(StringLookup.lookup(26641) + state)

        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }

        // The camera gets 2 when withFlash is true and 0 otherwise, and the button's selected
        // state mirrors the same flag. The flash button is shown only when WebRTC is unavailable.
        cameraSurfaces.setFlash(if (state.withFlash) 2 else 0)
        flashButton.isSelected = state.withFlash
        flashButton.visibility =
            if (!webrtcController.isWebRtcAvailable) View.VISIBLE else View.GONE

        renderOverlay(state.borderType)
        setProgress(state.isLoading)
    }

    /**
     * App start and finish events need no camera handling here.
     */
    override fun onAppStarted() = Unit

    override fun onAppFinished() = Unit

    /**
     * A pending restore is cancelled first, so quickly backgrounding after a foreground cannot
     * restart the camera. Stopping with false keeps the presenter from being told the preview
     * stopped.
     */
    override fun onAppBackgrounded() {
        Timber.d(StringLookup.lookup(26637))
        restoreCameraDisposable?.dispose()
        restoreCameraDisposable = null
        stopCameraPreviewView(false)
    }

    /**
     * The presenter is told at once, but the preview restarts only after 1000 ms. The timer runs
     * on the computation scheduler, and the restart runs on the main thread.
     */
    override fun onAppForegrounded() {
        Timber.d(StringLookup.lookup(26638))

        presenter?.onCameraRestored()

        // Restore the camera preview after a short delay.
        restoreCameraDisposable =
            Completable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { startCameraPreviewView() }
    }

    /**
     * Work happens only on a real change, so setting VISIBLE twice starts the preview once. The
     * super call runs in every case.
     */
    override fun setVisibility(visibility: Int) {
        if (getVisibility() != visibility) {
            if (visibility == View.VISIBLE) {
                startCameraPreviewView()
                lifecycleAppStateComponent.attachLifecycleAppStateListener(this)
            } else {
                // The timer is cancelled and the listener detached before the camera stops, so no
                // restore or background event acts on the hidden view.
                restoreCameraDisposable?.dispose()
                restoreCameraDisposable = null

                lifecycleAppStateComponent.detachLifecycleAppStateListener(this)
                stopCameraPreviewView(true)

                // The face-status subscription is released only after the camera has stopped.
                faceDetectionDisposable?.dispose()
                faceDetectionDisposable = null
            }
        }

        super.setVisibility(visibility)
    }

    /**
     * Cancels the timer and detaches the app-state listener so that neither refers to this view
     * once it leaves the window.
     */
    override fun onDetachedFromWindow() {
        restoreCameraDisposable?.dispose()
        restoreCameraDisposable = null
        lifecycleAppStateComponent.detachLifecycleAppStateListener(this)
        super.onDetachedFromWindow()
    }
}
