// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;
    MediaStream(String id) { this.id = id; }
    public String getId() { return id; }
    public boolean addTrack(AudioTrack track) { return audioTracks.add(track); }
    public boolean addTrack(VideoTrack track) { return videoTracks.add(track); }
    public boolean removeTrack(AudioTrack track) { return audioTracks.remove(track); }
    public boolean removeTrack(VideoTrack track) { return videoTracks.remove(track); }
    public void dispose() { audioTracks.clear(); videoTracks.clear(); }
    @Override public String toString() { return "[" + id + ":A=" + audioTracks.size() + ":V=" + videoTracks.size() + "]"; }
}
