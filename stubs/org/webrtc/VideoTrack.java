// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    final VideoSource source;
    private final List<VideoSink> sinks = new ArrayList<>();
    VideoTrack(String id, VideoSource source) { super(id, VIDEO_TRACK_KIND); this.source = source; if (source != null) source.tracks.add(this); }
    public void addSink(VideoSink sink) { if (!sinks.contains(sink)) sinks.add(sink); }
    public void removeSink(VideoSink sink) { sinks.remove(sink); }
    void deliver(VideoFrame frame) { if (enabled()) for (VideoSink s : new ArrayList<>(sinks)) s.onFrame(frame); }
}
