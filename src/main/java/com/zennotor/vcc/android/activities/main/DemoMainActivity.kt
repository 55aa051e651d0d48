/*
 * Hosts the demo variant of the interaction screen: it binds the demo chat, audio, video,
 * presentation, online legitimation and KYC views, then answers callbacks from the inherited
 * LiveBankMainActivity by toggling those views and posting system messages into the chat. In
 * onCreate it subscribes to interaction-state changes, posts at most one agent-joined message
 * chosen from the transfer state and interaction type, and registers itself as visibility listener
 * on the chat, audio and video contracts; unsubscribeTokens removes those listeners again.
 * Authentication, authorization, upgrade, close and reconnect prompts are handed to
 * popupRenderingComponent, and the user's answers go to the managers or into an Rx Single. When
 * the activity is finishing or destroyed, an interaction-type change request is parked on
 * popupRenderingComponent and replayed from onStart.
 */
package com.zennotor.vcc.android.activities.main

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.SingleEmitter
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.asString
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.activities.audio.contract.BaseAudioView
import com.zennotor.vcc.android.activities.chat.contract.BaseChatView
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.kyc.BaseKycView
import com.zennotor.vcc.android.activities.onlinelegitimation.BaseOLPView
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.ScreenType
import com.zennotor.vcc.android.feature.screensharing.Falcon
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingStopSourceEnum
import com.zennotor.vcc.android.rest.IntegrationRequestStatus
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.audio.DemoAudioView2
import com.zennotor.vcc.android.view.chat.DemoChatView2
import com.zennotor.vcc.android.view.presentation.BasePresentationView
import com.zennotor.vcc.android.view.presentation.DemoPresentationView2
import com.zennotor.vcc.android.view.presentation2.DemoPresentationChatView
import com.zennotor.vcc.android.view.video.DemoVideoView2
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import zq.StringLookup

/**
 * Implements the three visibility listener interfaces so the chat, audio and video contracts can
 * show or hide the bound demo views; the registration happens in addProxyForMvp.
 */
class DemoMainActivity : LiveBankMainActivity(), BaseChatView.ChatViewVisibilityListener,
    BaseAudioView.AudioViewVisibilityListener, BaseVideoView.VideoViewVisibilityListener {
    /**
     * Each pair of callbacks maps a contract's visibility change straight onto its bound demo
     * view; GONE, unlike INVISIBLE, also drops the view from layout so its siblings take the
     * space.
     */
    override fun onAudioHidden() {
        demoAudioView.visibility = View.GONE
    }

    override fun onAudioVisible() {
        demoAudioView.visibility = View.VISIBLE
    }

    override fun onVideoHidden() {
        demoVideoView.visibility = View.GONE
    }

    override fun onVideoVisible() {
        demoVideoView.visibility = View.VISIBLE
    }

    override fun onChatHidden() {
        demoChatView.visibility = View.GONE
    }

    override fun onChatVisible() {
        demoChatView.visibility = View.VISIBLE
    }

    /**
     * Assigned in initMainActivityViews; reading it before that call throws
     * UninitializedPropertyAccessException, and kycView below follows the same rule.
     */
    private lateinit var onlineLegitimationView: BaseOLPView

    private val demoChatView: DemoChatView2 by bindView(R.id.activity_interaction_main_chat_view)

    private val demoAudioView: DemoAudioView2 by bindView(R.id.activity_interaction_main_layout_demo_audio_view)

    private val demoVideoView: DemoVideoView2 by bindView(R.id.activity_interaction_main_video_view)

    private val demoPresentationView: DemoPresentationView2 by bindView(R.id.activity_interaction_main_presentation_view)

    private val demoPresentationChatView: DemoPresentationChatView by bindView(R.id.presentation_chat_view)

    private lateinit var kycView: BaseKycView

    /**
     * Hands the demo presentation view to the base class wherever it asks for the presentation
     * view.
     */
    override val presentationView: BasePresentationView
        get() = demoPresentationView

    /**
     * Assigns layout and both lateinit views before delegating to the superclass; the !! turns an
     * id missing from the inflated layout into an immediate NullPointerException.
     */
    override fun initMainActivityViews() {
        layout = findViewById<ViewGroup>(R.id.activity_interaction_main_layout)!!
        onlineLegitimationView =
            findViewById<BaseOLPView>(R.id.activity_interaction_main_layout_demo_onlinelegitimation_view)!!
        kycView = findViewById<BaseKycView>(R.id.activity_interaction_main_layout_demo_kyc_view)!!
        super.initMainActivityViews()
    }

    /**
     * Registers this activity on all three contracts; it pairs with the removals in
     * unsubscribeTokens, which detach the same three listeners.
     */
    private fun addProxyForMvp() {
        chatView.addVisibilityChangedListener(this)
        audioView.addVisibilityChangedListener(this)
        videoView.addVisibilityChangedListener(this)
    }

    /**
     * Detaches the listeners added in addProxyForMvp before the superclass releases its own
     * subscriptions.
     */
    override fun unsubscribeTokens() {
        chatView.removeVisibilityChangedListener(this)
        audioView.removeVisibilityChangedListener(this)
        videoView.removeVisibilityChangedListener(this)
        super.unsubscribeTokens()
    }

    /**
     * Captures the current screen into webRtcObject.localScreenshot; if the capture throws, the
     * exception is only logged and the field keeps whatever value it held before.
     */
    override fun shotScreenSharing() {

        Timber.d(StringLookup.get(21663))

        try {

            webRtcObject.localScreenshot = Falcon.takeScreenshotBitmap(this)

        } catch (ex: Exception) {
            Timber.e(
                ex, StringLookup.get(21664) + ex.message
            )
        }
        // Logs the screenshot's string form, or a fixed lookup text when no screenshot is set.
        Timber.d(
            StringLookup.get(21665) + (webRtcObject.localScreenshot?.asString() ?: StringLookup.get(21666))
        )
    }

    /**
     * Logs the exception and tells the user in the chat that screen sharing stopped for a
     * technical reason; no state is changed here.
     */
    override fun brakeScreenSharing(e: java.lang.Exception) {

        Timber.e(StringLookup.get(21640) + e)

        this.chatComponent.sendUserSystemMessage(
            ChatMessageSource.SystemInformation, this.textResourcesProvider
                .getText(ApplicationTextResourcesKey.InformationAboutStoppingScreenSharingDueToTechnicalReason)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        InjectionContext.uiComponent.inject(this)
        // Read after injection, because styleProvider is only usable once inject has run.
        val fastCustomizationConfig = styleProvider.getFastCustomizationConfig()

        // Posts an AgentLeft message each time the interaction enters the Finishing state; other
        // state changes are ignored.
        collect(interactionStateChangedEventStream.subscribeWithDefaults {
            if (it.currentState === com.zennotor.vcc.shared.interaction.InteractionObjectState.Finishing) {
                chatComponent.sendConsultantInteractionMessage(
                    ChatMessageSource.AgentLeft
                )
            }
        })

        // Announce the agent in the chat, only once before a transfer and again after it
        when {
            // A when takes the first matching branch. isBeforeTransfer is static on
            // LiveBankMainActivity and shared by all instances, so clearing it here sends later
            // instances with the same conditions into the third branch. Example: not transferred,
            // flag enabled, Audio, isBeforeTransfer true gives AgentJoined with second argument
            // true and clears the flag; for Video the argument is false.
            !isTransfered && fastCustomizationConfig.agentJoinedInteractionMessageEnabled && (interactionObject.interactionType != InteractionType.Chat) && (LiveBankMainActivity.isBeforeTransfer) ->
            {
                LiveBankMainActivity.isBeforeTransfer = false
                chatComponent.sendConsultantInteractionMessage(
                    ChatMessageSource.AgentJoined,
                    interactionObject.interactionType != InteractionType.Video
                )
            }
            // Being transferred alone picks this branch; the config flag and the interaction type
            // are not checked. A non-transferred Chat interaction matches no branch and posts no
            // join message.
            isTransfered ->
            {
                chatComponent.sendConsultantInteractionMessage(
                    ChatMessageSource.AgentJoinedAfterTransfer,
                    interactionObject.interactionType != InteractionType.Video

                )
            }
            !isTransfered && fastCustomizationConfig.agentJoinedInteractionMessageEnabled && (interactionObject.interactionType != InteractionType.Chat) && !(LiveBankMainActivity.isBeforeTransfer) ->
                {
                    chatComponent.sendConsultantInteractionMessage(
                        ChatMessageSource.AgentJoined,
                        interactionObject.interactionType != InteractionType.Video
                    )
                }
        }

        Timber.d(StringLookup.get(21656) + DemoMainActivity::class.java.getName() + StringLookup.get(21657) + savedInstanceState)

        InjectionContext.uiComponent.inject(this)
        // Listeners are attached as the last step of onCreate and stay attached until
        // unsubscribeTokens.
        addProxyForMvp()
    }

    /**
     * Uploaded and downloaded buttons both open the same dialog, passing onAdded through
     * unchanged.
     */
    override fun onUploadedFilesButtonClick(onAdded: () -> Unit) {
        showFilesDialog(onAdded)
    }

    override fun onDownloadedFilesButtonClick(onAdded: () -> Unit) {
        showFilesDialog(onAdded)
    }

    /**
     * The lookup string is the fragment tag under which the dialog is added to
     * supportFragmentManager.
     */
    private fun showFilesDialog(onAdded: () -> Unit) {
        NewDemoFilesDialog.newInstance(onAdded).show(
            supportFragmentManager, StringLookup.get(21632)
        )
    }

    override fun onAuthorizationSuccess() {

        Timber.d(StringLookup.get(21655))
        val message = this.textResourcesProvider.getText(
            ApplicationTextResourcesKey.OperationAuthorizationMessageContentSuccess
        )
        this.chatComponent.sendUserSystemMessage(
            ChatMessageSource.SystemInformation, message
        )
    }

    /**
     * The status is only logged; the chat message is the same for every failing status.
     */
    override fun onAuthorizationError(status: IntegrationRequestStatus) {

        Timber.d(StringLookup.get(21653) + status + "]")
        val message = this.textResourcesProvider.getText(
            ApplicationTextResourcesKey.OperationAuthorizationMessageContentError
        )
        this.chatComponent.sendUserSystemMessage(
            ChatMessageSource.SystemInformation, message
        )
    }

    /**
     * The entered SMS code goes to authorizationManager as the current step, and cancelling the
     * popup cancels the whole authorization.
     */
    override fun onAuthorizationSms() {

        Timber.d(StringLookup.get(21654))

        this.popupRenderingComponent
            .onAuthorizationSms(this,
                { s ->
                    this.authorizationManager.submitCurrentAuthorizationStep(
                        s
                    )
                },
                { this.authorizationManager.cancelAuthorization() }
            )
    }

    override fun onScreenChanged(screenType: ScreenType) {
        super.onScreenChanged(screenType)

        // The OLP view belongs on screen only on the VIDEO screen while the OLP process is
        // started; for example a CHAT screen yields false.
        val isOLPScreenVisible = screenType == ScreenType.VIDEO && olpComponent.isProcessStarted()

        // androidx isVisible is true only for VISIBLE, so an INVISIBLE view that should be hidden
        // is set to GONE, while a matching state is left alone.
        if (isOLPScreenVisible != onlineLegitimationView.isVisible) {
            onlineLegitimationView.visibility = if (isOLPScreenVisible) View.VISIBLE else View.GONE
        }

        // KYC visibility follows the same rule, keyed on kycComponent.isStarted instead of the OLP
        // process.
        val isKycScreenVisible = screenType == ScreenType.VIDEO && kycComponent.isStarted

        if (isKycScreenVisible != kycView.isVisible) {
            kycView.visibility = if (isKycScreenVisible) View.VISIBLE else View.GONE
        }
    }

    override fun stopScreenSharing(screenSharingStopSourceEnum: ScreenSharingStopSourceEnum) {

        Timber.d(
            StringLookup.get(21672) + screenSharingStopSourceEnum
        )

        // SERVER and AGENT both post the same agent-stopped text; every other stop source posts
        // nothing.
        when (screenSharingStopSourceEnum) {
            ScreenSharingStopSourceEnum.SERVER -> {
                val message =
                    this.textResourcesProvider.getText(ApplicationTextResourcesKey.InformationAboutAgentStoppingScreenSharingMobile)

                this.chatComponent.sendUserSystemMessage(
                    ChatMessageSource.SystemInformation, message
                )
            }

            ScreenSharingStopSourceEnum.AGENT -> {
                val text =
                    this.textResourcesProvider.getText(ApplicationTextResourcesKey.InformationAboutAgentStoppingScreenSharingMobile)

                this.chatComponent.sendUserSystemMessage(
                    ChatMessageSource.SystemInformation, text
                )
            }

            else -> {}
        }
    }

    /**
     * The Boolean comes from the user's answer in the dialog rendered by popupRenderingComponent.
     */
    override fun shouldConnectToExistingInteraction(): Single<Boolean> {

        Timber.d(StringLookup.get(21667))

        return popupRenderingComponent.shouldConnectToExistingInteractionDialog(this)
    }

    override fun onAuthenticationSuccess() {

        Timber.d(StringLookup.get(21651))
        val message = this.textResourcesProvider.getText(
            ApplicationTextResourcesKey.AuthenticationMessageContentSuccess
        )
        this.chatComponent.sendUserSystemMessage(
            ChatMessageSource.SystemInformation, message
        )
    }

    override fun onAuthenticationError(status: IntegrationRequestStatus) {

        Timber.d(StringLookup.get(21648) + status + "]")
        val message = this.textResourcesProvider.getText(
            ApplicationTextResourcesKey.AuthenticationMessageContentFail
        )
        this.chatComponent.sendUserSystemMessage(
            ChatMessageSource.SystemInformation, message
        )
    }

    /**
     * Asks for a password and routes the entered value into the current authentication step.
     */
    override fun onAuthenticationPassword(isMasked: Boolean, mask: String) {

        Timber.d(StringLookup.get(21650))

        // The password prompt reuses the authorization popup, but submits to and cancels through
        // the authentication manager. Neither argument is used here.
        this.popupRenderingComponent.onAuthorizationPassword(this, { s ->
            this.authenticationManager.submitCurrentAuthenticationStep(s)
        }, { this.authenticationManager.cancelAuthentication() })
    }

    /**
     * Asks for a login through the authorization popup, submitting to and cancelling through
     * authenticationManager just like the password prompt.
     */
    override fun onAuthenticationLogin() {

        Timber.d(StringLookup.get(21649))

        this.popupRenderingComponent.onAuthorizationLogin(this, { s ->
            this.authenticationManager.submitCurrentAuthenticationStep(s)
        }, { this.authenticationManager.cancelAuthentication() })
    }

    /**
     * Replays a request parked by askUserForInteractionTypeChange; either answer clears the parked
     * value so it is not shown again.
     */
    private fun checkUpgrade() {

        val value = popupRenderingComponent.pendingAskUserForInteractionTypeChange
        if (value != null) {

            this.popupRenderingComponent.showInteractionChangeDialog(
                this, interactionObject.interactionType, value, {
                    this.acceptUpgradeProcess()
                    this.popupRenderingComponent.pendingAskUserForInteractionTypeChange = null
                }, {
                    this.declineUpgradeProcess()
                    this.popupRenderingComponent.pendingAskUserForInteractionTypeChange = null
                })
        }

        // This check runs after the dialog has been opened, so for a non-CC or unauthenticated
        // session it discards the parked value for later onStart calls but does not close the
        // dialog shown just above.
        if (!sessionProvider.isCC() || !sessionProvider.isUserAuthenticated()) {
            popupRenderingComponent.pendingAskUserForInteractionTypeChange = null
        }
    }

    override fun onStart() {
        // Runs before super.onStart, so the parked dialog is requested first.
        checkUpgrade()
        super.onStart()
    }

    /**
     * When the activity is destroyed or finishing the request is only parked for checkUpgrade;
     * otherwise the dialog is shown at once, and its callbacks leave the parked value untouched.
     */
    override fun askUserForInteractionTypeChange(interactionType: InteractionType) {

        if (this@DemoMainActivity.isDestroyed || this@DemoMainActivity.isFinishing) {
            this.popupRenderingComponent.pendingAskUserForInteractionTypeChange =
                interactionType
            return
        }
        this.popupRenderingComponent.showInteractionChangeDialog(
            this, interactionObject.interactionType, interactionType,
            { this.acceptUpgradeProcess() },
            { this.declineUpgradeProcess() })
    }

    override fun startOlpProcess() {
        super.startOlpProcess()
        // Posted through layout so the visibility change runs later on the UI thread rather than
        // inside the superclass call; the check skips the write when the view is already visible.
        layout.post {
            if (!onlineLegitimationView.isVisible) onlineLegitimationView.visibility = View.VISIBLE
        }
    }

    override fun closeOlpProcess() {
        super.closeOlpProcess()
        // Hiding happens at once, without posting.
        onlineLegitimationView.visibility = View.GONE
    }

    override fun showKycView() {
        super.showKycView()
        // Same deferred show as the OLP view, while hideKycView below hides immediately.
        layout.post { if (!kycView.isVisible) kycView.visibility = View.VISIBLE }
    }

    override fun hideKycView() {
        super.hideKycView()
        kycView.visibility = View.GONE
    }

    override fun askIfDisconnectOrClose(): Single<ApplicationNavigator.CloseDecision> {
        // The dialog is created when the Single is subscribed; each of its three choices emits
        // exactly one matching CloseDecision.
        return Single.create { emitter: SingleEmitter<ApplicationNavigator.CloseDecision> ->

            popupRenderingComponent.onUserLeavingNoWaitingChat(this,
                { emitter.onSuccess(ApplicationNavigator.CloseDecision.Disconnect) },
                { emitter.onSuccess(ApplicationNavigator.CloseDecision.CloseLivebank) },
                { emitter.onSuccess(ApplicationNavigator.CloseDecision.Cancel) })
        }
    }

    override fun showErrorScreen(livebankErrorEvent: LivebankErrorEvent) {
        // When the error screen's callback fires, the activity is finished through
        // finishActivityWithoutService.
        popupRenderingComponent.showErrorScreen(this, livebankErrorEvent) {
            this.finishActivityWithoutService()
        }
    }

    override fun showSessionExpiredPopup(message: String) {
        popupRenderingComponent.showSessionExpiredPopup(this, message)
    }

    /**
     * Holds the dialog from the latest showReconnectDialog so hideReconnectDialog can dismiss it;
     * each show replaces the reference.
     */
    private var reconnectDialog: Dialog? = null

    override fun showReconnectDialog() {
        Timber.w(StringLookup.get(21669))

        val title = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationChannelsReconnectingHeader)
        val message = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationChannelsReconnectingMessage)
        val ok = textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
        // showSimpleDialog takes the message before the title, followed by the button caption.
        reconnectDialog = popupRenderingComponent.showSimpleDialog(this, message, title, ok)
    }

    override fun hideReconnectDialog() {
        Timber.w(StringLookup.get(21643))

        // The safe call makes a hide before any show a no-op.
        reconnectDialog?.dismiss()
    }
}
