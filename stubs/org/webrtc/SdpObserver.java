// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);
    void onSetSuccess();
    void onCreateFailure(String error);
    void onSetFailure(String error);
}
