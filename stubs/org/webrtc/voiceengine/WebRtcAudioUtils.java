// Stand-in for WebRTC's Android API (org.webrtc.voiceengine); the native side is not available here.
// Only the members this app calls.
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {
    private static boolean useWebRtcBasedAcousticEchoCanceler;
    private static boolean useWebRtcBasedAutomaticGainControl;
    private static boolean useWebRtcBasedNoiseSuppressor;
    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) { useWebRtcBasedAcousticEchoCanceler = enable; }
    public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) { useWebRtcBasedAutomaticGainControl = enable; }
    public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) { useWebRtcBasedNoiseSuppressor = enable; }
}
