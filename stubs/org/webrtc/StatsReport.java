// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

public class StatsReport {
    public static class Value {
        public final String name;
        public final String value;
        public Value(String name, String value) { this.name = name; this.value = value; }
        @Override public String toString() { return name + ": " + value; }
    }
    public final String id;
    public final String type;
    public final double timestamp;
    public final Value[] values;
    public StatsReport(String id, String type, double timestamp, Value[] values) {
        this.id = id; this.type = type; this.timestamp = timestamp; this.values = values;
    }
}
