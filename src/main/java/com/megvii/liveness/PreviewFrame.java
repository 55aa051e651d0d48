package com.megvii.liveness;

/**
 * One camera preview frame as the camera drivers hand it to the session: the image bytes and the time it was
 * taken, in microseconds.
 */
public class PreviewFrame {
    public final byte[] data;
    public final long timestamp;

    public PreviewFrame(byte[] data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }
}
