/*
 * Ties a video screen's visibility to its audio, video, file and OLP components. Showing the view
 * notifies visibility listeners, attaches surfaces, registers this view with each component and
 * sets up dependencies; widgets are set up only on the first show. Hiding it notifies the same
 * listeners, unregisters the view and disposes dependencies. The camera and microphone toggles
 * pause the client stream if it is running; otherwise they request permission and start the stream
 * when it is granted. Most component callbacks only log; video and recording state changes refresh
 * the camera and microphone buttons through subclass hooks.
 */
package com.zennotor.vcc.android.activities.video.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.onlinelegitimation.OLPVideoListener
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.callbacks.AudioPlayingListener
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponentActionListener
import com.zennotor.vcc.shared.business.file.FilesManager

import strings.StringLookup

/**
 * Implements every listener interface itself, so one instance is passed as `this` to each attach
 * and detach call.
 */
abstract class BaseVideoView : RelativeLayout, VideoView, AudioPlayingListener,
        AudioRecordingListener, AudioSink.ChangeListener, OLPVideoListener, FilesManager.FileTransferListener,
        FilesManager.FileRequestChangedListener, OLPComponentActionListener {

    /**
     * Becomes true after the first show, so setupWidgets runs once per instance; hiding never
     * resets it.
     */
    protected var initialized = false

    /**
     * Provided by subclasses and used as soon as the view first becomes visible, so they must be
     * assigned before then.
     */
    abstract var audioComponent: AudioComponent;
    abstract var videoComponent: VideoComponent;
    abstract var chatComponent: ChatComponent;
    abstract var filesManager: FilesManager;

    /**
     * lateinit: using any toggle or changing visibility before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var interactionNavigatorProvider: InteractionNavigatorProvider

    @Inject
    lateinit var userInteractorProvider: UserInteractorProvider

    @Inject
    lateinit var olpComponent: OLPComponent

    override var filesClickListener: FilesButtonView.FilesClickListener? = null
    /**
     * A plain list: a listener added twice is notified twice, and one remove call drops only its
     * first entry.
     */
    private val viewVisibilityListeners: MutableList<VideoViewVisibilityListener> = mutableListOf()
    override var uploadFileListener: UploadFileView.UploadFileListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors pass null attributes and style 0 down to this one.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
    }

    protected abstract fun setupWidgets()

    protected abstract fun setupDependencies()

    protected abstract fun disposeDependencies()

    protected abstract fun updateCameraButton()

    protected abstract fun updateMicrophoneButton()

    protected abstract fun attachVideoSurfaces()

    protected abstract fun setNewChatMessageNotification()

    abstract fun clearNewChatMessageNotification()

    /**
     * The permission result is routed to onVideoPermissionResult, which subclasses may override.
     */
    private fun askForVideoPermission() {
        Timber.d(StringLookup.get(23466))
        userInteractorProvider.userPermissionsInteractor.askForVideoPermission()
                .subscribeWithDefaults(onSuccess = this::onVideoPermissionResult)
    }

    open fun onVideoPermissionResult(response: PermissionsComponent.PermissionResponse) {
        // Any response other than PermissionGranted counts as denied and leaves client video off.
        val granted = response is PermissionsComponent.PermissionResponse.PermissionGranted;

        Timber.d(StringLookup.get(23496) + granted)

        if (granted) {
            videoComponent.startClientVideo();
        }
    }

    private fun askForAudioPermission() {
        Timber.d(StringLookup.get(23464))
        // Non-granted responses are filtered out, so a denial ends silently, with no result hook
        // like the video path has.
        userInteractorProvider.userPermissionsInteractor.askForAudioPermission()
                .filter { it is PermissionsComponent.PermissionResponse.PermissionGranted }
                .subscribeWithDefaults(onSuccess = {
                    audioComponent.startClientRecording()
                })
    }

    fun addVisibilityChangedListener(listener: VideoViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    fun removeVisibilityChangedListener(listener: VideoViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    /**
     * Every registration here has a matching call in detachComponentListeners, so a hide removes
     * all that a show added.
     */
    protected open fun attachComponentListeners() {
        Timber.d(StringLookup.get(23468))
        videoComponent.attachConsultantVideoListener(this)
        videoComponent.attachClientVideoListener(this)
        audioComponent.attachAudioPlayingListener(this)
        audioComponent.attachAudioRecordingListener(this)
        audioComponent.attachAudioSinkChangeListener(this)
        filesManager.attachFileRequestReceivedListener(this)
        filesManager.attachFilesTransferListener(this)
        olpComponent.attachOLPListener(this)
    }

    protected open fun detachComponentListeners() {
        Timber.d(StringLookup.get(23479))
        videoComponent.detachConsultantVideoListener(this)
        videoComponent.detachClientVideoListener(this)
        audioComponent.detachAudioPlayingListener(this)
        audioComponent.detachAudioRecordingListener(this)
        audioComponent.detachAudioSinkChangeListener(this)
        filesManager.detachFileRequestReceivedListener(this)
        filesManager.detachFilesTransferListener(this)
        olpComponent.detachOLPListener(this)
    }

    /**
     * Super runs first, so the new visibility is applied before the hooks. Any value other than
     * VISIBLE counts as hidden; for example, GONE leads to detaching listeners and disposing
     * dependencies.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        Timber.d(StringLookup.get(23503) + visibility)

        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * Listeners hear of the show before any setup. Surfaces and component listeners are attached,
     * and dependencies set up, before the one-time setupWidgets call, so that call runs with
     * components already wired.
     */
    protected open fun onViewVisible() {
        viewVisibilityListeners.forEach { it.onVideoVisible() }

        Timber.d(StringLookup.get(23498) + initialized)

        attachVideoSurfaces()
        attachComponentListeners();
        setupDependencies();
        if (!initialized) {
            setupWidgets();
            initialized = true;
        }
    }

    /**
     * Widgets and the initialized flag are kept, so the next show only reattaches and sets up
     * dependencies again.
     */
    protected open fun onViewHidden() {
        viewVisibilityListeners.forEach { it.onVideoHidden() }

        Timber.d(StringLookup.get(23497))

        detachComponentListeners()
        disposeDependencies()
    }

    /**
     * Visibility listeners are told; if the view is still visible, component listeners are
     * detached and dependencies disposed as on hide.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (visibility == View.VISIBLE) {
            onViewHidden()
        } else {
            viewVisibilityListeners.forEach { it.onVideoHidden() }
        }
    }

    /**
     * @param visibility If video preview maximized or not
     */
    override fun onChangeCameraPreview(visibility: Boolean) {
        // In the base class, both targets only log; subclasses override them to resize the
        // preview.
        if (visibility) {
            maximizePreview()
        } else {
            minimizePreview()
        }
    }

    override fun toggleCamera() {
        Timber.d(StringLookup.get(23505))
        // Pausing needs no permission. Turning the camera on always goes through a permission
        // request, and video starts only on a grant.
        if (videoComponent.isClientVideoRunning()) {
            videoComponent.pauseClientVideo(true)
        } else {
            askForVideoPermission()
        }
    }

    override fun toggleMicrophone() {
        Timber.d(StringLookup.get(23506))
        // Same pattern as toggleCamera: a running recording is paused, otherwise recording starts
        // only after audio permission is granted.
        if (audioComponent.isClientAudioRunning) {
            audioComponent.pauseClientRecording(true)
        } else {
            askForAudioPermission()
        }
    }

    override fun toggleChat() {
        // The navigator is fetched from the provider on each call instead of being cached.
        interactionNavigatorProvider.getInteractionNavigator().openChat()
    }

    override fun swapCamera() {
        Timber.d(StringLookup.get(23504));
        videoComponent.swapCamera();
    }

    /**
     * Intentionally no-op here; the actual swap goes through swapCamera.
     */
    override fun onSwapCameraRequested() {

    }

    override fun minimizePreview() {
        Timber.d(StringLookup.get(23484))
    }

    override fun maximizePreview() {
        Timber.d(StringLookup.get(23483))
    }

    /**
     * Both client video state changes only log and call updateCameraButton, leaving the subclass
     * to read the current state.
     */
    override fun clientVideoStarted() {
        Timber.d(StringLookup.get(23470))
        updateCameraButton()
    }

    override fun clientVideoPaused() {
        Timber.w(StringLookup.get(23469))
        updateCameraButton()
    }

    override fun consultantScreenStarted(consultantDisplayName: String) {
        Timber.d(StringLookup.get(23472) + consultantDisplayName)
    }

    override fun consultantScreenStopped(consultantDisplayName: String) {
        Timber.w(StringLookup.get(23474) + consultantDisplayName)
    }

    override fun consultantVideoStarted(consultantDisplayName: String) {
        Timber.d(StringLookup.get(23476) + consultantDisplayName)
    }

    override fun consultantVideoStopped(consultantDisplayName: String) {
        Timber.w(StringLookup.get(23478) + consultantDisplayName)
    }

    /**
     * Started, paused and stopped all refresh the microphone button, so the button tracks every
     * recording state change.
     */
    override fun onAudioRecordingStarted() {
        Timber.d(StringLookup.get(23490))
        updateMicrophoneButton()
    }

    override fun onAudioRecordingPaused() {
        Timber.w(StringLookup.get(23489))
        updateMicrophoneButton()
    }

    override fun onAudioRecordingStopped() {
        Timber.w(StringLookup.get(23491))
        updateMicrophoneButton()
    }

    /**
     * The audio route callbacks (speaker, headphones, speakerphone) only log and change no state.
     */
    override fun onChangedToSpeaker() {
        Timber.d(StringLookup.get(23493))
    }

    override fun onChangedToHeadphones() {
        Timber.d(StringLookup.get(23492))
    }

    override fun onChangedToSpeakerphone() {
        Timber.d(StringLookup.get(23494))
    }

    /**
     * The audio playing callbacks only log the display name they receive.
     */
    override fun onAudioPlayingStarted(displayName: String) {
        Timber.d(StringLookup.get(23486) + displayName)
    }

    override fun onAudioPlayingStopped(displayName: String) {
        Timber.w(StringLookup.get(23488) + displayName)
    }

    /**
     * onVideoVisible is sent at the start of each show. onVideoHidden is sent on each hide and on
     * detach from the window.
     */
    interface VideoViewVisibilityListener {
        fun onVideoVisible();
        fun onVideoHidden();
    }

}
