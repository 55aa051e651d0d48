/*
 * Streams camera video as VP8: NV21 frames arrive either from a camera wrapper callback or as
 * Image objects, are scaled to the VP8 configuration size, rotated into planar form, encoded, and
 * sent over the media video channel as VideoFrame packets. Start, pause and stop move a
 * StreamState machine under a shared lock and send matching control messages through a helper
 * built in initVideoChannel, which must therefore run before them. Camera capture begins only once
 * a preview surface exists and start has marked video initialized, whichever of the two happens
 * last. A single-thread executor handles one frame at a time; frames arriving while one is busy,
 * or while not streaming, are dropped and their buffers handed back to the camera.
 */
package com.zennotor.vcc.shared.media.video;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;
import android.view.SurfaceHolder;

import androidx.core.util.Pair;

import com.gartenix.reactivex.Observable;
import com.gartenix.timber.log.Timber;
import com.google.libvpx.VpxCodecCxPkt;
import com.zennotor.util.Action1;
import com.zennotor.util.Action2;
import com.zennotor.util.Stopwatch;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.business.ServicesState;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.encoding.jpeg.common.ImageSize;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8VideoEncoder;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode;
import com.zennotor.vcc.android.helpers.CameraHelper;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import strings.StringLookup;

public class VideoStreamer extends BaseVideoStreamer {

    /**
     * Current camera, replaced by setupVideoCapture and by processOnlineLegitimationVideoBytes;
     * the stop, close and surface paths stop or close whatever instance is held here.
     */
    private CameraWrapper camera;

    /**
     * Created anew by startRecording each time start runs from Stopped; every encoded frame goes
     * through it.
     */
    private Vp8VideoEncoder videoEncoder;

    private IChannel videoChannel;

    private VideoStreamControlHelper videoControlHelper;

    /**
     * Rotation applied to each frame before encoding, recomputed from screen rotation, camera side
     * and configured offset. The initial 270 is what that calculation gives for screen rotation 0
     * with the front camera and a zero offset.
     */
    private int rotationDegree = 270;
    /**
     * Work buffers shared by every frame: scaledBytes holds the frame at VP8 size and rotatedBytes
     * the rotated planar result. Only the single executor thread writes them.
     */
    private byte[] rotatedBytes;
    private byte[] scaledBytes;
    /**
     * Assigned only here, so scaleNv21 takes the nearest-neighbour native path whenever the sizes
     * differ.
     */
    private Algorithm currentAlgorithm = Algorithm.NEAREST;
    /**
     * Set when a frame is handed to the executor and cleared when the executor finishes it; while
     * set, incoming frames are dropped rather than queued.
     */
    private boolean isFrameBeingProcessed;
    private ExecutorService threadExecutor;
    /**
     * Lock for the critical sections in start, pause and stop, so these state transitions do not
     * interleave.
     */
    private SyncObject stateSyncObject = new SyncObject(StringLookup.lookup(17840));

    private final Context context;
    private final MediaChannelsAggregator mediaChannelsAggregator;
    private final IVideoStreamingConfig videoStreamingConfig;
    private final DataContractSerializer dataContractSerializer;
    private final IVccStatisticsAggregator statisticsAggregator;
    private IVideoPreviewRenderer videoPreviewRenderer;
    private final IVp8ConfigurationProvider vp8ConfigurationProvider;
    private final ITimeProvider timeProvider;
    private final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider;
    private ThreadFactory threadFactory;
    /**
     * Set by start and cleared by pause; together with isSurfaceInitialized it gates
     * cameraInitialize.
     */
    private boolean isVideoInitialized = false;
    /**
     * Follows the preview surface lifecycle reported through onPreviewSurfaceChanged.
     */
    private boolean isSurfaceInitialized = false;

    /**
     * Trace counters, updated only while TraceLog is enabled and cleared by resetStats; they feed
     * the average per-frame scale and rotate times that are logged.
     */
    private long collectedFrames = 0;
    private long collectedScaledTime = 0;
    private long collectedRotatedTime = 0;

    Stopwatch sw;

    ///region PUBLIC INTERFACE
    public VideoStreamer(Context context, MediaChannelsAggregator mediaChannelsAggregator,
                         IVideoStreamingConfig videoStreamingConfig, DataContractSerializer dataContractSerializer,
                         IVccStatisticsAggregator statisticsAggregator, ICameraProvider cameraProvider,
                         IVideoPreviewRenderer videoPreviewRenderer, ThreadFactory threadFactory,
                         Observable<CameraChangedEvent> cameraChangedEventManager, Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventManager,
                         IVp8ConfigurationProvider vp8ConfigurationProvider, IInteractionObject interactionComponent,
                         IClientApplicationConfigurationProvider clientApplicationConfigurationProvider, PermissionsComponent permissionsComponent) {
        super(context, cameraProvider, cameraChangedEventManager, screenOrientationChangedEventManager, permissionsComponent);
        this.context = context;
        this.mediaChannelsAggregator = mediaChannelsAggregator;
        this.videoStreamingConfig = videoStreamingConfig;
        this.dataContractSerializer = dataContractSerializer;
        this.statisticsAggregator = statisticsAggregator;
        this.videoPreviewRenderer = videoPreviewRenderer;
        this.vp8ConfigurationProvider = vp8ConfigurationProvider;
        this.timeProvider = interactionComponent.getTimeProvider();
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
        this.threadFactory = threadFactory;

        // Starting in Stopped makes the first start take the full path that creates the encoder
        // and opens the camera.
        changeState(StreamState.Stopped);

        // The executor exists from construction; close shuts it down and startCaptureIfReady
        // re-creates it.
        initThreadExecutor();

        // Surface create and destroy events from the renderer drive onPreviewSurfaceChanged, which
        // may start or stop the camera.
        videoPreviewRenderer.registerForPreviewSurfaceChange(new Action1<Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction>>() {
            @Override
            public void call(Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction> surfaceHolderSurfaceActionPair) {
                onPreviewSurfaceChanged(surfaceHolderSurfaceActionPair.first, surfaceHolderSurfaceActionPair.second);
            }
        });

        sw = new Stopwatch();
    }

    @Override
    public void initVideoChannel() {
        // Start, pause, stop and the OLP methods send control messages through the helper built
        // here, so this must run before them.
        this.videoChannel = mediaChannelsAggregator.getVideoChannel();
        this.videoControlHelper = new VideoStreamControlHelper(videoChannel, videoStreamingConfig, dataContractSerializer);
        // A closed channel stops the camera and reports STOPPED, but the stream state itself is
        // left unchanged.
        this.videoChannel.setChannelClosedListener(new EmptyListener() {
            @Override
            public void handle() {
                stopRecording();
            }
        });
    }

    @Override
    public void start(SenderMode mode) {
        super.start(mode);

        Timber.d(StringLookup.lookup(17875), getState().name(), mode);
        CriticalSection criticalSection = new CriticalSection(stateSyncObject);
        try {
            criticalSection.lock();

            // RUNNING is reported before the state check, so it is sent even when already
            // streaming.
            notifyVideoState(ServicesState.RUNNING, false, mode);

            Timber.d(StringLookup.lookup(17876));
            if (getState() != StreamState.Streaming) {
                // camera is not running
                if (getState() == StreamState.Stopped) {
                    // camera is fully stopped, not paused. need to re-init
                    Timber.d(StringLookup.lookup(17877));
                    startRecording(mode);
                    videoControlHelper.sendStartOfStream();
                } else if (getState() == StreamState.Paused && isRestartOfStreamNeeded()) {
                    Timber.d(StringLookup.lookup(17878));
                    videoControlHelper.sendStartOfStream();
                    setRestartOfStreamNeeded(false);
                } else { // camera is in paused state, simply change its state to streaming
                    Timber.d(StringLookup.lookup(17879));
                    videoControlHelper.sendStreamStateChange(StreamState.Streaming);
                }

                Timber.d(StringLookup.lookup(17880));
                // Marking video initialized before cameraInitialize lets capture start now if the
                // surface exists; otherwise the later surface CREATE event starts it.
                isVideoInitialized = true;
                cameraInitialize();
                changeState(StreamState.Streaming);
            }

        } catch (Exception ex) {
            // Any failure reports STOPPED; the state stays unchanged because changeState is the
            // last step of the try.
            notifyVideoState(ServicesState.STOPPED, false, mode);
            Timber.e(ex, StringLookup.lookup(17881));
        } finally {
            criticalSection.unlock();
        }
    }

    @Override
    public void pause(boolean isTopPriorityNotification) {
        Timber.d(StringLookup.lookup(17869), getState().name());
        CriticalSection criticalSection = new CriticalSection(stateSyncObject);
        try {
            criticalSection.lock();

            notifyVideoState(ServicesState.PAUSED, isTopPriorityNotification, getSenderMode());

            // Only a streaming stream pauses. The camera keeps running, and onCapturedBytes drops
            // its frames because the state is no longer Streaming, returning their buffers.
            if (getState() == StreamState.Streaming) {
                Timber.d(StringLookup.lookup(17870));
                videoControlHelper.sendStreamStateChange(StreamState.Paused);

                // Cleared so a later surface CREATE does not restart capture while paused.
                isVideoInitialized = false;

                changeState(StreamState.Paused);
            }
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.lookup(17871));
        } finally {
            criticalSection.unlock();
        }
        Timber.d(StringLookup.lookup(17872), getState().name());
    }

    @Override
    public void stop() {
        Timber.d(StringLookup.lookup(17883), getState().name());
        CriticalSection criticalSection = new CriticalSection(stateSyncObject);
        try {
            criticalSection.lock();
            // A repeated stop finds Stopped and sends no second end-of-stream.
            if (getState() != StreamState.Stopped) {
                stopRecording();

                videoControlHelper.sendEndOfStream();

                changeState(StreamState.Stopped);
            }
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.lookup(17884));
        } finally {
            criticalSection.unlock();
        }
    }

    @Override
    public void close() {
        Timber.d(StringLookup.lookup(17864), camera);
        // stop runs first so end-of-stream is sent and the camera stopped before it is closed and
        // the executor shut down.
        stop();
        if (camera != null) {
            camera.close();
        }
        threadExecutor.shutdown();
        notifyVideoState(ServicesState.STOPPED, false, getSenderMode());
        super.close();
    }

    @Override
    public void stopPlaybackAndFreeDevice() {
        Timber.d(StringLookup.lookup(17886), camera);
        // Same as close except that the executor and base class are left intact.
        stop();
        if (camera != null) {
            camera.close();
        }

        notifyVideoState(ServicesState.STOPPED, false, getSenderMode());
    }

    @Override
    public void requestCameraChange(boolean useFrontCamera, Boolean updateNow, Action2<Boolean, String> resultAction) {
        Timber.d(StringLookup.lookup(17873), useFrontCamera, updateNow);

        // Rotation is recomputed because the back camera swaps 90 and 270 and the offset applies
        // only to the front camera.
        setUsingFrontCamera(useFrontCamera);
        calculateInteractionVideoRotationDegree();
        if (updateNow) {
            // Reopens capture on the newly chosen camera at once; capture restarts only when
            // streaming, otherwise it waits for start.
            setupVideoCapture();
            if (getState() == StreamState.Streaming) {
                startCaptureIfReady();
            }
        }

        resultAction.call(isUsingFrontCamera(), StringLookup.lookup(17874));
    }

    @Override
    public void startOlpVideoRecorder(boolean useFrontCamera) {
        Timber.d(StringLookup.lookup(17882), useFrontCamera);

        // Clears any stale in-progress flag so the first frame is not dropped.
        setFrameBeingProcessed(false);
        // Unlike start, this sets Streaming directly and opens no camera; frames are then accepted
        // from whichever source calls in.
        changeState(StreamState.Streaming);
        calculateInteractionVideoRotationDegree();
        videoControlHelper.sendStartOfStream();

        // Restarts the trace averages for the new recording.
        resetStats();
    }

    @Override
    public void onScreenOrientationChanged() {
        // Rotation and display orientation are updated only while the permission checked here is
        // granted.
        if (getPermissionsComponent().hasPermission(StringLookup.lookup(17868))) {
            this.calculateInteractionVideoRotationDegree();
            if (camera != null) {
                camera.setCameraDisplayOrientation();
            }
        }
    }

    @Override
    public void releaseCamera() {
        stopPreviewAndFreeCamera();
    }

    @Override
    public void notifyOlpVideoStarted() {
        Timber.d(StringLookup.lookup(17865));
        super.notifyOlpVideoStarted();
    }

    @Override
    public void notifyOlpVideoStopped() {
        Timber.d(StringLookup.lookup(17866));
        // Pausing first sends the Paused state change before the base class is notified.
        pause(false);
        super.notifyOlpVideoStopped();
    }

    @Override
    public void notifyOlpVideoStreaming(boolean useFrontCamera) {
        Timber.d(StringLookup.lookup(17867), useFrontCamera);
        // Adopts the camera side given here and recomputes rotation before the Streaming state
        // change is sent.
        this.calculateOLPVideoRotationDegree(useFrontCamera);
        changeState(StreamState.Streaming);
        videoControlHelper.sendStreamStateChange(StreamState.Streaming);
    }

    @Override
    public void stopOlpVideoRecorder() {
        Timber.d(StringLookup.lookup(17885));
        // The state becomes Stopped before end-of-stream is sent, so frames still in the executor
        // are no longer sent.
        changeState(StreamState.Stopped);
        videoControlHelper.sendEndOfStream();
    }

    @Override
    public void processOnlineLegitimationVideoBytes(byte[] data, CameraWrapper cameraWrapper) {
        // Stores the wrapper as the current camera so stop and close act on it.
        this.setCameraWrapper(cameraWrapper);
        onCapturedBytesFromInteraction(CapturedCameraBytes.Creator.create(cameraWrapper, data));
    }

    /**
     * Brings an NV21 frame to the VP8 size in dstData. Equal sizes take a straight copy, which
     * needs dstData at least as long as srcData; NONE leaves dstData holding whatever the previous
     * frame wrote.
     */
    private void scaleNv21(byte[] srcData, byte[] dstData, int srcWidth, int srcHeight,
                           int dstWidth, int dstHeight) {
        // copy as is if same size
        if (srcHeight == dstHeight && srcWidth == dstWidth) {
            System.arraycopy(srcData, 0, dstData, 0, srcData.length);
            return;
        }
        switch (currentAlgorithm) {
            case NEAREST:
                CameraHelper.rescaleNV21NearestNeighbourJNI(srcWidth, srcHeight, srcData, dstWidth, dstHeight, dstData);
                break;
            case BICUBIC:
                rescalePlane(srcWidth, srcHeight, srcData, dstWidth, dstHeight, dstData);
                break;
            case NONE:
                break;
            default:
                throw new IllegalArgumentException(StringLookup.lookup(17854));
        }
    }

    @Override
    public void processOnlineLegitimationVideoBytes(Image image) {
        this.onCapturedBytesFromOLP(image);
    }

    ///endregion

    ///region PRIVATE INTERFACE
    private void startCaptureIfReady() {
        boolean isPreviewSurfaceAlreadyCreated = videoPreviewRenderer.isPreviewSurfaceAvailable();
        Timber.d(StringLookup.lookup(17858), isPreviewSurfaceAlreadyCreated);
        // The camera is set up here when none exists or it holds no camera, so capture can start
        // after a close.
        if (this.camera == null || this.camera.getCamera() == null) {
            setupVideoCapture();
        }
        if (isPreviewSurfaceAlreadyCreated) {
            // close shuts the executor down; a fresh one is made so frames from the restarted
            // camera can still be processed.
            if (threadExecutor.isShutdown()) {
                initThreadExecutor();
            }
            try {
                // Each preview buffer goes through the same drop-or-process path as frames pushed
                // in from outside.
                camera.start(videoPreviewRenderer.getPreviewSurface(), new Action1<byte[]>() {
                    @Override
                    public void call(byte[] bytes) {
                        onCapturedBytesFromInteraction(CapturedCameraBytes.Creator.create(camera, bytes));
                    }
                });

                this.calculateInteractionVideoRotationDegree();
            } catch (Exception ex) {
                Timber.e(ex, StringLookup.lookup(17859));
            }
        } else {
            // Without a surface nothing starts; the later CREATE event calls cameraInitialize.
            Timber.w(StringLookup.lookup(17860));
        }
    }

    private void stopRecording() {
        Timber.d(StringLookup.lookup(17863), camera);
        if (camera != null) {
            // Stops the camera without closing it, so startCaptureIfReady can reuse it if it still
            // holds a camera.
            camera.stop();
        }
        notifyVideoState(ServicesState.STOPPED, false, getSenderMode());
    }

    private void startRecording(SenderMode mode) {
        Timber.d(StringLookup.lookup(17861), mode);
        // A new encoder for each start from Stopped, so each stream begins with fresh encoder
        // state.
        videoEncoder = new Vp8VideoEncoder(vp8ConfigurationProvider);
        setupVideoCapture();
    }

    /**
     * Maps the screen rotation to an encoder rotation: 0->270, 90->0, 180->90, 270->180. For the
     * back camera, 90 and 270 are then swapped (270 becomes 90). The configured offset is added
     * only for the front camera and the result is wrapped into the range 0 to 359.
     */
    private void calculateInteractionVideoRotationDegree() {
        int currentRotation = getScreenRotationAsDegrees();
        int rotationOffset = clientApplicationConfigurationProvider.getMobileAndroidVp8RotationDegreeOffset();

        // A screen rotation other than 0, 90, 180 or 270 leaves the previous degree as the base
        // for the adjustments below.
        if (currentRotation == 0) {
            this.rotationDegree = 270;
        } else if (currentRotation == 90) {
            this.rotationDegree = 0;
        } else if (currentRotation == 180) {
            this.rotationDegree = 90;
        } else if (currentRotation == 270) {
            this.rotationDegree = 180;
        }

        if (!isUsingFrontCamera()) {
            if (this.rotationDegree == 90 || this.rotationDegree == 270) {
                this.rotationDegree = (this.rotationDegree + 180) % 360;
            }
        }

        if (isUsingFrontCamera()) {
            // The double modulo keeps negative offsets in range: 270 with offset -300 gives
            // (270-300)%360 = -30, then (-30+360)%360 = 330; with offset 180 it gives 450%360 =
            // 90.
            this.rotationDegree = ((this.rotationDegree + rotationOffset) % 360 + 360) % 360;
        }


        Timber.d(StringLookup.lookup(17841), currentRotation, this.rotationDegree, rotationOffset, isUsingFrontCamera());
    }

    private void calculateOLPVideoRotationDegree(boolean useFrontCamera) {
        this.setUsingFrontCamera(useFrontCamera);

        Timber.d(StringLookup.lookup(17842), useFrontCamera);
        this.calculateInteractionVideoRotationDegree();
    }

    /**
     * Hands one frame to the executor when streaming and idle, otherwise drops it; either way the
     * captured buffer goes back to its camera wrapper, after processing or immediately.
     */
    private void onCapturedBytes(CapturedCameraBytes capturedCameraBytes) {
        String tag = StringLookup.lookup(17843);
        TraceLog.trace(StringLookup.lookup(17844), capturedCameraBytes.getPreviewSize(), capturedCameraBytes.getPreviewFormat(), false);

        try {
            if (TraceLog.ENABLED) {
                sw.reset();

                collectedFrames++;
            }

            // The flag is set on the calling thread and cleared by the executor, so a frame
            // arriving while one is queued or running is dropped.
            if (!isFrameBeingProcessed && getState() == StreamState.Streaming) {
                setFrameBeingProcessed(true);
                threadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Re-checked because the state can change between submission and
                        // execution; a frame submitted just before pause or stop is discarded
                        // here.
                        if (getState() == StreamState.Streaming) {
                            // Read once so the rotation and the output width and height below
                            // agree even if an orientation change updates rotationDegree
                            // mid-frame.
                            final int degree = rotationDegree;
                            scaleNv21(capturedCameraBytes.getCapturedBytes(), scaledBytes, capturedCameraBytes.getPreviewSize().getWidth(), capturedCameraBytes.getPreviewSize().getHeight(), vp8ConfigurationProvider.getWidth(), vp8ConfigurationProvider.getHeight());

                            if (TraceLog.ENABLED)
                                collectedScaledTime += sw.getCurrentMiliseconds();

                            // The last argument flips the vertical direction of the rotation.
                            rotateNv21AndConvertToY420(scaledBytes, rotatedBytes, vp8ConfigurationProvider.getWidth(), vp8ConfigurationProvider.getHeight(), degree, clientApplicationConfigurationProvider.isMobileAndroidIsVp8BatPreviewBlackListed());

                            if (TraceLog.ENABLED)
                                collectedRotatedTime += sw.getCurrentMiliseconds();

                            // A quarter turn swaps the sides: a 640x480 VP8 size rotated by 90 or
                            // 270 is encoded as 480x640.
                            int width = degree == 90 || degree == 270 ? vp8ConfigurationProvider.getHeight() : vp8ConfigurationProvider.getWidth();
                            int height = degree == 90 || degree == 270 ? vp8ConfigurationProvider.getWidth() : vp8ConfigurationProvider.getHeight();
                            processCapturedBytes(rotatedBytes, width, height);
                        }

                        // Runs after the frame is handled, streaming or not, returning the buffer
                        // and clearing the flag so the next frame is accepted.
                        releaseCameraInstanceBufferBytes(capturedCameraBytes.getCameraWrapper(), capturedCameraBytes.getCapturedBytes());
                        setFrameBeingProcessed(false);
                    }
                });
            } else {
                // Dropped frames return their buffer right away.
                releaseCameraInstanceBufferBytes(capturedCameraBytes.getCameraWrapper(), capturedCameraBytes.getCapturedBytes());
            }
        } catch (Exception e) {
            // Reached if submitting to the executor fails, for example after shutdown, so the flag
            // does not block all later frames.
            setFrameBeingProcessed(false);
            e.printStackTrace();
        } finally {
            if (TraceLog.ENABLED) {
                sw.stop();

                // Logs averages once every 30 counted frames; 300 ms of scaling over 30 frames
                // logs 10.
                if ((collectedFrames % 30) == 0) {
                    Timber.d(tag, (int) (collectedScaledTime / (double) collectedFrames), (int) (collectedRotatedTime / (double) collectedFrames), collectedScaledTime, collectedRotatedTime, collectedFrames);
                }
            }
        }
    }

    /**
     * Encodes one planar frame and sends each resulting packet; the encoder may return zero, one
     * or several, and the encode time goes to the statistics aggregator.
     */
    private void processCapturedBytes(final byte[] data, int width, int height) {
        Stopwatch stopwatch = Stopwatch.createAndStart();

        List<VpxCodecCxPkt> encodeList = videoEncoder.encode(data, width, height);

        statisticsAggregator.notifyVideoFrameEncoded(stopwatch.stop().getTotalMilliseconds());

        TraceLog.trace(StringLookup.lookup(17851), encodeList.size());

        // One timestamp is read per frame after encoding, so every packet of the frame shares the
        // same start time.
        long ticksSinceZeroHour = timeProvider.getTicksSinceZeroHour();

        for (VpxCodecCxPkt encodeFrame : encodeList) {
            // Bit 0 of the packet flags marks a key frame.
            boolean keyFrame = ((encodeFrame.flags & 0x01) == 1);

            VideoFrame frame = new VideoFrame(keyFrame, ticksSinceZeroHour,
                    ticksSinceZeroHour + (encodeFrame.duration / 100), encodeFrame.buffer, encodeFrame.buffer.length, 200);

            // Checked per packet, so a pause or stop during the loop stops further sends.
            if (getState() == StreamState.Streaming) {
                videoChannel.send(MediaContent.MediaContentTypes.Content, frame);
            }
        }
    }

    private void onPreviewSurfaceChanged(SurfaceHolder surfaceHolder,
                                         IVideoPreviewRenderer.SurfaceAction surfaceAction) {
        Timber.d(StringLookup.lookup(17848), surfaceHolder == null, getState(), camera == null, surfaceAction);
        // The surface flag is updated before acting so cameraInitialize sees the new value.
        if (surfaceAction == IVideoPreviewRenderer.SurfaceAction.CREATE) {
            isSurfaceInitialized = true;
        } else if (surfaceAction == IVideoPreviewRenderer.SurfaceAction.DESTROY) {
            isSurfaceInitialized = false;
        }

        // A null holder stops the camera whatever the action; a CREATE with an existing camera
        // tries to start capture, which still needs start to have set isVideoInitialized.
        if (surfaceHolder == null && camera != null) {
            Timber.d(StringLookup.lookup(17849));
            camera.stop();
        } else if (camera != null && surfaceAction == IVideoPreviewRenderer.SurfaceAction.CREATE) {
            Timber.d(StringLookup.lookup(17850));
            cameraInitialize();
        }
    }

    private void cameraInitialize() {
        // Both must be true: start sets one and the surface CREATE event the other, so whichever
        // comes second starts capture.
        if (isSurfaceInitialized && isVideoInitialized) {
            startCaptureIfReady();
        }
    }

    private void setCameraWrapper(CameraWrapper camera) {
        Timber.d(StringLookup.lookup(17855));
        this.camera = camera;
    }

    private void setupVideoCapture() {
        Timber.d(StringLookup.lookup(17857));
        // The current camera is closed before the provider is asked for the one matching the
        // chosen side.
        stopPreviewAndFreeCamera();
        ICameraProvider cameraProvider = getCameraProvider();
        setCameraWrapper(cameraProvider.getCamera(isUsingFrontCamera()));
        // The ratio is cast to double first; 4 / 3 in integers would be 1.
        camera.init(videoStreamingConfig.getWidth(), videoStreamingConfig.getHeight(), (double) 4 / 3);
        // Sized from the VP8 dimensions because both scaled and rotated frames are VP8-sized;
        // 640x480 gives 614400 bytes, above the 460800 an NV21 frame of that size needs.
        setupRotationBuffer(vp8ConfigurationProvider.getWidth() * vp8ConfigurationProvider.getHeight() * 2);
    }

    private void stopPreviewAndFreeCamera() {
        Timber.d(StringLookup.lookup(17862));
        if (camera != null) {
            camera.close();
        }
    }

    private void setupRotationBuffer(@SuppressWarnings("SameParameterValue") int bufferSize) {
        scaledBytes = new byte[bufferSize];
        rotatedBytes = new byte[bufferSize];
    }

    private void releaseCameraInstanceBufferBytes(CameraWrapper cameraWrapper, byte[] rawData) {
        // Frames from processYUV420 carry a null wrapper and a released camera takes no buffers
        // back, so both are skipped.
        if (cameraWrapper != null && !cameraWrapper.isReleased()) {
            cameraWrapper.releaseBuffer(rawData);
        }
    }

    private void onCapturedBytesFromInteraction(CapturedCameraBytes capturedCameraBytes) {
        TraceLog.trace(StringLookup.lookup(17845));
        // Errors are logged here so they do not propagate into the camera callback.
        try {
            onCapturedBytes(capturedCameraBytes);
        } catch (Exception e) {
            Timber.e(e, StringLookup.lookup(17846));
        }
    }

    private void onCapturedBytesFromOLP(Image image) {
        TraceLog.trace(StringLookup.lookup(17847));

        // Images that are null, empty or lack a first plane are ignored; formats other than
        // YUV_420_888 and NV21 fall through the switch without processing.
        if (image == null || image.getWidth() <= 0 || image.getHeight() <= 0 || image.getPlanes() == null || image.getPlanes().length == 0 || image.getPlanes()[0] == null)
            return;

        switch (image.getFormat()) {
            case ImageFormat.YUV_420_888:
                processYUV420(image);
                break;
            case ImageFormat.NV21:
                processNV21(image);
                break;
        }
    }

    private void processYUV420(Image image) {
        try {
            // Every plane is copied out of the image because the image is closed in finally once
            // done.
            List<byte[]> planes = new ArrayList<>();
            Image.Plane[] imagePlanes = image.getPlanes();
            int size = imagePlanes.length;

            if (size == 0) return;

            for (int i = 0; i < size; i++) {
                ByteBuffer buffer = imagePlanes[i].getBuffer();

                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);

                planes.add(bytes);
            }

            // Only the luma row stride is passed; plane 2 is used as the chroma source.
            int rowStride = imagePlanes[0].getRowStride();
            int width = image.getWidth();
            int height = image.getHeight();
            int buffSize = width * height;
            // NV21 size: 640x480 gives 307200 luma bytes plus half that for chroma, 460800 in
            // total.
            int cameraFormatSize = buffSize * 3 / 2;

            byte[] yImage = planes.get(0);
            byte[] uvCombined = planes.get(2);
            byte[] croppedBytes = new byte[cameraFormatSize];

            // the following function is to convert planes containing padding (such is one here)
            // into single byte[] plane
            CameraHelper.trimYuv420888PaddingJNI(yImage, yImage.length, uvCombined, uvCombined.length, rowStride, width, height, croppedBytes, cameraFormatSize);

            ImageSize imageSize = new ImageSize(image.getWidth(), image.getHeight());
            // The frame keeps the image's own format and has no camera wrapper, so no buffer is
            // returned after processing.
            onCapturedBytes(new CapturedCameraBytes(null, croppedBytes, imageSize, image.getFormat()));
            // The return still runs finally, closing the image.
            return;
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.lookup(17853));
        } finally {
            image.close();
        }
    }

    private void processNV21(Image image) {
        try {
            onCapturedBytes(CapturedCameraBytes.Creator.create(image));
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.lookup(17852));
        } finally {
            // The image is closed here whether or not processing succeeded. The YUV path also
            // closes it.
            image.close();
        }
    }

    private int getScreenRotationAsDegrees() {
        return DeviceInfoHelper.getScreenRotationAsDegrees(context);
    }

    private void setFrameBeingProcessed(boolean isFrameBeingProcessed) {
        TraceLog.trace(StringLookup.lookup(17856), this.isFrameBeingProcessed, isFrameBeingProcessed);
        this.isFrameBeingProcessed = isFrameBeingProcessed;
    }

    private void initThreadExecutor() {
        // One thread only: frames are handled one at a time in submission order, which the shared
        // scaledBytes and rotatedBytes buffers depend on.
        threadExecutor = Executors.newFixedThreadPool(1, threadFactory);
    }
    ///endregion

    ///region PRIVATE RESIZING ALGORITHMS
    private void resetStats() {
        collectedFrames = 0;
        collectedScaledTime = 0;
        collectedRotatedTime = 0;
    }

    /**
     * NEAREST uses the native rescaler, BICUBIC the Java rescalePlane and NONE skips scaling.
     */
    private enum Algorithm {NEAREST, BICUBIC, NONE}

    /**
     * Rewrites the NV21 chroma of src in place as a V plane followed by a U plane; dst must be the
     * chroma size, width*height/2, and serves as scratch. For 4x4, frameSize 16: dst[0..3] gets V
     * from src 16, 18, 20, 22 and dst[4..7] gets U from 17, 19, 21, 23, then dst is copied back
     * over src from 16.
     */
    static void convertNv21toYv12(byte[] src, byte[] dst, int width, int height) {
        final int frameSize = width * height;
        final int qframeSize = frameSize / 4;

        // destination has V first then U

        for (int i = 0; i < dst.length; i += 2) {
            dst[i / 2] = src[frameSize + i]; // V
            dst[i / 2 + qframeSize] = src[frameSize + i + 1]; // U
        }

        System.arraycopy(dst, 0, src, frameSize, dst.length);
    }

    /**
     * Downscales by keeping every step-th pixel, with one integer step from the width ratio used
     * for both axes. For 640 to 320 the step is 2: luma keeps every second pixel of every second
     * row and, when resizeColor is set, each kept chroma position copies its V and U pair.
     */
    static void resizeNv21Image(byte[] srcData, byte dstData[], int srcWidth,
                                int srcHeight, int dstWidth, int dstHeight, boolean resizeColor) {
        int x, y, scaleX, pix, pdata;
        // first pass, for Y
        scaleX = (int) Math.floor(srcWidth / dstWidth);
        pix = 0;
        for (y = 0; y < srcHeight; y += scaleX) {
            for (x = 0; x < srcWidth; x += scaleX) {
                dstData[pix] = srcData[y * srcWidth + x];
                pix += 1;
            }
        }
        if (resizeColor) {
            scaleX = (int) Math.floor(srcWidth / dstWidth);
            // Chroma rows run from srcHeight to 1.5 times srcHeight; x counts V/U pairs, so pdata
            // = y*srcWidth + 2x points at a pair.
            for (y = srcHeight; y < (srcHeight * 1.5); y += scaleX) {
                for (x = 0; x < srcWidth / 2; x += scaleX) {
                    pdata = y * srcWidth + x * 2;
                    dstData[pix] = srcData[pdata];
                    pix += 1;
                    dstData[pix] = srcData[pdata + 1];
                    pix += 1;
                }
            }
        }
    }

    /**
     * Rotates an NV21 frame by 0, 90, 180 or 270 degrees into planar output: luma, then a
     * quarter-size plane of V samples at width*height, then a quarter-size plane of U samples at
     * 1.25*width*height. Any other degree copies unrotated, though fixManufacturerIssue still
     * flips it vertically.
     */
    static public void rotateNv21AndConvertToY420(byte[] srcData, byte[] dstData, int width,
                                                  int height, int degree, boolean fixManufacturerIssue) {
        int x, y, dstX, dstY, srcIndex, dstIndex, uvOffset, srcUvIndex, dstUvIndex, maxWidth, maxHeight;
        final boolean rotate90 = degree == 90 || degree == 270;
        final boolean revertX = degree == 90 || degree == 180;
        boolean revertY = degree == 270 || degree == 180;

        if (fixManufacturerIssue) {
            // Toggles the vertical flip, so 180 and 270 lose it while 0 and 90 gain one.
            revertY ^= true;
        }

        // Output width and height are swapped for quarter turns.
        maxWidth = rotate90 ? height : width;
        maxHeight = rotate90 ? width : height;

        uvOffset = width * height;
        final double step = width * height * 1.25;

        for (y = 0; y < height; y++) {
            for (x = 0; x < width; x++) {
                dstX = rotate90 ? y : x;
                dstY = rotate90 ? x : y;
                if (revertX) dstX = maxWidth - 1 - dstX;
                if (revertY) dstY = maxHeight - 1 - dstY;

                srcIndex = y * width + x;

                dstIndex = dstY * maxWidth + dstX;
                dstData[dstIndex] = srcData[srcIndex];

                // Chroma is sampled once per 2x2 luma block at its top-left pixel. For 4x4 at 90
                // degrees, x=2, y=2: dstX = 3-2 = 1, dstY = 2; srcUvIndex = 4+2+16 = 22 with U at
                // 23; dstUvIndex = 1*2+0 = 2, so V goes to 18 and U to 22.
                if (y % 2 == 0 && x % 2 == 0) {
                    // An NV21 chroma row holds width bytes of interleaved V,U pairs, so even row y
                    // starts at (y/2)*width and the pair for even x starts at x.
                    srcUvIndex = ((y * width) >> 1) + x + uvOffset;
                    dstUvIndex = (((dstY >> 1) * (maxWidth >> 1)) + (dstX >> 1));

                    dstData[uvOffset + dstUvIndex] = srcData[srcUvIndex];
                    dstData[dstUvIndex + (int) step] = srcData[srcUvIndex + 1];
                }
            }
        }
    }

    /**
     * <p>Resizes an NV21 image plane by plane into <tt>dst</tt>,
     * cropping the source to best cover the destination size.</p>
     */
    private void rescalePlane(int srcWidth, int srcHeight, byte[] src,
                              int dstWidth, int dstHeight, byte[] dst) {

        // y plane
        rescalePlane(srcWidth, srcHeight, src, 0,
                dstWidth, dstHeight, dst, 0,
                0, 1);

        // Chroma planes are half size in each direction and interleaved, hence pixelBytes 2 with
        // compIdx 0 for V and 1 for U; the output stays NV21.
        int srcUvStart = srcWidth * srcHeight;
        int dstUvStart = dstWidth * dstHeight;
        srcWidth = srcWidth / 2;
        srcHeight = srcHeight / 2;
        dstWidth = dstWidth / 2;
        dstHeight = dstHeight / 2;
        // v plane
        rescalePlane(srcWidth, srcHeight, src, srcUvStart,
                dstWidth, dstHeight, dst, dstUvStart,
                0, 2);
        // u plane
        rescalePlane(srcWidth, srcHeight, src, srcUvStart,
                dstWidth, dstHeight, dst, dstUvStart,
                1, 2);
    }

    /**
     * <p>utility function to resize a component layer of an yuv image with bilinear interpolation.</p>
     *
     * @param src        src[srcIdx+compIdx+pixelBytes*(y*srcWidth+x)]
     * @param compIdx    see src
     * @param pixelBytes see src
     */
    private void rescalePlane(int srcWidth, int srcHeight, byte[] src, int srcIdx,
                              int dstWidth, int dstHeight, byte[] dst, int dstIdx,
                              int compIdx, int pixelBytes) {
        int x, y, ix, iy, pix, rowBytesPerComp, cropLeft, cropTop, step;
        float scaleX = srcWidth / (float) dstWidth;
        float scaleY = srcHeight / (float) dstHeight;
        cropLeft = 0;
        cropTop = 0;
        // A destination wider in aspect than the source is cropped left and right at the vertical
        // scale, otherwise top and bottom at the horizontal scale. 640x480 to 240x240: 1 < 1.33,
        // scale 2, cropLeft = (640-480)/2 = 80. 640x480 to 320x180: scale 2, cropTop = (480-360)/2
        // = 60.
        if (dstWidth / (float) dstHeight < srcWidth / (float) srcHeight) {
            cropLeft = (int) (srcWidth - dstWidth * scaleY) / 2;
            scaleX = scaleY;
        } else {
            cropTop = (int) (srcHeight - dstHeight * scaleX) / 2;
        }
        // the same fixed-point step (10 fractional bits) is used for both axes
        step = (int) (scaleX * 1024);
        int b00, b01, b10, b11, buff_sum;
        int srcIx, srcIy, srcIxf, srcIyf, srcPdata;
        pix = compIdx + dstIdx;
        rowBytesPerComp = pixelBytes * srcWidth;
        srcIy = 0;
        for (y = 0; y < dstHeight; y++) {
            srcIx = 0;
            for (x = 0; x < dstWidth; x++) {

                // ix and iy are the integer parts, still in 1/1024 units, and srcIxf and srcIyf
                // the fractions from 0 to 1023. A position of 3584 gives ix 3072, pixel 3, and
                // fraction 512, half a pixel.
                ix = (srcIx / 1024) << 10;
                iy = (srcIy / 1024) << 10;
                srcIxf = srcIx - ix;
                srcIyf = srcIy - iy;
                srcPdata = srcIdx + compIdx + pixelBytes * (
                        (iy / 1024 + cropTop) * srcWidth
                                + (ix / 1024 + cropLeft));

                // Masking turns the signed byte into 0 to 255; the other three neighbours lie
                // right, below and below-right, pixelBytes apart horizontally.
                b00 = 0xFF & ((int) src[srcPdata]);
                b01 = 0xFF & ((int) src[srcPdata + pixelBytes]);
                b10 = 0xFF & ((int) src[srcPdata + rowBytesPerComp]);
                b11 = 0xFF & ((int) src[srcPdata + rowBytesPerComp + pixelBytes]);

                // The bilinear weights sum to 1024*1024, so the shift by 20 brings the sum back to
                // byte range. Example: b00=100, b01=200, x fraction 512, y fraction 0 gives
                // 300*512*1024 >> 20 = 150.
                buff_sum = (
                        b00 * (1024 - srcIxf) + b01 * srcIxf
                ) * (1024 - srcIyf) + (
                        b10 * (1024 - srcIxf) + b11 * srcIxf
                ) * srcIyf;

                buff_sum = buff_sum >> 20;

                if (buff_sum < 0) buff_sum = 0;
                if (buff_sum > 255) buff_sum = 255;

                dst[pix] = (byte) buff_sum;

                // Steps by pixelBytes so writes to interleaved chroma leave the other component
                // untouched.
                pix += pixelBytes;
                srcIx += step;
            }
            srcIy += step;
        }
    }
    ///endregion
}
