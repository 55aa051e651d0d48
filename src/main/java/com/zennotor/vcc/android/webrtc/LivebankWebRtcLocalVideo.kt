/*
 * Builds and runs the local video track for a WebRTC session, fed either by a device camera or by
 * the injected screen-sharing capturer. start() rebuilds the capturer, video source and track
 * through createLocalVideoTrack() only when there is no track yet, a camera change was flagged, or
 * the sender mode changed; it then starts capture with the stored parameters. The shared
 * webRtcObject holds the capturer, source and track. Frames reach the preview through one
 * ProxyVideoSink whose target setLocalSurface() swaps, so changing the preview never rebuilds the
 * track.
 */
package com.zennotor.vcc.android.webrtc

import android.content.Context
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.device.MemoryUtils
import com.zennotor.util.extensions.isFacingCameraSelectedMode
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import strings.StringLookup

class LivebankWebRtcLocalVideo(
    private val webRtcObject: WebRtcObject,
    private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
    private val webRtcSignalling: WebRtcSignalling,
    private val context: Context,
    private val webRtcProvider: IWebRtcProvider,
    private val videoStreamingConfig: VideoStreamingConfig,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val webRtcSenderCreator: WebRtcSenderCreator,
    private val screenSharingCapturer: ScreenSharingCapturer,
    private val memoryUtils: MemoryUtils
) : LivebankWebRtcLocalMedia(webRtcStreamReadinessHandler, webRtcObject, webRtcSignalling, webRtcSenderCreator), WebRtcLocalVideo {
    /**
     * Set after a failed camera switch so the next start() rebuilds the capturer and track even in
     * an unchanged mode; cleared after each rebuild.
     */
    internal var cameraChangeRequested = false

    private var localSurface: SurfaceViewRenderer? = null
    /**
     * Width, height and fps chosen at the last rebuild; start() reads them and throws if they were
     * never set.
     */
    private var parameters: CaptureParameters? = null
    /**
     * Created once on the first rebuild and reused by every later capturer.
     */
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    /**
     * Mode of the last start(); a different mode on the next start() forces a rebuild.
     */
    private var lastSenderMode = SenderMode.DEFAULT
    /**
     * Stays attached to the current track while the preview surface behind it is swapped.
     */
    private val proxyVideoSink = ProxyVideoSink()

    // Scales the capture parameters down on devices with less total memory.
    private fun calculateSssSize(captureParameters: CaptureParameters): CaptureParameters {
        val totalMemorySizeMb = this.memoryUtils.getTotalMemorySizeMb()
        val availableMemorySizeMb = this.memoryUtils.getAvailableMemorySizeMb()
        val availableMemorySizePercent = this.memoryUtils.getAvailableMemorySizePercent()
        // Example: 2500 MB total gives divider 3, so a 1080x2400 display at 15 fps becomes 360x800
        // at 5 fps, unless the minimum sizes are larger. 0 MB gives 5, and a negative total falls
        // to the else branch with 1.
        val divider = when {
            totalMemorySizeMb > 4000L -> 1
            totalMemorySizeMb > 3000L -> 2
            totalMemorySizeMb > 2000L -> 3
            totalMemorySizeMb > 1000L -> 4
            totalMemorySizeMb >= 0L -> 5
            else -> 1
        }

        val width = maxOf(captureParameters.minSizeWidth, captureParameters.width / divider)
        val height = maxOf(captureParameters.minSizeHeight, captureParameters.height / divider)
        // The fps is never allowed below 1, even when fps / divider rounds down to 0.
        val fps =  maxOf(1, captureParameters.fps / divider)
        val result = CaptureParameters(
            width = width,
            height = height,
            fps = fps
        )

        Timber.d(
            StringLookup.get(37044) + totalMemorySizeMb + StringLookup.get(37045) + availableMemorySizeMb +
                StringLookup.get(37046) + availableMemorySizePercent + StringLookup.get(37047) + divider +
                StringLookup.get(37048) + captureParameters + StringLookup.get(37049) + result
        )

        return result
    }

    /**
     * Makes two passes over the device names: first cameras facing the requested way, then all the
     * others. It returns the first capturer the enumerator manages to create. It returns null only
     * when the list is empty or every createCapturer call returns null.
     */
    private fun createCameraCapturer(enumerator: CameraEnumerator, usingFrontCamera: Boolean): VideoCapturer? {
        val deviceNames: Array<String> = enumerator.deviceNames
        Timber.d(StringLookup.get(37050))
        for (deviceName in deviceNames) {
            if (enumerator.isFacingCameraSelectedMode(deviceName, usingFrontCamera)) {
                Timber.d(StringLookup.get(37052))
                val videoCapturer: VideoCapturer? =
                    enumerator.createCapturer(deviceName, WebrtcCameraEventsHandler())
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }

        // no camera facing the selected way found, try the other ones
        Timber.d(StringLookup.get(37053))
        for (deviceName in deviceNames) {
            if (!enumerator.isFacingCameraSelectedMode(deviceName, usingFrontCamera)) {
                Timber.d(StringLookup.get(37054))
                val videoCapturer: VideoCapturer? =
                    enumerator.createCapturer(deviceName, WebrtcCameraEventsHandler())
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }

        return null
    }

    private fun useCamera2(): Boolean {
        return false
    }

    private fun createCapturerAndParams(
        desiredWidth: Int,
        desiredHeight: Int,
        desiredFrameRate: Int,
        usingFrontCamera: Boolean,
        senderMode: SenderMode
    ): Pair<VideoCapturer?, CaptureParameters> {
        // useCamera2() returns false, so camera capture goes through the Camera1 enumerator;
        // screen sharing bypasses camera enumeration and uses the injected capturer.
        val videoCapturer: VideoCapturer? = when {
            senderMode == SenderMode.SCREENSHARING -> {
                screenSharingCapturer
            }
            useCamera2() -> {
                Timber.d(StringLookup.get(37055))
                createCameraCapturer(Camera2Enumerator(context), usingFrontCamera)
            }
            else -> {
                Timber.d(StringLookup.get(37056))
                createCameraCapturer(Camera1Enumerator(false), usingFrontCamera)
            }
        }

        // The parameters are passed through unchanged, and they are returned even when no capturer
        // could be created, so the caller still records them.
        val captureParameter = CaptureParameters(
            width = desiredWidth,
            height = desiredHeight,
            fps = desiredFrameRate,
        )

        if (videoCapturer == null) {
            Timber.e(StringLookup.get(37057))
            return Pair(null, captureParameter)
        }

        return Pair(videoCapturer, captureParameter)
    }

    companion object {
        /**
         * Runs before the property initializers below, so the lookup is registered before
         * LocalVideoTrackId and CaptureThreadId are read.
         */
        init {
            StringLookup.register(LivebankWebRtcLocalVideo::class.java, 737)
        }

        private val LocalVideoTrackId = StringLookup.get(37064)
        private val CaptureThreadId = StringLookup.get(37059)

        private const val OVERRIDE_VIDEO_PREVIEW_SERVER_PARAMETERS = false
    }

    /**
     * Teardown and setup must go in this order. The old capturer is stopped and disposed first.
     * The old track loses the proxy sink and is disposed before the source it was built from. The
     * new source exists before the capturer is initialized with its observer. The track is made
     * from that source last.
     */
    private fun createLocalVideoTrack(
        usingFrontCamera: Boolean,
        mode: SenderMode
    ) {
        if (webRtcObject.localVideoTrack == null || cameraChangeRequested || lastSenderMode != mode) {
            Timber.d(StringLookup.get(37058))
            if (surfaceTextureHelper == null) {
                surfaceTextureHelper = SurfaceTextureHelper.create(
                    /* threadName = */ CaptureThreadId,
                    /* sharedContext = */ webRtcObject.localEglBaseContext
                )
            }

            webRtcObject.localVideoCapturer?.let {
                it.stopCapture()
                it.dispose()
                webRtcObject.localVideoCapturer = null
            }

            // Display size scaled by total memory; only the SCREENSHARING branch below uses it.
            val newParams = calculateSssSize(
                CaptureParameters(
                    width = DeviceInfoHelper.getDisplayWidth(),
                    height = DeviceInfoHelper.getDisplayHeight(),
                    fps = 15
                )
            )

            val videoCapturer: Pair<VideoCapturer?, CaptureParameters> =
                createCapturerAndParams(
                    desiredWidth = if (mode == SenderMode.OLP || mode == SenderMode.KYC) {
                        1440
                    } else if (mode == SenderMode.SCREENSHARING) {
                        newParams.width
                    } else {
                        640
                    },
                    desiredHeight = if (mode == SenderMode.OLP || mode == SenderMode.KYC) {
                        1080
                    } else if (mode == SenderMode.SCREENSHARING) {
                        newParams.height
                    } else {
                        480
                    },
                    desiredFrameRate = if (mode == SenderMode.OLP || mode == SenderMode.KYC) {
                        15
                    } else if (mode == SenderMode.SCREENSHARING) {
                        newParams.fps
                    } else {
                        15
                    },
                    usingFrontCamera = usingFrontCamera,
                    senderMode = mode
                )

            Timber.d(
                StringLookup.get(37060) + mode + StringLookup.get(37061) + usingFrontCamera +
                    StringLookup.get(37062) + videoCapturer.second.width + StringLookup.get(37063) +
                    videoCapturer.second.height
            )

            // May be null if no camera could be created; the null-safe calls below then skip
            // capture, and the track is still created on a fresh source.
            webRtcObject.localVideoCapturer = videoCapturer.first
            // remember the parameters used to start capturing
            this.parameters = videoCapturer.second

            webRtcObject.localVideoTrack?.let {
                it.removeSink(proxyVideoSink)
                it.dispose()
            }
            webRtcObject.localVideoSource?.dispose()
            webRtcObject.localVideoSource = peerConnectionFactory.createVideoSource(
                /* isScreencast = */webRtcObject.localVideoCapturer?.isScreencast ?: false
            )
            webRtcObject.localVideoCapturer?.initialize(
                /* surfaceTextureHelper = */surfaceTextureHelper,
                /* context = */context,
                /* capturerObserver = */webRtcObject.localVideoSource?.capturerObserver
            )
            webRtcObject.localVideoTrack =
                peerConnectionFactory.createVideoTrack(LocalVideoTrackId, webRtcObject.localVideoSource)
            webRtcObject.localVideoTrack?.addSink(proxyVideoSink)
            cameraChangeRequested = false
        }
    }

    /**
     * Rebuilds the track only if needed, then starts capture. Capture is started again even when
     * the existing capturer is reused. lastSenderMode is updated only after enable(), so the
     * rebuild check inside createLocalVideoTrack() compares against the previous start's mode.
     */
    override fun start(usingFrontCamera: Boolean, senderMode: SenderMode) {
        Timber.d(
            StringLookup.get(37067) + usingFrontCamera + StringLookup.get(37068) + senderMode +
                StringLookup.get(37069) + lastSenderMode
        )
        createLocalVideoTrack(usingFrontCamera, mode = senderMode)
        webRtcObject.shouldEnableVideo = true
        webRtcObject.localVideoCapturer?.let { capture ->
            capture.startCapture(
                this.parameters?.width ?: throw IllegalArgumentException(StringLookup.get(37070)),
                this.parameters?.height ?: throw IllegalArgumentException(StringLookup.get(37070)),
                this.parameters?.fps ?: throw IllegalArgumentException(StringLookup.get(37070)),
            )
        }
        enable(true, StringLookup.get(37071), senderMode)
        this.lastSenderMode = senderMode
        // Mirrors the preview only for the front camera.
        localSurface?.setMirror(usingFrontCamera)
    }

    /**
     * Capture is stopped but the capturer, source and track are kept, so a later start() in the
     * same mode can restart capture without a rebuild.
     */
    override fun stop() {
        Timber.d(StringLookup.get(37072))
        webRtcObject.shouldEnableVideo = false
        webRtcObject.localVideoCapturer?.stopCapture()
        enable(false, StringLookup.get(37073))
    }

    override fun switchCamera(
        frontCamera: Boolean?,
        callback: Action2<Boolean, String>
    ) {
        val separator = StringLookup.get(37076)
        Timber.d(StringLookup.get(37075) + frontCamera.toString() + separator + callback)
        // The frontCamera argument is only logged. CameraVideoCapturer.switchCamera with a handler
        // moves to the next camera, and the handler reports which way it faces.
        webRtcObject.localVideoCapturer?.let { it as CameraVideoCapturer }
            ?.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
                override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                    Timber.d(StringLookup.get(10186) + isFrontCamera)
                    callback.call(isFrontCamera, StringLookup.get(10187))
                    localSurface?.setMirror(isFrontCamera)
                }

                override fun onCameraSwitchError(s: String) {
                    Timber.d(StringLookup.get(10188) + s)
                    callback.call(false, s)
                    // A failed switch leaves the capturer's state uncertain, so the next start()
                    // is forced to build a fresh capturer and track.
                    cameraChangeRequested = true
                }
            })
            ?: run {
                Timber.e(StringLookup.get(37077) + frontCamera + separator + callback)
            }
    }

    override fun getLocalSurface(): SurfaceViewRenderer? = this.localSurface

    override fun setLocalSurface(value: SurfaceViewRenderer?) {
        if (value != null) {
            // Releasing first lets a renderer that was already initialized be initialized again
            // with the shared EGL context.
            value.release()
            value.init(
                /* sharedContext = */ webRtcObject.localEglBaseContext,
                /* rendererEvents = */ object : RendererCommon.RendererEvents {
                    override fun onFirstFrameRendered() {
                        Timber.d(StringLookup.get(20490))
                    }

                    override fun onFrameResolutionChanged(
                        videoWidth: Int,
                        videoHeight: Int,
                        rotation: Int
                    ) {
                        Timber.d(
                            StringLookup.get(20491) + videoWidth + StringLookup.get(20492) + videoHeight +
                                StringLookup.get(20493) + rotation
                        )
                    }
                }
            )
            value.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            value.setEnableHardwareScaler(true)
        }

        this.localSurface = value

        if (localSurface == null) {
            Timber.w(StringLookup.get(37065))
        }

        // Redirects frames to the new surface, or to null when the surface is cleared, without
        // touching the track.
        proxyVideoSink.setTarget(this.localSurface)
    }

}
