/*
 * Connects the client camera and the consultant host and guest video to the media services
 * controller, and keeps the latest video and screen states for all three. Two state listeners,
 * registered once in init, turn controller callbacks into ServicesState fields and forward each
 * event to the attached ConsultantVideoListener or ClientVideoListener objects. Each attach and
 * detach method chooses between the WebRTC renderers and the OpenGL or preview renderers based on
 * webRtcController.isWebRtcAvailable, then registers or unregisters the renderer by stream id. The
 * await methods wrap a pause or start request in a Completable that ends when the client stream
 * reaches the expected state.
 */
package com.zennotor.vcc.android.components.video

import android.view.SurfaceView

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.CompletableEmitter
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer
import com.zennotor.vcc.android.OpenGlSurfaceRenderer
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView
import com.zennotor.vcc.android.business.ClientStreamStateListener
import com.zennotor.vcc.android.business.ClientVideoStreamerStateListener
import com.zennotor.vcc.android.business.ConsultantVideoStateListener
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter

import org.webrtc.SurfaceViewRenderer

import strings.StringLookup

/**
 * Scoped as a singleton, so the state fields and listener lists are shared by every caller that
 * gets this component injected.
 */
@Singleton
class LivebankVideoComponent @Inject constructor(
    private val webRtcController: WebRtcController,
    private val openGlSurfaceRenderer: OpenGlSurfaceRenderer,
    private val videoPreviewRenderer: IVideoPreviewSurfaceRenderer,
    internal val mediaServicesController: VccMediaServicesController,
    private val webRtcPresenter: WebRtcPresenter,
    private val webRtcObject: WebRtcObject
) : VideoComponent {

    /**
     * Holds the client surface most recently attached. detachClientView compares its argument with
     * this field to decide whether to release the WebRTC surface and clear the field.
     */
    var clientView: SurfaceView? = null
    private var consultantViewHost: SurfaceView? = null
    private var consultantViewGuest: SurfaceView? = null

    /**
     * These start as STOPPED and are changed only by the controller callbacks in init and by the
     * seeding at the end of init. attachConsultantVideoListener and the isClientVideo methods read
     * them.
     */
    override var clientVideoState: ServicesState = ServicesState.STOPPED
    override var consultantHostVideoState: ServicesState = ServicesState.STOPPED
    override var consultantHostScreenState: ServicesState = ServicesState.STOPPED
    override var consultantGuestVideoState: ServicesState = ServicesState.STOPPED

    /**
     * resumeVideoStreams passes this flag to the controller, so client video restarts on resume
     * only when a caller has set it to true.
     */
    override var shouldResumeClientVideo: Boolean = false

    /**
     * Public mutable lists that are iterated inside the controller callbacks. A listener added
     * here receives every later event, and attachConsultantVideoListener also replays the current
     * state to it.
     */
    val consultantVideoListeners = mutableListOf<ConsultantVideoListener>()
    val clientVideoListeners = mutableListOf<ClientVideoListener>()

    init {
        mediaServicesController.addConsultantVideoStateListener(object : ConsultantVideoStateListener {
            // Screen events change only consultantHostScreenState, whatever the id, so the screen
            // state is not tracked separately for the guest.
            override fun onScreenStarted(id: String) {
                Timber.w(StringLookup.get(29300) + id)
                consultantHostScreenState = ServicesState.RUNNING
                for (listener in consultantVideoListeners) {
                    listener.consultantScreenStarted(id)
                }
            }

            override fun onScreenStopped(id: String) {
                Timber.w(StringLookup.get(29302) + id)
                consultantHostScreenState = ServicesState.STOPPED
                for (listener in consultantVideoListeners) {
                    listener.consultantScreenStopped(id)
                }
            }

            override fun onVideoStarted(id: String) {
                Timber.d(StringLookup.get(29304) + id)
                // The id is compared with two looked-up stream ids. An id matching neither changes
                // no state but is still passed on to every listener.
                if (id == StringLookup.get(29305)) {
                    consultantHostVideoState = ServicesState.RUNNING
                } else if (id == StringLookup.get(29306)) {
                    consultantGuestVideoState = ServicesState.RUNNING
                }
                for (listener in consultantVideoListeners) {
                    listener.consultantVideoStarted(id)
                }
            }

            override fun onVideoStopped(id: String) {
                Timber.w(StringLookup.get(29308) + id)
                if (id == StringLookup.get(29309)) {
                    consultantHostVideoState = ServicesState.STOPPED
                } else if (id == StringLookup.get(29310)) {
                    consultantGuestVideoState = ServicesState.STOPPED
                }
                for (listener in consultantVideoListeners) {
                    listener.consultantVideoStopped(id)
                }
            }
        })

        // Maps each streamer callback to clientVideoState, which isClientVideoPaused,
        // isClientVideoRunning and isClientVideoStopped report.
        mediaServicesController.addClientVideoStreamerStateListener(object : ClientVideoStreamerStateListener {
            override fun onVideoStreamerPaused() {
                Timber.d(StringLookup.get(29590))
                clientVideoState = ServicesState.PAUSED
                for (listener in clientVideoListeners) {
                    listener.clientVideoPaused()
                }
            }

            override fun onVideoStreamerRunning() {
                Timber.d(StringLookup.get(29591))
                clientVideoState = ServicesState.RUNNING
                for (listener in clientVideoListeners) {
                    listener.clientVideoStarted()
                }
            }

            override fun onVideoStreamerStopped() {
                Timber.d(StringLookup.get(29592))
                // Listeners get the same clientVideoPaused call as for a pause, so only
                // clientVideoState shows the difference between stopped and paused.
                clientVideoState = ServicesState.STOPPED
                for (listener in clientVideoListeners) {
                    listener.clientVideoPaused()
                }
            }
        })

        // Seeds the host states from the controller's last known values, so a component created
        // mid-session does not report STOPPED for video that is already running. The guest video
        // state stays STOPPED until a callback arrives.
        consultantHostVideoState = mediaServicesController.getLastConsultantVideoState()
        consultantHostScreenState = mediaServicesController.getLastConsultantScreenState()
    }

    override fun isUsingFrontCamera(): Boolean = mediaServicesController.isUsingFrontCamera

    /**
     * When WebRTC is available the view must be a SurfaceViewRenderer, otherwise the cast throws
     * ClassCastException. If localVideo is null, the surface is only stored in clientView.
     */
    override fun attachClientView(clientView: SurfaceView) {
        Timber.v(StringLookup.get(20107) + clientView)
        this.clientView = clientView
        // Places this surface above other media surfaces in the window, for example a consultant
        // video surface drawn in the same layout.
        clientView.setZOrderMediaOverlay(true)
        if (webRtcController.isWebRtcAvailable) {
            webRtcObject.localVideo?.setLocalSurface(clientView as SurfaceViewRenderer)
        } else {
            videoPreviewRenderer.setLocalSurface(clientView)
        }
    }

    /**
     * The view must be a SurfaceViewRenderer on the WebRTC path and a GlYuvSurfaceView on the
     * OpenGL path. The same renderer object is then registered with the controller under the host
     * stream id.
     */
    override fun attachConsultantHostView(consultantViewHost: SurfaceView?) {
        Timber.v(StringLookup.get(20113) + consultantViewHost)
        this.consultantViewHost = consultantViewHost
        val streamId = StringLookup.get(20114)
        if (webRtcController.isWebRtcAvailable) {
            webRtcPresenter.setRemoteSurface(this.consultantViewHost as SurfaceViewRenderer, streamId)
            mediaServicesController.registerVideoRenderer(webRtcPresenter, streamId)
        } else {
            openGlSurfaceRenderer.setRemoteSurface(this.consultantViewHost as GlYuvSurfaceView, streamId)
            mediaServicesController.registerVideoRenderer(openGlSurfaceRenderer, streamId)
        }
    }

    /**
     * A guest view is wired up only when WebRTC is available. Otherwise it is only stored and no
     * renderer is registered for it.
     */
    override fun attachConsultantGuestView(consultantViewGuest: SurfaceView?) {
        Timber.v(StringLookup.get(20109) + consultantViewGuest)
        this.consultantViewGuest = consultantViewGuest
        if (webRtcController.isWebRtcAvailable) {
            val streamId = StringLookup.get(20111)
            webRtcPresenter.setRemoteSurface(this.consultantViewGuest as SurfaceViewRenderer, streamId)
            mediaServicesController.registerVideoRenderer(webRtcPresenter, streamId)
        }
    }

    /**
     * Pauses video.
     */
    override fun pauseVideoStreams() {
        mediaServicesController.stopVideoStreamsWithoutStoppingChannel()
    }

    override fun resumeVideoStreams(resetService: Boolean) {
        mediaServicesController.resumeVideoStreamsWithoutStoppingChannel(shouldResumeClientVideo)
    }

    override fun isClientVideoPaused(): Boolean {
        return clientVideoState == ServicesState.PAUSED
    }

    override fun isClientVideoRunning(): Boolean {
        return clientVideoState == ServicesState.RUNNING
    }

    override fun isClientVideoStopped(): Boolean {
        return clientVideoState == ServicesState.STOPPED
    }

    /**
     * Right after it is added, the new listener receives the current host video, host screen and
     * guest video states, so it does not need to wait for the next change.
     */
    override fun attachConsultantVideoListener(listener: ConsultantVideoListener) {
        consultantVideoListeners.add(listener)

        val hostStreamId = StringLookup.get(20118)
        when (consultantHostVideoState) {
            ServicesState.RUNNING -> listener.consultantVideoStarted(hostStreamId)
            // PAUSED is reported to listeners as stopped, because the listener only has started
            // and stopped calls.
            ServicesState.PAUSED -> listener.consultantVideoStopped(hostStreamId)
            ServicesState.STOPPED -> listener.consultantVideoStopped(hostStreamId)
            else -> {
            }
        }

        // A screen that is not running produces no replay call, so a new listener gets
        // consultantScreenStopped only from a later live event.
        when (consultantHostScreenState) {
            ServicesState.RUNNING -> listener.consultantScreenStarted(hostStreamId)
            else -> {
            }
        }

        val guestStreamId = StringLookup.get(20119)
        when (consultantGuestVideoState) {
            ServicesState.RUNNING -> listener.consultantVideoStarted(guestStreamId)
            ServicesState.PAUSED -> listener.consultantVideoStopped(guestStreamId)
            ServicesState.STOPPED -> listener.consultantVideoStopped(guestStreamId)
            else -> {
            }
        }

        Timber.v(StringLookup.get(20120) + consultantHostVideoState + StringLookup.get(20121) + listener + StringLookup.get(20122) + consultantVideoListeners)
    }

    override fun detachConsultantVideoListener(listener: ConsultantVideoListener) {
        consultantVideoListeners.remove(listener)
        Timber.v(StringLookup.get(20136) + consultantHostVideoState + StringLookup.get(20137) + listener + StringLookup.get(20138) + consultantVideoListeners)
    }

    override fun attachClientVideoListener(listener: ClientVideoListener) {
        clientVideoListeners.add(listener)

        Timber.v(StringLookup.get(20104) + listener + StringLookup.get(20105) + clientVideoListeners)
    }

    override fun detachClientVideoListener(listener: ClientVideoListener) {
        clientVideoListeners.remove(listener)

        Timber.v(StringLookup.get(20127) + listener + StringLookup.get(20128) + clientVideoListeners)
    }

    /**
     * The WebRTC surface is released only when view is the current client view. In every other
     * case, including a WebRTC session where view is a different surface, only the preview
     * renderer's local surface is cleared.
     */
    override fun detachClientView(view: SurfaceView?) {
        Timber.v(StringLookup.get(20130))

        if (webRtcController.isWebRtcAvailable && view == this.clientView) {
            (webRtcObject.localVideo?.getLocalSurface() as SurfaceViewRenderer?)?.release()
            webRtcObject.localVideo?.setLocalSurface(null)
        } else {
            videoPreviewRenderer.setLocalSurface(null)
        }
        // Cleared only when the detached view is the current one, so detaching an older view
        // keeps the reference to the newer one.
        if (view == this.clientView) {
            this.clientView = null
        }
    }

    /**
     * Mirrors attachConsultantGuestView: without WebRTC nothing was registered, so only the field
     * is cleared.
     */
    override fun detachConsultantGuestView() {
        Timber.v(StringLookup.get(20131))

        consultantViewGuest = null
        if (webRtcController.isWebRtcAvailable) {
            val streamId = StringLookup.get(20132)
            webRtcPresenter.setRemoteSurface(null, streamId)
            mediaServicesController.unregisterVideoRenderer(streamId)
        }
    }

    override fun detachConsultantHostView() {
        Timber.v(StringLookup.get(20133))

        // Unlike the guest, the host has a renderer on both paths, so each branch clears its
        // surface and unregisters the stream id.
        consultantViewHost = null
        val streamId = StringLookup.get(20134)
        if (webRtcController.isWebRtcAvailable) {
            webRtcPresenter.setRemoteSurface(null, streamId)
            mediaServicesController.unregisterVideoRenderer(streamId)
        } else {
            openGlSurfaceRenderer.setRemoteSurface(null, streamId)
            mediaServicesController.unregisterVideoRenderer(streamId)
        }
    }

    /**
     * Work starts on the computation scheduler at subscription. It completes when the client
     * stream reports paused and fails if the stream reports running or stopped first.
     */
    override fun awaitPauseClientVideo(pausedManually: Boolean): Completable {
        return Completable.create { emitter ->
            if (emitter.isDisposed) {
                return@create
            }
            val clientVideoStoppedListener = createClientVideoPausedListener(emitter)
            // RxJava calls the cancellable on dispose and also after onComplete or onError, so the
            // state listener is removed on every exit path, including the error callbacks that do
            // not remove it themselves.
            emitter.setCancellable { mediaServicesController.removeClientVideoStreamStateListener(clientVideoStoppedListener) }
            // The listener is registered before the pause request, so a state change that the
            // controller reports at once, even on this thread, is not missed.
            mediaServicesController.addClientVideoStreamStateListener(clientVideoStoppedListener)
            pauseClientVideo(pausedManually)
        }.subscribeOn(Schedulers.computation())
    }

    override fun awaitStartClientVideo(senderMode: SenderMode): Completable {
        return Completable.create { emitter ->
            if (emitter.isDisposed) {
                return@create
            }
            val clientVideoStartedListener = createClientVideoStartedListener(emitter)
            emitter.setCancellable { mediaServicesController.removeClientVideoStreamStateListener(clientVideoStartedListener) }
            mediaServicesController.addClientVideoStreamStateListener(clientVideoStartedListener)
            startClientVideo(senderMode)
        }.subscribeOn(Schedulers.computation())
    }

    private fun createClientVideoPausedListener(emitter: CompletableEmitter): ClientStreamStateListener {
        return object : ClientStreamStateListener {
            override fun onStreamPaused() {
                // Removes itself before completing, so later stream changes cannot reach an
                // emitter that has already finished.
                mediaServicesController.removeClientVideoStreamStateListener(this)
                emitter.onComplete()
            }

            /**
             * Any state other than paused, reached first, fails the Completable with
             * IllegalStateException. Any further emissions after termination are ignored by the
             * emitter.
             */
            override fun onStreamRunning() {
                emitter.onError(IllegalStateException(StringLookup.get(37455)))
            }

            override fun onStreamStopped() {
                emitter.onError(IllegalStateException(StringLookup.get(37456)))
            }
        }
    }

    /**
     * Mirror image of the paused listener: running completes the emitter, while paused or stopped
     * fails it.
     */
    private fun createClientVideoStartedListener(emitter: CompletableEmitter): ClientStreamStateListener {
        return object : ClientStreamStateListener {
            override fun onStreamPaused() {
                emitter.onError(IllegalStateException(StringLookup.get(11351)))
            }

            override fun onStreamRunning() {
                mediaServicesController.removeClientVideoStreamStateListener(this)
                emitter.onComplete()
            }

            override fun onStreamStopped() {
                emitter.onError(IllegalStateException(StringLookup.get(11352)))
            }
        }
    }

    /**
     * Starts publishing through the controller's video handler. No listener or state field changes
     * here, because state comes back through the callbacks registered in init.
     */
    override fun startConsultantVideo() {
        Timber.d(StringLookup.get(20150))
        mediaServicesController.getVideoHandler().startPublishing()
    }

    override fun startClientVideo(mode: SenderMode) {
        Timber.d(StringLookup.get(20149) + mode)
        mediaServicesController.startVideoRecorder(mode)
    }

    /**
     * Passes the new consultant view size and the access token to the controller. Nothing here
     * checks the width, height or token.
     */
    override fun notifyConsultantViewSizeChanged(width: Int, height: Int, accessToken: String) {
        Timber.d(StringLookup.get(20140) + width + StringLookup.get(20141) + height)
        mediaServicesController.requestVideoResolutionChange(width, height, accessToken)
    }

    /**
     * Logs the camera in use before the change. The result callback only logs success and reason,
     * so a failed switch leaves isUsingFrontCamera unchanged and raises no error here.
     */
    override fun swapCamera() {
        Timber.d(StringLookup.get(20151) + isUsingFrontCamera())
        mediaServicesController.requestCameraChange { success, reason -> Timber.d(StringLookup.get(20101) + success + StringLookup.get(20102) + reason) }
    }

    /**
     * Performs the same steps as pauseClientVideo, so clientVideoState will later show PAUSED or
     * STOPPED depending on what the controller reports.
     */
    override fun stopClientVideo(pauseAudio: Boolean) {
        pauseClientVideo(pauseAudio)
    }

    /**
     * Releases the camera before pausing the recorder. The pauseAudio flag goes to the recorder
     * pause, and the new state arrives later through the streamer listener.
     */
    override fun pauseClientVideo(pauseAudio: Boolean) {
        Timber.d(StringLookup.get(20143))
        mediaServicesController.releaseCamera()
        mediaServicesController.pauseVideoRecorder(pauseAudio)
    }
}
