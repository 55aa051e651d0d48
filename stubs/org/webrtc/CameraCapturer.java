// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import android.content.Context;

/** Opens no camera: reports start/stop to its observer and delivers no frames unless fed through that observer. */
class CameraCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private final CameraEventsHandler events;
    private String deviceName;
    private CapturerObserver observer;

    CameraCapturer(CameraEnumerator enumerator, String deviceName, CameraEventsHandler events) {
        this.enumerator = enumerator; this.deviceName = deviceName; this.events = events;
    }
    @Override public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver capturerObserver) { observer = capturerObserver; }
    @Override public void startCapture(int width, int height, int framerate) {
        if (events != null) events.onCameraOpening(deviceName);
        if (observer != null) observer.onCapturerStarted(true);
    }
    @Override public void stopCapture() {
        if (observer != null) observer.onCapturerStopped();
        if (events != null) events.onCameraClosed();
    }
    @Override public void changeCaptureFormat(int width, int height, int framerate) {}
    @Override public void dispose() { observer = null; }
    @Override public boolean isScreencast() { return false; }
    @Override public void switchCamera(CameraSwitchHandler handler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) { if (handler != null) handler.onCameraSwitchError("No camera to switch to."); return; }
        int i = java.util.Arrays.asList(names).indexOf(deviceName);
        deviceName = names[(i + 1) % names.length];
        if (handler != null) handler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
    }
}
