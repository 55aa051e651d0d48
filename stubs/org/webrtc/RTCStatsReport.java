// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import java.util.Map;

public class RTCStatsReport {
    private final long timestampUs;
    private final Map<String, RTCStats> stats;
    public RTCStatsReport(long timestampUs, Map<String, RTCStats> stats) { this.timestampUs = timestampUs; this.stats = stats; }
    public Map<String, RTCStats> getStatsMap() { return stats; }
    @Override public String toString() { return "{ timestampUs: " + timestampUs + ", stats: " + stats.values() + " }"; }
}
