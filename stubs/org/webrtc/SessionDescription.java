// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

public class SessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;
        public String canonicalForm() { return name().toLowerCase(java.util.Locale.US); }
        public static Type fromCanonicalForm(String canonical) { return Type.valueOf(canonical.toUpperCase(java.util.Locale.US)); }
    }
    public final Type type;
    public final String description;
    public SessionDescription(Type type, String description) { this.type = type; this.description = description; }
}
