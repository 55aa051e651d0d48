/*
 * Shows an audio call screen with a consultant avatar over a breathing animation, host and guest
 * video surfaces, a connection timer, a prompt and five round buttons whose clicks go to
 * presenter. Dependencies are injected and the layout is inflated in init, before any callback
 * runs. onViewVisible styles the controls, shows the surfaces, fills the prompt, sets up the bar
 * and wires the clicks, then calls the base class; onViewHidden hides the surfaces again. Each
 * render casts the state to DemoAudioViewState and applies every field to the controls, while
 * timer and consultant-info updates are posted to the view's message queue.
 */
package com.zennotor.vcc.android.view.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView
import com.zennotor.vcc.android.feature.interactionView.audio.BaseAudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioViewState
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import zq.StringLookup

class DemoAudioView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioView(context, attrs, defStyleAttr) {
    /**
     * The inject call in init fills these fields; reading any lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webRtcController: WebRtcController
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit var avatarProvider: AvatarProvider
    @Inject
    lateinit var clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Each child is found by id through bindView, in the layout that init inflates into this view.
     */
    private val breathLayout: BreathLayout  by bindView(R.id.breath_layout)
    private val consultantSurfaces: VideoConsultantSurfacesView by bindView(R.id.consultant_surfaces)
    private val rmBar: DemoRmBarView by bindView(R.id.audio_rm_bar)
    private val consultantAvatar: RoundedImageView by bindView(R.id.audio_consultant_avatar)
    private val connectionTimer: TextView by bindView(R.id.audio_timer)
    private val prompt: TextView by bindView(R.id.audio_prompt)
    private val microphoneButton: LivebankRoundButton by bindView(R.id.audio_microphone_button)
    private val speakerphoneButton: LivebankRoundButton by bindView(R.id.audio_speakerphone_button)
    private val chatButton: LivebankRoundButton by bindView(R.id.audio_chat_button)
    private val fileButton: LivebankRoundButton by bindView(R.id.audio_file_button)
    private val endCallButton: LivebankRoundButton by bindView(R.id.audio_end_call_button)

    init {
        // Injection comes first so the providers exist; inflate with attachToRoot true makes the
        // layout's views children of this view, which is where the bindView ids point.
        InjectionContext.uiComponent.inject(this)
        LayoutInflater.from(context).inflate(R.layout.demo_audio_view, this, true)
    }

    private fun hideSurfaces() {
        Timber.d(StringLookup.a(25763))

        // GONE takes the surfaces out of layout as well as hiding them; showSurfaces sets them
        // back to VISIBLE.
        consultantSurfaces.visibility = View.GONE
    }

    // ============================================================
    // initialization
    // ============================================================
    private fun setOnClickListeners() {
        // setOnClickListener replaces any earlier listener, so running this on every onViewVisible
        // still leaves one listener per button; each click only forwards to presenter.
        speakerphoneButton.setOnClickListener { presenter.onChangeSpeakerOutput() }
        microphoneButton.setOnClickListener { presenter.onToggleMicrophone() }
        chatButton.setOnClickListener { presenter.onToggleChat() }
        fileButton.setOnClickListener { presenter.onOpenExchangedFiles() }
        endCallButton.setOnClickListener { presenter.onEndCall() }
    }

    // ============================================================
    // surfaces
    // ============================================================
    private fun showSurfaces() {
        Timber.d(StringLookup.a(25774))
        consultantSurfaces.visibility = View.VISIBLE
    }

    private fun startBreathLayout() {
        // Avatar mode and animation are set before start; validateConsultantHostView calls this
        // whenever the host view is not visible.
        breathLayout.setMode(BreathLayout.BreatheMode.AVATAR)
        breathLayout.setAnimate(true)
        breathLayout.start()
    }

    private fun stopBreathLayout() {
        breathLayout.stop()
    }

    // ============================================================
    // properties
    // ============================================================
    private fun validateChatButton(state: DemoAudioViewState) {
        // Visibility depends only on client configuration, while the notification marker follows
        // state.newChatMessage even when the button is GONE.
        chatButton.visibility = if (clientApplicationConfigurationProvider.isClientChatHidden) View.GONE else View.VISIBLE
        chatButton.showNotification(state.newChatMessage)
    }

    private fun validateConnectionTimerView(state: DemoAudioViewState) {
        // The inverse of host view visibility: consultantHostViewVisible true hides the timer,
        // false shows it.
        connectionTimer.visibility = if (state.consultantHostViewVisible) View.GONE else View.VISIBLE
    }

    private fun validateConsultantAvatar(state: DemoAudioViewState) {
        // The avatar bitmap is rendered again from avatarHostData on every render, scaled with the
        // ConsultantAvatar scale type.
        consultantAvatar.setImageBitmap(renderAvatar(context, state.avatarHostData, BitmapHelper.BitmapScaleType.ConsultantAvatar))
    }

    private fun validateConsultantGuestView(state: DemoAudioViewState) {
        val isVisible = state.consultantGuestViewVisible
        val isSharing = state.guestScreenSharingActive
        // Passes the guest visibility and guest sharing flags under one key string; the host
        // version uses a different key.
        consultantSurfaces.validateConsultantView(StringLookup.a(25776), isVisible, isSharing)
    }

    private fun validateConsultantHostView(state: DemoAudioViewState) {
        // The avatar and breathing animation stand in while the host view is hidden. With
        // consultantHostViewVisible false the avatar is VISIBLE and breathing starts; with true
        // the avatar is GONE and breathing stops. Because render calls this every time, start or
        // stop can run again for an unchanged state.
        consultantAvatar.visibility = if (state.consultantHostViewVisible) View.GONE else View.VISIBLE
        if (!state.consultantHostViewVisible) {
            startBreathLayout()
        } else {
            stopBreathLayout()
        }

        val isVisible = state.consultantHostViewVisible
        val isSharing = state.hostScreenSharingActive
        consultantSurfaces.validateConsultantView(StringLookup.a(25777), isVisible, isSharing)
    }

    private fun validateFileButton(state: DemoAudioViewState) {
        fileButton.visibility = if (clientApplicationConfigurationProvider.isClientFileManagerHidden) View.GONE else View.VISIBLE
        // The marker shows if either flag is set, e.g. newFileInfoReceived false and
        // uploadRequestNotification true still shows it.
        fileButton.showNotification(state.newFileInfoReceived || state.uploadRequestNotification)
    }

    private fun validateMicrophone(state: DemoAudioViewState) {
        microphoneButton.isSelected = state.microphoneEnabled
    }

    private fun validateSpeaker(state: DemoAudioViewState) {
        speakerphoneButton.isSelected = state.speakerphoneEnabled
    }

    override fun onChangeConsultantInfo(name: String, title: String) {
        // post queues the work on the view's message queue, so the bar is updated on the UI thread
        // whatever thread calls this. Info is hidden only when both strings are empty; an empty
        // name with a non-empty title is still shown.
        post {
            if (name.isEmpty() && title.isEmpty()) {
                rmBar.hideConsultantInfo()
            } else {
                rmBar.showConsultantInfo(name, title)
            }
        }
    }

    override fun onTimerUpdated(time: String) {
        // Posted for the same reason as onChangeConsultantInfo; the text is shown exactly as
        // given.
        post { connectionTimer.text = time }
    }

    override fun onViewHidden() {
        Timber.d(StringLookup.a(25786))
        // The base hook runs before the surfaces are hidden, while onViewVisible does its own
        // setup first and calls super last.
        super.onViewHidden()

        hideSurfaces()
    }

    override fun onViewVisible() {
        Timber.d(StringLookup.a(25787))
        // The style is applied again on every show, before the surfaces and the other controls are
        // set up.
        setStyle()
        showSurfaces()

        prompt.text = textResourcesProvider.getText(ApplicationTextResourcesKey.ConversationAudioHeader)

        // The bar is set up for this screen with its avatar off, no back button, the dynamic style
        // and the logo hidden.
        rmBar.avatarEnabled = false
        rmBar.setBackButtonVisible(false)
        rmBar.setDynamicStyle()
        rmBar.hideLogo()
        setOnClickListeners()

        super.onViewVisible()
    }

    fun setStyle() {
        // buttonBackground is dereferenced with !! each time, so a null buttonBackground throws
        // NullPointerException here. The four toggle buttons share the client active and inactive
        // gradients.
        styleProvider.setButtonActiveInactiveGradientBackground(microphoneButton, styleProvider.getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient, styleProvider.getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)
        styleProvider.setButtonActiveInactiveGradientBackground(speakerphoneButton, styleProvider.getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient, styleProvider.getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)
        styleProvider.setButtonActiveInactiveGradientBackground(chatButton, styleProvider.getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient, styleProvider.getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)
        styleProvider.setButtonActiveInactiveGradientBackground(fileButton, styleProvider.getFastCustomizationConfig().buttonBackground!!.clientActiveButtonBackgroundGradient, styleProvider.getFastCustomizationConfig().buttonBackground!!.clientInactiveButtonBackgroundGradient)

        // The end call button uses the call gradient and its own icon color instead of the
        // active/inactive pair.
        styleProvider.setButtonGradientBackground(endCallButton, styleProvider.getFastCustomizationConfig().buttonBackground!!.clientCallButtonBackgroundGradient)
        styleProvider.setImageViewColor(endCallButton, styleProvider.getFastCustomizationConfig().clientCallButtonIconColor)

        // Microphone and speaker icons get both an active-device color and the popup color, while
        // chat and file icons get only the popup color.
        styleProvider.setButtonIconColor(microphoneButton, styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor, styleProvider.getFastCustomizationConfig().clientPopupFontColor)
        styleProvider.setButtonIconColor(speakerphoneButton, styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor, styleProvider.getFastCustomizationConfig().clientPopupFontColor)
        styleProvider.setImageViewColor(chatButton, styleProvider.getFastCustomizationConfig().clientPopupFontColor)
        styleProvider.setImageViewColor(fileButton, styleProvider.getFastCustomizationConfig().clientPopupFontColor)

        styleProvider.setTextViewTextColor(connectionTimer, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setTextViewTextColor(prompt, styleProvider.getFastCustomizationConfig().clientFontColor)
        // Both notification markers use the message notification color, converted through
        // getColor.
        chatButton.setNotificationColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().messageNotificationColor))
        fileButton.setNotificationColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().messageNotificationColor))
    }

    override fun render(state: BaseAudioViewState) {
        // A state of any other type throws ClassCastException here; after this line the smart cast
        // lets the helpers take DemoAudioViewState. Every field is applied again on each call, and
        // the host view and timer helpers both read consultantHostViewVisible, so the avatar,
        // breathing and timer always switch together.
        state as DemoAudioViewState

        validateMicrophone(state)
        validateConsultantHostView(state)
        validateConsultantGuestView(state)
        validateConnectionTimerView(state)
        validateSpeaker(state)
        validateConsultantAvatar(state)
        validateChatButton(state)
        validateFileButton(state)
    }
}
