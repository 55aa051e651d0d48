package com.megvii.liveness;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import strings2.StringDecoder;

/**
 * The detection session SdkCore opens for a verified request: it owns the camera helper, takes the camera's
 * frames, runs the detect thread/worker and sends its results out through uploader.
 */
public class Session implements CameraDriver.PreviewCallback, CameraDriver.FocusCallback,
        CameraDriver.ErrorListener, CameraDriver.PictureCallback, CameraDriver.StateListener {
    public BlockingQueue<byte[]> frameQueue;
    public BlockingQueue<PreviewFrame> resultQueue;
    public long frameCount;
    public FrameProcessor helper;
    public Session() {
        this.listener = null;
        this.frameCount = 0L;
    }

    public CameraHelper2 cameraHelper;
    public FaceDetector listener;

    /**
     * Direction 7 steps the exposure compensation down and 6 steps it up; any other direction, a
     * null engine, disabled or a camera exception returns false. True means the limit is not yet
     * reached, even when this call left the compensation unchanged.
     */
    public boolean adjustExposureCompensation(int direction, boolean enabled) {
        if (this.cameraHelper != null && enabled) {
            try {
                int[] range = this.cameraHelper.camera.getExposureCompensationRange();
                int compensation = range[0];
                int maxCompensation = range[1];
                int minCompensation = range[2];
                if (direction == 7) {
                    if (compensation > minCompensation) {
                        // the compensation only moves on every fifth request
                        if (this.frameCount++ % 5 == 0) {
                            this.cameraHelper.camera.setExposureCompensationLevel(compensation - 1);
                        }
                        return true;
                    }
                } else {
                    if (direction != 6) {
                        return false;
                    }
                    if (compensation < maxCompensation) {
                        if (this.frameCount++ % 5 == 0) {
                            this.cameraHelper.camera.setExposureCompensationLevel(compensation + 1);
                        }
                        return true;
                    }
                }

                // Reached only at a compensation limit. Resetting lets the next move act at once.
                this.frameCount = 0L;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * A non-zero mode also deletes one extra entry. Deletion stops at the first failure, and
     * errors are swallowed.
     */
    public void clearCacheFiles(int mode) {
        try {
            SdkCore core = SdkCore.InstanceHolder.instance;
            Context context = core.context;
            File filesDir = context.getFilesDir();
            if (mode != 0) {
                ByteUtils.deleteRecursively(new File(filesDir, StringDecoder.decode(2743)));
            }

            ByteUtils.deleteRecursively(new File(filesDir, StringDecoder.decode(2744)));
            ByteUtils.deleteRecursively(new File(filesDir, StringDecoder.decode(2745)));
            ByteUtils.deleteRecursively(new File(filesDir, StringDecoder.decode(2746)));
            ByteUtils.deleteRecursively(new File(filesDir, StringDecoder.decode(2747)));
            ByteUtils.deleteRecursively(new File(filesDir, StringDecoder.decode(2748)));
        } catch (Throwable e) {
            // cleanup is best effort
        }
    }

    public ModelHolder getModelHolder() {
        SdkCore core = SdkCore.InstanceHolder.instance;
        return core.getResultCallback();
    }

    /**
     * Each call replaces the engine, queues and processor.
     */
    public void init(Context context) {
        boolean enabled = ContextUtils.enabled;
        Boolean defaultValue = Boolean.FALSE;
        boolean flag = ((Boolean) ByteUtils.getPreference(context, StringDecoder.decode(2749), defaultValue)).booleanValue();
        this.context = context;
        this.sessionId = SdkCore.InstanceHolder.instance.sessionId;
        this.config = SdkCore.InstanceHolder.instance.uiState;
        CameraHelper2 cameraHelper = new CameraHelper2(context, flag);
        this.cameraHelper = cameraHelper;
        // The session hears the camera driver: camera open (releaseCamera) and errors (reportError).
        cameraHelper.camera.init(flag, context, this);
        // Capacity 1: at most one pending result and one pending frame, so a producer must drop or
        // wait while a slot is full.
        this.resultQueue = new LinkedBlockingDeque<>(1);
        this.frameQueue = new LinkedBlockingDeque<>(1);
        this.helper = new FrameProcessor();
    }

    public LoadingCallback uploader;
    public Context context;
    public String sessionId;
    public UiState config;
    public int actionMode;
    public SurfaceTexture previewTexture;
    public WeakReference<ModelHolder> modelRef;
    public WeakReference<BoolListener> listenerRef;
    public int startCount;
    public long startTime;
    public int rotation;
    public int detectMode;
    public final Object detectLock = new Object();
    public DetectWorker detectWorker = new DetectWorker();
    public boolean nativeCamera;
    public DetectThread detectThread;
    public volatile boolean finished;
    public byte[] imageData;
    public double score;
    public volatile boolean cameraReady;

    /**
     * Takes the camera's frames off the frame queue while running. The face detector that would read them is
     * the vendor's native library.
     */
    public class DetectThread extends Thread {
        public volatile boolean running;
        public final DetectWorker worker = detectWorker;

        @Override
        public void run() {
            while (running) {
                try {
                    byte[] frame = frameQueue.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    if (frame != null) {
                        frameCount++;
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /** A later start begins with empty queues and no counted frames. */
    public void resetDetection() {
        frameQueue.clear();
        resultQueue.clear();
        frameCount = 0L;
    }

    public void initDetectMode() {
        resetDetection();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A full queue drops the frame.
        frameQueue.offer(data);
    }

    public void onFrame(PreviewFrame frame, Camera camera) {
        resultQueue.offer(frame);
    }

    public void onVideoData(byte[] data) {
        this.imageData = data;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /** The camera could not be opened or failed: the detection ends with FACE_INIT_FAIL. */
    public void reportError(int code) {
        SdkCore.InstanceHolder.instance.finish(ErrorCode.FACE_INIT_FAIL, null, null,
                new HashMap<String, byte[]>(), String.valueOf(code));
    }

    /** The camera driver reports the camera open and its sizes set (its state 1). */
    public void releaseCamera() {
        cameraReady = true;
    }

    public void stopDetect() {
        if (detectThread != null) {
            detectThread.running = false;
            detectThread.interrupt();
            detectThread = null;
        }
        detectWorker.quit();
    }

    public void release() {
        if (cameraHelper != null) {
            cameraHelper.camera.release();
        }
    }

    public void finish() {
        finished = true;
        stopDetect();
        release();
    }

    public void saveResult(String path, int type, byte[] data, int flags) {
        ByteUtils.writeBytesToFile(data, path);
    }
}
