package com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview;

import android.media.Image;
import android.view.View;

/**
 * Camera events for the screens; each takes the camera view that raised it. Listeners override
 * only the events they handle.
 */
public abstract class CameraCallback {

    public void onCameraOpened(View cameraView, boolean usingFrontCamera) {
    }

    public void onCameraClosed(View cameraView) {
    }

    public void onPictureTaken(View cameraView, byte[] data) {
    }

    public void onPreviewFrame(Image image) {
    }
}
