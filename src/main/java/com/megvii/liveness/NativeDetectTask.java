package com.megvii.liveness;

/**
 * Starts detection on the native (A_CAMERA) camera, which feeds its frames to the session itself
 * (CameraController.onGetCameraFrame): posted on the worker's handler with the camera handle and rotation.
 */
public class NativeDetectTask implements Runnable {
    public final DetectWorker worker;
    public final long handle;
    public final int rotation;
    public final Session session;

    public NativeDetectTask(DetectWorker worker, long handle, int rotation, Session session) {
        this.worker = worker;
        this.handle = handle;
        this.rotation = rotation;
        this.session = session;
    }

    @Override
    public void run() {
        session.rotation = rotation;
    }
}
