package com.megvii.liveness;

import android.content.Context;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import strings2.StringDecoder;

public class LivenessSession {
    public BlockingQueue<byte[]> frameQueue;
    public BlockingQueue<PreviewFrame> resultQueue;
    public long frameCount;
    public FrameProcessor helper;
    public LivenessSession() {
        this.listener = null;
        this.frameCount = 0L;
    }

    public CameraHelper2 engine;
    public FaceDetector listener;

    /**
     * Direction 7 zooms out and 6 zooms in; any other direction, a null engine, disabled or a
     * camera exception returns false. True means the limit is not yet reached, even when this call
     * left the zoom unchanged.
     */
    public boolean adjustZoom(int direction, boolean enabled) {
        if (this.engine != null && enabled) {
            try {
                int[] zoomInfo = this.engine.camera.getZoomInfo();
                int zoom = zoomInfo[0];
                int maxZoom = zoomInfo[1];
                int minZoom = zoomInfo[2];
                if (direction == 7) {
                    if (zoom > minZoom) {
                        // the zoom only moves on every fifth request
                        if (this.frameCount++ % 5 == 0) {
                            this.engine.camera.setZoom(zoom - 1);
                        }
                        return true;
                    }
                } else {
                    if (direction != 6) {
                        return false;
                    }
                    if (zoom < maxZoom) {
                        if (this.frameCount++ % 5 == 0) {
                            this.engine.camera.setZoom(zoom + 1);
                        }
                        return true;
                    }
                }

                // Reached only at a zoom limit. Resetting lets the next move act at once.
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
        CameraHelper2 cameraHelper = new CameraHelper2(context, flag);
        this.engine = cameraHelper;
        // Capacity 1: at most one pending result and one pending frame, so a producer must drop or
        // wait while a slot is full.
        this.resultQueue = new LinkedBlockingDeque<>(1);
        this.frameQueue = new LinkedBlockingDeque<>(1);
        this.helper = new FrameProcessor();
    }
}
