// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";
    private final String id;
    private final String kind;
    private boolean enabled = true;
    MediaStreamTrack(String id, String kind) { this.id = id; this.kind = kind; }
    public String id() { return id; }
    public String kind() { return kind; }
    public boolean enabled() { return enabled; }
    public boolean setEnabled(boolean enable) { enabled = enable; return true; }
    public void dispose() {}
}
