// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class Camera2Enumerator implements CameraEnumerator {
    private final CameraManager cameraManager;
    public Camera2Enumerator(Context context) { cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE); }
    private Integer facing(String deviceName) {
        try { return cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING); }
        catch (Exception e) { return null; }
    }
    @Override public String[] getDeviceNames() {
        try { return cameraManager.getCameraIdList(); } catch (Exception e) { return new String[0]; }
    }
    @Override public boolean isFrontFacing(String deviceName) { Integer f = facing(deviceName); return f != null && f == CameraCharacteristics.LENS_FACING_FRONT; }
    @Override public boolean isBackFacing(String deviceName) { Integer f = facing(deviceName); return f != null && f == CameraCharacteristics.LENS_FACING_BACK; }
    @Override public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // Returns a capturer that opens no camera, where WebRTC's returns one that opens the
        // device through the camera2 API.
        return new CameraCapturer(this, deviceName, eventsHandler);
    }
}
