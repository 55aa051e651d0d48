// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import android.graphics.Matrix;
import android.os.Handler;

public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    private final int width, height, id;
    private final Type type;
    private final Matrix transformMatrix;
    private final YuvConverter yuvConverter;
    private final Runnable releaseCallback;
    private int refCount = 1;

    /**
     * The toI420Handler argument is unused in this stub; WebRTC runs the conversion on that
     * handler's thread.
     */
    public TextureBufferImpl(int width, int height, Type type, int id, Matrix transformMatrix, Handler toI420Handler,
            YuvConverter yuvConverter, Runnable releaseCallback) {
        this.width = width; this.height = height; this.type = type; this.id = id;
        this.transformMatrix = transformMatrix; this.yuvConverter = yuvConverter; this.releaseCallback = releaseCallback;
    }
    @Override public Type getType() { return type; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    public int getTextureId() { return id; }
    @Override public VideoFrame.I420Buffer toI420() { return yuvConverter.convert(this); }
    @Override public void retain() { refCount++; }
    @Override public void release() { if (--refCount == 0 && releaseCallback != null) releaseCallback.run(); }
}
