// Stand-in for the ZegoLiveRoom SDK's external video capture (vendor native SDK, not served): only the members the app calls.
package com.zego.zegoavkit2;

import android.graphics.SurfaceTexture;
import android.view.View;

/** A video source the engine drives; it hands frames to the engine through its Client. */
public abstract class ZegoVideoCaptureDevice {
    public interface Client {
        /** The texture the device draws its frames into. */
        SurfaceTexture getSurfaceTexture();

        void destroy();
    }

    protected abstract void allocateAndStart(Client client);

    protected abstract void stopAndDeAllocate();

    protected abstract int startCapture();

    protected abstract int stopCapture();

    protected abstract int supportBufferType();

    protected abstract int setFrameRate(int frameRate);

    protected abstract int setResolution(int width, int height);

    protected abstract int setFrontCam(int front);

    protected abstract int setView(View view);

    protected abstract int setViewMode(int viewMode);

    protected abstract int setViewRotation(int rotation);

    protected abstract int setCaptureRotation(int rotation);

    protected abstract int startPreview();

    protected abstract int stopPreview();

    protected abstract int enableTorch(boolean enable);

    protected abstract int takeSnapshot();

    protected abstract int setPowerlineFreq(int freq);
}
