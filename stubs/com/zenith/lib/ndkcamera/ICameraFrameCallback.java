// Stand-in for the native NDK camera library's frame callback (com.zenith.lib.ndkcamera), which can't load here.
package com.zenith.lib.ndkcamera;

public interface ICameraFrameCallback {
    void onGetCameraFrame(byte[] data, int width, int height);
}
