/*
 * Prepares a camera driver from the app's configuration. It reads the input and preview sizes,
 * publishes them into the static CameraSettings and only then calls CameraSettings.create(),
 * because the driver copies those statics when it is built. The driver's getMaxCameras result
 * becomes the camera id, and the display orientation computed for that id is stored as
 * CameraSettings.rotation.
 */
package com.megvii.liveness;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import strings2.StringDecoder;

public class CameraHelper2 {
    public CameraDriver camera;
    public CameraDriver.ErrorListener listener;
    public boolean failed;
    public WeakReference<Context> contextRef;
    public int cameraId;
    public int previewWidth;
    public int previewHeight;
    public int displayWidth;
    public int displayHeight;

    public CameraHelper2(Context context, boolean enabled) {
        // These defaults are overwritten below by the configured sizes.
        this.cameraId = 1;
        this.previewWidth = 1920;
        this.previewHeight = 1080;
        this.displayWidth = 1280;
        this.displayHeight = 720;
        this.contextRef = new WeakReference<Context>(context);
        int[] size = ContextUtils.getConfig(this.contextRef.get().getApplicationContext()).getInputSize();
        int[] previewsizes = ContextUtils.getConfig(this.contextRef.get().getApplicationContext()).getPreviewSize();
        int originalWidth = size[0];
        int originalHeight = size[1];
        int previewWidth = previewsizes[0];
        int previewHeight = previewsizes[1];
        // Screen and display sizes both take the configured input size, not the preview size.
        CameraSettings.screenWidth = size[0];
        CameraSettings.screenHeight = size[1];
        CameraSettings.frontFacing = enabled;
        this.displayWidth = size[0];
        this.displayHeight = size[1];
        CameraSettings.previewWidth = previewWidth;
        CameraSettings.previewHeight = previewHeight;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;

        this.camera = CameraSettings.create();
        this.cameraId = this.camera.getMaxCameras(this.contextRef.get().getApplicationContext());
        // A result of -1 sets failed and falls back to camera id 0 so that the orientation lookup
        // still has an id.
        if (this.cameraId == -1) {
            this.failed = true;
            this.cameraId = 0;
        }
        CameraSettings.rotation = getDisplayOrientation();
    }

    /**
     * Returns the preview rotation in degrees for cameraId, combining the sensor orientation with
     * the current display rotation. It falls back to 90 when the camera info lookup throws or the
     * context has been collected.
     */
    public int getDisplayOrientation() {
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        try {
            android.hardware.Camera.getCameraInfo(this.cameraId, info);
        } catch (Throwable ex) {
            return 90;
        }

        int rotation;
        if (this.contextRef.get() != null) {
            switch (((WindowManager) this.contextRef.get().getSystemService(StringDecoder.decode(27834))).getDefaultDisplay().getRotation()) {
                default:
                case Surface.ROTATION_0:
                    rotation = 0;
                    break;
                case Surface.ROTATION_90:
                    rotation = 90;
                    break;
                case Surface.ROTATION_180:
                    rotation = 180;
                    break;
                case Surface.ROTATION_270:
                    rotation = 270;
                    break;
            }

            int orientation;
            // Front cameras are mirrored, so the sum is negated. For example, sensor 270 with
            // display 90 gives (270+90)%360 = 0, then (360-0)%360 = 0. For a back camera with
            // sensor 90 and display 0, the result is 90.
            if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                orientation = (info.orientation + rotation) % 360;
                orientation = (360 - orientation) % 360;
            } else {
                orientation = (info.orientation - rotation + 360) % 360;
            }

            return orientation;
        } else {
            return 90;
        }

    }
}
