/*
 * Hosts the camera screen used to take photos in an online legitimation flow: it wires four
 * buttons, a camera surface view, a progress wheel with a curtain and an overlay, and reports
 * camera and button events to an optional delegate. State arrives from outside through render,
 * whose first call starts the preview and chooses the overlay; later calls only update facing,
 * flash and the loading indicator. The preview is stopped on detach and when the app goes to the
 * background, and restarted one second after it returns to the foreground. Camera events come in
 * through one lazily built CameraCallback that forwards to the internal handlers. A flag allows
 * only one photo request at a time until the picture result comes back.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import android.content.Context
import android.media.Image
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraCallback
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.util.extensions.onClick
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.activities.onlinelegitimation.DemoOLPCameraSurfacesView
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraViewDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.configuration.IStyleProvider

import java.util.concurrent.TimeUnit

import strings.StringLookup

class DemoOLPCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OLPCameraView, LifecycleAppStateListener {
    /**
     * Filled by the injection in init; the three fields are lateinit, so reading one before
     * injection throws.
     */
    @Inject lateinit var lifecycleAppStateComponent: LifecycleAppStateComponent
    @Inject lateinit var styleProvider: IStyleProvider
    @Inject lateinit var webrtcController: WebRtcController
    /**
     * Every call on the delegate uses a safe call, so with no delegate set the events are only
     * logged and then dropped.
     */
    override var delegate: OLPCameraViewDelegate? = null
    private val cameraSurfaces by bindView<DemoOLPCameraSurfacesView>(R.id.demo_onlinelegitimation_camera_view_camera_surface_view)
    private val progressWheel by bindView<ProgressWheel>(R.id.demo_onlinelegitimation_camera_view_progress_wheel)
    private val progressCurtain by bindView<View>(R.id.demo_onlinelegitimation_camera_view_progress_wheel_curtain)
    private val closeButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_camera_view_close_button)
    private val cameraFacingButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_camera_view_cameras_button)
    private val takePhotoButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_camera_view_photo_button)
    private val flashButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_camera_view_flash_button)
    private val overlayView by bindView<DemoOLPCameraOverlayView>(R.id.demo_onlinelegitimation_camera_view_camera_overlay_view)

    init {
        // Injection is skipped in the layout editor, so the injected fields stay unset there, and
        // the attach and start methods check the same flag.
        if (isNotInEditMode) {
            InjectionContext.uiComponent.inject(this)
        }
    }

    /**
     * Forwards camera events to this view.
     */
    private val cameraViewCallback: CameraCallback by lazy {
        // Built once, so the object removed in stopCameraPreviewView is the same one added in
        // startCameraPreviewView.
        object : CameraCallback() {
            override fun onCameraOpened(cameraView: View?, usingFrontCamera: Boolean) {
                this@DemoOLPCameraView.onCameraOpened(usingFrontCamera)
            }

            override fun onPreviewFrame(image: Image) {
                this@DemoOLPCameraView.onPreviewFrame(image)
            }

            override fun onCameraClosed(cameraView: View?) {
                this@DemoOLPCameraView.onCameraClosed()
            }

            override fun onPictureTaken(cameraPreviewView: View?, photoJpegData: ByteArray?) {
                this@DemoOLPCameraView.onPictureTaken(cameraPreviewView, photoJpegData)
            }
        }
    }

    /**
     * Holds the face-status subscription made by renderOverlay; it is disposed before each new
     * overlay is chosen.
     */
    private var faceDetectionDisposable: Disposable? = null
    /**
     * Holds the pending delayed preview restart from onAppForegrounded.
     */
    private var foregroundTimerDisposable: Disposable? = null
    /**
     * Gates the one-time startup work in render.
     */
    private var isFirstRender = true
    /**
     * True means a new photo may be requested; cleared on the shutter tap and set again by either
     * picture outcome.
     */
    private var firstTakePhotoButtonClick = true

    private fun attachListeners() {
        // Registered in onAttachedToWindow and removed in onDetachedFromWindow, so foreground and
        // background callbacks arrive only while attached.
        lifecycleAppStateComponent.attachLifecycleAppStateListener(this)
    }

    private fun detachListeners() {
        lifecycleAppStateComponent.detachLifecycleAppStateListener(this)
    }

    /**
     * Invoked by camera after closing.
     */
    internal fun onCameraClosed() {
        Timber.d(StringLookup.get(11983))
        delegate?.onCameraClosed()
    }

    /**
     * Invoked by camera and our code after opening camera.
     * @param usingFrontCamera - true, when front camera is used. Then false - otherwise.
     */
    internal fun onCameraOpened(usingFrontCamera: Boolean) {
        Timber.d(StringLookup.get(11984) + usingFrontCamera)
        delegate?.onCameraOpened(usingFrontCamera)
    }

    /**
     * Invoked when camera flash button is clicked.
     */
    internal fun onChangeFlashButtonClicked(button: ImageButton) {
        Timber.d(StringLookup.get(11985))
        delegate?.onChangeFlashButtonClicked()
    }

    /**
     * Invoked when close button is clicked.
     */
    internal fun onCloseButtonClicked(button: ImageButton) {
        Timber.d(StringLookup.get(11986))
        delegate?.onCloseButtonClicked()
    }

    /**
     * Invoked when photo is taken.
     */
    internal fun onPictureTaken(cameraPreviewView: View?, photoJpegData: ByteArray?) {
        Timber.d(StringLookup.get(11987) + cameraPreviewView + StringLookup.get(11988) + photoJpegData)
        // Checks run in order and the first match wins: a non-null preview view with a 0-byte
        // array passes the first two checks and is reported as PHOTO_JPEG_DATA_IS_INVALID; only
        // non-empty data reaches the success path.
        when {
            cameraPreviewView == null ->
                onPictureTakenFailure(TakePictureFailureType.CAMERA_PREVIEW_VIEW_IS_NULL)
            photoJpegData == null ->
                onPictureTakenFailure(TakePictureFailureType.PHOTO_JPEG_DATA_IS_NULL)
            photoJpegData.isEmpty() ->
                onPictureTakenFailure(TakePictureFailureType.PHOTO_JPEG_DATA_IS_INVALID)
            else ->
                onPictureTakenSuccessfully(photoJpegData)
        }
    }

    /**
     * Invoked when there is some problem with taking photo.
     *
     * @param typeOfFailure - reason of picture taking failure.
     */
    private fun onPictureTakenFailure(typeOfFailure: TakePictureFailureType) {
        Timber.w(StringLookup.get(11989) + typeOfFailure)
        delegate?.onPhotoTakenFailure(typeOfFailure)
        // Unlocks the shutter again; without this reset a failed capture would leave the
        // take-photo button ignoring every later tap.
        firstTakePhotoButtonClick = true
    }

    /**
     * Invoked when picture taking was successful.
     *
     * @param photoJpegData - ByteArray data of taken photo.
     */
    private fun onPictureTakenSuccessfully(photoJpegData: ByteArray) {
        Timber.d(StringLookup.get(11990) + photoJpegData)
        delegate?.onPhotoTakenSuccessfully(photoJpegData)
        // Same unlock as the failure path, so the user can take another photo.
        firstTakePhotoButtonClick = true
    }

    /**
     * Invoked for each frame displayed/regarded by camera preview.
     *
     * @param image - current [Image].
     */
    internal fun onPreviewFrame(image: Image) {
        TraceLog.trace(StringLookup.get(11991) + image.width + StringLookup.get(11992) + image.height)
        // Runs for every preview frame, so any work here and in the delegate runs at frame rate.
        delegate?.onPreviewFrame(image)
    }

    /**
     * Invoked when changing faces (camera) is clicked (front or back).
     */
    internal fun onSwitchCamerasButtonClicked(button: ImageButton) {
        Timber.d(StringLookup.get(11993))
        // Show progressBar/progressWheel to indicate about camera changing.
        progressWheel.visibility = View.VISIBLE
        progressCurtain.visibility = View.VISIBLE
        delegate?.onSwitchCamerasButtonClicked()
    }

    /**
     * Invoked when take photo event is clicked (to take or confirm photo).
     */
    internal fun onTakePhotoButtonClicked(button: ImageButton) {
        Timber.d(StringLookup.get(11994))
        // Example: two fast taps send one capture request; the second tap finds the flag false and
        // does nothing until onPictureTaken reports a result.
        if (firstTakePhotoButtonClick) {
            // Take photo.
            delegate?.onTakePhotoButtonClicked()
            // The delegate hears about the tap before the capture is requested.
            cameraSurfaces.takePhoto()
            // Lock taking photo until onPictureTaken*() unlocks it.
            firstTakePhotoButtonClick = false
        }
    }

    /**
     * Sets up the overlay shown on top of the camera preview.
     *
     * @param olpTakePhotoType - one of possible states with information for which type of photo
     * camera overlay should be modified.
     */
    private fun renderOverlay(olpTakePhotoType: OLPTakePhotoType) {
        Timber.d(StringLookup.get(11995) + olpTakePhotoType)
        // Ends any earlier face subscription so it cannot keep updating the overlay after the type
        // changes.
        faceDetectionDisposable?.dispose()

        when (olpTakePhotoType) {
            OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_FRONT, OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_BACK -> {
                // Front and back document photos share the same overlay.
                overlayView.showDocumentOverlay()
            }
            OLPTakePhotoType.OLP_TAKE_PHOTO_FACE -> {
                overlayView.showFaceOverlay()
                // distinctUntilChanged passes only status changes, so statuses A, A, B update the
                // overlay twice; observeOn moves each update onto the main thread before it
                // touches the view.
                faceDetectionDisposable = cameraSurfaces
                    .faceDetectedSubject
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithDefaults(
                        onNext = { status ->
                            Timber.d(StringLookup.get(3073) + status)
                            overlayView.setFaceOverlayStatus(status)
                        }
                    )
            }
            OLPTakePhotoType.OLP_TAKE_PHOTO_ADDITIONAL -> {
                // Any other photo type leaves the overlay as it is.
                overlayView.clear()
            }
            else -> { /* no op */ }
        }
    }

    private fun setupButtonListeners() {
        Timber.d(StringLookup.get(11997))
        // Camera close button.
        closeButton.onClick(this::onCloseButtonClicked)
        // Camera facing changer button.
        cameraFacingButton.onClick(this::onSwitchCamerasButtonClicked)
        // Shutter/take photo button listener.
        takePhotoButton.onClick(this::onTakePhotoButtonClicked)
        // Flash on/off button listener.
        flashButton.onClick(this::onChangeFlashButtonClicked)
    }

    /**
     * Applies colors and backgrounds from the fast customization config.
     */
    private fun setupDynamicStyle() {
        with(styleProvider) {
            // Every color and background here is read from getFastCustomizationConfig(); the
            // shutter button uses the light icon color and the other three buttons use the dark
            // one.
            progressWheel.setBarColor(getColor(getFastCustomizationConfig().clientMainColor))
            setButtonGradientBackground(
                takePhotoButton,
                getFastCustomizationConfig().buttonBackground!!.clientPositiveButtonBackgroundGradient,
            )
            setImageViewColor(takePhotoButton, getFastCustomizationConfig().clientIconLightColor)
            setImageViewColor(closeButton, getFastCustomizationConfig().clientIconDarkColor)
            setImageViewColor(flashButton, getFastCustomizationConfig().clientIconDarkColor)
            setImageViewColor(cameraFacingButton, getFastCustomizationConfig().clientIconDarkColor)
        }
    }

    override fun onAppForegrounded() {
        Timber.d(StringLookup.get(12002))
        // Drops a restart still pending from an earlier foreground event, so only the latest one
        // fires.
        foregroundTimerDisposable?.dispose()
        // Example: foreground followed by background within 1000 ms disposes the timer in
        // onAppBackgrounded, so the preview is not started.
        foregroundTimerDisposable = Completable
            .timer(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults(onComplete = this::startCameraPreviewView)
    }

    override fun onAppBackgrounded() {
        Timber.d(StringLookup.get(12001))
        // Cancels a pending restart so the preview does not start again after being stopped.
        foregroundTimerDisposable?.dispose()
        stopCameraPreviewView()
    }

    override fun onAppStarted() {

    }

    override fun onAppFinished() {

    }

    override fun onAttachedToWindow() {
        Timber.d(StringLookup.get(12004))
        super.onAttachedToWindow()

        if (isNotInEditMode) {
            // Show progress until camera preview is started.
            progressWheel.visibility = View.VISIBLE
            // The wheel and curtain stay visible until startCameraPreviewView hides them.
            progressCurtain.visibility = View.VISIBLE
            setupButtonListeners()
            setupDynamicStyle()
            // From here on, foreground and background notifications can start and stop the
            // preview.
            attachListeners()
        }
    }

    override fun onDetachedFromWindow() {
        Timber.d(StringLookup.get(12005))
        if (isNotInEditMode) {
            detachListeners()
        }
        // Cancels a pending restart so the preview does not start on a detached view.
        foregroundTimerDisposable?.dispose()
        // Unlike startCameraPreviewView, stopping is not guarded by the edit-mode check.
        stopCameraPreviewView()
        super.onDetachedFromWindow()
    }

    override fun startCameraPreviewView() {
        Timber.d(StringLookup.get(12011))

        if (isNotInEditMode) {
            // Hides the progress shown since attach or a camera switch.
            progressWheel.visibility = View.GONE
            progressCurtain.visibility = View.GONE
            with(cameraSurfaces) {
                // The callback is added before start so events fired during start reach this view.
                addCallback(cameraViewCallback)
                start()
            }
        }
    }

    override fun stopCameraPreviewView() {
        Timber.d(StringLookup.get(12012))
        with(cameraSurfaces) {
            removeCallback(cameraViewCallback)
            // The delegate is told the preview stopped after the callback is removed and before
            // stop is called.
            delegate?.onCameraPreviewStopped()
            stop()
        }
    }

    /**
     * Renders this view according to specified state.
     *
     * @param state [OLPViewState.OLPCameraViewState] with data needed to render this view.
     */
    override fun render(state: OLPViewState.OLPCameraViewState) {
        Timber.d(StringLookup.get(12007) + state)
        cameraSurfaces.apply {
            // facing is 1 for the front camera and 0 otherwise; flash is 2 for torch and 0
            // otherwise. These are set on every render before the first-render start, so the first
            // preview uses the state's values.
            facing = if (state.usingFrontCamera) 1 else 0
            flash = if (state.usingTorchFlash) 2 else 0
        }
        // The selected state mirrors usingTorchFlash.
        flashButton.isSelected = state.usingTorchFlash
        // Hide this button if WebRTC is available.
        flashButton.isVisible = !webrtcController.isWebRtcAvailable
        // The overlay is chosen only here, so a takePhotoType change in a later state does not
        // change the overlay.
        if (isFirstRender) {
            // Start camera preview before any other further actions.
            startCameraPreviewView()
            // If we are rendering view for first time then we have to set overlay base on `takePhotoType` param.
            renderOverlay(state.takePhotoType)
            isFirstRender = false
        }
        // This runs after the first-render start, so a state with loading true shows the progress
        // again even though startCameraPreviewView just hid it.
        progressWheel.visibility = if (state.loading) View.VISIBLE else View.GONE
        progressCurtain.visibility = if (state.loading) View.VISIBLE else View.GONE
    }
}
