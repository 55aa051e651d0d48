// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

public interface EglBase {
    interface Context {}
    Context getEglBaseContext();
    void release();
    static EglBase create() {
        Context context = new Context() {};
        return new EglBase() {
            @Override public Context getEglBaseContext() { return context; }
            @Override public void release() {}
        };
    }
}
