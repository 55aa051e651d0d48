// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

/** No GL readback here: gives a blank I420 buffer of the texture size. */
public class YuvConverter {
    public YuvConverter() {}
    public VideoFrame.I420Buffer convert(VideoFrame.TextureBuffer textureBuffer) {
        return textureBuffer == null ? null : new JavaI420Buffer(textureBuffer.getWidth(), textureBuffer.getHeight());
    }
}
