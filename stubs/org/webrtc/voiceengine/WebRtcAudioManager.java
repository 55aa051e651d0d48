// Stand-in for WebRTC's Android API (org.webrtc.voiceengine); the native side is not available here.
// Only the members this app calls.
package org.webrtc.voiceengine;

public class WebRtcAudioManager {
    private static boolean blacklistDeviceForOpenSLESUsage;
    public static synchronized void setBlacklistDeviceForOpenSLESUsage(boolean enable) { blacklistDeviceForOpenSLESUsage = enable; }
}
