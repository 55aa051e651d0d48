/*
 * Provides the abstract RelativeLayout base for presentation screens: it ties chat, audio, video
 * and file events to button updates and sets up the screen-sharing view. Subclasses supply the
 * components and the button hooks, and each audio-output, recording or client-video event only
 * calls the matching update method without arguments. Attaching to a window runs
 * initScreenSharing, which registers the view with the renderer, hands the renderer to the player,
 * initializes the sharing view with its annotation helpers, resets the tool mode to None and
 * refreshes the buttons. Detaching from the window cleans up the renderer.
 */
package com.zennotor.vcc.android.activities.presentation.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.gartenix.timber.log.Timber
import com.zennotor.libraries.photoview.PhotoViewAttacher
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.callbacks.AudioListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.media.screen.AnnotationSelfIdProvider
import com.zennotor.vcc.shared.media.screen.AnnotationStreamer
import com.zennotor.vcc.shared.media.screen.AnnotationsConfiguration
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer
import com.zennotor.vcc.shared.media.screen.IScreenRenderer
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.ScreenSharingView
import com.zennotor.vcc.shared.media.screen.StrokeBrushConfigurationProvider
import com.zennotor.vcc.shared.media.screen.ToolMode
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationUiHandler
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider

import zq.StringLookup

abstract class BasePresentationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleInt: Int = 0) :
        RelativeLayout(context, attrs, defStyleInt), PresentationView,
        AudioListener, AudioSink.ChangeListener, ClientVideoListener, FilesManager.FileRequestChangedListener, ConsultantMessagesListener {

    /**
     * These must already be set when the view is attached to a window, because onAttachedToWindow
     * reads the renderer, player, aggregator and configuration providers through
     * initScreenSharing.
     */
    abstract var chatComponent: ChatComponent
    abstract var audioComponent: AudioComponent
    abstract var videoComponent: VideoComponent
    abstract var filesManager: FilesManager
    abstract var screenSharingPlayer: IScreenSharingPlayer
    abstract var screenRenderer: IScreenImageRenderer
    abstract var mediaChannelsAggregator: MediaChannelsAggregator
    abstract var annotationPresenterProvider: IAnnotationPresenterProvider
    abstract var applicationConfigurationProvider: IClientApplicationConfigurationProvider
    abstract var presentationArrowTranslator: PresentationArrowTranslator

    abstract val screenSharingView: ScreenSharingView
    protected abstract fun setChatButtons()
    protected abstract fun setVideoButtons()
    protected abstract fun setAudioButtons()

    protected abstract fun updateAudioButton()
    protected abstract fun updateVideoButton()
    protected abstract fun updateLoudspeakerButton()

    protected abstract fun setNewChatMessageNotification()
    abstract fun clearNewChatMessageNotification()
    protected abstract fun onScreenSharingToolModeChanged(toolMode: ToolMode)

    /**
     * Each registration here has a matching removal in detachMediaListeners, so an override that
     * adds a source should also remove it there.
     */
    protected open fun attachMediaListeners() {
        chatComponent.attachConsultantMessagesListener(this)
        audioComponent.attachAudioSinkChangeListener(this)
        audioComponent.attachAudioRecordingListener(this)
        videoComponent.attachClientVideoListener(this)
        filesManager.attachFileRequestReceivedListener(this)
    }

    protected open fun detachMediaListeners() {
        chatComponent.detachConsultantMessagesListener(this)
        audioComponent.detachAudioSinkChangeListener(this)
        audioComponent.detachAudioRecordingListener(this)
        videoComponent.detachClientVideoListener(this)
        filesManager.detachFileRequestReceivedListener(this)
    }

    /**
     * Refreshes the video, microphone and loudspeaker buttons in that order; initScreenSharingView
     * calls it as its last step.
     */
    protected open fun updateMediaChannelsButtons() {

        updateVideoButton()
        updateAudioButton()
        updateLoudspeakerButton()
    }

    /**
     * Releases only the screen renderer and leaves the media listeners attached.
     */
    fun cleanup() {
        screenRenderer.cleanup()
    }

    /**
     * Speaker, headphone and speakerphone changes all lead to the same refresh, and which output
     * was chosen is not passed on.
     */
    override fun onChangedToSpeaker() {
        updateLoudspeakerButton()
    }

    override fun onChangedToHeadphones() {
        updateLoudspeakerButton()
    }

    override fun onChangedToSpeakerphone() {
        updateLoudspeakerButton()
    }

    /**
     * Pause, start and stop all end in the same updateAudioButton call.
     */
    override fun onAudioRecordingPaused() {
        updateAudioButton()
    }

    override fun onAudioRecordingStarted() {
        updateAudioButton()
    }

    override fun onAudioRecordingStopped() {
        updateAudioButton()
    }

    override fun clientVideoStarted() {
        updateVideoButton()
    }

    override fun clientVideoPaused() {
        updateVideoButton()
    }

    protected open fun onViewVisible() {
        Timber.d(StringLookup.lookup(13926))
    }

    protected open fun onViewHidden() {
        Timber.d(StringLookup.lookup(13925))
    }

    /**
     * Screen sharing is set up on every attach and the renderer is cleaned up on every detach, so
     * a view that is detached and attached again registers with the renderer and player again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initScreenSharing()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cleanup()
    }

    /**
     * The base call comes first so the new visibility is already applied when the hooks run; only
     * VISIBLE counts as shown, and INVISIBLE and GONE both go to onViewHidden.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(StringLookup.lookup(13927) + visibility)
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * Playback of audio attachments changes no button here.
     */
    override fun onAudioPlayingStarted(audioAttachmentId: String) {}
    override fun onAudioPlayingStopped(audioAttachmentId: String) {}


    /**
     * The order matters: the renderer is registered before the view is initialized, and the
     * tool-mode listener is installed last, after initScreenSharingView has reset the mode to
     * None.
     */
    fun initScreenSharing() {
        Timber.d(StringLookup.lookup(13921))

        val imageView = screenSharingView

        val imageAttacher = screenSharingView.imageAttacher

        val imageRenderer = screenRenderer

        initScreenSharingComponents(imageView, imageAttacher, imageRenderer)

        initScreenSharingView(mediaChannelsAggregator, annotationPresenterProvider,
                applicationConfigurationProvider, presentationArrowTranslator)

        screenSharingView.setToolModeListener { toolMode -> onScreenSharingToolModeChanged(toolMode) }
    }

    private fun initScreenSharingComponents(screenSharingView: ScreenSharingView,
                                            photoViewAttacher: PhotoViewAttacher,
                                            screenRenderer: IScreenRenderer) {

        // initScreenSharing passes screenRenderer as the parameter, so the view registration and
        // the player registration both use the same renderer.
        this.screenRenderer.registerViewAndAttacher(screenSharingView, photoViewAttacher)

        screenSharingPlayer.registerScreenRenderer(screenRenderer)
    }

    private fun initScreenSharingView(mediaChannelsAggregator: MediaChannelsAggregator,
                                      annotationPresenterProvider: IAnnotationPresenterProvider,
                                      applicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                      presentationArrowTranslator: PresentationArrowTranslator) {

        // Two separate AnnotationSelfIdProvider instances are created, one inside the
        // AnnotationUiHandler and one passed directly; the highlighter pen settings and the arrow
        // SVG come from the application configuration.
        screenSharingView.initialize(
                AnnotationUiHandler(AnnotationSelfIdProvider(),
                        AnnotationStreamer(mediaChannelsAggregator), annotationPresenterProvider),
                StrokeBrushConfigurationProvider(applicationConfigurationProvider.annotationHighlighterPenConfig),
                AnnotationsConfiguration(),
                AnnotationSelfIdProvider(),
                annotationPresenterProvider,
                applicationConfigurationProvider.annotationArrowSvg,
                presentationArrowTranslator
                )

        val imageView = screenSharingView
        // Each initialization resets the mode to None and tells the subclass directly, because the
        // tool-mode listener that would report it is installed only afterwards, in
        // initScreenSharing.
        val currentToolModeAfterInit = ToolMode.None
        imageView.setToolMode(currentToolModeAfterInit)
        onScreenSharingToolModeChanged(currentToolModeAfterInit)

        updateMediaChannelsButtons()
    }
}
