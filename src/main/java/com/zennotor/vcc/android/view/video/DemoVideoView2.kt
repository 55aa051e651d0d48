/*
 * Shows a video-call screen. It inflates its layout, receives its collaborators by injection and
 * redraws buttons, avatar and video surfaces from the state passed to render. The visibility
 * callbacks show or hide the surfaces. On becoming visible it also styles the buttons, sets up the
 * bar, sends button clicks to the presenter and loads the host avatar. The clientSurfacesMaximized
 * flag and the saved ConstraintSet link maximize and minimize: maximizing saves the container
 * layout, hides the other controls and stretches the client surfaces over the parent, while
 * minimizing restores that layout and the fixed preview size.
 */
package com.zennotor.vcc.android.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.getDimension
import com.zennotor.util.extensions.onClick
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView
import com.zennotor.vcc.android.feature.interactionView.video.AvatarType
import com.zennotor.vcc.android.feature.interactionView.video.BaseVideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoViewState
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import strings.StringLookup

class DemoVideoView2 : BaseVideoView {

    /**
     * The injected fields are filled by the inject call at the start of the constructor; reading a
     * lateinit field before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webRtcController: WebRtcController
    @Inject
    lateinit var avatarProvider: AvatarProvider
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var screeSharingComponent: ScreenSharingComponent
    @Inject
    lateinit var clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider

    private val rmBar by bindView<DemoRmBarView>(R.id.rmbar)

    private val breathLayout by bindView<BreathLayout>(R.id.breath_layout)
    private val consultantAvatar by bindView<RoundedImageView>(R.id.video_consultant_avatar)
    private val consultantSurfaces by bindView<VideoConsultantSurfacesView>(R.id.consultant_surfaces)
    private val clientSurfaces by bindView<VideoClientSurfacesView>(R.id.client_surfaces)
    private val microphoneButton by bindView<LivebankRoundButton>(R.id.video_microphone_button)
    private val cameraButton by bindView<LivebankRoundButton>(R.id.video_camera_button)
    private val fileButton by bindView<LivebankRoundButton>(R.id.video_file_button)
    private val chatButton by bindView<LivebankRoundButton>(R.id.video_chat_button)
    private val endCallButton by bindView<LivebankRoundButton>(R.id.video_end_call_button)
    private val clientCameraChangeButton by bindView<ImageView>(R.id.client_camera_change_button)
    private val videoContainer by bindView<ConstraintLayout>(R.id.demo_video_container)

    /**
     * Snapshot of the container constraints, taken on each maximize and applied on minimize.
     * Minimize runs only while clientSurfacesMaximized is true, which only maximizeClientVPreview
     * sets, so a filled snapshot is always restored.
     */
    private var initialVideoContainerConstraintSet = ConstraintSet()
    /**
     * True between a completed maximize and the next minimize; validateMaximizedState compares it
     * with the state to choose which one runs.
     */
    private var clientSurfacesMaximized: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Injection runs before inflation; inflate with attachToRoot true adds the layout's children
     * directly to this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        InjectionContext.uiComponent.inject(this)
        LayoutInflater.from(context).inflate(R.layout.demo_video_view, this, true)
    }

    /**
     * The bar update is posted to this view's message queue, so it runs on the UI thread later.
     * Consultant info is hidden only when both strings are empty; for example, an empty name with
     * the description "x" still shows the info.
     */
    override fun onChangeConsultantInfo(consultantName: String, consultantDescription: String) {
        post {
            if (consultantName.isEmpty() && consultantDescription.isEmpty())
                rmBar.hideConsultantInfo()
            else
                rmBar.showConsultantInfo(consultantName, consultantDescription)
        }
    }

    /**
     * Surfaces are hidden after the base class has handled the hidden event.
     */
    override fun onViewHidden() {
        Timber.d(StringLookup.get(29055))
        super.onViewHidden()
        hideSurfaces()
    }

    /**
     * Styling, bar setup and listeners are applied every time the view becomes visible, and the
     * base class is notified last, after they are in place.
     */
    override fun onViewVisible() {
        Timber.d(StringLookup.get(29056))
        setStyle()
        showSurfaces()
        rmBar.avatarEnabled = false
        rmBar.setBackButtonVisible(false)
        rmBar.setDynamicStyle()
        rmBar.hideLogo()
        setOnClickListeners()
        // The avatar is set only when the provider reports one and also returns a non-null value.
        if (avatarProvider.isConsultantHostAvatarAvailable()) {
            avatarProvider.getConsultantHostAvatar()?.let {
                setConsultantAvatar(consultantAvatar, it)
            }
        }

        super.onViewVisible()
    }

    /**
     * Switches nine controls together. clientSurfaces is left out, so the client preview stays
     * visible while everything else is hidden during maximization.
     */
    private fun enableVideoItems(enabled: Boolean) {
        rmBar.visibility = if (enabled) View.VISIBLE else View.GONE
        clientCameraChangeButton.visibility = if (enabled) View.VISIBLE else View.GONE
        breathLayout.visibility = if (enabled) View.VISIBLE else View.GONE
        cameraButton.visibility = if (enabled) View.VISIBLE else View.GONE
        microphoneButton.visibility = if (enabled) View.VISIBLE else View.GONE
        chatButton.visibility = if (enabled) View.VISIBLE else View.GONE
        fileButton.visibility = if (enabled) View.VISIBLE else View.GONE
        endCallButton.visibility = if (enabled) View.VISIBLE else View.GONE
        consultantSurfaces.visibility = if (enabled) View.VISIBLE else View.GONE

    }

    private fun hideSurfaces() {
        Timber.d(StringLookup.get(29026))
        consultantSurfaces.visibility = View.GONE
        clientSurfaces.visibility = View.GONE
    }

    /**
     * The ratio string is built from the current pixel size before anything changes; for example,
     * a 300 by 400 preview gives "300:400".
     */
    private fun maximizeClientVPreview() {
        val widthHeight = "${clientSurfaces.width}:${clientSurfaces.height}"

        // The saved snapshot is cloned before enableVideoItems hides the controls, so the later
        // restore brings back the layout from before maximization.
        initialVideoContainerConstraintSet.clone(videoContainer)
        Timber.d(StringLookup.get(29027) + widthHeight)

        enableVideoItems(false)

        val constraintSet = ConstraintSet()
        constraintSet.clone(videoContainer)

        constraintSet.connect(clientSurfaces.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(clientSurfaces.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(clientSurfaces.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(clientSurfaces.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        // Without WebRTC the maximized preview keeps its current aspect ratio
        if (!webRtcController.isWebRtcAvailable)
            constraintSet.setDimensionRatio(clientSurfaces.id, widthHeight)
        constraintSet.applyTo(videoContainer)
        // Zero width and height in ConstraintLayout mean match-constraints, so the surfaces fill
        // the four parent edges with no margin, keeping the ratio when one was set.
        setClientSurfaceSize(0, 0, 0)
        clientSurfacesMaximized = true
    }

    /**
     * Only the host avatar is shown on this screen; every other avatar type is ignored.
     */
    override fun onAvatarChanged(avatarType: AvatarType, avatarData: AvatarData) {
        when (avatarType) {
            AvatarType.HOST -> setConsultantAvatar(consultantAvatar, avatarData)
            else -> {}
        }
    }

    /**
     * Controls are shown again, the saved constraints are applied, and then the preview size and
     * margin are reset from dimension resources, overriding the zero size set when maximizing.
     */
    private fun minimizeClientPreview() {
        Timber.d(StringLookup.get(29028))
        enableVideoItems(true)
        initialVideoContainerConstraintSet.applyTo(videoContainer)
        setClientSurfaceSize(getDimension(R.dimen.client_camera_preview_width).toInt(), getDimension(R.dimen.client_camera_preview_height).toInt(), getDimension(R.dimen.small_margin).toInt())
        clientSurfacesMaximized = false
    }

    /**
     * Assigning layoutParams again triggers a layout request, so the new size and margins take
     * effect.
     */
    private fun setClientSurfaceSize(width: Int, height: Int, margin: Int) {
        val layoutParams = (clientSurfaces.layoutParams as ConstraintLayout.LayoutParams)
        layoutParams.height = height
        layoutParams.width = width
        layoutParams.setMargins(margin, margin, margin, margin)
        clientSurfaces.layoutParams = layoutParams
    }

    /**
     * BitmapHelper.setAvatarSize is called with the avatar dimension right before each
     * renderAvatar call. The image is then drawn as an oval.
     */
    private fun setConsultantAvatar(imageView: RoundedImageView, avatarData: AvatarData) {
        BitmapHelper.setAvatarSize(resources.getDimensionPixelSize(R.dimen.avatar_size))
        imageView.setImageBitmap(renderAvatar(context, avatarData, BitmapHelper.BitmapScaleType.ConsultantAvatar))
        imageView.isOval = true
    }

    /**
     * Each button forwards to one presenter action. Setting a listener replaces the earlier one,
     * so repeated onViewVisible calls do not stack handlers.
     */
    private fun setOnClickListeners() {
        cameraButton.setOnClickListener {
            presenter.onToggleCamera()
        }

        fileButton.setOnClickListener {
            presenter.onOpenExchangedFiles()
        }

        endCallButton.setOnClickListener {
            presenter.onEndCall()
        }

        microphoneButton.setOnClickListener {
            presenter.onToggleMicrophone()
        }

        clientCameraChangeButton.setOnClickListener {
            presenter.onCameraSwap()
        }

        rmBar.setOnBackButtonClickListener {
            presenter.onBackButtonClicked()
        }

        chatButton.onClick {
            presenter.onToggleChat()
        }
    }

    /**
     * Every gradient read uses !!, so a null buttonBackground in the customization config throws
     * NullPointerException here, during onViewVisible.
     */
    private fun setStyle() {
        with(styleProvider) {
            // The four round action buttons each get the same active and inactive gradients; which
            // one is drawn follows the button's selected state set in the validate methods.
            setButtonActiveInactiveGradientBackground(microphoneButton,
                    getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient,
                    getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)

            setButtonActiveInactiveGradientBackground(fileButton,
                    getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient,
                    getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)

            setButtonActiveInactiveGradientBackground(cameraButton,
                    getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient,
                    getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)

            setButtonActiveInactiveGradientBackground(chatButton,
                    getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient,
                    getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)

            setButtonGradientBackground(endCallButton,
                    getFastCustomizationConfig().buttonBackground!!.clientCallButtonBackgroundGradient)
            setImageViewColor(endCallButton, getFastCustomizationConfig().clientCallButtonIconColor)

            setButtonIconColor(microphoneButton,
                    getFastCustomizationConfig().clientActiveDeviceFontColor,
                    getFastCustomizationConfig().clientPopupFontColor)

            setButtonIconColor(cameraButton,
                    getFastCustomizationConfig().clientActiveDeviceFontColor,
                    getFastCustomizationConfig().clientPopupFontColor)

            setImageViewColor(chatButton, getFastCustomizationConfig().clientPopupFontColor)
            setImageViewColor(fileButton, getFastCustomizationConfig().clientPopupFontColor)

            // Chat and file notification badges share one configured color.
            chatButton.setNotificationColor(getColor(getFastCustomizationConfig().messageNotificationColor))
            fileButton.setNotificationColor(getColor(getFastCustomizationConfig().messageNotificationColor))
        }
    }

    private fun showSurfaces() {
        Timber.d(StringLookup.get(29039))
        consultantSurfaces.visibility = View.VISIBLE
        clientSurfaces.visibility = View.VISIBLE
    }

    /**
     * Puts the breath layout in avatar mode with animation on before starting it; it runs while
     * the host's video is not shown.
     */
    private fun startBreathLayout() {
        breathLayout.mode = BreathLayout.BreatheMode.AVATAR
        breathLayout.isAnimate = true
        breathLayout.start()
    }

    private fun stopBreathLayout() {
        breathLayout.stop()
    }

    /**
     * Selected mirrors whether the camera is on; the button cannot be clicked while camera start
     * is blocked.
     */
    private fun validateCameraButton(state: BaseVideoViewState) {
        cameraButton.isSelected = state.cameraEnabled
        cameraButton.isEnabled = !state.isCameraStartingBlocked
    }

    /**
     * The camera switch control is shown only while the camera is on.
     */
    private fun validateCameraChangeButton(state: BaseVideoViewState) {
        clientCameraChangeButton.visibility = if (state.cameraEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Visibility comes from client configuration rather than state; the badge follows
     * state.newChatMessage.
     */
    private fun validateChatButton(state: DemoVideoViewState) {
        chatButton.visibility = if (clientApplicationConfigurationProvider.isClientChatHidden()) View.GONE else View.VISIBLE
        chatButton.showNotification(state.newChatMessage)
    }

    private fun validateClientView(state: BaseVideoViewState) {
        clientSurfaces.validateClientView(state.cameraEnabled)
    }

    private fun validateConsultantGuestView(state: BaseVideoViewState) {
        consultantSurfaces.validateConsultantView(StringLookup.get(29040), state.consultantGuestViewVisible, state.guestScreenSharingActive)
    }

    /**
     * The avatar is the inverse of the host video: when the host view is not visible, the avatar
     * shows and breathes, otherwise it is hidden and the animation stops.
     */
    private fun validateConsultantHostView(state: BaseVideoViewState) {
        consultantAvatar.visibility = if (state.consultantHostViewVisible) View.GONE else View.VISIBLE

        if (!state.consultantHostViewVisible) {
            startBreathLayout()
        } else {
            stopBreathLayout()
        }

        consultantSurfaces.validateConsultantView(StringLookup.get(29041), state.consultantHostViewVisible, state.hostScreenSharingActive)
    }

    /**
     * The file badge shows when new file info arrived or an upload request is pending.
     */
    private fun validateFileButton(state: DemoVideoViewState) {
        fileButton.visibility = if (clientApplicationConfigurationProvider.isClientFileManagerHidden()) View.GONE else View.VISIBLE
        fileButton.showNotification(state.newFileInfoReceived || state.uploadRequestNotification)
    }

    /**
     * Flag false and previewMaximized true schedules a maximize one second later. Flag true and
     * previewMaximized false minimizes at once. Matching values change nothing.
     */
    private fun validateMaximizedState(state: BaseVideoViewState) {

        Timber.d(StringLookup.get(29042) + clientSurfacesMaximized + StringLookup.get(29043) + state.previewMaximized)
        if (!clientSurfacesMaximized && state.previewMaximized) {
            postDelayed({
                // The flag is checked again when the delayed call runs, so several renders during
                // the delay lead to one maximize only.
                if (!clientSurfacesMaximized) maximizeClientVPreview()
            }, 1000)
        } else if (clientSurfacesMaximized && !state.previewMaximized) {
            minimizeClientPreview()
        }
    }

    private fun validateMicrophoneButton(state: BaseVideoViewState) {
        microphoneButton.isSelected = state.microphoneEnabled
    }

    override fun render(state: BaseVideoViewState) {
        // The cast throws ClassCastException for any state other than DemoVideoViewState.
        val state = state as DemoVideoViewState

        // The maximized check runs after the surface checks and before the chat, file and camera
        // checks. Those later checks may show controls again, so they are hidden once more at the
        // end while maximized.
        validateMicrophoneButton(state)
        validateConsultantHostView(state)
        validateConsultantGuestView(state)
        validateClientView(state)
        validateMaximizedState(state)
        validateChatButton(state)
        validateFileButton(state)
        validateCameraButton(state)
        validateCameraChangeButton(state)
        // On the render that only schedules a maximize, the flag is still false, so this line does
        // not run; maximizeClientVPreview hides the controls itself when it runs.
        if (clientSurfacesMaximized) enableVideoItems(false)
    }

}
