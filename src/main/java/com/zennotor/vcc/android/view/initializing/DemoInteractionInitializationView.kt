/*
 * Runs the waiting screen shown while an interaction is being set up, with camera, microphone,
 * speaker and end-call buttons. Construction injects dependencies, inflates the layout and wires
 * each button to the click listener, the audio component or the exit navigator. Camera, microphone
 * and speaker state live in private flags that are mirrored as each button's selected state.
 * Avatar and audio-sink callbacks are received only while the view is attached. The camera preview
 * opens a camera from the provider and starts it once the TextureView surface exists, and closes
 * it again when the surface is destroyed or the camera is turned off.
 */
package com.zennotor.vcc.android.view.initializing

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.InitializationUserButtonClickedListener
import com.zennotor.vcc.android.activities.initializing.contract.InteractionInitializationView
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.helpers.InteractionTypeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IVideoAdProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.media.video.CameraWrapper
import com.zennotor.vcc.shared.media.video.ICameraProvider

import strings.StringLookup

open class DemoInteractionInitializationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle),

    InteractionInitializationView,

    AvatarChangedListener,
    AudioSink.ChangeListener {

    /**
     * Listeners are registered only while attached, so callbacks stop once the view leaves the
     * window. Both calls are skipped in the layout editor's edit mode; onDetachedFromWindow
     * mirrors this exactly.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            avatarProvider.attachAvatarChangedListener(this)
            audioComponent.attachAudioSinkChangeListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (!isInEditMode) {
            avatarProvider.detachAvatarChangedListener(this)
            audioComponent.detachAudioSinkChangeListener(this)
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden avatar gives up its layout space.
     */
    override fun setAvatarsVisible(visible: Boolean) {
        consultantAvatar.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * All three audio-sink callbacks ignore which sink was chosen and re-read isSpeakerphoneOn, so
     * the speaker button always matches the real audio state.
     */
    override fun onChangedToSpeaker() {
        setSpeakerActive(audioComponent.isSpeakerphoneOn)
    }

    override fun onChangedToHeadphones() {
        setSpeakerActive(audioComponent.isSpeakerphoneOn)
    }

    override fun onChangedToSpeakerphone() {
        setSpeakerActive(audioComponent.isSpeakerphoneOn)
    }

    override fun getCameraActive() = _cameraActive

    /**
     * Stores the flag, then starts or stops the preview with the current camera facing before
     * updating the button's selected state.
     */
    override fun setCameraActive(value: Boolean) {
        _cameraActive = value
        setCameraPreview(_cameraActive, isFrontCamera())
        cameraButton.isSelected = value
    }

    private var _cameraActive = false

    fun isFrontCamera(): Boolean = _isFrontCamera

    private var _isFrontCamera = true

    /**
     * The preview restarts only if the camera is active: it closes the current camera, then
     * reopens with the new facing. When the camera is inactive, the new value is only stored and
     * takes effect on the next setCameraActive(true).
     */
    fun setFrontCamera(value: Boolean) {
        _isFrontCamera = value
        if (getCameraActive()) {
            stopCameraPreview()
            setCameraPreview(getCameraActive(), isFrontCamera())
        }
    }

    override fun getMicrophoneActive() = _microphoneActive

    override fun setMicrophoneActive(value: Boolean) {
        _microphoneActive = value
        microphoneButton.isSelected = value
    }

    private var _microphoneActive = false

    override fun getSpeakerActive() = _speakerActive

    override fun setSpeakerActive(value: Boolean) {
        _speakerActive = value
        speakerButton.isSelected = value
    }

    private var _speakerActive = false

    /**
     * Delegates to the interface's default; only the consultant host avatar is drawn by this view.
     */
    override fun onClientAvatarChanged() {
        super<AvatarChangedListener>.onClientAvatarChanged()
    }

    /**
     * Posted so the ImageView is updated on the view's UI thread, whichever thread fires the
     * callback.
     */
    override fun onConsultantHostAvatarChanged() {
        post {
            consultantAvatar.setImageBitmap(renderAvatar(context, avatarProvider.getConsultantHostAvatar(), BitmapHelper.BitmapScaleType.ConsultantAvatar))
        }
    }

    override fun onConsultantGuestAvatarChanged() {
        super<AvatarChangedListener>.onConsultantGuestAvatarChanged()
    }

    override var userButtonClickedListener: InitializationUserButtonClickedListener? = null

    @Inject
    lateinit var videoAdProvider: IVideoAdProvider

    @Inject
    lateinit var textResourceProvider: ITextResourcesProvider

    @Inject
    lateinit var exitActionsNavigator: ExitActionsNavigator

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Restyles both the bar and this view's own text and buttons once settings arrive.
     */
    override fun onSettingsDownloaded() {
        rmBar.setDynamicStyle()
        setStyle()
    }

    /**
     * Reads the lateinit interactionType, so changeInteractionType must have run first or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override fun onTextResourcesDownloaded() {
        setTexts(interactionType)
    }

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    override fun setConsultantInfo(name: String, description: String) {
        rmBar.showConsultantInfo(name, description)
    }

    override fun setCustomerInfo(name: String, description: String) {
        // Customer info is not shown in this view.
    }

    /**
     * Stores the type for later text refreshes, then adjusts controls. Chat hides every media
     * control, Audio hides only the camera controls, and Video shows the camera but hides the
     * speaker. Only the views named in a branch are touched. For example, after Chat and then
     * Video, the microphone button stays GONE.
     */
    override fun changeInteractionType(interactionType: InteractionType) {
        this.interactionType = interactionType
        setTexts(interactionType)
        when (interactionType) {
            InteractionType.Chat -> {
                cameraButton.visibility = View.GONE
                cameraPreview.visibility = View.GONE
                speakerButton.visibility = View.GONE
                microphoneButton.visibility = View.GONE
            }
            InteractionType.Audio -> {
                cameraButton.visibility = View.GONE
                cameraPreview.visibility = View.GONE
            }
            InteractionType.Video -> {
                cameraButton.visibility = View.VISIBLE
                cameraPreview.visibility = View.VISIBLE
                speakerButton.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Never asks the user; it always emits DontChange at once.
     */
    override fun showChangePreferencePrompt(): Single<ChangeInteractionTypeDecision> {
        Timber.d(StringLookup.lookup(9961))
        return Single.just(ChangeInteractionTypeDecision.DontChange)
    }

    protected val interactionHeader: TextView by bindView(R.id.interaction_header)
    protected val interactionSubHeader: TextView by bindView(R.id.interaction_sub_header)
    private val rmBar: DemoRmBarView by bindView(R.id.initialization_rm_bar)
    private val microphoneButton by bindView<LivebankRoundButton>(R.id.initializing_microphone_button)
    private val speakerButton by bindView<LivebankRoundButton>(R.id.initializing_speaker_button)
    private val endCallButton by bindView<LivebankRoundButton>(R.id.initializing_end_call_button)
    private val cameraButton by bindView<LivebankRoundButton>(R.id.initializing_camera_button)
    private val consultantAvatar by bindView<RoundedImageView>(R.id.initializing_consultant_avatar)
    private val breathView by bindView<BreathLayout>(R.id.breath_layout)
    private val cameraPreview: TextureView by bindView(R.id.initializing_camera_preview)
    private val container: ConstraintLayout by bindView(R.id.initialising_container)
    private val cameraSwap: ImageView by bindView(R.id.initialization_camera_change_button)

    /**
     * Holds the camera from setCameraPreview until it is replaced by the next activation.
     */
    private var camera: CameraWrapper? = null

    @Inject
    lateinit var vp8ConfigurationProvider: IVp8ConfigurationProvider

    @Inject
    lateinit var cameraProvider: ICameraProvider

    /**
     * Bridges TextureView surface events to the camera, for when the surface is not yet ready at
     * the time setCameraPreview runs.
     */
    private val cameraSurfaceListener = object : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

        // Start failures are logged and swallowed, so a broken camera leaves an empty preview
        // instead of crashing the view.
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            try {
                camera?.start(cameraPreview)
            } catch (e: Exception) {
                Timber.e(e, StringLookup.lookup(16156))
            }
        }

        // Returning true tells TextureView that it may release the SurfaceTexture itself after the
        // camera is closed.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            stopCameraPreview()
            return true
        }
    }

    /**
     * Does nothing when no camera was obtained. Otherwise it closes the camera and hides the
     * preview and swap button with INVISIBLE, which keeps their layout space. Removing the surface
     * listener stops a later surface event from restarting the closed camera.
     */
    private fun stopCameraPreview() {
        Timber.d(StringLookup.lookup(9933))
        camera?.let {
            it.close()
            cameraPreview.visibility = View.INVISIBLE
            cameraSwap.visibility = View.INVISIBLE
            cameraPreview.surfaceTextureListener = null
        }
    }

    /**
     * When active, fetches a camera for the chosen facing and initialises it with the VP8 encoder
     * width and height and a 4:3 ratio. The listener is set before the availability check so
     * exactly one path starts the camera: immediately if the surface already exists, otherwise in
     * onSurfaceTextureAvailable. If the provider returns null, the views are shown but nothing
     * starts.
     */
    fun setCameraPreview(active: Boolean, frontCamera: Boolean) {
        if (active) {
            cameraPreview.visibility = View.VISIBLE
            cameraSwap.visibility = View.VISIBLE
            camera = cameraProvider.getCamera(frontCamera)

            camera?.let {
                it.init(vp8ConfigurationProvider.getWidth(), vp8ConfigurationProvider.getHeight(), 4.0 / 3.0)

                cameraPreview.surfaceTextureListener = cameraSurfaceListener

                if (cameraPreview.isAvailable) {
                    try {
                        it.start(cameraPreview)
                    } catch (e: Exception) {
                        Timber.e(e, StringLookup.lookup(9947))
                    }
                }
            }
        } else {
            stopCameraPreview()
        }
    }

    @Inject
    lateinit var avatarProvider: AvatarProvider

    @Inject
    lateinit var audioComponent: AudioComponent

    private lateinit var interactionType: InteractionType

    /**
     * Injection comes first because the rest of init reads injected fields, such as audioComponent
     * for the initial speaker state. Inflation must come before any bound child view is used. The
     * bar's own avatar is disabled here because this view shows the consultant avatar itself.
     */
    init {
        Timber.d(StringLookup.lookup(9925))
        InjectionContext.uiComponent.inject(this)
        LayoutInflater.from(context).inflate(R.layout.demo_initializing_interaction_view, this, true)
        rmBar.avatarEnabled = false
        rmBar.hideConsultantInfo()
        rmBar.setOnBackButtonClickListener { exitActionsNavigator.backButtonPressed() }
        initBreathLayout()

        microphoneButton.setOnClickListener { toggleMicrophone() }

        speakerButton.setOnClickListener { toggleSpeaker() }

        endCallButton.setOnClickListener { exitActionsNavigator.disconnectPressed() }

        cameraButton.setOnClickListener { toggleCamera() }

        cameraSwap.setOnClickListener { setFrontCamera(!isFrontCamera()) }

        setSpeakerActive(audioComponent.isSpeakerphoneOn)
    }

    /**
     * Only forwards the click. The camera button's selected state changes only when
     * setCameraActive is called.
     */
    private fun toggleCamera() {
        userButtonClickedListener?.onCameraButtonClicked()
    }

    /**
     * Only forwards the click. The microphone state changes only through setMicrophoneActive.
     */
    private fun toggleMicrophone() {
        userButtonClickedListener?.onMicrophoneButtonClicked()
    }

    /**
     * Switches the speakerphone directly, based on the current flag. The button is not updated
     * here but through the audio-sink callbacks or setSpeakerActive.
     */
    private fun toggleSpeaker() {
        if (getSpeakerActive()) {
            audioComponent.turnOffSpeakerphone()
        } else {
            audioComponent.turnOnSpeakerphone()
        }
    }

    /**
     * Starts the breathing animation in avatar mode once, at construction.
     */
    private fun initBreathLayout() {
        breathView.setMode(BreathLayout.BreatheMode.AVATAR)
        breathView.setAnimate(true)
        breathView.start()
    }

    /**
     * Inserts the localized name of the interaction type into both the header and subtitle
     * templates.
     */
    override fun setTexts(type: InteractionType) {
        val interactionTypeName = InteractionTypeHelper.toString(type, textResourceProvider)
        interactionHeader.text = textResourceProvider.getSpanned(ApplicationTextResourcesKey.MobileWaitingHeader, interactionTypeName)
        interactionSubHeader.text = textResourceProvider.getSpanned(ApplicationTextResourcesKey.WaitingHeaderSubtitle, interactionTypeName)
    }

    /**
     * All four buttons first get the same active/inactive gradient, then the end-call button is
     * overridden with the call gradient and icon color. The !! throws NullPointerException if the
     * config has no buttonBackground. Device buttons use the active-device and popup font colors
     * for their two icon states.
     */
    private fun setStyle() {
        with(styleProvider) {
            setTextViewTextColor(interactionHeader, getFastCustomizationConfig().clientFontColor)
            setTextViewTextColor(interactionSubHeader, getFastCustomizationConfig().clientFontColor)
            setButtonActiveInactiveGradientBackground(microphoneButton, getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient, getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)
            setButtonActiveInactiveGradientBackground(speakerButton, getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient, getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)
            setButtonActiveInactiveGradientBackground(cameraButton, getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient, getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)
            setButtonActiveInactiveGradientBackground(endCallButton, getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient, getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)

            setButtonGradientBackground(endCallButton, getFastCustomizationConfig().buttonBackground!!.clientCallButtonBackgroundGradient)
            setImageViewColor(endCallButton, getFastCustomizationConfig().clientCallButtonIconColor)
            setButtonIconColor(microphoneButton, getFastCustomizationConfig().clientActiveDeviceFontColor, getFastCustomizationConfig().clientPopupFontColor)
            setButtonIconColor(speakerButton, getFastCustomizationConfig().clientActiveDeviceFontColor, getFastCustomizationConfig().clientPopupFontColor)
            setButtonIconColor(cameraButton, getFastCustomizationConfig().clientActiveDeviceFontColor, getFastCustomizationConfig().clientPopupFontColor)
        }
    }

    /**
     * This Boolean overload sits beside View.setVisibility(Int); hiding uses GONE, so the view
     * takes no space.
     */
    override fun setVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

}
