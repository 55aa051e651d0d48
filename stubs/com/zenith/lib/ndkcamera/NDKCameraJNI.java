// Stand-in for the native NDK camera library (com.zenith.lib.ndkcamera, libndkcamera), which can't load here:
// no camera is ever created (handle 0) and no frame is ever delivered.
package com.zenith.lib.ndkcamera;

public class NDKCameraJNI {
    public static long createCamera(int width, int height) {
        return 0L;
    }

    public static void deleteCamera(long handle, Object unused) {
    }

    public static void setCameraFrameCallback(long handle, ICameraFrameCallback callback) {
    }

    public static void startPreview(long handle, Object surface, int previewWidth, int previewHeight,
                                    int outputWidth, int outputHeight) {
    }

    public static void stopPreview(long handle, Object unused) {
    }

    public static void takePhoto(long handle, ICameraFrameCallback callback) {
    }

    public static void setExposureCompensation(long handle, int value) {
    }

    public static int[] getExposureCompensation(long handle) {
        return new int[0];
    }

    public static void setWhiteBalance(long handle, int mode) {
    }
}
