package com.zennotor.libraries.cameraview.library.src.main.base.com.google.android.cameraview;

import android.media.Image;

/**
 * Base of the camera implementations; holds the events an implementation reports to its view.
 */
public abstract class CameraViewImpl {

    public interface Callback {

        void onCameraOpened(boolean reconnected);

        void onCameraClosed();

        void onPictureTaken(byte[] data);

        void onPreviewFrame(Image image);
    }
}
