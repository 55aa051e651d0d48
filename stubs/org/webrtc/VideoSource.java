// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Frames fed to the capturer observer go to the tracks made from this source. */
public class VideoSource extends MediaSource {
    final List<VideoTrack> tracks = new ArrayList<>();
    final boolean isScreencast;
    private final CapturerObserver observer = new CapturerObserver() {
        @Override public void onCapturerStarted(boolean success) {}
        @Override public void onCapturerStopped() {}
        @Override public void onFrameCaptured(VideoFrame frame) { for (VideoTrack t : new ArrayList<>(tracks)) t.deliver(frame); }
    };
    VideoSource(boolean isScreencast) { this.isScreencast = isScreencast; }
    public CapturerObserver getCapturerObserver() { return observer; }
}
