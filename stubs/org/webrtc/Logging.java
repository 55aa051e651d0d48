// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }
    /** Set by PeerConnectionFactory.initialize; the native logger that would call it is not here. */
    static Loggable loggable;
    static Severity minSeverity = Severity.LS_NONE;
}
