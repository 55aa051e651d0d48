package com.megvii.liveness;

import android.graphics.SurfaceTexture;

/**
 * The distance screen's preview view reports the camera texture it made, its size and the camera preview size.
 */
public interface SurfaceCallback {
    void onSurfaceReady(SurfaceTexture surface);

    void onSizeChanged(int width, int height);

    void onPreviewSize(int width, int height);
}
