// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

public class RtpSender {
    final String kind;
    final String streamId;
    private MediaStreamTrack track;
    RtpSender(String kind, String streamId) { this.kind = kind; this.streamId = streamId; }
    public MediaStreamTrack track() { return track; }
    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) { this.track = track; return true; }
}
