// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import java.nio.ByteBuffer;

/** Plain heap I420 buffer (Y plane, then half-size U and V planes). */
class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width, height;
    private final ByteBuffer y, u, v;
    JavaI420Buffer(int width, int height) {
        this.width = width; this.height = height;
        int cw = (width + 1) / 2, ch = (height + 1) / 2;
        y = ByteBuffer.allocate(width * height); u = ByteBuffer.allocate(cw * ch); v = ByteBuffer.allocate(cw * ch);
    }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public ByteBuffer getDataY() { return y.slice(); }
    @Override public ByteBuffer getDataU() { return u.slice(); }
    @Override public ByteBuffer getDataV() { return v.slice(); }
    @Override public int getStrideY() { return width; }
    @Override public int getStrideU() { return (width + 1) / 2; }
    @Override public int getStrideV() { return (width + 1) / 2; }
    @Override public VideoFrame.I420Buffer toI420() { return this; }
    @Override public void retain() {}
    @Override public void release() {}
}
